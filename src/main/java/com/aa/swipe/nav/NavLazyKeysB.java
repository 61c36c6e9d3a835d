/*
 * Same shape as NavLazyKeysA: a class-name string and an i-typed field.
 */
package com.aa.swipe.nav;

public final class NavLazyKeysB {
  public static String lazyClassKeyName = "com.aa.swipe.nav.i";

  static i keepFieldType;
}
