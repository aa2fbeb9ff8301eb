package com.synetro.KhodiyarDoorLockScreen.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import unnamed.AppSettings;

/**
 * Opens the overlay permission settings for this app. On return it refreshes AppSettings, whose
 * subscribers, such as the lock view service, learn of a granted permission, and closes.
 */
public class CheckPermissionActivity extends Activity
{
    private static final int REQUEST_OVERLAY = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, REQUEST_OVERLAY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_OVERLAY)
        {
            AppSettings.get(this).refresh();
            finish();
        }
    }
}
