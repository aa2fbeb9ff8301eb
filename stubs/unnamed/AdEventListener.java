/*
 * Stand-in for the ad service's listener; FullScreenAd reports a closed ad to it.
 */
package unnamed;

public abstract class AdEventListener {

    public void onAdClosed() {
    }
}
