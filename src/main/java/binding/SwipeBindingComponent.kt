package binding

import androidx.databinding.DataBindingComponent

/**
 * The app's data-binding component: the DI graph builds it (SwipeBindingComponentBuilder) and
 * SwipeApplication installs it as DataBindingUtil's default component, so the layouts' instance
 * binding adapters come from the graph.
 */
interface SwipeBindingComponent : DataBindingComponent
