package com.aa.swipe.core;

/**
 * Component combining the swipe binding interfaces.
 */
public abstract class BaseBindingHost implements binding.SwipeBindingComponent, binding.SwipeBindingEntryPoint,
        eo.a_2 {
}
