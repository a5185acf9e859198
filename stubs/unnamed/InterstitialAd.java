/*
 * Stand-in for the ad service's full-screen ad (an outside ad SDK, not rebuilt here). It keeps what
 * it is given and never fills a request: isLoaded() stays false, show() does nothing, and no
 * network is used.
 */
package unnamed;

import android.content.Context;

public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
