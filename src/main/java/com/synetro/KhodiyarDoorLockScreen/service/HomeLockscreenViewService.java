/*
 * Shows a door-themed lock view as a full-screen window added through WindowManager, and takes it
 * away when the door is opened, the button is pressed or a call arrives. A start that finds the
 * ISLOCK flag set builds window parameters and inflates the view. It then adds the view once
 * overlay permission is present, either at once or later from a settings-change callback. Adding
 * the view wires its child views, sound players and time and battery receivers. Touching the lock
 * image runs the door animations and removes the view half a second after the first window image's
 * animation ends. Removal stops the service with the last start id, and onDestroy undoes the
 * registrations and releases the players.
 */
package com.synetro.KhodiyarDoorLockScreen.service;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synetro.KhodiyarDoorLockScreen.R;
import com.synetro.KhodiyarDoorLockScreen.util.CheckPermissionActivity;

import unnamed.AppSettings;
import unnamed.BatteryReceiver;
import unnamed.Callback;
import unnamed.LockPreferences;
import unnamed.Schedulers;
import unnamed.TimeTickReceiver;
import unnamed.TimeUpdater;

/**
 * View layer
 */
@SuppressWarnings({"deprecation", "ResourceType"})
public class HomeLockscreenViewService extends Service implements View.OnTouchListener
{
    // Touch target for the opening sequence; onTouch is registered on it in initViews.
    ImageView lockImage;
    ImageView myLockImage;
    private RelativeLayout myLockLayout;
    SharedPreferences settingPrefs;
    // The five players are created anew each time initViews runs and freed through releasePlayers.
    MediaPlayer soundPlayer1;
    MediaPlayer soundPlayer2;
    MediaPlayer soundPlayer3;
    MediaPlayer soundPlayer4;
    MediaPlayer doorLockPlayer;
    SharedPreferences authPrefs;
    ImageView windowImage1;
    ImageView windowImage2;
    ImageView powerImage;
    // Static, and reloaded from resources on every initViews call with a repeat count of 1, so one
    // start plays the animation twice.
    public static Animation doorAnimation;
    public static Animation doorAnimation2;
    // Created once per service instance and returned to every bind.
    private final IBinder binder;
    public RelativeLayout batteryLayout1;
    public RelativeLayout batteryLayout2;
    private TextView timeText;
    private TextView powerText;
    private TextView dateText;
    Button lockButton;
    private BatteryReceiver batteryReceiver;
    private TimeTickReceiver timeTickReceiver;
    // Set once batteryReceiver is registered. initViews and onDestroy check it before
    // unregistering, because unregistering a receiver that is not registered throws
    // IllegalArgumentException.
    private boolean receiversRegistered;
    // Same role as receiversRegistered, for timeTickReceiver.
    private boolean timeTickRegistered;
    // Registered in onCreate and switched off with LISTEN_NONE in onDestroy.
    private PhoneCallListener phoneCallListener;

    private WindowManager windowManager;
    private LayoutParams layoutParams;

    private final int threshold = 50;

    private Context context = null;
    private LayoutInflater layoutInflater = null;
    private View lockView = null;
    // Refreshed from AppSettings on every setupWindowParams call; chooses the window type and
    // flags.
    private boolean useOverlayWindow = false;
    private boolean fullscreenFlag = false;
    // Both widths are set in setupLockButton from the display metrics.
    private int screenWidth = 0;
    private int halfWidth = 0;
    private float touchOffset = 0.0f;
    // Passed to stopSelf() when the lock view is removed. Each start stores its id here.
    private int lastStartId = 0;

    // Declares no members, so a bound client gets only the IBinder handle.
    public class LocalBinder extends Binder
    {
    }

    public HomeLockscreenViewService()
    {
        this.binder = new LocalBinder();
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return this.binder;
    }

