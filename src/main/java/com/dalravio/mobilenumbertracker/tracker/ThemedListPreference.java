/*
 * A list preference whose getContext returns a wrapper carrying the theme set by its android:theme
 * XML attribute, so anything built from getContext, such as its dialog, takes that theme.
 */
package com.dalravio.mobilenumbertracker.tracker;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.ListPreference;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

public class ThemedListPreference extends ListPreference {
    private static int[] themeAttrs = { android.R.attr.theme };
    private ContextThemeWrapper themeWrapper;

    public ThemedListPreference(Context context) {
        this(context, null);
    }

    public ThemedListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, themeAttrs);
        // With no theme attribute the resource id is 0, and that 0 is passed to the wrapper as it
        // is.
        int theme = a.getResourceId(0, 0);
        a.recycle();

        themeWrapper = new ContextThemeWrapper(context, theme);
    }

    @Override
    public Context getContext() {
        return themeWrapper;
    }
}
