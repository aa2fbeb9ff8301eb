package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

/**
 * Brings the time and date up to date on each ACTION_TIME_TICK, once a minute.
 */
public class TimeTickReceiver extends BroadcastReceiver {

    private final TextView time;
    private final TextView date;

    public TimeTickReceiver(TextView time, TextView date) {
        this.time = time;
        this.date = date;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        new TimeUpdater(time, date).start();
    }
}