    // Runs once per service instance, before any onStartCommand, and subscribes to call-state
    // changes so a ringing or answered call takes the lock view down.
    @Override
    public void onCreate()
    {
        super.onCreate();
        final TelephonyManager telephony = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);

        this.context = this;
        // LockPreferences must be initialised before onStartCommand() reads the ISLOCK flag through
        // isLocked().
        LockPreferences.init(this.context);

        //add call listener
        this.phoneCallListener = new PhoneCallListener();
        telephony.listen(this.phoneCallListener, PhoneStateListener.LISTEN_CALL_STATE);

        Log.e("lock", "view");
    }

    // START_NOT_STICKY means the system does not recreate the service by itself after the process
    // is killed. When ISLOCK is false nothing is shown, and the started service stays alive until
    // something stops it.
    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        this.lastStartId = startId;
        if (this.isLocked())
        {
            // A repeated start detaches the previous view, if it was added, and drops it, so only
            // one lock view is attached. The fresh one picks up the current settings.
            if (this.windowManager != null)
            {
                if (lockView != null && lockView.getParent() != null)
                {
                    this.windowManager.removeView(this.lockView);
                }

                // Nulling these makes setupWindowParams fetch the WindowManager again and
                // inflateLockView inflate a new view, because both fill only null fields.
                this.windowManager = null;
                this.layoutParams = null;
                this.layoutInflater = null;
                this.lockView = null;
            }

            // The parameters and the view must exist before checkOverlayPermission, since
            // addLockViewToWindow does nothing while either is null.
            this.setupWindowParams();
            this.inflateLockView();
            this.checkOverlayPermission();
        }

        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy()
    {
        // Removes the view only if it is still attached; after a door or button removal the fields
        // are already null and this returns false.
        this.removeLockView();

        if (this.receiversRegistered)
        {
            this.unregisterReceiver(this.batteryReceiver);
        }
        if (this.timeTickRegistered)
        {
            this.unregisterReceiver(this.timeTickReceiver);
        }
        this.releasePlayers();
        ((TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE))
                .listen(this.phoneCallListener, PhoneStateListener.LISTEN_NONE);
    }

    private void setupWindowParams()
    {
        this.useOverlayWindow = AppSettings.get(this.context).isOverlayWindowEnabled();

        if (this.useOverlayWindow)
        {
            // An overlay window of type TYPE_SYSTEM_ERROR. FLAG_NOT_FOCUSABLE keeps key input
            // focus away from it.
            this.layoutParams = new LayoutParams
                    (
                            LayoutParams.MATCH_PARENT,
                            LayoutParams.MATCH_PARENT,
                            LayoutParams.TYPE_SYSTEM_ERROR,
                            LayoutParams.FLAG_NOT_FOCUSABLE,
                            PixelFormat.TRANSLUCENT
                    );
        }
        else
        {
            // A TYPE_PHONE window. FLAG_SHOW_WHEN_LOCKED lets it appear over the keyguard, and
            // FLAG_DISMISS_KEYGUARD asks for the keyguard to be dismissed.
            this.layoutParams = new LayoutParams
                    (
                            LayoutParams.MATCH_PARENT,
                            LayoutParams.MATCH_PARENT,
                            LayoutParams.TYPE_PHONE,
                            LayoutParams.FLAG_NOT_FOCUSABLE | LayoutParams.FLAG_DISMISS_KEYGUARD | LayoutParams.FLAG_SHOW_WHEN_LOCKED,
                            PixelFormat.TRANSLUCENT
                    );
        }

        // These add one flag to those given to the constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            // On Lollipop and later, TRANSLUCENT_STATUS is chosen only when both the overlay
            // setting and fullscreenFlag are true; any other case gets
            // DRAWS_SYSTEM_BAR_BACKGROUNDS.
            if (this.useOverlayWindow && this.fullscreenFlag)
            {
                this.layoutParams.flags |= LayoutParams.FLAG_TRANSLUCENT_STATUS;
            }
            else
            {
                this.layoutParams.flags |= LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
            }
        }
        else
        {
            this.layoutParams.flags |= LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }

        // Kept across starts unless onStartCommand or removeLockView cleared it.
        if (this.windowManager == null)
        {
            this.windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        }
    }

    private void inflateLockView()
    {
        if (this.layoutInflater == null)
        {
            this.layoutInflater = (LayoutInflater) this.getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        }

        if (this.lockView == null)
        {
            // Inflated with a null root, so the root element's layout_ attributes are not applied
            // and the window's LayoutParams size the view.
            this.lockView = this.layoutInflater.inflate(R.layout.view_locokscreen, null);
        }
    }

    private boolean isLocked()
    {
        return LockPreferences.getBoolean("ISLOCK");
    }

    // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a service context. The
    // callback adds the view when a settings change, delivered on the main thread, grants the
    // overlay permission.
    private void checkOverlayPermission()
    {
        // Below API 23 the overlay permission is granted at install time, so the view is added at
        // once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            if (!Settings.canDrawOverlays(this.context))
            {
                // Asks the user for the permission through a separate activity while the service
                // waits.
                final Intent intent = new Intent(this.context, CheckPermissionActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                this.startActivity(intent);

                // If the callback delivers true after the view is already in a window, the
                // getParent check in addLockViewToWindow makes it add nothing.
                AppSettings.get(this.context)
                        .observeChanges()
                        .observeOn(Schedulers.main())
                        .subscribe(new Callback<Boolean>()
                        {
                            @Override
                            public void onResult(Boolean granted)
                            {
                                // A false result leaves the view unadded until a later true
                                // arrives.
                                if (granted)
                                {
                                    HomeLockscreenViewService.this.addLockViewToWindow();
                                }
                            }
                        });
            }
            else
            {
                this.addLockViewToWindow();
            }
        }
        else
        {
            this.addLockViewToWindow();
        }
    }

    // If any of the three fields is null, or the view is already added, this does nothing. The
    // touch listener returns false, so touches still reach the child views.
    private void addLockViewToWindow()
    {
        if (this.windowManager != null && this.lockView != null && this.layoutParams != null
                && this.lockView.getParent() == null)
        {
            this.lockView.setOnTouchListener(
                    new View.OnTouchListener()
                    {
                        @Override
                        public boolean onTouch(View v, MotionEvent event)
                        {
                            return false;
                        }
                    }
            );

            // Child views, players and receivers are wired only after addView returns, so if
            // addView throws, none of them is set up.
            this.windowManager.addView(this.lockView, this.layoutParams);

            this.setupLockButton();
        }
    }

    // Returns true only when it actually removed an attached view. Clearing lockView and
    // windowManager makes the next start inflate afresh. stopSelf(int) stops the service only if
    // lastStartId is still the most recent start id, so a newer start keeps it running.
    private boolean removeLockView()
    {
        if (this.windowManager != null && this.lockView != null)
        {
            if (this.isLockViewAttached())
            {
                this.windowManager.removeView(this.lockView);

                this.lockView = null;
                this.windowManager = null;

                stopSelf(this.lastStartId);

                return true;
            }
        }

        return false;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private boolean isLockViewAttached()
    {
        // Guards removeView, which must not be given a view that is not in a window.
        return this.lockView.isAttachedToWindow();
    }

    private void setupLockButton()
    {
        // The button removes the view directly, with no animation or sound.
        this.lockButton = (Button) this.lockView.findViewById(R.id.bt_lock);
        initViews();
        this.lockButton.setOnClickListener(
                new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        removeLockView();
                    }
                }
        );

        // For example, a display 1080 pixels wide gives screenWidth 1080 and halfWidth 540.
        this.screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
        this.halfWidth = this.screenWidth / 2;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            AppSettings.get(this.context).refresh();

            final AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 0.5f);
            alphaAnimation.setDuration(0);
            alphaAnimation.setFillAfter(true);

        }
    }


    // Runs each time a view is added and binds fields to that view's children, replacing
    // references to any earlier view.
    private void initViews()
    {
        lockImage = (ImageView) lockView.findViewById(R.id.lock);
        windowImage1 = (ImageView) lockView.findViewById(R.id.window1);
        windowImage2 = (ImageView) lockView.findViewById(R.id.window2);
        settingPrefs = getSharedPreferences("SettingPreference", MODE_PRIVATE);


        powerImage = (ImageView) lockView.findViewById(R.id.power);
        doorAnimation = AnimationUtils.loadAnimation(this, R.anim.animation);
        doorAnimation2 = AnimationUtils.loadAnimation(this, R.anim.animation2);

        doorAnimation.setRepeatCount(1);
        doorAnimation2.setRepeatCount(1);

        // doortheme defaults to 1; values 1 to 4 choose the pair of window images, and any other
        // value keeps the images from the layout.
        if (settingPrefs.getInt("doortheme", 1) == 1)
        {
            windowImage1.setImageResource(R.drawable.door_side_11);
            windowImage2.setImageResource(R.drawable.door_side_12);
        }
        else if (settingPrefs.getInt("doortheme", 1) == 2)
        {
            windowImage1.setImageResource(R.drawable.door_side_21);
            windowImage2.setImageResource(R.drawable.door_side_22);
        }
        else if (settingPrefs.getInt("doortheme", 1) == 3)
        {
            windowImage1.setImageResource(R.drawable.door_side_31);
            windowImage2.setImageResource(R.drawable.door_side_32);
        }
        else if (settingPrefs.getInt("doortheme", 1) == 4)
        {
            windowImage1.setImageResource(R.drawable.door_side_41);
            windowImage2.setImageResource(R.drawable.door_side_42);
        }

        authPrefs = getSharedPreferences("AUTHENTICATION_FILE_NAME", MODE_PRIVATE);
        myLockLayout = (RelativeLayout) lockView.findViewById(R.id.mylock);
        myLockImage = (ImageView) lockView.findViewById(R.id.mylock1);
        // This service's own onTouch handles touches on the lock image.
        lockImage.setOnTouchListener(this);
        // The four players use the same raw sound. The soundselect value (1 to 5) picks which
        // player starts in onTouch. The previous view's players are released first.
        releasePlayers();
        soundPlayer1 = MediaPlayer.create(this, R.raw.sound);
        soundPlayer2 = MediaPlayer.create(this, R.raw.sound);
        soundPlayer3 = MediaPlayer.create(this, R.raw.sound);
        soundPlayer4 = MediaPlayer.create(this, R.raw.sound);
        doorLockPlayer = MediaPlayer.create(this, R.raw.doorlock);


        timeText = (TextView) lockView.findViewById(R.id.tv_time);
        powerText = (TextView) lockView.findViewById(R.id.tv_power);
        dateText = (TextView) lockView.findViewById(R.id.tv_date);
        batteryLayout1 = (RelativeLayout) lockView.findViewById(R.id.batteryImg);
        batteryLayout2 = (RelativeLayout) lockView.findViewById(R.id.batteryImg);
        // Read from the app's assets on each view setup; createFromAsset throws if the file is
        // absent.
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "VERDANA.TTF");

        timeText.setTextColor(Color.WHITE);
        // Sizes passed to setTextSize without a unit are in scaled pixels.
        timeText.setTextSize(60);
        dateText.setTypeface(typeface);
        dateText.setTextSize(17);
        dateText.setTextColor(Color.WHITE);

        powerText.setTypeface(typeface);
        powerText.setTextColor(Color.WHITE);
        powerText.setTextSize(22);

        powerText.setTypeface(typeface);
        powerText.setTextColor(Color.WHITE);
        powerText.setTextSize(22);

        // ACTION_TIME_TICK arrives once a minute and only reaches receivers registered at runtime
        // like this one. The previous view's receivers are unregistered first.
        if (timeTickRegistered)
        {
            this.unregisterReceiver(timeTickReceiver);
        }
        if (receiversRegistered)
        {
            this.unregisterReceiver(batteryReceiver);
        }
        IntentFilter timeIntentFilter = new IntentFilter();
        timeIntentFilter.addAction(Intent.ACTION_TIME_TICK);
        // The receiver is given the time and date views it works with.
        timeTickReceiver = new TimeTickReceiver(timeText, dateText);
        this.registerReceiver(timeTickReceiver, timeIntentFilter);
        timeTickRegistered = true;
        // Started with the same two views as the tick receiver.
        new TimeUpdater(timeText, dateText).start();

        IntentFilter batteryIntentFilter = new IntentFilter();
        // ACTION_BATTERY_CHANGED is sticky, so registerReceiver hands the current battery state to
        // the receiver straight away.
        batteryIntentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        batteryReceiver = new BatteryReceiver(powerText, batteryLayout1, powerImage);
        this.registerReceiver(batteryReceiver, batteryIntentFilter);
        receiversRegistered = true;
    }

    private void releasePlayers()
    {
        // The array is built from the five fields, so players that were never created are skipped.
        for (MediaPlayer player : new MediaPlayer[]{soundPlayer1, soundPlayer2, soundPlayer3, soundPlayer4, doorLockPlayer})
        {
            if (player != null)
            {
                player.release();
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {


        switch (v.getId())
        {
            case R.id.lock:
                // selecttheme defaults to 1. Values 1 to 6 set the image behind the lock; any
                // other value leaves it unchanged.
                if (settingPrefs.getInt("selecttheme", 1) == 1)
                {
                    myLockImage.setBackgroundResource(R.drawable.god_1);
                }
                else if (settingPrefs.getInt("selecttheme", 1) == 2)
                {
                    myLockImage.setBackgroundResource(R.drawable.god_2);
                }
                else if (settingPrefs.getInt("selecttheme", 1) == 3)
                {
                    myLockImage.setBackgroundResource(R.drawable.god_3);
                }
                else if (settingPrefs.getInt("selecttheme", 1) == 4)
                {
                    myLockImage.setBackgroundResource(R.drawable.god_4);
                }
                else if (settingPrefs.getInt("selecttheme", 1) == 5)
                {
                    myLockImage.setBackgroundResource(R.drawable.god_5);
                }
                else if (settingPrefs.getInt("selecttheme", 1) == 6)
                {
                    myLockImage.setBackgroundResource(R.drawable.god_6);
                }
                else if (settingPrefs.getInt("selecttheme", 1) == 7)
                {
                }
                else if (settingPrefs.getInt("selecttheme", 1) == 8)
                {
                }
                else if (settingPrefs.getInt("selecttheme", 1) == 9)
                {
                }
                else if (settingPrefs.getInt("selecttheme", 1) == 10)
                {
                }
                else if (settingPrefs.getInt("selecttheme", 1) == 11)
                {
                }
                else if (settingPrefs.getInt("selecttheme", 1) == 12)
                {
                }
                else if (settingPrefs.getInt("selecttheme", 1) == 13)
                {
                }
                else if (settingPrefs.getInt("selecttheme", 1) == 14)
                {
                }

                // The sound block runs only when "sound" is stored as false, so the default of
                // true skips it.
                if (!settingPrefs.getBoolean("sound", true))
                {
                    Log.e("id123", "" + authPrefs.getInt("soundselect", 1));
                    // soundselect, read from settingPrefs with a default of 1, picks the player.
                    // Values 1 to 4 use the four copies of the same sound, 5 uses the door-lock
                    // sound, and any other value plays nothing.
                    if (settingPrefs.getInt("soundselect", 1) == 1)
                    {
                        soundPlayer1.start();
                    }
                    else if (settingPrefs.getInt("soundselect", 1) == 2)
                    {
                        soundPlayer2.start();
                    }
                    else if (settingPrefs.getInt("soundselect", 1) == 3)
                    {
                        soundPlayer3.start();
                    }
                    else if (settingPrefs.getInt("soundselect", 1) == 4)
                    {
                        soundPlayer4.start();
                    }
                    else if (settingPrefs.getInt("soundselect", 1) == 5)
                    {
                        doorLockPlayer.start();
                    }
                }

                RotateAnimation rotateAnimation = new RotateAnimation(0, 60, RotateAnimation.ABSOLUTE, 0, RotateAnimation.RELATIVE_TO_SELF, 0.7f);
                rotateAnimation.setInterpolator(new LinearInterpolator());
                rotateAnimation.setDuration(1000);
                rotateAnimation.setFillEnabled(true);
                rotateAnimation.setFillAfter(true);
                lockImage.startAnimation(doorAnimation);

                // This animation drives the removal through its listener; windowAnimation below
                // only plays.
                final Animation disappearAndRemove = AnimationUtils.loadAnimation(this, R.anim.imgclick);

                final Animation windowAnimation = AnimationUtils.loadAnimation(this, R.anim.animation2);

                disappearAndRemove.setAnimationListener(new Animation.AnimationListener()
                {
                    @Override
                    public void onAnimationStart(Animation animation)
                    {
                        if (!settingPrefs.getBoolean("sound", true))
                        {
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animation animation)
                    {
                        // Hides the lock and the first window image; the second window image is
                        // left as it is.
                        lockImage.setVisibility(View.INVISIBLE);
                        windowImage1.setVisibility(View.INVISIBLE);

                        // The Handler binds to the thread running the animation callback, which is
                        // the UI thread, so removeLockView runs there.
                        Handler handler = new Handler();
                        Runnable r = new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                removeLockView();
                            }
                        };

                        // Waits 500 ms after the animation ends before the view is removed and the
                        // service stops.
                        handler.postDelayed(r, 500);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation)
                    {

                    }
                });

                windowImage1.startAnimation(disappearAndRemove);
                // Both window animations start together, so the two images move at the same time.
                windowImage2.startAnimation(windowAnimation);

        }
        return false;
    }


    // Schedules a one-shot start of this service 3000 ms later on the elapsed-realtime clock.
    // ELAPSED_REALTIME does not wake the device, so while it sleeps the alarm fires at the next
    // wake. Request code 1 with FLAG_ONE_SHOT makes the PendingIntent usable once.
    @Override
    public void onTaskRemoved(Intent rootIntent)
    {
        Intent restartService = new Intent(getApplicationContext(),
                this.getClass());
        restartService.setPackage(getPackageName());
        PendingIntent restartServicePI = PendingIntent.getService(
                getApplicationContext(), 1, restartService,
                PendingIntent.FLAG_ONE_SHOT);
        AlarmManager alarmService = (AlarmManager) getApplicationContext().getSystemService(ALARM_SERVICE);
        alarmService.set(AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + 3000, restartServicePI);

        super.onTaskRemoved(rootIntent);
    }

    // Ringing and off-hook both remove the lock view. Idle does nothing, so the view is not shown
    // again after the call ends.
    class PhoneCallListener extends PhoneStateListener
    {
        @Override
        public void onCallStateChanged(int state, String incomingNumber)
        {
            super.onCallStateChanged(state, incomingNumber);

            switch (state)
            {
                case TelephonyManager.CALL_STATE_IDLE:
                    break;

                case TelephonyManager.CALL_STATE_OFFHOOK:
                    HomeLockscreenViewService.this.removeLockView();
                    break;

                case TelephonyManager.CALL_STATE_RINGING:
                    HomeLockscreenViewService.this.removeLockView();
                    break;
            }
        }
    }
}
