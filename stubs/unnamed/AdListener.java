/*
 * Stand-in for the ad service's listener (an outside ad SDK, not rebuilt here). The stand-in ads
 * never load, so nothing calls these.
 */
package unnamed;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
