// Stand-in for the Rive animation runtime (app.rive:rive-android, not served). No Rive renderer
// runs here: init records the context and renderer, and assets decode into memory only.
package app.rive.runtime.kotlin.core

import android.content.Context

enum class RendererType { Skia, Rive, Canvas }

object Rive {
    var defaultRendererType: RendererType = RendererType.Rive
        private set
    var initialized: Boolean = false
        private set

    fun init(context: Context, defaultRenderer: RendererType = RendererType.Rive) {
        defaultRendererType = defaultRenderer
        initialized = true
    }
}
