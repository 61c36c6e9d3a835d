/*
 * Keeps a mutable class-name string and a static field typed i.
 */
package com.aa.swipe.nav;

public final class NavLazyKeysA {
    public static String lazyClassKeyName = "com.aa.swipe.nav.i";

    static i keepFieldType;
}
