package unnamed;

import android.content.Context;
import android.content.Intent;

import com.synetro.KhodiyarDoorLockScreen.service.HomeLockscreenService;
import com.synetro.KhodiyarDoorLockScreen.service.HomeLockscreenViewService;

/**
 * Arms and disarms the lock. HomeLockscreenService listens for screen-on while the lock is on,
 * and each screen-on starts HomeLockscreenViewService, which shows the lock view.
 */
public final class LockController {

    private final Context context;

    private LockController(Context context) {
        this.context = context.getApplicationContext();
    }

    public static LockController getInstance(Context context) {
        return new LockController(context);
    }

    public void enableLock() {
        context.startService(new Intent(context, HomeLockscreenService.class));
    }

    public void disableLock() {
        context.stopService(new Intent(context, HomeLockscreenService.class));
        context.stopService(new Intent(context, HomeLockscreenViewService.class));
    }
}
