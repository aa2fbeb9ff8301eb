/*
 * Shows six background thumbnails and saves the number of the tapped one, 1 to 6, under
 * "selecttheme" in the private "SettingPreference" store, then closes. A full-screen ad is
 * requested at start, and each tap checks it first. If the ad is loaded, the save, toast and
 * finish are deferred to onAdClosed, which also requests a fresh ad; if not, they run at once. A
 * banner is requested only when a network is active. Otherwise its container is hidden and adView
 * stays null, which each lifecycle method checks for.
 */
package com.synetro.KhodiyarDoorLockScreen.activities;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.synetro.KhodiyarDoorLockScreen.R;

public class ThemeChangeActivity extends AppCompatActivity {
    /**
     * Assigned only when the network check passes in onCreate, so on an offline start it stays
     * null for the screen's whole life; onPause, onResume and onDestroy each guard against that.
     */
    AdView adView;
    /**
     * Swapped for a new instance on every loadInterstitial call; the listeners always test and
     * show whichever instance is current.
     */
    InterstitialAd interstitialAd;
    /**
     * Opened in onCreate before any listener exists; every tap writes its selection through it.
     */
    SharedPreferences preferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);
        LinearLayout ll = (LinearLayout) findViewById(R.id.linerdata);
        // Must come before the listeners, which all read interstitialAd.isLoaded().
        loadInterstitial();

        // The banner view is looked up only on this branch, unlike the sound screen, which is why
        // adView can remain null here.
        if (isNetworkAvailable()) {
            adView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } else {
            ll.setVisibility(View.GONE);
        }
        preferences=this.getSharedPreferences("SettingPreference",MODE_PRIVATE);
        ImageView t1=(ImageView)findViewById(R.id.t1);
        ImageView t2=(ImageView)findViewById(R.id.t2);
        ImageView t3=(ImageView)findViewById(R.id.t3);
        ImageView t4=(ImageView)findViewById(R.id.t4);
        ImageView t5=(ImageView)findViewById(R.id.t5);
        ImageView t6=(ImageView)findViewById(R.id.t6);
        // Shown each time the screen opens, before any thumbnail has a listener.
        Toast.makeText(this,"Tap to select Theme",Toast.LENGTH_SHORT).show();

        // All six thumbnails share one pattern and differ only in the number saved, which appears
        // twice per handler, once in each branch; changing one copy without its twin makes the ad
        // path and the no-ad path save different values.
        t1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // With an ad ready, the save waits for onAdClosed; if the ad is never closed, the
                // stored theme stays as it was.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // Requests the next ad before leaving; a fresh InterstitialAd replaces
                            // the one just shown.
                            loadInterstitial();
                            // Example: tapping t1 with an ad loaded shows the ad, and on close
                            // stores selecttheme = 1, shows "Background Selected" and ends the
                            // activity.
                            SharedPreferences.Editor edi = preferences.edit();
                            edi.putInt("selecttheme", 1);
                            edi.commit();
                            Toast.makeText(getApplicationContext(), "Background Selected", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    });
                    interstitialAd.show();
                }else {
                    SharedPreferences.Editor edi = preferences.edit();
                    edi.putInt("selecttheme", 1);
                    edi.commit();
                    Toast.makeText(getApplicationContext(), "Background Selected", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });

        // Same flow as t1, saving 2 in both branches.
        t2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            loadInterstitial();
                            SharedPreferences.Editor edi = preferences.edit();
                            edi.putInt("selecttheme", 2);
                            edi.commit();
                            Toast.makeText(getApplicationContext(), "Background Selected", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    });
                    interstitialAd.show();
                }else {
                    SharedPreferences.Editor edi = preferences.edit();
                    edi.putInt("selecttheme", 2);
                    edi.commit();
                    Toast.makeText(getApplicationContext(), "Background Selected", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });

        // Same flow, saving 3; the deferred branch also starts a new ad load before finishing.
        t3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            loadInterstitial();
                            SharedPreferences.Editor edi = preferences.edit();
                            edi.putInt("selecttheme", 3);
                            edi.commit();
                            Toast.makeText(getApplicationContext(), "Background Selected", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    });
                    interstitialAd.show();
                }else {
                    SharedPreferences.Editor edi = preferences.edit();
                    edi.putInt("selecttheme", 3);
                    edi.commit();
                    Toast.makeText(getApplicationContext(), "Background Selected", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });

        // Same flow, saving 4.
        t4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            loadInterstitial();
                            SharedPreferences.Editor edi = preferences.edit();
                            edi.putInt("selecttheme", 4);
                            edi.commit();
                            Toast.makeText(getApplicationContext(), "Background Selected", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    });
                    interstitialAd.show();
                }else {
                    SharedPreferences.Editor edi = preferences.edit();
                    edi.putInt("selecttheme", 4);
                    edi.commit();
                    Toast.makeText(getApplicationContext(), "Background Selected", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });

        // Same flow, saving 5.
        t5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            loadInterstitial();
                            SharedPreferences.Editor edi = preferences.edit();
                            edi.putInt("selecttheme", 5);
                            edi.commit();
                            Toast.makeText(getApplicationContext(), "Background Selected", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    });
                    interstitialAd.show();
                }else {
                    SharedPreferences.Editor edi = preferences.edit();
                    edi.putInt("selecttheme", 5);
                    edi.commit();
                    Toast.makeText(getApplicationContext(), "Background Selected", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });

        // Last thumbnail, saving 6, the highest value this screen writes.
        t6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            loadInterstitial();
                            SharedPreferences.Editor edi = preferences.edit();
                            edi.putInt("selecttheme", 6);
                            edi.commit();
                            Toast.makeText(getApplicationContext(), "Background Selected", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    });
                    interstitialAd.show();
                }else {
                    SharedPreferences.Editor edi = preferences.edit();
                    edi.putInt("selecttheme", 6);
                    edi.commit();
                    Toast.makeText(getApplicationContext(), "Background Selected", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });
    }

    /**
     * Pauses the banner before the base class pauses the activity; skipped when offline, since
     * adView was never set.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // The base class resumes first, then the banner, the reverse of onPause.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Called before the activity is destroyed
     */
    @Override
    public void onDestroy() {
        // Only the banner is torn down here, because this screen creates no media players.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * True only for an active network that is connected or connecting; a null active network gives
     * false and leads onCreate to hide the banner container.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
    /**
     * Creates a fresh ad object and starts an asynchronous load; until it finishes, isLoaded()
     * returns false and taps save immediately without an ad.
     */
    private void loadInterstitial() {
        interstitialAd= new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }
}
