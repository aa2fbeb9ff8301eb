package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Registered for ACTION_BATTERY_CHANGED. Shows the battery level as a percent, and the charging image only while plugged in.
 */
public class BatteryReceiver extends BroadcastReceiver {

    private final TextView percent;
    private final ImageView charging;

    /**
     * The layout holds the battery views; the receiver changes only the text and the image.
     */
    public BatteryReceiver(TextView percent, RelativeLayout layout, ImageView charging) {
        this.percent = percent;
        this.charging = charging;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        percent.setText(level * 100 / scale + "%");
        boolean plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
        charging.setVisibility(plugged ? View.VISIBLE : View.INVISIBLE);
    }
}
