package com.synetro.KhodiyarDoorLockScreen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import com.synetro.KhodiyarDoorLockScreen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsHomeScreenWithAdStripOnline() {
        Main_Activity activity = Robolectric.setupActivity(Main_Activity.class);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linerdata).getVisibility());
        assertNotNull(activity.findViewById(R.id.lock_bt));
        assertEquals(true, activity.interstitialAd.isLoaded());
    }

    @Test
    public void startOfflineHidesAdStrip() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        Main_Activity activity = Robolectric.setupActivity(Main_Activity.class);
        assertEquals(View.GONE, activity.findViewById(R.id.linerdata).getVisibility());
    }
}
