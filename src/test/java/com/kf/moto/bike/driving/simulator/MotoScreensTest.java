/*
 * Robolectric checks shared by the four bike screens, driven by the BIKES table so each test loops
 * over every screen with its view ids, animation, sound resource and accessor for its sound field.
 * The tests cover three cases: the projector starting animation and sound and revealing the back
 * arrow, the face doing nothing before playback, and the arrow or system back ending the sound and
 * reopening the menu.
 */
package com.kf.moto.bike.driving.simulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
public class MotoScreensTest {
    /** One bike screen: its class, the ids of face, projector and back arrow, its animation and sound. */
    private record Bike(Class<? extends Activity> screen, int face, int projector, int arrow, int animation,
            int sound, Function<Activity, MotoSound> soundOf) {
    }

    /**
     * Each row's screen class and soundOf cast must match, otherwise the lambda fails with
     * ClassCastException.
     */
    private static final Bike[] BIKES = {
        new Bike(Moto1.class, R.id.animation, R.id.projector, R.id.arrow_back1, R.drawable.animation1, R.raw.m1,
                a -> ((Moto1) a).sound),
        new Bike(Moto2.class, R.id.animation2, R.id.projector2, R.id.arrow_back2, R.drawable.animation2, R.raw.m2,
                a -> ((Moto2) a).sound),
        new Bike(Moto3.class, R.id.animation3, R.id.projector3, R.id.arrow_back3, R.drawable.animation3, R.raw.m3,
                a -> ((Moto3) a).sound),
        new Bike(Moto4.class, R.id.animation4, R.id.projector4, R.id.arrow_back4, R.drawable.animation4, R.raw.m4,
                a -> ((Moto4) a).sound),
    };

    @Before
    public void describeMedia() {
        // Every data source gets a 1000 ms duration and no preparation delay, so the shadow
        // players the screens create from raw resources can be prepared and started at once.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private static Activity open(Bike bike) {
        // setup() runs the lifecycle through resume and makes the window visible, so the layout is
        // inflated and the listeners are set before any click.
        return Robolectric.buildActivity(bike.screen()).setup().get();
    }

    private static void assertBackToMenu(Activity screen) {
        // The screens are expected to start the menu explicitly, since the menu finished itself
        // when it opened them.
        assertEquals(MainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void projectorPlaysTheBikesAnimationAndSoundOnce() {
        for (Bike bike : BIKES) {
            Activity screen = open(bike);
            View face = screen.findViewById(bike.face());
            View projector = screen.findViewById(bike.projector());
            assertEquals(View.INVISIBLE, screen.findViewById(bike.arrow()).getVisibility());
            projector.performClick();
            // The cast succeeds only if the click set the face background to an AnimationDrawable,
            // and getCreatedFromResId ties it to this bike's animation resource.
            AnimationDrawable animation = (AnimationDrawable) face.getBackground();
            assertEquals(bike.animation(), shadowOf(animation).getCreatedFromResId());
            assertTrue(animation.isRunning());
            // The player is read through the screen's sound field, which the face test shows is
            // still null before the projector is clicked.
            MediaPlayer player = bike.soundOf().apply(screen).player;
            assertEquals(bike.sound(), shadowOf(player).getSourceResId());
            assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
            // The test name's "once" rests on these two checks: after playback starts, neither
            // view takes a further click.
            assertFalse(projector.isClickable());
            assertFalse(face.isClickable());
            assertEquals(View.VISIBLE, screen.findViewById(bike.arrow()).getVisibility());
        }
    }

    @Test
    public void tappingTheFaceBeforePlaybackDoesNothing() {
        for (Bike bike : BIKES) {
            Activity screen = open(bike);
            screen.findViewById(bike.face()).performClick();
            // A null sound field shows that no MotoSound was created, so the face tap started no
            // player.
            assertNull(bike.soundOf().apply(screen));
            assertTrue(screen.findViewById(bike.projector()).isClickable());
            assertEquals(View.INVISIBLE, screen.findViewById(bike.arrow()).getVisibility());
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
    }

    @Test
    public void backArrowOrSystemBackStopsTheSoundAndReturnsToTheMenu() {
        for (Bike bike : BIKES) {
            // Each screen is opened fresh twice, leaving once by the arrow and once by
            // onBackPressed, because a finishing screen can't be reused.
            for (boolean arrow : new boolean[] {true, false}) {
                Activity screen = open(bike);
                screen.findViewById(bike.projector()).performClick();
                MediaPlayer player = bike.soundOf().apply(screen).player;
                if (arrow) {
                    screen.findViewById(bike.arrow()).performClick();
                } else {
                    screen.onBackPressed();
                }
                // END is the shadow state after release(), the last step of stopsound. A player
                // that was only stopped would be STOPPED and fail here.
                assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
                assertBackToMenu(screen);
            }
        }
    }

    @Test
    public void systemBackBeforePlaybackReturnsToTheMenu() {
        for (Bike bike : BIKES) {
            Activity screen = open(bike);
            // Without a projector click the screen holds no MotoSound, yet back must still reopen
            // the menu.
            screen.onBackPressed();
            assertBackToMenu(screen);
        }
    }
}
