/*
 * Wraps a Lazy view model, sets the given tag on it at every access and reports the inner lazy's
 * initialization state.
 */
package app.mvi.lazy

import com.aa.swipe.mvi.vm.MviViewModel

class TaggedLazy<VM : MviViewModel<*>>(
  private val tag: String,
  private val lazy: Lazy<VM>,
) : Lazy<VM> {
  override val value: VM
    get() {
      val vm = lazy.value
      vm.tag = tag
      return vm
    }

  override fun isInitialized() = lazy.isInitialized()
}
