package com.synetro.KhodiyarDoorLockScreen.redmi;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.LockController;
import unnamed.LockPreferences;

/**
 * Re-arms the lock on each start while ISLOCK is set, so the screen-on receiver is back after the
 * app was killed.
 */
public class BackgroundService extends Service
{
    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        LockPreferences.init(this);
        if (LockPreferences.getBoolean("ISLOCK"))
        {
            LockController.getInstance(this).enableLock();
        }
        return START_STICKY;
    }
}
