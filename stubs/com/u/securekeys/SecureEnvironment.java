/*
 * Stand-in for the outside library that hides the app's keys (the ad unit ids). It holds no values
 * and decodes nothing: every key answers "".
 */
package com.u.securekeys;

public final class SecureEnvironment {
    private SecureEnvironment() {
    }

    public static String getString(String key) {
        return "";
    }
}
