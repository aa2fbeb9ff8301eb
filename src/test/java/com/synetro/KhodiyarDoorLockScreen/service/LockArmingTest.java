/*
 * Robolectric tests of which services start or stop when the lock is enabled, the screen turns on,
 * boot completes, the background service runs, or the lock is disabled. Each test records starts
 * by draining the shadow application's started-service queue through started(). Every drain
 * empties the queue, so a test must pull out any intent it does not want counted before the step
 * it checks. LockPreferences is initialised in setUp before any test writes the ISLOCK flag.
 */
package com.synetro.KhodiyarDoorLockScreen.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.synetro.KhodiyarDoorLockScreen.redmi.BackgroundService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.LockController;
import unnamed.LockPreferences;

/**
 * The services that keep the lock armed: screen-on while the lock is on, boot, and the
 * background service that re-arms after the app was killed.
 */
@RunWith(RobolectricTestRunner.class)
public class LockArmingTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        LockPreferences.init(app);
    }

    @Test
    public void screenOnWithLockOnStartsTheThreeServices() {
        LockPreferences.putBoolean("ISLOCK", true);
        LockController.getInstance(app).enableLock();
        // Pops the intent that enableLock() started, so later drains do not count it, and hands
        // that same intent to the service being built.
        Intent armed = shadowOf(app).getNextStartedService();
        ServiceController<HomeLockscreenService> service =
                Robolectric.buildService(HomeLockscreenService.class, armed).create().startCommand(0, 1);

        // With the service running, one screen-on broadcast starts exactly the three services;
        // both lists are sorted, so start order does not matter.
        assertEquals(allThree(), screenOnStarts());

        // Once the service is destroyed, a screen-on broadcast starts nothing, so the screen-on
        // reaction lasts only as long as this service.
        service.destroy();
        assertTrue(screenOnStarts().isEmpty());
    }

    @Test
    public void bootStartsTheThreeServices() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The broadcast is delivered on the main looper, so it is idled before the queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(allThree(), started());
    }

    @Test
    public void bootStartsNothingWhenLockViewServiceRuns() {
        // Makes the activity manager report HomeLockscreenViewService as already running, the case
        // in which the boot receiver must start nothing.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, HomeLockscreenViewService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(Collections.singletonList(running));
        // The receiver is called directly and synchronously, so no looper idling is needed before
        // the check.
        new RunServiceReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertTrue(started().isEmpty());
    }

    @Test
    public void backgroundServiceReArmsOnlyWhileLocked() {
        // ISLOCK has not been written yet in this test, and a start then launches nothing.
        Robolectric.buildService(BackgroundService.class).create().startCommand(0, 1);
        assertTrue(started().isEmpty());

        LockPreferences.putBoolean("ISLOCK", true);
        Robolectric.buildService(BackgroundService.class).create().startCommand(0, 1);
        // Once locked, only HomeLockscreenService is started, not all three.
        assertEquals(Collections.singletonList(HomeLockscreenService.class.getName()), started());
    }

    @Test
    public void disableLockBeforeAnyLockViewStopsCleanly() {
        ServiceController<HomeLockscreenViewService> view =
                Robolectric.buildService(HomeLockscreenViewService.class).create().startCommand(0, 1);
        LockController.getInstance(app).disableLock();
        view.destroy();
        List<String> stopped = new ArrayList<>();
        // Collects stop requests in the order they were made, and the list comparison below
        // depends on that order.
        for (Intent intent; (intent = shadowOf(app).getNextStoppedService()) != null; ) {
            // The short class name drops the app's package prefix and keeps the leading dot, which
            // gives values like ".service.HomeLockscreenService".
            stopped.add(intent.getComponent().getShortClassName());
        }
        assertEquals(List.of(".service.HomeLockscreenService", ".service.HomeLockscreenViewService"), stopped);
    }

    private List<String> screenOnStarts() {
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        return started();
    }

    private List<String> started() {
        List<String> names = new ArrayList<>();
        // Drains every queued start intent, so a second call sees only the starts made after the
        // first.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            names.add(intent.getComponent().getClassName());
        }
        // Sorted so that comparisons ignore the order in which services were started.
        Collections.sort(names);
        return names;
    }

    private static List<String> allThree() {
        // Full class names, sorted the same way as started(), so the two lists compare equal when
        // they hold the same services.
        List<String> names = new ArrayList<>(List.of(BackgroundService.class.getName(),
                HomeLockscreenService.class.getName(), HomeLockscreenViewService.class.getName()));
        Collections.sort(names);
        return names;
    }
}
