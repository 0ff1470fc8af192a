/*
 * Runs the fourth bike screen. onCreate loads a banner into adViewt4, gives the interstitial its
 * unit ID and sends clicks from face_anim, projector and the back arrow to onClick. A projector
 * tap plays the animation4 frames, shows the back arrow and starts m4. Both the back arrow and the
 * back button stop the sound and return to MainActivity.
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

public class Moto4 extends Activity implements View.OnClickListener{
    ImageView face_anim,back,projector;
    MotoSound sound;
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.r4);
        AdView mAdView = findViewById(R.id.adViewt4);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        face_anim=findViewById(R.id.animation4);
        // animation4 has no case in onClick, so this listener's clicks end in default.
        face_anim.setOnClickListener(this);
        projector=findViewById(R.id.projector4);
        projector.setOnClickListener(this);
        back=findViewById(R.id.arrow_back4);
        back.setOnClickListener(this);

    }
    public void animation(){
        // The projector and face_anim are made unclickable first, so a second tap cannot start
        // another animation or sound.
        projector.setClickable(false);
        // The foreground bitmap is dropped so the background animation can be seen.
        face_anim.setImageBitmap(null);
        face_anim.setClickable(false);
        // animation4 must be an AnimationDrawable for the cast on the next line to succeed.
        face_anim.setBackgroundResource(R.drawable.animation4);
        ((AnimationDrawable) face_anim.getBackground()).start();
        back.setVisibility(View.VISIBLE);
        // This field is what onClick and onBackPressed stop when leaving.
        sound=new MotoSound(this,R.raw.m4);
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
            case R.id.arrow_back4:
                sound.stopsound();
                // Returns to MainActivity and finishes this activity so that back does not reopen
                // it.
                Intent back=new Intent(Moto4.this,MainActivity.class);
                startActivity(back);
                finish();
                break;
            case R.id.projector4:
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
        // finish() only marks this activity to close, so starting MainActivity afterward still
        // works.
        finish();
        Intent back=new Intent(Moto4.this,MainActivity.class);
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
                // Requests the next ad on the same object right after showing the loaded one.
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
