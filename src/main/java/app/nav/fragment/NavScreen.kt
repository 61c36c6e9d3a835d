/*
 * A navigation destination: builds either a View for a context that is also a LifecycleOwner, or a
 * Fragment, and exposes an id and a retention predicate.
 */
package app.nav.fragment

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.aa.swipe.nav.NavigationViewModel

interface NavScreen {
    fun <O> createView(context: O, root: ViewGroup, navViewModel: NavigationViewModel): View where O : Context, O : LifecycleOwner
    fun createFragment(): Fragment
    val id: Int
    val shouldSaveFragment: () -> Boolean
}
