package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The call blocker's state, kept in the app's shared preferences.
 */
public class AppSettings {
    private final SharedPreferences preferences;

    public AppSettings(Context context) {
        preferences = context.getSharedPreferences("call_blocker", Context.MODE_PRIVATE);
    }

    public void setBlockerState(int state) {
        preferences.edit().putInt("blocker_state", state).apply();
    }
}
