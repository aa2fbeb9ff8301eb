/*
 * Reacts to screen-on broadcasts by showing a toast and starting the background, lock and
 * lock-view services in that order; any other action only logs.
 */
package com.synetro.KhodiyarDoorLockScreen.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.synetro.KhodiyarDoorLockScreen.redmi.BackgroundService;

public class ScreenOnReceiver extends BroadcastReceiver
{

    @Override
    public void onReceive(final Context context, Intent intent)
    {
        Log.e("register", "receiver");
        // Only ACTION_SCREEN_ON leads to the toast and the service starts.
        if (intent.getAction().equals(Intent.ACTION_SCREEN_ON))
        {
            Toast.makeText(context, "screen on", Toast.LENGTH_LONG).show();
            Log.e("screen", "on");
            context.startService(new Intent(context, BackgroundService.class));
            context.startService(new Intent(context, HomeLockscreenService.class));
            context.startService(new Intent(context, HomeLockscreenViewService.class));
        }


    }
}
