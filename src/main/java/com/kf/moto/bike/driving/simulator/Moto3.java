/*
 * Runs the third bike screen. onCreate loads a banner into adViewt3, sets the interstitial's unit
 * ID and sends clicks from three image views to onClick. A projector tap starts the animation3
 * frames on face_anim, shows the back arrow and plays m3 through MotoSound. The back arrow and the
 * system back button both stop the sound and return to MainActivity.
 */
package com.kf.moto.bike.driving.simulator;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Moto3 extends Activity implements View.OnClickListener{
    ImageView face_anim,back,projector;
    MotoSound sound;
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.r3);
        AdView mAdView = findViewById(R.id.adViewt3);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        face_anim=findViewById(R.id.animation3);
        // No case in onClick matches animation3, so taps on face_anim do nothing.
        face_anim.setOnClickListener(this);
        projector=findViewById(R.id.projector3);
        projector.setOnClickListener(this);
        back=findViewById(R.id.arrow_back3);
        back.setOnClickListener(this);

    }
    public void animation(){
        // The projector and face_anim are disabled before the animation starts, so this runs only
        // once.
        projector.setClickable(false);
        // With the bitmap cleared, the AnimationDrawable set as the background is what gets drawn.
        face_anim.setImageBitmap(null);
        face_anim.setClickable(false);
        // The cast on the next line needs animation3 to be an animation-list drawable.
        face_anim.setBackgroundResource(R.drawable.animation3);
        ((AnimationDrawable) face_anim.getBackground()).start();
        back.setVisibility(View.VISIBLE);
        // Kept in the field so that the back arrow and the back button can stop it.
        sound=new MotoSound(this,R.raw.m3);
        sound.startsound();
        Thread t=new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        t.start();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.arrow_back3:
                // Leaves for MainActivity and finishes this screen so it does not remain
                // underneath.
                sound.stopsound();
                Intent back=new Intent(Moto3.this,MainActivity.class);
                startActivity(back);
                finish();
                break;
            case R.id.projector3:
                animation();
                break;
            default:
                break;
        }
    }
    @Override
    public void onBackPressed(){
        // The sound only exists once the animation has been started
        if (sound != null) {
            sound.stopsound();
        }
        // finish() only marks this activity to close, so the startActivity that follows still
        // opens MainActivity.
        finish();
        Intent back=new Intent(Moto3.this,MainActivity.class);
        startActivity(back);
    }
    private void show_ad(){
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
    private void showInterstitial() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                // Starts the next load on the same object once the current ad has been shown.
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
            }
            @Override
            public void onAdClosed() {
            }
        });
        mInterstitialAd.loadAd(adRequestBuilder.build());
    }
}
