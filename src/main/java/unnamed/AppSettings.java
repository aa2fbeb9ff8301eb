package unnamed;

import android.content.Context;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Whether the app may draw over other apps. The value is read when the settings are first asked
 * for and again on each refresh(); a changed value goes to every subscriber of observeChanges().
 */
public final class AppSettings {

    private static AppSettings instance;

    private final Context context;
    private final List<Changes> subscribers = new ArrayList<>();
    private boolean overlayWindowEnabled;

    private AppSettings(Context context) {
        this.context = context;
        this.overlayWindowEnabled = Settings.canDrawOverlays(context);
    }

    /**
     * One instance per application, so the activity that refreshes and the service that
     * subscribes share it.
     */
    public static synchronized AppSettings get(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new AppSettings(application);
        }
        return instance;
    }

    public boolean isOverlayWindowEnabled() {
        return overlayWindowEnabled;
    }

    public void refresh() {
        boolean enabled = Settings.canDrawOverlays(context);
        if (enabled == overlayWindowEnabled) {
            return;
        }
        overlayWindowEnabled = enabled;
        for (Changes changes : subscribers) {
            changes.deliver(enabled);
        }
    }

    public Changes observeChanges() {
        Changes changes = new Changes();
        subscribers.add(changes);
        return changes;
    }

    /**
     * One subscription: the callback gets each changed value on the executor chosen by
     * observeOn.
     */
    public static final class Changes {

        private Executor executor;
        private Callback<Boolean> callback;

        public Changes observeOn(Executor executor) {
            this.executor = executor;
            return this;
        }

        public void subscribe(Callback<Boolean> callback) {
            this.callback = callback;
        }

        private void deliver(final boolean enabled) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    callback.onResult(enabled);
                }
            });
        }
    }
}
