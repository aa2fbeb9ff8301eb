/*
 * Robolectric tests of the lock overlay that HomeLockscreenViewService adds to the window manager.
 * They cover the overlay permission path through CheckPermissionActivity, the clock, date and
 * battery texts, the door and background themes chosen in the "SettingPreference" store, the
 * players, and removal by touch, by button and by phone call. setUp marks the lock as on and gives
 * every media source a 100 ms duration with no preparation delay, so the service's players work
 * under the shadow player. Each start() builds a new service instance. windowViews() counts only
 * views whose id is mylock, and shownView() also asserts that exactly one is present.
 */
package com.synetro.KhodiyarDoorLockScreen.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.synetro.KhodiyarDoorLockScreen.R;
import com.synetro.KhodiyarDoorLockScreen.util.CheckPermissionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppSettings;
import unnamed.BatteryReceiver;
import unnamed.LockPreferences;
import unnamed.TimeTickReceiver;

/**
 * The lock view as HomeLockscreenViewService shows it: overlay permission, clock, battery, door
 * and background themes, tone, and the three ways it goes away.
 */
@RunWith(RobolectricTestRunner.class)
public class LockScreenViewTest {

    private Application app;
    private SharedPreferences settings;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        settings = app.getSharedPreferences("SettingPreference", Context.MODE_PRIVATE);
        LockPreferences.init(app);
        LockPreferences.putBoolean("ISLOCK", true);
        // MediaInfo(100, 0) means a duration of 100 ms and a preparation delay of 0 ms, and it
        // applies to any data source the service sets.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    @Test
    public void lockedStartShowsTimeDateAndBattery() {
        // With the overlay permission granted, the service adds the view directly, without the
        // check activity.
        ShadowSettings.setCanDrawOverlays(true);
        // Sticky, so a battery receiver that registers later still receives it: level 42 of scale
        // 100 is shown as "42%", and the USB plugged extra makes the power view VISIBLE.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 42).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB));
        start();
        // Runs pending main-thread work, such as delivery of the sticky broadcast, before the
        // texts are read.
        shadowOf(Looper.getMainLooper()).idle();

        View lock = shownView();
        // Time is shown as two digits, a colon and two digits.
        assertTrue(((TextView) lock.findViewById(R.id.tv_time)).getText().toString().matches("\\d\\d:\\d\\d"));
        assertFalse(((TextView) lock.findViewById(R.id.tv_date)).getText().toString().isEmpty());
        assertEquals("42%", ((TextView) lock.findViewById(R.id.tv_power)).getText().toString());
        assertEquals(View.VISIBLE, lock.findViewById(R.id.power).getVisibility());

        // This update leaves out EXTRA_PLUGGED: the text follows to "90%" and the power view turns
        // INVISIBLE.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 90).putExtra(BatteryManager.EXTRA_SCALE, 100));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("90%", ((TextView) lock.findViewById(R.id.tv_power)).getText().toString());
        assertEquals(View.INVISIBLE, lock.findViewById(R.id.power).getVisibility());
    }

    @Test
    public void unlockedStartShowsNothing() {
        ShadowSettings.setCanDrawOverlays(true);
        // Even with the overlay permission, an unlocked state adds no view.
        LockPreferences.putBoolean("ISLOCK", false);
        start();
        assertTrue(windowViews().isEmpty());
    }

    @Test
    public void lockIsShownOnceOverlayPermissionIsGranted() {
        // The overlay permission is not granted here, so the start adds no view and launches
        // CheckPermissionActivity instead.
        start();
        assertTrue(windowViews().isEmpty());
        Intent check = shadowOf(app).getNextStartedActivity();
        assertEquals(CheckPermissionActivity.class.getName(), check.getComponent().getClassName());

        ActivityController<CheckPermissionActivity> controller =
                Robolectric.buildActivity(CheckPermissionActivity.class, check).setup();
        ShadowActivity shadow = shadowOf(controller.get());
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        // The activity asks for the overlay settings screen scoped to this app through a
        // "package:" data URI.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.intent.getAction());
        assertEquals("package:" + app.getPackageName(), request.intent.getDataString());

        // The permission is granted before the result arrives, as if the user had allowed it on
        // that screen; the activity then finishes, and the view appears after the looper runs.
        ShadowSettings.setCanDrawOverlays(true);
        shadow.receiveResult(request.intent, Activity.RESULT_OK, null);
        assertTrue(controller.get().isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, windowViews().size());
    }

    @Test
    public void overlayRevokedThenRefusedShowsNothing() {
        ShadowSettings.setCanDrawOverlays(true);
        // AppSettings is first obtained while the permission is held and the permission is then
        // revoked, so this start begins from an earlier grant that no longer holds.
        AppSettings.get(app);
        ShadowSettings.setCanDrawOverlays(false);
        start();
        Intent check = shadowOf(app).getNextStartedActivity();
        ActivityController<CheckPermissionActivity> controller =
                Robolectric.buildActivity(CheckPermissionActivity.class, check).setup();
        ShadowActivity shadow = shadowOf(controller.get());
        // A cancelled result with the permission still refused finishes the activity and leaves no
        // view.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());
        assertTrue(windowViews().isEmpty());
    }

