package ru.telralor.pakpm.data

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.net.InetAddress
import okhttp3.mockwebserver.MockWebServer
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import ru.telralor.pakpm.data.di.deviceIdQualifier
import ru.telralor.pakpm.data.di.isDebugQualifier
import ru.telralor.pakpm.data.di.networkModule
import ru.telralor.pakpm.data.di.propertyServerUrl
import ru.telralor.pakpm.data.di.userAgentQualifier
import ru.telralor.pakpm.data.models.CrashAnalytics
import ru.telralor.pakpm.data.services.AuthenticationService

/**
 * A MockWebServer on this machine (127.0.0.1).
 */
fun localServer() = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }

/**
 * Koin with networkModule as App starts it, both server addresses pointed at [server], and
 * AuthenticationService built as dataModule builds it. Crash reporting (Firebase, which does not
 * start under Robolectric) is left out.
 */
fun startNetworkKoin(server: MockWebServer): Koin {
    System.setProperty("inspector_url", server.url("/").toString())
    return startKoin {
        androidContext(ApplicationProvider.getApplicationContext())
        properties(mapOf(propertyServerUrl to server.url("/").toString()))
        modules(networkModule, module {
            single(isDebugQualifier) { false }
            single(deviceIdQualifier) { "device-1" }
            single(userAgentQualifier) { "agent/1" }
            single { AuthenticationService(androidContext(), getKoin(), debugMode = get(isDebugQualifier)) }
            single<CrashAnalytics> {
                object : CrashAnalytics {
                    override fun setCustomKey(key: String, value: Boolean) {}
                    override fun setCustomKey(key: String, value: Double) {}
                    override fun setCustomKey(key: String, value: Float) {}
                    override fun setCustomKey(key: String, value: Int) {}
                    override fun setCustomKey(key: String, value: Long) {}
                    override fun setCustomKey(key: String, value: String) {}
                    override fun recordException(ex: Throwable) {}
                }
            }
        })
    }.koin
}

/**
 * Runs what is posted to the main looper until [done] holds (at most five seconds).
 */
fun idleMainUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 5_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
