package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Executors for AppSettings.Changes.observeOn.
 */
public final class Schedulers {

    private Schedulers() {
    }

    /**
     * Runs each task on the main thread, after what it is doing now.
     */
    public static Executor main() {
        final Handler handler = new Handler(Looper.getMainLooper());
        return new Executor() {
            @Override
            public void execute(Runnable task) {
                handler.post(task);
            }
        };
    }
}
