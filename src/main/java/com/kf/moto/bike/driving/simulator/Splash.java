package com.kf.moto.bike.driving.simulator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;

public class Splash extends Activity {
    AdsManager adsManager;
    Handler handler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        adsManager = new AdsManager(this);
        // The listener is set before the delayed check, so closing a shown ad is what moves on to
        // MainActivity.
        adsManager.setInterstitialAd(new AdListener() {
            @Override
            public void onAdClosed() {
                // Reloads into the same ad object before this screen finishes.
                adsManager.requestNewInterstitial();
                startActivity(new Intent(Splash.this, MainActivity.class));
                finish();
            }
        });
        // After the splash delay show the interstitial if loaded, otherwise go straight to the main screen
        handler = new Handler();
        // Runs once after 4000 ms (4 s). If no ad is loaded by then, including a failed load, it
        // goes straight to MainActivity. Closing the screen before then (onDestroy) cancels it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (adsManager.mInterstitialAd.isLoaded()) {
                    adsManager.mInterstitialAd.show();
                } else {
                    startActivity(new Intent(Splash.this, MainActivity.class));
                    finish();
                }
            }
        }, 4000);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
