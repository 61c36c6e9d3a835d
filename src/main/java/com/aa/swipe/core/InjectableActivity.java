/*
 * Gives an MVI activity field injection that runs once, when the activity first gets a context.
 * The constructor registers a context-available listener, and that listener calls inject().
 * inject() takes the activity's generated component as a BaseSwipeActivityInjector and passes the
 * activity itself in as a BaseSwipeActivity.
 */
package com.aa.swipe.core;

import android.content.Context;

import com.aa.swipe.mvi.view.MviActivity;

public abstract class InjectableActivity extends MviActivity {
    private boolean injected = false;

    public InjectableActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Inject as soon as a context becomes available to the activity.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!injected) {
            // Set before the component call, so a re-entrant inject() returns at once; if
            // injection throws, the flag stays true and no retry happens.
            injected = true;
            ((BaseSwipeActivityInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectBaseSwipeActivity((BaseSwipeActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
