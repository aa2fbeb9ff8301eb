/*
 * Lets the user pick one of four door themes. Tapping an image stores its number, 1 to 4, as the
 * int "doortheme" in the private "SettingPreference" preferences, then closes the screen. When an
 * interstitial has finished loading, the ad is shown first and the save waits for the ad to close;
 * otherwise the save runs at once. A banner is requested only when a network is up, and otherwise
 * its container is hidden. Each loadInterstitial call replaces the interstitialAd field, and the
 * click handlers read its current value.
 */
package com.synetro.KhodiyarDoorLockScreen.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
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

public class Door_Activity extends AppCompatActivity {
    /**
     * Opened in onCreate before the listeners are attached; every saveThemeAndFinish writes
     * through it.
     */
    SharedPreferences preferences;
    /**
     * Stays null when the device was offline in onCreate, which is why the lifecycle methods check
     * it before use.
     */
    AdView adView;
    /**
     * Holds a fresh instance each time loadInterstitial runs; a listener set on an earlier
     * instance is not carried over.
     */
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doortheme);

        // Called before the click listeners are attached, so interstitialAd is never null when a
        // tap reaches isLoaded.
        loadInterstitial();

        preferences = getSharedPreferences("SettingPreference", MODE_PRIVATE);

        ImageView theme1, theme2, theme3, theme4;

        theme1 = (ImageView) findViewById(R.id.doortheme1);
        theme2 = (ImageView) findViewById(R.id.doortheme2);
        theme3 = (ImageView) findViewById(R.id.doortheme3);
        theme4 = (ImageView) findViewById(R.id.doortheme4);

        String android_id = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        LinearLayout linearData = (LinearLayout) findViewById(R.id.linerdata);

        loadInterstitial();

        // When offline, the banner is never requested and adView keeps its null value.
        if (isOnline()) {
            adView = (AdView) findViewById(R.id.adView);
            // Marks a fixed id and this device's ANDROID_ID as test devices for the banner only;
            // the interstitial request in loadInterstitial has none.
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice(android_id).build();
            adView.loadAd(adRequest);
        } else {
            // Collapses the banner area when there is no network.
            linearData.setVisibility(View.GONE);
        }

        Toast.makeText(this,"Tap to select doorTheme",Toast.LENGTH_SHORT).show();

        theme1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // While an ad is showing, the save and finish() run only from onAdClosed.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // Requests a new interstitial before the save; it replaces the field,
                            // so a later show would use the new instance.
                            loadInterstitial();
                            saveThemeAndFinish();
                        }
                    });
                    interstitialAd.show();
                } else {
                    saveThemeAndFinish();
                }

            }

            // Tapping the first image stores 1. commit writes synchronously, so the value is on
            // disk before finish() closes the screen; its boolean result is ignored.
            void saveThemeAndFinish() {

                SharedPreferences.Editor prefEditor = preferences.edit();
                prefEditor.putInt("doortheme", 1);
                prefEditor.commit();

                Toast.makeText(getApplicationContext(),"Theme Selected",Toast.LENGTH_SHORT).show();
                finish();
            }
        });

        // Same flow as the first image, but stores 2.
        theme2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            loadInterstitial();
                            saveThemeAndFinish();
                        }
                    });
                    interstitialAd.show();
                } else {
                    saveThemeAndFinish();
                }
            }

            void saveThemeAndFinish() {
                SharedPreferences.Editor prefEditor = preferences.edit();
                prefEditor.putInt("doortheme", 2);
                prefEditor.commit();

                Toast.makeText(getApplicationContext(),"Theme Selected",Toast.LENGTH_SHORT).show();
                finish();
            }
        });

        // Same flow, storing 3.
        theme3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            loadInterstitial();
                            saveThemeAndFinish();
                        }
                    });
                    interstitialAd.show();
                } else {
                    saveThemeAndFinish();
                }

            }

            void saveThemeAndFinish() {
                SharedPreferences.Editor prefEditor = preferences.edit();
                prefEditor.putInt("doortheme", 3);
                prefEditor.commit();

                Toast.makeText(getApplicationContext(),"Theme Selected",Toast.LENGTH_SHORT).show();
                finish();
            }
        });

        // Same flow, storing 4.
        theme4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            loadInterstitial();
                            saveThemeAndFinish();
                        }
                    });
                    interstitialAd.show();
                } else {
                    saveThemeAndFinish();
                }
            }

            void saveThemeAndFinish() {
                SharedPreferences.Editor prefEditor = preferences.edit();
                prefEditor.putInt("doortheme", 4);
                prefEditor.commit();
                Toast.makeText(getApplicationContext(),"Theme Selected",Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }


    @Override
    public void onPause() {
        // Pauses the banner before the activity pauses; adView is null when no banner was
        // requested.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes after super.onResume, the reverse of the order in onPause.
        if (adView != null) {
            adView.resume();
        }
    }


    @Override
    public void onDestroy() {
        // Releases the banner before the activity is torn down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Returns true when there is an active network that is connected or connecting. No active
     * network gives null and so false. It is checked only once, in onCreate.
     */
    public boolean isOnline() {

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        if (networkInfo != null && networkInfo.isConnectedOrConnecting())
            return true;

        else
            return false;

    }

    /**
     * Each call builds a new InterstitialAd for this activity, using the interstitial_full_screen
     * ad unit id, and starts an asynchronous load with a plain request.
     */
    void loadInterstitial() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

}
