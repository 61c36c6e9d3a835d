/*
 * Base fragment that holds left and right lists of menu views and exposes them through
 * ContextualMenuProvider. onViewCreated refills both lists from the create hooks that subclasses
 * override. menuViews returns the left list, allViews returns the right list, and filterViews
 * removes views only from the left list.
 */
package app.ui.contextual

import android.os.Bundle
import android.view.View
import app.contextmenu.ContextualMenuAnchor
import app.contextmenu.ContextualMenuProvider
import com.aa.swipe.core.BaseFragment

abstract class ContextualMenuFragment : BaseFragment(), ContextualMenuProvider {

    private val leftContextMenu: MutableList<View> = mutableListOf()
    private val rightContextMenu: MutableList<View> = mutableListOf()

    private var centerContextualMenuItem: ContextualMenuAnchor? = null

    open fun createLeftContextMenu(): List<View> = emptyList()

    open fun createRightContextMenu(): List<View> = emptyList()

    /**
     * pos must lie in 0..size of the left list, and items added before onViewCreated are wiped by
     * its clear.
     */
    fun addLeftContextMenuItem(pos: Int, item: View) {
        leftContextMenu.add(pos, item)
    }

    final override val menuViews: List<View> get() = leftContextMenu

    final override val allViews: List<View> get() = rightContextMenu

    override val anchor: ContextualMenuAnchor?
        get() = centerContextualMenuItem

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        leftContextMenu.clear()
        leftContextMenu.addAll(createLeftContextMenu())

        rightContextMenu.clear()
        rightContextMenu.addAll(createRightContextMenu())
    }

    final override fun filterViews(predicate: (View) -> Boolean) {
        leftContextMenu.removeIf { predicate(it) }
    }
}