    @Test
    public void secondStartBeforeGrantShowsOneView() {
        ServiceController<HomeLockscreenViewService> service =
                Robolectric.buildService(HomeLockscreenViewService.class).create().startCommand(0, 1);
        // A second start arrives while the permission is still missing. After the grant and
        // refresh(), only one view is added, not one per start.
        service.startCommand(0, 2);
        ShadowSettings.setCanDrawOverlays(true);
        AppSettings.get(app).refresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, windowViews().size());
    }

    @Test
    public void eachLockCycleReleasesThePreviousReceiversAndPlayers() {
        ShadowSettings.setCanDrawOverlays(true);
        ServiceController<HomeLockscreenViewService> controller =
                Robolectric.buildService(HomeLockscreenViewService.class).create().startCommand(0, 1);
        // The first cycle's door player, read from the service's own field so that its release can
        // be checked.
        MediaPlayer first = controller.get().doorLockPlayer;
        shownView().findViewById(R.id.bt_lock).performClick();
        // Two more lock cycles. The first player has to reach END, and the time and battery
        // receivers stay at 2 instead of piling up across the three cycles.
        controller.startCommand(0, 2);
        controller.startCommand(0, 3);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals(2, lockViewReceivers());

        MediaPlayer last = controller.get().doorLockPlayer;
        // Destroying the service releases the last player and unregisters every time and battery
        // receiver.
        controller.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(last).getState());
        assertEquals(0, lockViewReceivers());
    }

    @Test
    public void touchOnLockOpensDoorWithThemeAndToneThenRemovesView() {
        ShadowSettings.setCanDrawOverlays(true);
        // The door theme and background theme are 3 and 4, and sound is off even though a tone (5)
        // is selected.
        settings.edit().putInt("doortheme", 3).putInt("selecttheme", 4)
                .putBoolean("sound", false).putInt("soundselect", 5).commit();
        HomeLockscreenViewService service = start();
        View lock = shownView();
        // Door theme 3 sets the two door halves to door_side_31 and door_side_32.
        assertEquals(R.drawable.door_side_31,
                shadowOf(((ImageView) lock.findViewById(R.id.window1)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.door_side_32,
                shadowOf(((ImageView) lock.findViewById(R.id.window2)).getDrawable()).getCreatedFromResId());

        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at (10, 10) on the lock view starts the opening.
        lock.findViewById(R.id.lock).dispatchTouchEvent(
                MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Background theme 4 resolves to god_4. The door player plays, the tone player stays
        // silent because sound is false, and the view is still shown.
        assertEquals(R.drawable.god_4,
                shadowOf(lock.findViewById(R.id.mylock1).getBackground()).getCreatedFromResId());
        assertTrue(service.doorLockPlayer.isPlaying());
        assertFalse(service.soundPlayer1.isPlaying());
        assertEquals(1, windowViews().size());

        // After 1200 ms the first door half is hidden but the view remains; 600 ms later, at 1800
        // ms in total, the view is removed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        assertEquals(View.INVISIBLE, lock.findViewById(R.id.window1).getVisibility());
        assertEquals(1, windowViews().size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(windowViews().isEmpty());
    }

    @Test
    public void touchWithSoundOffPlaysNoTone() {
        ShadowSettings.setCanDrawOverlays(true);
        // With no settings written, the background resolves to god_1 and no tone plays.
        HomeLockscreenViewService service = start();
        long now = SystemClock.uptimeMillis();
        shownView().findViewById(R.id.lock).dispatchTouchEvent(
                MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertFalse(service.soundPlayer1.isPlaying());
        assertEquals(R.drawable.god_1,
                shadowOf(shownView().findViewById(R.id.mylock1).getBackground()).getCreatedFromResId());
    }

    @Test
    public void unlockButtonRemovesViewAtOnce() {
        ShadowSettings.setCanDrawOverlays(true);
        start();
        // The button removes the view synchronously, with no looper idling.
        shownView().findViewById(R.id.bt_lock).performClick();
        assertTrue(windowViews().isEmpty());
    }

    @Test
    public void ringingOrAnsweredCallRemovesView() {
        ShadowSettings.setCanDrawOverlays(true);
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        start();
        // An idle call state keeps the view; ringing removes it at once.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertEquals(1, windowViews().size());
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertTrue(windowViews().isEmpty());

        // A fresh service instance shows a new view, which an answered (off-hook) call also
        // removes.
        start();
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        assertTrue(windowViews().isEmpty());
    }

    private HomeLockscreenViewService start() {
        // Each call creates, starts and returns a new service instance.
        return Robolectric.buildService(HomeLockscreenViewService.class).create().startCommand(0, 1).get();
    }

    /** The time and battery receivers that lock views registered. */
    private long lockViewReceivers() {
        // Counts only time-tick and battery receivers registered on the application, so other
        // receivers do not affect the totals.
        return shadowOf(app).getRegisteredReceivers().stream().filter(w ->
                w.broadcastReceiver instanceof TimeTickReceiver || w.broadcastReceiver instanceof BatteryReceiver).count();
    }

    /** The lock views in the window; an activity's own window is left out. */
    private List<View> windowViews() {
        // The shadow window manager lists every view added to it, activity windows included.
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        List<View> views = new ArrayList<>();
        for (View view : windows.getViews()) {
            // Keeping only views with the lock layout's root id leaves out windows such as
            // CheckPermissionActivity's own.
            if (view.getId() == R.id.mylock) {
                views.add(view);
            }
        }
        return views;
    }

    private View shownView() {
        List<View> views = windowViews();
        // Fails unless exactly one lock view is present, so callers can rely on a single view.
        assertEquals(1, views.size());
        return views.get(0);
    }
}
