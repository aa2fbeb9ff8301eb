package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The lock's flags, such as ISLOCK, in the app's own preferences. init must run before the other
 * methods.
 */
public final class LockPreferences {

    private static SharedPreferences preferences;

    private LockPreferences() {
    }

    public static void init(Context context) {
        preferences = context.getApplicationContext()
                .getSharedPreferences("LockPreferences", Context.MODE_PRIVATE);
    }

    /**
     * A flag never written reads as false.
     */
    public static boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).commit();
    }
}
