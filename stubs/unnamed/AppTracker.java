/*
 * Stand-in for an outside usage tracker (not rebuilt here). It keeps its settings, sends nothing,
 * and only logs that it started when logging is on.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

public class AppTracker {
    public enum Mode { Notification }

    private final Context context;
    private Mode mode;
    private boolean logging;

    private AppTracker(Context context) {
        this.context = context;
    }

    public static AppTracker with(Context context) {
        return new AppTracker(context);
    }

    public AppTracker setMode(Mode mode) {
        this.mode = mode;
        return this;
    }

    public AppTracker setLogging(boolean logging) {
        this.logging = logging;
        return this;
    }

    public void start() {
        if (logging) {
            Log.i("AppTracker", "started for " + context.getPackageName() + " in mode " + mode);
        }
    }
}
