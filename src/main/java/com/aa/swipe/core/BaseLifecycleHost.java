package com.aa.swipe.core;

/**
 * Component combining the Hilt view-with-fragment interfaces.
 */
public abstract class BaseLifecycleHost implements Vn.g_2, eo.a_2 {
}
