/*
 * Builds the network config from a real DynamicUrlPrefs over the application context and checks
 * the platform key it carries.
 */
package app.config.factory

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.config.dynamicurl.DynamicUrlPrefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The network config the app's requests are built with. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkConfigFactoryTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun signInHeadersCarryThePlatformKey() {
        val config = NetworkConfigFactory(DynamicUrlPrefs(context)).createNetworkConfig(context)
        assertEquals("android", config.platformKey)
    }
}
