package com.aa.swipe.core;

/**
 * Component combining the Hilt activity-retained interfaces.
 */
public abstract class BaseComponentHost implements Vn.b_2, ao.a_2.a_3, ao.b_2.d_2, eo.a_2 {
}
