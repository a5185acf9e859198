package unnamed;

import android.content.Context;

/**
 * Whether ads are shown, and the ad unit id each screen asks for.
 */
public class AdConfig {
    public static boolean adsEnabled = true;

    public static String getAdUnitId(Context context, String id) {
        return id;
    }
}
