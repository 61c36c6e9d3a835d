/*
 * Fetches the client configuration through the app graph's infrastructureConfigRepository against
 * the backend that AppNetwork starts. It checks four of its entries: both ad unit ids, the
 * performance-monitoring flag, and the ordered list of sensitive attribute types.
 */
package com.aa.swipe.network.domains.infrastructure.repo

import attributes.AttributeType
import com.aa.swipe.network.AppNetwork
import com.aa.swipe.start.StartScreens
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The app graph's client-configuration repository reads this app's entries of the backend's documents. */
@RunWith(StartScreens.Runner::class)
class AppConfigLoaderTest {
    private val network = AppNetwork()

    @After
    fun stop() = network.close()

    @Test
    fun theClientConfigurationIsReadForThisApp() = runBlocking {
        // Each entry of the config is read through its value property.
        val config = network.graph.infrastructureConfigRepository.fetchConfig()!!
        assertEquals("swiper-ad-unit", config.swiperAdUnit.value)
        assertEquals("banner-ad-unit", config.bannerAdUnit.value)
        assertEquals(false, config.firebasePerformanceEnabled.value)
        assertEquals(listOf(AttributeType.Denominations, AttributeType.Religiosity), config.sensitiveDataAttributeTypes.value)
    }
}
