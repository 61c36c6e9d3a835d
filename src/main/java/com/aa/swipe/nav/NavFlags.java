/*
 * Holds a fixed flag: isEnabled returns true on every call.
 */
package com.aa.swipe.nav;

public final class NavFlags {
    public static boolean isEnabled() { return true; }

    private NavFlags() {

    }
}
