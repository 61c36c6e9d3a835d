package com.aa.swipe.start

import org.junit.Test
import org.junit.runner.JUnitCore

/**
 * The app's start under Robolectric, its host here: `mvn -B test -Dtest=StartApp` (left out of the default run).
 * [StartScreens] starts the manifest's launcher inside its Application, follows every activity it starts and writes
 * target/start/NN-Activity.png and NN-Activity.txt for each screen.
 */
class StartApp {
    @Test
    fun start() {
        val result = JUnitCore().run(StartScreens::class.java)
        result.failures.firstOrNull()?.let { throw it.exception }
    }

    companion object {
        fun launcherClass(manifest: String): String =
            Regex("""<activity\b[^>]*?android:name="([^"]+)"[^>]*>(.*?)</activity>""", RegexOption.DOT_MATCHES_ALL)
                .findAll(manifest).first { "android.intent.category.LAUNCHER" in it.groupValues[2] }.groupValues[1]
    }
}
