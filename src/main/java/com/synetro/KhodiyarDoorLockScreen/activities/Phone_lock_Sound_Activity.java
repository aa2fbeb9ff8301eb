/*
 * Lets the user preview and pick a lock tone and switch a sound flag, saving each choice in the
 * private "SettingPreference" store. onCreate always starts loading a full-screen ad. It requests
 * a banner only when a network is up; otherwise it hides the banner's container. The sound switch
 * and the first two tone rows go through one gate: if the full-screen ad has finished loading, the
 * change waits until that ad is closed and a new ad is requested; if not, the change happens at
 * once. The last tone row saves with no ad. Picking a tone saves it and closes the screen, the
 * play buttons only start or pause a player, and onDestroy releases the players.
 */
package com.synetro.KhodiyarDoorLockScreen.activities;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.synetro.KhodiyarDoorLockScreen.R;

public class Phone_lock_Sound_Activity extends AppCompatActivity {
    AdView adView;
    /**
     * Replaced by a new instance on every loadInterstitial call, so the isLoaded() checks in the
     * listeners always look at the most recent request.
     */
    InterstitialAd interstitialAd;
    /**
     * Opened once in onCreate before any listener is attached, and every listener reads or writes
     * it through this field.
     */
    SharedPreferences preferences;
    /**
     * Only soundImage changes after setup, and its icon tracks the stored "sound" flag; the three
     * play images act purely as buttons.
     */
    ImageView soundImage,play1Image,play2Image,play5Image;
    /**
     * Built once per screen: mp through mp4 load the same raw sound and mp5 loads the door-lock
     * sound, and each holds its resources until onDestroy releases it.
     */
    MediaPlayer mp,mp2,mp3,mp4,mp5;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soundselection);
        LinearLayout ll = (LinearLayout) findViewById(R.id.linerdata);
        // Must run before any listener is set, since every tap reads interstitialAd.isLoaded() and
        // the field has to be non-null by then.
        loadInterstitial();

        adView = (AdView) findViewById(R.id.adView);
        // Only the banner depends on this check; when offline, the whole container ll is hidden
        // and no banner request is made, while the interstitial load above still runs.
        if (isNetworkAvailable()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } else {
            ll.setVisibility(View.GONE);
        }
        preferences=this.getSharedPreferences("SettingPreference",MODE_PRIVATE);
        soundImage=(ImageView)findViewById(R.id.soundclick);
        play1Image=(ImageView)findViewById(R.id.play1);
        play2Image=(ImageView)findViewById(R.id.play2);
        play5Image=(ImageView)findViewById(R.id.play5);

        mp=MediaPlayer.create(this,R.raw.sound);
        mp2=MediaPlayer.create(this,R.raw.sound);
        mp3=MediaPlayer.create(this,R.raw.sound);
        mp4=MediaPlayer.create(this,R.raw.sound);
        mp5=MediaPlayer.create(this,R.raw.doorlock);

        LinearLayout sound1=(LinearLayout)findViewById(R.id.sound1);
        LinearLayout sound2=(LinearLayout)findViewById(R.id.sound2);
        LinearLayout sound5=(LinearLayout)findViewById(R.id.sound5);


        // A missing key counts as true. The icon is the reverse of the flag: a stored false shows
        // sound_on, and a stored true or no value yet shows sound_off. Both toggle branches below
        // keep this same pairing.
        if(!preferences.getBoolean("sound",true))
            soundImage.setImageResource(R.drawable.sound_on);
        else
            soundImage.setImageResource(R.drawable.sound_off);

        soundImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // When the ad is ready, the flip is moved into onAdClosed, so nothing changes
                // until the user dismisses the ad; setting the listener just before show() ties
                // this ad to this tap's action.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // Starts loading the next ad at once, so a later tap can be gated
                            // again on a fresh instance.
                            loadInterstitial();
                            // Example: with the flag stored as true, the icon reads sound_off;
                            // after this block the icon is sound_on and the stored value is false.
                            // A second pass flips both back.
                            if (preferences.getBoolean("sound",true)) {
                                soundImage.setImageResource(R.drawable.sound_on);
                                SharedPreferences.Editor edi = preferences.edit();
                                edi.putBoolean("sound", false);
                                edi.commit();
                            } else {
                                soundImage.setImageResource(R.drawable.sound_off);
                                SharedPreferences.Editor edi = preferences.edit();
                                edi.putBoolean("sound", true);
                                edi.commit();
                            }
                        }
                    });
                    interstitialAd.show();

                } else {
                    // No ad is ready, so the same flip runs immediately; this branch must stay in
                    // step with the one inside onAdClosed.
                    if (preferences.getBoolean("sound",true)) {
                        soundImage.setImageResource(R.drawable.sound_on);
                        SharedPreferences.Editor edi = preferences.edit();
                        edi.putBoolean("sound", false);
                        edi.commit();
                    } else {
                        soundImage.setImageResource(R.drawable.sound_off);
                        SharedPreferences.Editor edi = preferences.edit();
                        edi.putBoolean("sound", true);
                        edi.commit();
                    }
                }
            }
        });
        // Rows 1 and 2 save their number under "soundselect" and leave the screen, behind the ad
        // when one is loaded. The only values written here are 1, 2 and 5.
        sound1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            loadInterstitial();
                            SharedPreferences.Editor edi = preferences.edit();
                            edi.putInt("soundselect", 1);
                            // commit() writes synchronously, so the choice is stored before
                            // finish() below closes the screen.
                            edi.commit();
                            Toast.makeText(getApplicationContext(), "Tone Selected", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    });
                    interstitialAd.show();
                }else {
                    SharedPreferences.Editor edi = preferences.edit();
                    edi.putInt("soundselect", 1);
                    edi.commit();
                    Toast.makeText(getApplicationContext(), "Tone Selected", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });

        sound2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            loadInterstitial();
                            SharedPreferences.Editor edi = preferences.edit();
                            edi.putInt("soundselect", 2);
                            edi.commit();
                            Toast.makeText(getApplicationContext(), "Tone Selected", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    });
                    interstitialAd.show();
                }else {
                    SharedPreferences.Editor edi = preferences.edit();
                    edi.putInt("soundselect", 2);
                    edi.commit();
                    Toast.makeText(getApplicationContext(), "Tone Selected", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });

        // Unlike the two rows above, this row never shows the interstitial and saves 5 right away.
        sound5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                SharedPreferences.Editor edi = preferences.edit();
                edi.putInt("soundselect", 5);
                edi.commit();
                Toast.makeText(getApplicationContext(), "Tone Selected", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
        // Each play image toggles its own player: a tap while it is playing pauses it, and any
        // other tap starts it or resumes from the paused point.
        play1Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // After a track has played to its end, isPlaying() is false and start() plays it
                // again from the beginning.
                if (mp.isPlaying()) {
                    mp.pause();
                } else {
                    Log.e("media", "start");
                    mp.start();
                }
            }
        });
        play2Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (mp2.isPlaying()) {
                    mp2.pause();
                } else {
                    Log.e("media", "start");
                    mp2.start();
                }
            }
        });
        play5Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (mp5.isPlaying()) {
                    mp5.pause();
                } else {
                    mp5.start();
                }
            }
        });
    }

    /**
     * The banner is paused before the base class pauses the activity; onResume uses the reverse
     * order and resumes it after super.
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
        // Releases the ad view and the five players before the activity goes away.
        if (adView != null) {
            adView.destroy();
        }
        // Each player holds native resources until release; the null check skips any player that
        // MediaPlayer.create could not build.
        for (MediaPlayer player : new MediaPlayer[]{mp, mp2, mp3, mp4, mp5}) {
            if (player != null) {
                player.release();
            }
        }
        super.onDestroy();
    }

    /**
     * Builds a new InterstitialAd and starts an asynchronous load; isLoaded() stays false until
     * that load succeeds, so taps made in the meantime take the no-ad path.
     */
    private void loadInterstitial() {
        interstitialAd= new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }
    /**
     * True only when there is an active network that is connected or still connecting; a null
     * active network gives false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
