package unnamed;

import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes the current time and date into the lock screen's two text views.
 */
public class TimeUpdater {

    private final TextView time;
    private final TextView date;

    public TimeUpdater(TextView time, TextView date) {
        this.time = time;
        this.date = date;
    }

    public void start() {
        Date now = new Date();
        time.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(now));
        date.setText(new SimpleDateFormat("EEEE, d MMMM", Locale.getDefault()).format(now));
    }
}
