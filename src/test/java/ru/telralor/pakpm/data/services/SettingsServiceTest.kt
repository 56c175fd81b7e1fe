package ru.telralor.pakpm.data.services

import androidx.test.core.app.ApplicationProvider
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import ru.telralor.pakpm.data.common.MessageCategories
import ru.telralor.pakpm.data.idleMainUntil
import ru.telralor.pakpm.data.localServer
import ru.telralor.pakpm.data.startNetworkKoin

@RunWith(RobolectricTestRunner::class)
class SettingsServiceTest {
    private val server = localServer()
    private val koin = startNetworkKoin(server)

    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
    }

    @Test
    fun loadsWhatTheServerSends() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/api/settings" -> MockResponse().setBody("""{"gps_taskszone_max_distance":55,"capture_video_length":20,"offense_max_distance":120}""")
                "/api/settings/dictionaries" -> MockResponse().setBody("""{
                    "offense_types":[{"_id":7,"title":"Parking on a lawn","hidden":false}],
                    "offense_statuses":[{"_id":3,"state":2,"title":"Fined"}],
                    "message_categories":[{"id":12,"name":"Roads"}],
                    "options":["tracker"]}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        val messageCategories = MessageCategories(ApplicationProvider.getApplicationContext())
        var updated = false
        SettingsService.addCallback(object : SettingsService.Callback {
            override fun onSettingsUpdated() {
                updated = true
            }
        }.also { callback = it })

        SettingsService.init(
            ApplicationProvider.getApplicationContext(), koin.get(), koin.get(), koin.get(),
            koin.get(), messageCategories, false
        )
        idleMainUntil { updated }

        assertEquals(true, updated)
        assertEquals(55, SettingsService.gpsTaskszoneMaxDistance)
        assertEquals(20, SettingsService.getCaptureVideoLength())
        assertEquals(120, SettingsService.offenseMaxDistance)
        assertEquals("Parking on a lawn", SettingsService.offenseTypes[7]?.title)
        assertEquals(2, SettingsService.getOffenseStatuses()[3]?.state)
        assertEquals(true, SettingsService.options.isTrackingEnabled)
        assertEquals("Roads", messageCategories.getCategoryById(12)?.name)
    }

    // Callbacks are held weakly; the test keeps its own.
    private var callback: SettingsService.Callback? = null
}
