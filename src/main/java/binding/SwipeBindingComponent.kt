package binding

import androidx.databinding.DataBindingComponent
import background.RecyclerBackgroundStyler
import com.aa.swipe.user.bindingadapters.PhotoBindingAdapter
import com.aa.swipe.user.bindingadapters.ThumbnailBindingAdapter

/**
 * The app's default data-binding component: the instances of the binding-adapter classes that the
 * generated bindings call through it.
 */
interface SwipeBindingComponent : DataBindingComponent {
    override fun getPhotoBindingAdapter(): PhotoBindingAdapter

    fun getThumbnailBindingAdapter(): ThumbnailBindingAdapter

    fun getRecyclerBackgroundStyler(): RecyclerBackgroundStyler
}

/**
 * Builds the binding component (one per application start).
 */
interface SwipeBindingComponentBuilder {
    fun build(): SwipeBindingComponent
}

/**
 * Lets code without injection reach the binding component builder.
 */
interface SwipeBindingEntryPoint {
    fun swipeBindingComponentBuilder(): SwipeBindingComponentBuilder
}
