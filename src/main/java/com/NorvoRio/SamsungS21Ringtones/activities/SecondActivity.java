/*
 * Dashboard screen with two cards and one native ad. One card hands off to GoToMainClickListener
 * and the other to RateAppClickListener, each given this activity. A native ad loader for a unit
 * id from string resources reports to SecondNativeAdListener, which receives the dashboardNative
 * container. onDestroy destroys any stored ad and then the loader.
 */
package com.NorvoRio.SamsungS21Ringtones.activities;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.NorvoRio.SamsungS21.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

import ui.GoToMainClickListener;
import ui.RateAppClickListener;
import app.ads.SecondNativeAdListener;

public class SecondActivity extends AppCompatActivity {

    public static final int defaultState = 0x00000000;

    public CardView goToMainCard;
    public CardView rateCard;

    // NATIVE ADS
    public MaxNativeAdLoader nativeAdLoader;
    /**
     * Only read here: onDestroy destroys it if something has stored an ad.
     */
    public MaxAd nativeAd;
    // NATIVE ADS


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);

        goToMainCard = (CardView) findViewById(R.id.goToMain);
        rateCard = (CardView) findViewById(R.id.rateThisApp);


        // click listener on the go-to-main card
        goToMainCard.setOnClickListener(new GoToMainClickListener(this));

        // click listener on the rate card
        rateCard.setOnClickListener(new RateAppClickListener(this));

        // NATIVE ADS
        FrameLayout nativeAdContainer = findViewById(R.id.dashboardNative);
        nativeAdLoader = new MaxNativeAdLoader(getResources().getString(R.string.dashboardNative), this);
        nativeAdLoader.setNativeAdListener(new SecondNativeAdListener(this, nativeAdContainer));
        // Loads without a prebuilt ad view, unlike RingtoneSetterActivity, so rendering into the
        // container is left to the listener.
        nativeAdLoader.loadAd();
        // NATIVE ADS


    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (nativeAd != null) {
            nativeAdLoader.destroy(nativeAd);
        }
        // The stored ad, if any, is destroyed before the loader that produced it.
        nativeAdLoader.destroy();
    }


}
