/*
 * Starts the lock-view service, the lock service and the background service whenever a broadcast
 * arrives and the lock-view service is not found among running services. The search compares class
 * names and stops at the first match; if a match is found, nothing is started.
 */
package com.synetro.KhodiyarDoorLockScreen.service;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.synetro.KhodiyarDoorLockScreen.redmi.BackgroundService;

public class RunServiceReceiver extends BroadcastReceiver
{
    public static RunServiceReceiver instance = null;

    @Override
    public void onReceive(Context context, Intent intent)
    {
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        // This checks for the lock view service. If it is not running, all three services are
        // started. On newer Android versions getRunningServices lists only the caller's own
        // services.
        final String className = HomeLockscreenViewService.class.getName();

        boolean runningHomeLockscreenViewService = false;

        // Integer.MAX_VALUE places no practical limit on how many running services are returned.
        for (final ActivityManager.RunningServiceInfo service : activityManager.getRunningServices(Integer.MAX_VALUE))
        {
            if (className.equals(service.service.getClassName()))
            {
                runningHomeLockscreenViewService = true;
                break;
            }
        }

        if (!runningHomeLockscreenViewService)
        {

            context.startService(new Intent(context, HomeLockscreenViewService.class));
            context.startService(new Intent(context,HomeLockscreenService.class));
            context.startService(new Intent(context,BackgroundService.class));

        }
    }
}
