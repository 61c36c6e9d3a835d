package com.aa.swipe.core;

/**
 * Component combining the Hilt view-model interfaces.
 */
public abstract class BaseActionHost implements Vn.f_2, Zn.c_2.d_2, eo.a_2 {
}
