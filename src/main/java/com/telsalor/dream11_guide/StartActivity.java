/*
 * Builds a home screen where eight game tiles and two bottom buttons show one shared interstitial
 * ad when it is loaded, and a short toast when it is not, while the dream_11 tile opens
 * GuideActivity. onCreate requests the two layout banners and starts MobileAds; once that
 * finishes, the first interstitial load goes through createPersonalizedAd or
 * createNonPersonalizedAd, and both lead to createInterstitialAd. The load callback stores the ad
 * in mInterstitialAd and attaches full-screen callbacks that clear the field once the ad shows and
 * start the next load after it is dismissed or fails to show. guideAfterAd carries a guide-tile
 * tap across the ad so the guide opens only after dismissal.
 */
package com.telsalor.dream11_guide;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class StartActivity extends AppCompatActivity {

    /**
     * Banner views from the layout; both are loaded once in onCreate with the same request.
     */
    private AdView mAdViewB1;
    private AdView mAdViewB2;

    /**
     * Null until a load succeeds, and reset to null when the ad shows, fails to show or fails to
     * load; every click handler tests it to pick between showing the ad and its fallback.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Read only in the initialization callback to choose the first request; reloads from the ad
     * callbacks call createPersonalizedAd directly and do not read it.
     */
    private boolean euConsent=true;
    /** Set when the guide tile shows an ad, so the guide opens once that ad is dismissed. */
    private boolean guideAfterAd;

    /**
     * The eight tiles and two bottom buttons below all get the same show-or-toast click behaviour.
     */
    LinearLayout gameTile6;
    LinearLayout gameTile7;
    LinearLayout gameTile9;
    LinearLayout gameTile10;
    LinearLayout gameTile11;
    LinearLayout gameTile12;
    LinearLayout gameTile13;
    LinearLayout gameTile14;
    LinearLayout bottomButton1;
    LinearLayout bottomButton2;
    LinearLayout dream_11;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        AdView adViewT1 = new AdView(this);
        adViewT1.setAdSize(AdSize.FULL_BANNER);
        adViewT1.setAdUnitId("ca-app-pub-0000000000000000/0000000001");

        AdView adViewT2 = new AdView(this);
        adViewT2.setAdSize(AdSize.FULL_BANNER);

        mAdViewB1 = findViewById(R.id.adViewB1);
        mAdViewB2 = findViewById(R.id.adViewB2);

        // One request object serves both banners; the banners are requested before
        // MobileAds.initialize is called, while the interstitial load waits for its completion
        // callback.
        final AdRequest adRequest = new AdRequest.Builder().build();
        mAdViewB1.loadAd(adRequest);
        mAdViewB2.loadAd(adRequest);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                if(euConsent == true){
                    createPersonalizedAd();
                } else {
                    createNonPersonalizedAd();
                }
            }
        });

        // Each id must exist in activity_start, or findViewById returns null and the
        // setOnClickListener call below throws.
        gameTile6 = findViewById(R.id.a6);
        gameTile7 = findViewById(R.id.a7);
        gameTile9 = findViewById(R.id.a9);
        gameTile10 = findViewById(R.id.a10);
        gameTile11 = findViewById(R.id.a11);
        gameTile12 = findViewById(R.id.a12);
        gameTile13 = findViewById(R.id.a13);
        gameTile14 = findViewById(R.id.a14);
        bottomButton1 = findViewById(R.id.bn1);
        bottomButton2 = findViewById(R.id.bn2);
        dream_11 = findViewById(R.id.dream_11);

        // The listeners for the eight tiles and two bottom buttons are identical: show the held ad
        // if there is one, else toast, and a second tap before the next load finishes gets the
        // toast because showing clears mInterstitialAd.
        gameTile6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mInterstitialAd != null) {
                    // Showing starts no activity; after the ad closes this screen stays and only a
                    // reload starts.
                    mInterstitialAd.show(StartActivity.this);
                }
                else{
                    Toast.makeText(StartActivity.this,"Be Here Soon..",Toast.LENGTH_SHORT).show();
                }
            }
        });

        gameTile7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mInterstitialAd != null) {
                    mInterstitialAd.show(StartActivity.this);
                }
                else{
                    Toast.makeText(StartActivity.this,"Be Here Soon..",Toast.LENGTH_SHORT).show();
                }
            }
        });

        gameTile9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mInterstitialAd != null) {
                    mInterstitialAd.show(StartActivity.this);
                }
                else{
                    Toast.makeText(StartActivity.this,"Be Here Soon..",Toast.LENGTH_SHORT).show();
                }
            }
        });

        gameTile10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mInterstitialAd != null) {
                    mInterstitialAd.show(StartActivity.this);
                }
                else{
                    Toast.makeText(StartActivity.this,"Be Here Soon..",Toast.LENGTH_SHORT).show();
                }
            }
        });

        gameTile11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mInterstitialAd != null) {
                    mInterstitialAd.show(StartActivity.this);
                }
                else{
                    Toast.makeText(StartActivity.this,"Be Here Soon..",Toast.LENGTH_SHORT).show();
                }
            }
        });

        gameTile12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mInterstitialAd != null) {
                    mInterstitialAd.show(StartActivity.this);
                }
                else{
                    Toast.makeText(StartActivity.this,"Be Here Soon..",Toast.LENGTH_SHORT).show();
                }
            }
        });

        gameTile13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mInterstitialAd != null) {
                    mInterstitialAd.show(StartActivity.this);
                }
                else{
                    Toast.makeText(StartActivity.this,"Be Here Soon..",Toast.LENGTH_SHORT).show();
                }
            }
        });

        gameTile14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mInterstitialAd != null) {
                    mInterstitialAd.show(StartActivity.this);
                }
                else {
                    Toast.makeText(StartActivity.this,"Be Here Soon..",Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The two bottom buttons use the same show-or-toast logic as the tiles.
        bottomButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mInterstitialAd != null) {
                    mInterstitialAd.show(StartActivity.this);
                }
                else {
                    Toast.makeText(StartActivity.this,"Be Here Soon..",Toast.LENGTH_SHORT).show();
                }
            }
        });

        bottomButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mInterstitialAd != null) {
                    mInterstitialAd.show(StartActivity.this);
                }
                else {
                    Toast.makeText(StartActivity.this,"Be Here Soon..",Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Here the fallback opens GuideActivity; when an ad is ready the guide opens once the ad is
        // dismissed.
        dream_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mInterstitialAd != null) {
                    // The flag must be set before show so onAdDismissedFullScreenContent can see
                    // it.
                    guideAfterAd = true;
                    mInterstitialAd.show(StartActivity.this);
                }
                else {
                    // With no ad held the guide opens at once and guideAfterAd stays false.
                    startActivity(new Intent(StartActivity.this, GuideActivity.class));
                }
            }
        });
    }

    /**
     * Runs for the first load when euConsent is true and again after every dismissed ad or
     * failed show.
     */
    private void createPersonalizedAd()
    {
        Log.d("rv", "createPersonalizedAd");

        // A plain request with no extras, also used for every reload after an ad is dismissed or
        // fails to show.
        AdRequest adRequest = new AdRequest.Builder().build();
        createInterstitialAd(adRequest);
    }

    private void createNonPersonalizedAd()
    {
        Log.d("rv", "createNonPersonalizedAd");

        // This bundle, attached to the AdMob adapter, is the only difference from the request
        // built in createPersonalizedAd.
        Bundle extras = new Bundle();
        extras.putInt("rdp", 1);

        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        createInterstitialAd(adRequest);
    }

    /**
     * The load is asynchronous; mInterstitialAd does not change until one of the callbacks below
     * runs.
     */
    private void createInterstitialAd(AdRequest adRequest){
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000002", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The callback is attached right after storing the ad so any show of it
                        // reports back here.
                        mInterstitialAd = interstitialAd;
                        Log.i("appI", "onAdLoaded");
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d("appIL", "The ad was dismissed.");
                                // The next load starts before the guide is launched, so an ad may
                                // be ready when the user returns.
                                createPersonalizedAd();
                                // Example: tap dream_11 while an ad is held, the flag becomes
                                // true, the ad shows and the field is cleared; on close a reload
                                // starts, the flag resets and GuideActivity starts once.
                                if(guideAfterAd) {
                                    // Reset before starting the guide so a later dismissal of an
                                    // ad shown from another tile does not open it too.
                                    guideAfterAd = false;
                                    startActivity(new Intent(StartActivity.this, GuideActivity.class));
                                }
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // The dead ad is dropped and the next load starts, so later taps
                                // take the fallback until it is ready.
                                Log.d("appIL", "The ad failed to show.");
                                mInterstitialAd = null;
                                guideAfterAd = false;
                                createPersonalizedAd();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Cleared as soon as the ad shows so the same ad object is not
                                // shown again; taps until the next load take the fallback.
                                mInterstitialAd = null;
                                Log.d("appIL", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("appI", loadAdError.getMessage());
                        // No new load starts here, so taps keep taking the fallback path.
                        mInterstitialAd = null;
                    }
                });

    }
}
