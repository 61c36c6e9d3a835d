package com.aa.swipe.network.domains.infrastructure.service

import android.app.Application
import backend.BackendStandIn
import com.aa.swipe.network.StandInNetwork
import com.aa.swipe.network.domains.infrastructure.moshi.AdUnitNamesAdapter
import com.aa.swipe.network.domains.infrastructure.moshi.FirebasePerfAdapter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClientConfigurationServiceTest {
    private val standIn = BackendStandIn().start()
    private val network = StandInNetwork(standIn)

    @After
    fun stop() = standIn.close()

    @Test
    fun namedConfigurationsAreReadForThisApp() = runBlocking {
        val names = listOf("googleAdUnitIDs", "appSettings")
        val response = network.service<ClientConfigurationService>().fetchClientConfiguration(names)
        assertTrue(response.isSuccessful)
        val configurations = response.body!!.configurations!!
        assertEquals(names, configurations.map { it.key })

        val adUnits = AdUnitNamesAdapter("swipe").fromJson(configurations.first { it.key == "googleAdUnitIDs" }.json)
        assertTrue(adUnits.swiperAdUnit!!.isNotBlank())
        assertEquals(false, FirebasePerfAdapter("swipe").fromJson(configurations.first { it.key == "appSettings" }.json).performanceEnabled)
        // Another app's entry in the same document is not this app's value.
        assertEquals(null, AdUnitNamesAdapter("other").fromJson(configurations.first { it.key == "googleAdUnitIDs" }.json).swiperAdUnit)
    }
}
