package ru.telralor.pakpm.data.di

import androidx.test.core.app.ApplicationProvider
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import ru.telralor.pakpm.data.common.ServerTime
import ru.telralor.pakpm.data.localServer
import ru.telralor.pakpm.data.network.base.BaseRequest
import ru.telralor.pakpm.data.network2.ApiInterface
import ru.telralor.pakpm.data.services.AuthenticationService
import ru.telralor.pakpm.data.startNetworkKoin

@RunWith(RobolectricTestRunner::class)
class NetworkModuleTest {
    private val server = localServer()
    private val koin = startNetworkKoin(server)
    private val auth = koin.get<AuthenticationService>()

    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
    }

    @Test
    fun identityHeadersGoOutAndA403LogsTheUserOut() = runBlocking {
        val url = server.url("").toString().trimEnd('/')
        BaseRequest.init(ApplicationProvider.getApplicationContext(), url, false, ServerTime(ApplicationProvider.getApplicationContext()), auth, "agent/1", "device-1")
        auth.session = "session-1"
        val api = koin.get<ApiInterface>()

        server.enqueue(MockResponse().setBody("""{"code":"ABC123"}"""))
        assertEquals("ABC123", api.getFriendCodeAsync().code)
        val sent = server.takeRequest()
        assertEquals("/api/friendcode", sent.path)
        assertEquals("session-1", sent.getHeader("X-Session-ID"))
        assertEquals("device-1", sent.getHeader("X-Device-ID"))
        assertEquals("agent/1", sent.getHeader("User-Agent"))

        server.enqueue(MockResponse().setResponseCode(403))
        server.enqueue(MockResponse())
        try {
            api.getFriendCodeAsync()
            fail("a 403 must fail the call")
        } catch (expected: IOException) {
        }
        assertFalse(auth.isAuthorized)
        server.takeRequest()
        // The logout request still carries the session it ends.
        val logout = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("DELETE /api/auth", "${logout.method} ${logout.path}")
        assertEquals("session-1", logout.getHeader("X-Session-ID"))
    }
}
