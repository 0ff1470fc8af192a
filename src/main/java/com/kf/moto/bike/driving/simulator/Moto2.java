/*
 * Runs the second bike screen in the same way as the others. onCreate loads a banner into
 * adViewt2, sets the interstitial's unit ID and sends clicks from face_anim, projector and the
 * back arrow to onClick. Tapping the projector starts the animation2 frames, shows the back arrow
 * and plays m2. The back arrow and the back button both stop the sound and go to MainActivity.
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

public class Moto2 extends Activity implements View.OnClickListener{
    ImageView face_anim,back,projector;
    MotoSound sound;
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.r2);
        AdView mAdView = findViewById(R.id.adViewt2);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        face_anim=findViewById(R.id.animation2);
        // The ID animation2 has no case in onClick, so clicks on this view do nothing.
        face_anim.setOnClickListener(this);
        projector=findViewById(R.id.projector2);
        projector.setOnClickListener(this);
        back=findViewById(R.id.arrow_back2);
        back.setOnClickListener(this);

    }
    public void animation(){
        // Both views are turned unclickable first, so the animation and sound start only once.
        projector.setClickable(false);
        // Removes the foreground bitmap, which would otherwise cover the animation set as the
        // background.
        face_anim.setImageBitmap(null);
        face_anim.setClickable(false);
        // The next line casts the background, so animation2 must be an AnimationDrawable.
        face_anim.setBackgroundResource(R.drawable.animation2);
        ((AnimationDrawable) face_anim.getBackground()).start();
        back.setVisibility(View.VISIBLE);
        // The field keeps this MotoSound so that both exit paths can stop it.
        sound=new MotoSound(this,R.raw.m2);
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
            case R.id.arrow_back2:
                sound.stopsound();
                // Goes back by opening MainActivity and closing this screen instead of relying on
                // the back stack.
                Intent back=new Intent(Moto2.this,MainActivity.class);
                startActivity(back);
                finish();
                break;
            case R.id.projector2:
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
        // Replaces the default back behavior: MainActivity is started again and this screen is
        // finished.
        Intent back=new Intent(Moto2.this,MainActivity.class);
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
                // Right after showing, the same interstitial is asked for another ad, so
                // onAdLoaded can fire again.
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
