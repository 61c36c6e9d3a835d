/*
 * Builds the shared-element pairs for an Activity transition from the window's system bar
 * backgrounds plus any pairs the caller supplies, using each view's transition name as its key.
 */
package com.aa.swipe.core;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Static utility class for Activity transition animation.
 */

public class TransitionUtils {

    /**
     * Register View if != null
     */
    public static void addViewToPairs(View view, List<Pair> sharedElements) {
        if (view == null) {
            return;
        }
        sharedElements.add(new Pair(view, view.getTransitionName()));
    }

    /**
     * The raw Pair array is returned as a typed array, which is why this needs the
     * unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    public static Pair<View, String>[] makeSharedElementPairs(@NonNull Activity from,
                                                                      boolean includeToolbar,
                                                                      Pair... pairs) {
        View decor = from.getWindow().getDecorView();
        // The status bar is looked up only when includeToolbar is true, while the navigation bar
        // always is. addViewToPairs drops either one when findViewById returns null.
        View statusBar = includeToolbar ? decor.findViewById(android.R.id.statusBarBackground) : null;
        View navigationBar = decor.findViewById(android.R.id.navigationBarBackground);

        List<Pair> sharedElements = new ArrayList<>(3);
        addViewToPairs(statusBar, sharedElements);
        addViewToPairs(navigationBar, sharedElements);

        // A call passing one null element yields a one-element array holding null, which is
        // skipped like a null array. Nulls inside longer arrays are kept.
        if (pairs != null && !(pairs.length == 1 && pairs[0] == null)) {
            sharedElements.addAll(Arrays.asList(pairs));
        }

        return sharedElements.toArray(new Pair[sharedElements.size()]);
    }

}
