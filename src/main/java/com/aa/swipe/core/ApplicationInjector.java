/*
 * Declares the one call a component uses to fill a ChispaApplication's fields.
 */
package com.aa.swipe.core;

public interface ApplicationInjector {
    void inject(ChispaApplication chispaApplication);
}
