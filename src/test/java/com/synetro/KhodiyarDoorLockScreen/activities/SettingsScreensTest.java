/*
 * Checks that the home buttons open their screens after the interstitial, and that the door theme,
 * background and tone pickers each store their choice in SettingPreference and then finish with a
 * toast. It also checks the sound toggle in both directions, playback and release of the tone
 * players, the offline ad strip on three screens, and both paths of the phone permission screen.
 * setUp fetches the application and the SettingPreference file that the assertions read.
 */
package com.synetro.KhodiyarDoorLockScreen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.InterstitialAd;
import com.synetro.KhodiyarDoorLockScreen.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Home navigation and the door theme, background, sound and phone permission screens.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    private Application app;
    private SharedPreferences settings;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The same preferences file that the screens write, read back directly to check stored
        // values.
        settings = app.getSharedPreferences("SettingPreference", Context.MODE_PRIVATE);
    }

    @Test
    public void homeButtonsOpenTheirScreensAfterTheAdCloses() {
        Main_Activity home = MainActivityTest.launchedBefore();
        // This drains the activities left queued by launchedBefore, so each loop step sees only
        // the screen its own click opened.
        MainActivityTest.startedActivities();
        int[] buttons = {R.id.sounds, R.id.backgroundselect, R.id.themeselect, R.id.rate};
        // Buttons and screens are paired by index, and the ids do not match the screen names.
        // sounds opens Phone_lock_Sound_Activity, backgroundselect opens ThemeChangeActivity,
        // themeselect opens Door_Activity and rate opens Phone_Permission_Activity.
        Class<?>[] screens = {Phone_lock_Sound_Activity.class, ThemeChangeActivity.class,
                Door_Activity.class, Phone_Permission_Activity.class};
        for (int i = 0; i < buttons.length; i++) {
            // The current ad is captured before the click. Afterwards it reports not loaded, while
            // the field holds a new loaded one, so each click shows one ad and replaces it.
            InterstitialAd shown = home.interstitialAd;
            home.findViewById(buttons[i]).performClick();
            assertFalse(shown.isLoaded());
            assertTrue(home.interstitialAd.isLoaded());
            assertEquals(List.of(screens[i].getName()), MainActivityTest.startedActivities());
        }
    }

    @Test
    public void homeButtonOpensAtOnceWithoutLoadedAd() {
        Main_Activity home = MainActivityTest.launchedBefore();
        MainActivityTest.startedActivities();
        // A fresh InterstitialAd has never loaded, so the click opens Door_Activity at once,
        // without an ad.
        home.interstitialAd = new InterstitialAd(home);
        home.findViewById(R.id.themeselect).performClick();
        assertEquals(List.of(Door_Activity.class.getName()), MainActivityTest.startedActivities());
    }

    @Test
    public void doorThemePickIsStoredAndCloses() {
        int[] doors = {R.id.doortheme1, R.id.doortheme2, R.id.doortheme3, R.id.doortheme4};
        for (int i = 0; i < doors.length; i++) {
            // A new screen is set up for each pick because a pick finishes the screen. doortheme1
            // stores 1 and doortheme4 stores 4; the 0 default fails the check if nothing is
            // stored.
            Door_Activity screen = Robolectric.setupActivity(Door_Activity.class);
            screen.findViewById(doors[i]).performClick();
            assertEquals(i + 1, settings.getInt("doortheme", 0));
            assertTrue(screen.isFinishing());
            assertEquals("Theme Selected", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void backgroundPickIsStoredAndCloses() {
        int[] themes = {R.id.t1, R.id.t2, R.id.t3, R.id.t4, R.id.t5, R.id.t6};
        for (int i = 0; i < themes.length; i++) {
            // Same pattern as the door themes: t1 to t6 store 1 to 6.
            ThemeChangeActivity screen = Robolectric.setupActivity(ThemeChangeActivity.class);
            screen.findViewById(themes[i]).performClick();
            assertEquals(i + 1, settings.getInt("selecttheme", 0));
            assertTrue(screen.isFinishing());
            assertEquals("Background Selected", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void soundToggleFlipsBothWays() {
        Phone_lock_Sound_Activity screen = Robolectric.setupActivity(Phone_lock_Sound_Activity.class);
        ImageView toggle = screen.findViewById(R.id.soundclick);
        assertEquals(R.drawable.sound_off, shadowOf(toggle.getDrawable()).getCreatedFromResId());

        toggle.performClick();
        // The default is opposite to the expected value, so the check passes only if false is
        // really stored. The same holds for true two steps later.
        assertFalse(settings.getBoolean("sound", true));
        assertEquals(R.drawable.sound_on, shadowOf(toggle.getDrawable()).getCreatedFromResId());

        toggle.performClick();
        assertTrue(settings.getBoolean("sound", false));
        assertEquals(R.drawable.sound_off, shadowOf(toggle.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tonePickIsStoredAndCloses() {
        // Only sound1, sound2 and sound5 are picked, and each stores its own number: 1, 2 and 5.
        int[] tones = {R.id.sound1, R.id.sound2, R.id.sound5};
        int[] values = {1, 2, 5};
        for (int i = 0; i < tones.length; i++) {
            Phone_lock_Sound_Activity screen = Robolectric.setupActivity(Phone_lock_Sound_Activity.class);
            screen.findViewById(tones[i]).performClick();
            assertEquals(values[i], settings.getInt("soundselect", 0));
            assertTrue(screen.isFinishing());
            assertEquals("Tone Selected", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void playButtonsPlayAndPauseTheirTone() {
        // Every source gets a 100 ms duration and no preparation delay, so players can start at
        // once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // Records each player in creation order, so a list index matches the order in which the
        // screen created them.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ActivityController<Phone_lock_Sound_Activity> controller =
                Robolectric.buildActivity(Phone_lock_Sound_Activity.class).setup();
        Phone_lock_Sound_Activity screen = controller.get();
        int[] plays = {R.id.play1, R.id.play2, R.id.play5};
        // Positions in creation order: play1 uses player 0, play2 player 1 and play5 player 4.
        int[] created = {0, 1, 4};
        for (int i = 0; i < plays.length; i++) {
            MediaPlayer player = players.get(created[i]);
            screen.findViewById(plays[i]).performClick();
            assertTrue(player.isPlaying());
            screen.findViewById(plays[i]).performClick();
            assertFalse(player.isPlaying());
        }

        // Destroying the screen must release all five players, each ending in state END.
        controller.destroy();
        assertEquals(5, players.size());
        for (MediaPlayer player : players) {
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
    }

    @Test
    public void screensOfflineHideTheAdStrip() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        for (Class<? extends Activity> screen : List.of(Door_Activity.class, ThemeChangeActivity.class,
                Phone_lock_Sound_Activity.class)) {
            Activity activity = Robolectric.setupActivity(screen);
            assertEquals(View.GONE, activity.findViewById(R.id.linerdata).getVisibility());
        }
    }

    @Test
    public void phonePermissionIsAskedAndScreenClosesOnAnswer() {
        // READ_PHONE_STATE is not held by default, so the screen asks for it and stays open.
        Phone_Permission_Activity screen = Robolectric.setupActivity(Phone_Permission_Activity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0]);
        assertFalse(screen.isFinishing());
        // Even a denial closes the screen, because finishing depends only on the request code.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(screen.isFinishing());
    }

    @Test
    public void phonePermissionScreenClosesAtOnceWhenHeld() {
        // Once the permission is held, onCreate finishes at once and records no request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Phone_Permission_Activity screen = Robolectric.setupActivity(Phone_Permission_Activity.class);
        assertTrue(screen.isFinishing());
        assertEquals(null, shadowOf(screen).getLastRequestedPermission());
    }
}
