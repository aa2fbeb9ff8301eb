/*
 * Stand-in for the ad service's interstitial. loadAd() makes it loaded at once; show() shows
 * nothing and reports onAdClosed to the listener, as a closed ad would.
 */
package unnamed;

import android.content.Context;

public class FullScreenAd {

    private boolean loaded;
    private AdEventListener listener;

    public FullScreenAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdLoadRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    public void show() {
        loaded = false;
        listener.onAdClosed();
    }
}
