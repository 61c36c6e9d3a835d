package com.aa.swipe.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.arch.core.internal.FastSafeIterableMap
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import backend.BackendStandIn
import com.aa.swipe.core.StandInStart
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import org.junit.runners.model.FrameworkMethod
import java.io.File
import java.lang.reflect.Method
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/** Run by [StartApp]: the launcher and each activity it starts in turn, one PNG and one view-tree dump a screen. */
@RunWith(StartScreens.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartScreens {
    private val out = File("target/start")

    @Test
    fun screens() {
        out.deleteRecursively()
        out.mkdirs()
        // Frames wait for the clock: the splash holds its first frame (keep-on-screen condition) until it finishes.
        ShadowChoreographer.setPaused(true)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The backend stand-in, which the app's environment setting points at before the launcher starts.
        BackendStandIn().start().use { standIn ->
        StandInStart.pointAppAt(standIn)
        val launcher = StartApp.launcherClass(File("src/main/AndroidManifest.xml").readText())
        var intent: Intent? = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, launcher)
        var n = 0
        while (intent != null && n < MAX_SCREENS) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().visible().get()
            StandInStart.settle()
            write(++n, activity)
            intent = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        }
        println("start: $n screen(s) written to ${out.absolutePath}")
        }
    }

    private fun write(n: Int, activity: Activity) {
        val name = "%02d-%s".format(n, activity.javaClass.simpleName)
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, WIDTH, HEIGHT)
        val bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(out, "$name.txt").writeText(buildString { dump(root, 0) })
    }

    private fun StringBuilder.dump(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        append("  ".repeat(depth)).append(view.javaClass.simpleName)
        if (view.id != View.NO_ID) append(" #").append(runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.id.toString()))
        if (view is TextView && view.text.isNotEmpty()) append(" \"").append(view.text).append('"')
        view.contentDescription?.let { append(" [").append(it).append(']') }
        append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1)
    }

    /** Installs the manifest's content providers before the Application's onCreate, as a device does (the
     * start-up provider initialises WorkManager); Robolectric leaves them out unless asked. */
    /**
     * The manifest's content providers installed (the start-up provider initialises WorkManager). The sandbox keeps
     * library statics from test to test: the WorkManager an earlier test's app made (bound to that app and its graph)
     * is dropped, the process lifecycle and the tap debouncer start over, and so is a frame or task Compose's main-thread dispatcher had asked for when the last test ended
     * (it went with that test's looper; waiting for it, every later Compose screen would stay blank).
     */
    class Runner(type: Class<*>) : RobolectricTestRunner(type) {
        override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
            fun field(type: Class<*>, name: String) = sandbox.bootstrappedClass<Any>(type).getDeclaredField(name).apply { isAccessible = true }
            listOf("sDelegatedInstance", "sDefaultInstance").forEach { field(WorkManagerImpl::class.java, it).set(null, null) }
            field(AppInitializer::class.java, "sInstance").set(null, null) // else the start-up provider takes WorkManager as initialised
            // The start-up provider attaches the process lifecycle to this test's app: it starts over, without the earlier
            // apps' observers and activity counts (else it never sees this app come to the foreground).
            val process = field(ProcessLifecycleOwner::class.java, "newInstance").get(null)
            listOf("startedCounter", "resumedCounter").forEach { field(ProcessLifecycleOwner::class.java, it).setInt(process, 0) }
            listOf("pauseSent", "stopSent").forEach { field(ProcessLifecycleOwner::class.java, it).setBoolean(process, true) }
            field(LifecycleRegistry::class.java, "observerMap").set(field(ProcessLifecycleOwner::class.java, "registry").get(process),
                sandbox.bootstrappedClass<Any>(FastSafeIterableMap::class.java).getConstructor().newInstance())
            // The app's tap debouncer remembers taps by time, and each test's clock starts over.
            (field(com.elvodex.util.FeatureFlags::class.java, "lastAllowed").get(null) as MutableMap<*, *>).clear()
            // The push handler registry (an app object) keeps the handlers and services it resolved from the app of the first
            // push or quick reply it handled, an earlier test's, calling that test's stand-in: once initialised, its lazies start over.
            val pushes = sandbox.bootstrappedClass<Any>(com.aa.swipe.push.PushHandlerRegistry::class.java)
            val unsafe = field(sun.misc.Unsafe::class.java, "theUnsafe").get(null) as sun.misc.Unsafe
            if (!unsafe.shouldBeInitialized(pushes)) pushes.declaredFields.filter { it.name.endsWith("\$delegate") }.forEach {
                val create = pushes.getDeclaredMethod("create" + it.name.removeSuffix("\$delegate").replaceFirstChar(Char::uppercaseChar)).apply { isAccessible = true }
                val lazy = it.apply { isAccessible = true }.get(null)
                field(lazy.javaClass, "initializer").set(lazy, { create.invoke(pushes.getField("INSTANCE").get(null)) })
                field(lazy.javaClass, "_value").set(lazy, Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null))
            }
            val main = field(AndroidUiDispatcher::class.java, "Main\$delegate").get(null) as Lazy<*>
            if (main.isInitialized()) {
                val dispatcher = (main.value as CoroutineContext)[ContinuationInterceptor]
                listOf("scheduledFrameDispatch", "scheduledTrampolineDispatch").forEach { field(AndroidUiDispatcher::class.java, it).set(dispatcher, false) }
                listOf("toRunOnFrame", "toRunTrampolined").forEach { (field(AndroidUiDispatcher::class.java, it).get(dispatcher) as MutableCollection<*>).clear() }
            }
            val environment = (sandbox as AndroidSandbox).testEnvironment
            environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
            super.beforeTest(sandbox, method, bootstrappedMethod)
            // This host has no credential manager service (Robolectric's binder for one never answers): as on a device
            // without it, androidx.credentials asks the provider the manifest names (stubs' stand-in for Play services').
            sandbox.bootstrappedClass<Any>(ShadowServiceManager::class.java)
                .getMethod("setServiceAvailability", String::class.java, Boolean::class.javaPrimitiveType).invoke(null, "credential", false)
        }
    }

    private companion object {
        const val MAX_SCREENS = 20
        const val WIDTH = 1080
        const val HEIGHT = 1920
    }
}
