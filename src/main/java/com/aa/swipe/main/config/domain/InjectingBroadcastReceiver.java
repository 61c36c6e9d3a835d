/*
 * Base receiver that, on its first broadcast, asks the component for the given context to fill its
 * fields through LanguageCodeInjector, guarded so this runs once per receiver object.
 */
package com.aa.swipe.main.config.domain;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class InjectingBroadcastReceiver extends BroadcastReceiver {
   /**
    * volatile so that a thread skipping the lock still sees true once another thread has injected.
    */
   private volatile boolean injected = false;

   private final Object injectedLock = new Object();

   public void inject(Context context) {
      if (!injected) {
         synchronized (injectedLock) {
            if (!injected) {
               ((LanguageCodeInjector) dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager.generatedComponent(context)).injectReceiver(dagger.hilt.internal.UnsafeCasts.<LanguageCodeChangeBroadcastReceiver>unsafeCast(this));
               injected = true;
            }
         }
      }
   }

   @Override
   public void onReceive(Context paramContext, Intent paramIntent) {
      // A subclass that overrides onReceive must call super.onReceive first, or its fields are
      // never filled.
      this.inject(paramContext);
   }
}
