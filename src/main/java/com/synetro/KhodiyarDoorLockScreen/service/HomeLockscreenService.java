package com.synetro.KhodiyarDoorLockScreen.service;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * Keeps a ScreenOnReceiver registered while the lock is on. SCREEN_ON reaches only receivers
 * registered at run time, so this service is what makes the lock view return at each screen-on.
 */
public class HomeLockscreenService extends Service
{
    private ScreenOnReceiver screenOnReceiver;

    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        this.screenOnReceiver = new ScreenOnReceiver();
        this.registerReceiver(this.screenOnReceiver, new IntentFilter(Intent.ACTION_SCREEN_ON));
    }

    @Override
    public void onDestroy()
    {
        this.unregisterReceiver(this.screenOnReceiver);
        super.onDestroy();
    }
}
