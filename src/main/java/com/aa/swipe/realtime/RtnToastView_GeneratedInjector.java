package com.aa.swipe.realtime;

/**
 * Hilt's view-component entry point for RtnToastView: the view asks its view component for it as it
 * is made and injects its fields through it.
 */
public interface RtnToastView_GeneratedInjector {
    void injectRtnToastView(RtnToastView rtnToastView);
}
