package ads.swipeable

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.aa.swipe.BR

/**
 * The view of a prompt card in the swipe stack: a data binding whose `viewModel` variable is set
 * by bind and cleared by bind(null).
 */
open class PromptBinding<T>(private val binding: ViewDataBinding) {

    val root: View
        get() = binding.root

    fun bind(viewModel: T?, lifecycleOwner: LifecycleOwner? = null) {
        binding.setVariable(BR.viewModel, viewModel)
        binding.lifecycleOwner = lifecycleOwner
        binding.executePendingBindings()
    }

    open fun reset() {
        binding.executePendingBindings()
    }
}
