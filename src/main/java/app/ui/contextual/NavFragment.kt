package app.ui.contextual

import app.nav.menu.NavMenuSelector
import com.aa.swipe.nav.option.NavOption

abstract class NavFragment : ContextualMenuFragment() {

    lateinit var navInstance: NavMenuSelector

    abstract fun getNavOption(): NavOption

    fun requireNavInstance() = navInstance

    /**
     * navInstance must be set before detach, or reading the lateinit throws
     * UninitializedPropertyAccessException.
     */
    override fun onDetach() {
        super.onDetach()

        // Select this fragment's nav menu item again when it is detached
        requireNavInstance().selectMenuItem(getNavOption().id)
    }
}
