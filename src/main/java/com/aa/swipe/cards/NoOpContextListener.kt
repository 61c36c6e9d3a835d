/*
 * Context listener whose attach callback does nothing with the given context.
 */
package com.aa.swipe.cards

import android.content.Context

internal class NoOpContextListener : ContextListener {
    override fun onAttached(context: Context) {
        // intentionally blank
    }
}
