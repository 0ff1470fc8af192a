/*
 * Robolectric check of the menu. For each of the four controls, a freshly set-up MainActivity is
 * clicked, and the test expects the next started activity to be the matching bike screen and the
 * menu to be finishing.
 */
package com.kf.moto.bike.driving.simulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void eachControlOpensItsBikeAndTheMenuFinishes() {
        int[] ids = {R.id.moto1, R.id.moto2, R.id.moto3, R.id.moto4};
        Class<?>[] bikes = {Moto1.class, Moto2.class, Moto3.class, Moto4.class};
        for (int i = 0; i < ids.length; i++) {
            // A new menu is built for each index, because the previous one is already finishing
            // after its click.
            MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
            menu.findViewById(ids[i]).performClick();
            assertEquals(bikes[i].getName(),
                    shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
            assertTrue(menu.isFinishing());
        }
    }
}
