/*
 * Home screen of the lock app. onCreate requests ads and initialises LockPreferences. On the first
 * launch only, tracked by "first_time" in "MyPrefs", it also opens the security settings, the
 * overlay permission screen and, on some vendors, an autostart screen. The lock button flips the
 * "ISLOCK" flag and enables or disables LockController, but only once usage access is granted;
 * hasUsageAccess also starts BackgroundService as a side effect. The other four buttons open other
 * screens, each after an interstitial if one has loaded. On destroy the service is stopped unless
 * the lock is on.
 */
package com.synetro.KhodiyarDoorLockScreen.activities;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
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
import com.synetro.KhodiyarDoorLockScreen.redmi.BackgroundService;

import java.util.List;

import unnamed.LockController;
import unnamed.LockPreferences;

public class Main_Activity extends AppCompatActivity implements View.OnClickListener {

    public static int themeIndex;
    LinearLayout barView;
    ImageView soundsButton, backgroundButton, rateButton, themeButton;
    SharedPreferences preferences;
    /**
     * Read from "checkboxPref" at the end of onCreate, defaulting to false.
     */
    Boolean checkboxPref;
    AdView adView;
    InterstitialAd interstitialAd;
    /**
     * Holds the "first_time" marker that limits the setup screens to one launch.
     */
    SharedPreferences myPrefs;
    /**
     * Set to this at the start of onCreate; the lock button listener passes it to
     * LockController.getInstance.
     */
    private Context context = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_main);

        // Started before any click listener is attached, so interstitialAd is non-null when
        // onClick reads it.
        loadInterstitial();

        String android_id = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        LinearLayout linearData = (LinearLayout) findViewById(R.id.linerdata);

        if (isOnline()) {
            adView = (AdView) findViewById(R.id.adView);
            // Marks a fixed id and this device's ANDROID_ID as test devices; the interstitial
            // request in loadInterstitial has none.
            AdRequest adRequest =   new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice(android_id).build();
            adView.loadAd(adRequest);
        } else {
            // When offline, the banner space collapses and adView stays null, which the lifecycle
            // methods check.
            linearData.setVisibility(View.GONE);
        }

        // Runs before every LockPreferences read in this class, including the one that picks the
        // initial button image.
        LockPreferences.init(context);
        // Drives the vendor branches in the first-run block; the error-level log only records it.
        String manufacturer = Build.MANUFACTURER;
        Log.e("device",manufacturer);

        myPrefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        try {
            // A missing key yields "unset", so only the first launch enters the else branch. The
            // marker is committed before any settings screen starts, so the block does not repeat
            // even if a later step throws.
            if (myPrefs.getString("first_time", "unset").equals("set")) {

            }else {


                editor.putString("first_time", "set");
                editor.commit();
                // Opens the system security settings; the toast asks the user to set the screen
                // lock to None so two locks do not stack.
                startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
                Toast.makeText(this,"Set Screen Lock \"None\" to avoid multiple lock",Toast.LENGTH_SHORT).show();

                // OPPO devices, matched ignoring case, get the vendor floating-window screen
                // instead of the standard overlay permission request.
                if(manufacturer.equalsIgnoreCase("OPPO"))
                {
                    openOppoFloatWindowSettings();

                }else
                {
                    requestOverlayPermission();
                }

                // Picks the vendor autostart screen for Xiaomi, OPPO or vivo, again matching
                // ignoring case.
                try {
                    Intent intent = new Intent();
                    if ("Xiaomi".equalsIgnoreCase(manufacturer)){
                        intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                    } else if ("oppo".equalsIgnoreCase(manufacturer)){
                        intent.setComponent(new ComponentName("com.coloros.safecenter","com.coloros.safecenter.permission.startup.StartupAppListActivity" ));
                    } else if ("vivo".equalsIgnoreCase(manufacturer)){
                        intent.setComponent(new ComponentName("com.vivo.permissionmanager","com.vivo.permissionmanager.activity.BgStartUpManagerActivity" ));
                    }

                    // Starts the screen only when the package manager resolves it, because
                    // starting an absent component would throw; any exception in this block is
                    // ignored.
                    List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    if (list.size() > 0) {
                        startActivity(intent);
                    }
                } catch (Exception e) {
                }

            }
        }catch (Exception e)
        {
            // An exception escaping the first-run block is dropped, and the lock button and the
            // other buttons below still get their listeners.
        }



        ImageView lockButton = (ImageView) findViewById(R.id.lock_bt);
        // With usage access, a tap toggles the lock. Going from on to off shows the off image,
        // clears ISLOCK and disables LockController. Going from off to on sets ISLOCK, enables the
        // lock, then shows the on image. Without access it opens the usage access settings with
        // request code 2 and leaves the lock unchanged.
        lockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hasUsageAccess also starts BackgroundService when access is granted, so every
                // toggle starts it, including turning the lock off.
                if (hasUsageAccess()) {
                    if (LockPreferences.getBoolean("ISLOCK")) {
                        Log.println(Log.ASSERT, "data ", "111");
                        lockButton.setImageResource(R.drawable.off);
                        LockPreferences.putBoolean("ISLOCK", false);
                        LockController.getInstance(context).disableLock();

                    } else {

                        LockPreferences.putBoolean("ISLOCK", true);
                        LockController.getInstance(context).enableLock();
                        lockButton.setImageResource(R.drawable.on);
                        Log.println(Log.ASSERT, "data ", "222");
                    }
                    Log.e("premisson","granted");
                } else {
                    Intent intent2 = new Intent(
                            Settings.ACTION_USAGE_ACCESS_SETTINGS);
                    startActivityForResult(intent2, 2);
                }

            }
        });

        // Makes the button image match the stored flag each time the activity is created.
        if (LockPreferences.getBoolean("ISLOCK")) {
            lockButton.setImageResource(R.drawable.on);
        } else {
            lockButton.setImageResource(R.drawable.off);
        }

        preferences = getSharedPreferences("SettingPreference", MODE_PRIVATE);

        barView = (LinearLayout) findViewById(R.id.barview);

        soundsButton = (ImageView) findViewById(R.id.sounds);
        backgroundButton = (ImageView) findViewById(R.id.backgroundselect);
        themeButton = (ImageView) findViewById(R.id.themeselect);
        rateButton = (ImageView) findViewById(R.id.rate);

        // All four buttons share this activity's onClick, which switches on the view id.
        soundsButton.setOnClickListener(this);
        backgroundButton.setOnClickListener(this);
        themeButton.setOnClickListener(this);
        rateButton.setOnClickListener(this);

        checkboxPref = preferences.getBoolean("checkboxPref", false);

    }

    /**
     * On API 23 and above, when the app cannot yet draw over other apps, opens that permission's
     * settings page for this package with request code 159. Below API 23 it does nothing.
     */
    public void requestOverlayPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 159);
            }

        }
    }

    /**
     * Builds a new InterstitialAd with the interstitial_full_screen ad unit and starts loading it;
     * listeners set on an earlier instance are not carried over.
     */
    private void loadInterstitial() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public void onPause() {
        // adView is null when the device was offline in onCreate.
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
     * True for an active network that is connected or connecting, false when there is none;
     * checked only in onCreate.
     */
    public boolean isOnline() {

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        if (networkInfo != null && networkInfo.isConnectedOrConnecting())
            return true;

        else
            return false;

    }

    @Override
    protected void onDestroy() {
        // The banner is destroyed before super.onDestroy, the same order as in onPause.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
        // The service is stopped when this activity is destroyed with the lock off, after
        // super.onDestroy. While the lock is on it keeps re-arming the lock.
        if (!LockPreferences.getBoolean("ISLOCK")) {
            stopService(new Intent(this, BackgroundService.class));
        }
    }

    /**
     * From API 23, reads the GET_USAGE_STATS app-op mode for this uid and package. Only
     * MODE_ALLOWED counts as granted; it starts BackgroundService, then returns true. Below API 23
     * it returns true without starting the service.
     */
    private boolean hasUsageAccess() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AppOpsManager appOps = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
            int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                    android.os.Process.myUid(), getPackageName());
            boolean granted = mode == AppOpsManager.MODE_ALLOWED;

            if (granted) {
                startService(new Intent(this, BackgroundService.class));
                return true;
            } else {
                return false;
            }
        }
        return true;

    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            if (Settings.canDrawOverlays(this)) {
                if (hasUsageAccess())
                    startService(new Intent(this, BackgroundService.class));
            }
        } else if (requestCode == 2) {
            // Back from the usage access settings (request code 2), the mode is read again, and a
            // toast asks for the permission if it is still not allowed. The lock is not toggled
            // here; the user must tap the button again.
            final AppOpsManager appOpsManager = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
            final int mode = appOpsManager
                    .checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(),
                            getPackageName());
            if (mode != AppOpsManager.MODE_ALLOWED) {
                Toast.makeText(this, "Please turn on this permission", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 159) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) {

                }

            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each case follows one pattern. If the interstitial has loaded, the target screen opens
        // from onAdClosed after a new interstitial is requested; otherwise it opens at once.
        // backgroundselect opens ThemeChangeActivity, sounds opens Phone_lock_Sound_Activity, rate
        // opens Phone_Permission_Activity and themeselect opens Door_Activity.
        switch (v.getId()) {
            case R.id.backgroundselect:
                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // Reloads before navigating, so this activity has a new ad loading
                            // when the user comes back.
                            loadInterstitial();
                            Intent intent2 = new Intent(getApplicationContext(), ThemeChangeActivity.class);
                            startActivity(intent2);
                        }
                    });
                    interstitialAd.show();
                } else {
                    Intent intent2 = new Intent(getApplicationContext(), ThemeChangeActivity.class);
                    startActivity(intent2);
                }
                break;
            case R.id.sounds:

                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            loadInterstitial();
                            Intent intent4 = new Intent(getApplicationContext(),Phone_lock_Sound_Activity.class);
                            startActivity(intent4);
                        }
                    });
                    interstitialAd.show();
                } else {
                    Intent intent4 = new Intent(getApplicationContext(), Phone_lock_Sound_Activity.class);
                    startActivity(intent4);
                }
                break;
            case R.id.rate:
                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            loadInterstitial();
                            Intent intent5 = new Intent(getApplicationContext(), Phone_Permission_Activity.class);
                            startActivity(intent5);
                        }
                    });
                    interstitialAd.show();
                } else {
                    Intent intent5 = new Intent(getApplicationContext(), Phone_Permission_Activity.class);
                    startActivity(intent5);
                }
                break;
            case R.id.themeselect:

                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            loadInterstitial();
                            Intent intent3 = new Intent(getApplicationContext(), Door_Activity.class);
                            startActivity(intent3);
                        }
                    });
                    interstitialAd.show();
                } else {
                    Intent intent3 = new Intent(getApplicationContext(), Door_Activity.class);
                    startActivity(intent3);
                }
                break;

        }

    }

    /**
     * Tries three OPPO floating-window screens in turn and moves to the next only when
     * startActivity throws, for example because the component is absent. If all three fail, the
     * errors are only printed.
     */
    private void openOppoFloatWindowSettings() {
        try {
            //com.oppo.safe/com.oppo.safe.permission.floatwindow.FloatWindowListActivity
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName comp = new ComponentName("com.oppo.safe", "com.oppo.safe.permission.floatwindow.FloatWindowListActivity");
            intent.setComponent(comp);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                //open settings
                Intent intent = new Intent("action.coloros.safecenter.FloatWindowListActivity");
                // Second attempt, under the com.coloros.safecenter package.
                ComponentName comp = new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.floatwindow.FloatWindowListActivity");
                intent.setComponent(comp);
                startActivity(intent);
            } catch (Exception ee) {
                ee.printStackTrace();
                try {
                    //open setting
                    Intent intent = new Intent("com.coloros.safecenter");
                    // Last attempt; its failure ends the chain.
                    ComponentName comp = new ComponentName("com.coloros.safecenter",
                            "com.coloros.safecenter.sysfloatwindow.FloatWindowListActivity");
                    intent.setComponent(comp);
                    startActivity(intent);
                } catch (Exception eee) {
                    eee.printStackTrace();
                }
            }
        }
    }

}
