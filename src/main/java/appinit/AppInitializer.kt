package appinit

import android.content.Context
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.startup.AppInitializer as StartupInitializer

/**
 * Runs the start-up initializers the app depends on before its subsystems start: the process
 * lifecycle, which SwipeApplication observes right after.
 */
object AppInitializer {
    @JvmStatic
    fun init(context: Context) {
        StartupInitializer.getInstance(context).initializeComponent(ProcessLifecycleInitializer::class.java)
    }
}
