/*
 * An empty final class with no fields, constructors or methods.
 */
package com.aa.swipe.core;

public final class InjectionModule {
}
