/*
 * Returns findViewById's result typed as whatever View subtype the caller expects.
 */
package unnamed;

import android.view.View;

public class ViewFinder {

    public static <T extends View> T findView(View parent, int resid) {
        return parent.findViewById(resid);
    }
}
