package ru.telralor.pakpm.data.common

import androidx.test.core.app.ApplicationProvider
import kotlin.math.abs
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import ru.telralor.pakpm.data.idleMainUntil
import ru.telralor.pakpm.data.localServer
import ru.telralor.pakpm.data.network.TimeRequest
import ru.telralor.pakpm.data.network.base.BaseRequest
import ru.telralor.pakpm.data.services.AuthenticationService
import ru.telralor.pakpm.data.startNetworkKoin

@RunWith(RobolectricTestRunner::class)
class ServerTimeTest {
    private val server = localServer()
    private val koin = startNetworkKoin(server)

    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
    }

    @Test
    fun timeRequestSetsTheOffsetToTheServerClock() {
        val serverTime = ServerTime(ApplicationProvider.getApplicationContext())
        BaseRequest.init(
            ApplicationProvider.getApplicationContext(), server.url("").toString().trimEnd('/'), false,
            serverTime, koin.get<AuthenticationService>(), "agent/1", "device-1"
        )
        // The server clock runs one hour ahead; "now" is in seconds.
        val hourAhead = System.currentTimeMillis() / 1000 + 3600
        server.enqueue(MockResponse().setBody("""{"now":$hourAhead}"""))

        TimeRequest().send()

        assertEquals("/api/time", server.takeRequest().path)
        idleMainUntil { abs(serverTime.realTime - System.currentTimeMillis() - 3_600_000) < 5_000 }
        assertTrue(abs(serverTime.realTime - System.currentTimeMillis() - 3_600_000) < 5_000)
    }
}
