/*
 * Runs the first bike screen. On creation it loads a banner ad, gives an interstitial the shared
 * unit ID and sends clicks from three image views to one handler. A tap on the projector view
 * plays the frame animation on face_anim, shows the back arrow and plays the m1 sound. The back
 * arrow and the system back button both stop that sound and return to MainActivity.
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

public class Moto1 extends Activity implements View.OnClickListener{
    ImageView face_anim,back,projector;
    MotoSound sound;
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.r1);
        AdView mAdView = findViewById(R.id.adViewt1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        face_anim=findViewById(R.id.animation);
        // face_anim has no case in onClick, so its clicks fall to default and do nothing.
        face_anim.setOnClickListener(this);
        projector=findViewById(R.id.projector);
        projector.setOnClickListener(this);
        back=findViewById(R.id.arrow_back1);
        back.setOnClickListener(this);

    }
    /**
     * Runs at most once per screen, because both tappable views are made unclickable before
     * anything starts.
     */
    public void animation(){
        projector.setClickable(false);
        // Clears the foreground bitmap so the animation, set as the background, can show through.
        face_anim.setImageBitmap(null);
        face_anim.setClickable(false);
        // The cast below works only if animation1 is an AnimationDrawable; start() then plays its
        // frames.
        face_anim.setBackgroundResource(R.drawable.animation1);
        ((AnimationDrawable) face_anim.getBackground()).start();
        back.setVisibility(View.VISIBLE);
        // onClick and onBackPressed stop the sound held in this field.
        sound=new MotoSound(this,R.raw.m1);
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
            case R.id.arrow_back1:
                sound.stopsound();
                // Opens MainActivity and finishes this screen so it does not stay on the back
                // stack.
                Intent back=new Intent(Moto1.this,MainActivity.class);
                startActivity(back);
                finish();
                break;
            case R.id.projector:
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
        // Opens MainActivity afresh in place of the default back behavior, which would only pop
        // this screen.
        Intent back=new Intent(Moto1.this,MainActivity.class);
        startActivity(back);
        finish();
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
                // After a loaded ad is shown, a new request starts on the same object so the next
                // one loads.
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
