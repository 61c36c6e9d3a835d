/*
 * Hook through which a component fills the injected fields of a
 * LanguageCodeChangeBroadcastReceiver.
 */
package com.aa.swipe.main.config.domain;

public interface LanguageCodeInjector {
   void injectReceiver(LanguageCodeChangeBroadcastReceiver receiver);
}
