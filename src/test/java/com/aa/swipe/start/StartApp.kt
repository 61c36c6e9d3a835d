package com.aa.swipe.start

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.JUnitCore
import java.io.File

/**
 * The app's start under Robolectric, its host here: `mvn -B test -Dtest=StartApp` (left out of the default run).
 * Reads the manifest's Application and launcher activity; while the build does not compile them it stops and names
 * them. Else [StartScreens] starts the launcher inside that Application, follows every activity it starts and writes
 * target/start/NN-Activity.png and NN-Activity.txt for each screen.
 */
class StartApp {
    @Test
    fun start() {
        val manifest = File("src/main/AndroidManifest.xml").readText()
        val needed = listOf(applicationClass(manifest), launcherClass(manifest))
        val missing = needed.filter { runCatching { Class.forName(it, false, javaClass.classLoader) }.isFailure }
        val message = "The start needs ${missing.joinToString(" and ")}, which the build does not compile yet " +
            "(see not-built.txt and the README)"
        if (missing.isNotEmpty()) File("target/start").apply { mkdirs() }.resolve("missing.txt").writeText(message + "\n")
        assertTrue(message, missing.isEmpty())
        val result = JUnitCore().run(StartScreens::class.java)
        result.failures.firstOrNull()?.let { throw it.exception }
    }

    companion object {
        fun applicationClass(manifest: String): String =
            Regex("""<application\b[^>]*?android:name="([^"]+)"""").find(manifest)!!.groupValues[1]

        fun launcherClass(manifest: String): String =
            Regex("""<activity\b[^>]*?android:name="([^"]+)"[^>]*>(.*?)</activity>""", RegexOption.DOT_MATCHES_ALL)
                .findAll(manifest).first { "android.intent.category.LAUNCHER" in it.groupValues[2] }.groupValues[1]
    }
}
