/*
 * Menu screen that opens one of four bike screens. onCreate inflates the layout and registers this
 * activity as the click listener of the four controls. onClick maps the clicked control's id to
 * its bike screen class, starts that screen and then finishes the menu.
 */
package com.kf.moto.bike.driving.simulator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Bike menu: each control opens one bike screen. The bike screens start this menu anew on their
 * way back, so it finishes as it opens one.
 */
public class MainActivity extends Activity implements View.OnClickListener{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.moto1).setOnClickListener(this);
        findViewById(R.id.moto2).setOnClickListener(this);
        findViewById(R.id.moto3).setOnClickListener(this);
        findViewById(R.id.moto4).setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.moto1:
                startActivity(new Intent(MainActivity.this,Moto1.class));
                break;
            case R.id.moto2:
                startActivity(new Intent(MainActivity.this,Moto2.class));
                break;
            case R.id.moto3:
                startActivity(new Intent(MainActivity.this,Moto3.class));
                break;
            case R.id.moto4:
                startActivity(new Intent(MainActivity.this,Moto4.class));
                break;
            // Any other id returns before finish(), so the menu stays open when no screen was
            // started.
            default:
                return;
        }
        // Reached only after one of the four cases has started a screen, so the menu leaves the
        // back stack.
        finish();
    }
}
