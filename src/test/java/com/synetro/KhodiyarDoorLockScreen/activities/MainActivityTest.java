/*
 * Exercises Main_Activity under Robolectric: the ad strip on and off line, the setup screens of a
 * first launch, vendor-specific screens, the lock button, usage access, the overlay result, and
 * what closing the screen stops. The helpers at the end drain the shadow application's queues of
 * started activities and services. After a drain, each later check sees only what happened since
 * then. launchedBefore writes first_time into MyPrefs before launching, which puts the activity on
 * its non-first path, and it clears the services that launch started.
 */
package com.synetro.KhodiyarDoorLockScreen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import com.synetro.KhodiyarDoorLockScreen.R;
import com.synetro.KhodiyarDoorLockScreen.redmi.BackgroundService;
import com.synetro.KhodiyarDoorLockScreen.service.HomeLockscreenService;
import com.synetro.KhodiyarDoorLockScreen.service.HomeLockscreenViewService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import unnamed.LockPreferences;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsHomeScreenWithAdStripOnline() {
        // With the default shadow connectivity the app is online, and the test expects the
        // interstitial to report loaded right after setup.
        Main_Activity activity = Robolectric.setupActivity(Main_Activity.class);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linerdata).getVisibility());
        assertNotNull(activity.findViewById(R.id.lock_bt));
        assertEquals(true, activity.interstitialAd.isLoaded());
    }

    @Test
    public void startOfflineHidesAdStrip() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what makes the activity see itself as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        Main_Activity activity = Robolectric.setupActivity(Main_Activity.class);
        assertEquals(View.GONE, activity.findViewById(R.id.linerdata).getVisibility());
    }

    @Test
    public void firstLaunchOpensSetupScreensOnce() {
        Main_Activity first = Robolectric.setupActivity(Main_Activity.class);
        // No first_time flag exists yet, so setup runs. The settings intents carry no component
        // and are matched by action. Two screens are expected: security settings and overlay
        // permission.
        List<String> opened = startedActivities();
        assertTrue(opened.contains(Settings.ACTION_SECURITY_SETTINGS));
        assertTrue(opened.contains(Settings.ACTION_MANAGE_OVERLAY_PERMISSION));
        assertEquals(2, opened.size());
        first.finish();

        // The second launch finds the flag the first one wrote, so the drained queue is empty.
        Robolectric.setupActivity(Main_Activity.class);
        assertTrue(startedActivities().isEmpty());
    }

    @Test
    public void firstLaunchSkipsOverlayRequestWhenHeld() {
        // With overlay drawing already allowed, the overlay request is skipped and only the
        // security screen remains, so the count drops from 2 to 1.
        ShadowSettings.setCanDrawOverlays(true);
        Robolectric.setupActivity(Main_Activity.class);
        List<String> opened = startedActivities();
        assertEquals(1, opened.size());
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, opened.get(0));
    }

    @Test
    public void firstLaunchOnOppoOpensFloatWindowAndAutostartScreens() {
        // On OPPO the float-window screen takes the place of the overlay request. The autostart
        // activity is registered with the package manager first so that its intent resolves.
        ShadowBuild.setManufacturer("OPPO");
        ComponentName autostart = new ComponentName("com.coloros.safecenter",
                "com.coloros.safecenter.permission.startup.StartupAppListActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(autostart);
        Robolectric.setupActivity(Main_Activity.class);
        List<String> opened = startedActivities();
        assertTrue(opened.contains(Settings.ACTION_SECURITY_SETTINGS));
        assertTrue(opened.contains("com.oppo.safe.permission.floatwindow.FloatWindowListActivity"));
        assertTrue(opened.contains(autostart.getClassName()));
        assertFalse(opened.contains(Settings.ACTION_MANAGE_OVERLAY_PERMISSION));
    }

    @Test
    public void vendorAutostartScreenIsSkippedWhenNotResolved() {
        // The MIUI autostart activity is not registered here, so nothing resolves its intent and
        // it must not be started.
        ShadowBuild.setManufacturer("Xiaomi");
        Robolectric.setupActivity(Main_Activity.class);
        assertFalse(startedActivities().contains("com.miui.permcenter.autostart.AutoStartManagementActivity"));
    }

    @Test
    public void lockButtonTurnsLockOnThenOff() {
        Main_Activity activity = launchedBefore();
        ImageView lockButton = activity.findViewById(R.id.lock_bt);
        // launchedBefore cleared the launch's services, so the lists below hold only what the
        // clicks cause.
        assertEquals(R.drawable.off, shadowOf(lockButton.getDrawable()).getCreatedFromResId());

        lockButton.performClick();
        assertTrue(LockPreferences.getBoolean("ISLOCK"));
        assertEquals(R.drawable.on, shadowOf(lockButton.getDrawable()).getCreatedFromResId());
        List<String> started = startedServices();
        assertTrue(started.contains(BackgroundService.class.getName()));
        assertTrue(started.contains(HomeLockscreenService.class.getName()));

        // Stops go to a separate queue from starts. The second click must stop both lock services,
        // which matches LockController.disableLock.
        lockButton.performClick();
        assertFalse(LockPreferences.getBoolean("ISLOCK"));
        assertEquals(R.drawable.off, shadowOf(lockButton.getDrawable()).getCreatedFromResId());
        Application app = RuntimeEnvironment.getApplication();
        List<String> stopped = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(app).getNextStoppedService()) != null; ) {
            stopped.add(intent.getComponent().getClassName());
        }
        assertTrue(stopped.contains(HomeLockscreenService.class.getName()));
        assertTrue(stopped.contains(HomeLockscreenViewService.class.getName()));
    }

    @Test
    public void iconShowsStoredLockStateOnOpen() {
        // init comes first because the preferences field is static and stays null until init sets
        // it.
        LockPreferences.init(RuntimeEnvironment.getApplication());
        LockPreferences.putBoolean("ISLOCK", true);
        ImageView lockButton = launchedBefore().findViewById(R.id.lock_bt);
        assertEquals(R.drawable.on, shadowOf(lockButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void lockButtonWithoutUsageAccessAsksForIt() {
        Application app = RuntimeEnvironment.getApplication();
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // MODE_IGNORED for usage stats makes the usage check fail. The click then leaves ISLOCK
        // unset, starts no service and asks for access with request code 2.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                app.getPackageName(), AppOpsManager.MODE_IGNORED);
        Main_Activity activity = launchedBefore();
        activity.findViewById(R.id.lock_bt).performClick();

        assertFalse(LockPreferences.getBoolean("ISLOCK"));
        assertTrue(startedServices().isEmpty());
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, request.intent.getAction());
        assertEquals(2, request.requestCode);

        // A canceled answer from the usage settings screen is expected to bring up the toast.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertEquals("Please turn on this permission", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void overlayResultStartsBackgroundServiceOnlyWhenGranted() {
        Main_Activity activity = launchedBefore();
        // Request code 1 is the overlay screen's. While canDrawOverlays is false, the result
        // starts nothing.
        activity.onActivityResult(1, Activity.RESULT_OK, null);
        assertTrue(startedServices().isEmpty());

        ShadowSettings.setCanDrawOverlays(true);
        activity.onActivityResult(1, Activity.RESULT_OK, null);
        assertTrue(startedServices().contains(BackgroundService.class.getName()));
    }

    @Test
    public void closingHomeStopsBackgroundServiceOnlyWithLockOff() {
        launchedBefore();
        // setup then destroy runs onDestroy. With ISLOCK unset, the only stop is
        // BackgroundService.
        Robolectric.buildActivity(Main_Activity.class).setup().destroy();
        Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertEquals(BackgroundService.class.getName(), stopped.getComponent().getClassName());

        LockPreferences.putBoolean("ISLOCK", true);
        // With ISLOCK true, destroy stops nothing, so the background service stays up to re-arm
        // the lock.
        Robolectric.buildActivity(Main_Activity.class).setup().destroy();
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService());
    }

    /** Home screen of a second launch, so first-launch setup is out of the way. */
    static Main_Activity launchedBefore() {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the flag is stored before the activity starts and reads
        // it.
        app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putString("first_time", "set").commit();
        Main_Activity activity = Robolectric.setupActivity(Main_Activity.class);
        // Only started services are cleared; started activities stay queued until a caller drains
        // them.
        shadowOf(app).clearStartedServices();
        return activity;
    }

    static List<String> startedActivities() {
        List<String> opened = new ArrayList<>();
        Application app = RuntimeEnvironment.getApplication();
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            // Each intent is taken off the queue once. The component's class name is used when the
            // intent has one, and the action otherwise, as for settings screens.
            opened.add(intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction());
        }
        return opened;
    }

    static List<String> startedServices() {
        List<String> started = new ArrayList<>();
        Application app = RuntimeEnvironment.getApplication();
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            // Every service intent the app starts here names its class, so the component is read
            // without a null check.
            started.add(intent.getComponent().getClassName());
        }
        return started;
    }
}
