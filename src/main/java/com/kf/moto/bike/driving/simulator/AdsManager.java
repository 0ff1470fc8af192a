/*
 * Holds one Google Mobile Ads interstitial for a Context: setInterstitialAd creates it with the
 * ad_unit_id string and the caller's listener, then loads it, and requestNewInterstitial loads
 * that same object again.
 */
package com.kf.moto.bike.driving.simulator;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdsManager {
    public InterstitialAd mInterstitialAd;
    Context context;
    public AdsManager(Context context){
        this.context=context;
    }
    public void setInterstitialAd(AdListener listener) {
        mInterstitialAd = new InterstitialAd(context);
        String key=context.getString(R.string.ad_unit_id);
        mInterstitialAd.setAdUnitId(key);
        mInterstitialAd.setAdListener(listener);
        requestNewInterstitial();
    }
    /**
     * Needs setInterstitialAd to have run first, since that is what creates mInterstitialAd.
     */
    public  void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
}
