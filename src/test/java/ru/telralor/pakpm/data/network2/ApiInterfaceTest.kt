package ru.telralor.pakpm.data.network2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import ru.renviria.moshelper.AppTest
import ru.telralor.pakpm.data.network2.models.JournalNewRequest
import ru.telralor.pakpm.data.room.entities.OffenseStage
import ru.telralor.pakpm.data.services.AuthenticationService

/** The app's own Retrofit interfaces, as Koin builds them, against the stand-in backend. */
class ApiInterfaceTest : AppTest() {
    @Test
    fun offenseIsListedAndLogoutEndsBothSessions() = runBlocking<Unit> {
        signIn("api", "madi")
        val koin = GlobalContext.get()
        val api = koin.get<ApiInterface>()
        val inspectorApi = koin.get<InspectorApi>()
        val auth = koin.get<AuthenticationService>()
        val madiSession = auth.sessionMadi!!
        val stage = OffenseStage().apply { autoNumber = "А123ВС777"; offenseTypeId = 1; latitude = 55.75 }
        val created = api.createOffenseAsync(JournalNewRequest(ApplicationProvider.getApplicationContext<Context>(), stage, false))
        assertEquals(listOf(created.id), api.journal().map { (it["_id"] as Number).toLong() })
        assertTrue(inspectorApi.checkSession(madiSession))

        auth.logout()
        waitFor("the session to end on the server") { runBlocking { inspectorApi.checkSession(madiSession) }.takeIf { !it } }
        val refused = try { api.journal(); null } catch (e: IOException) { e }
        assertEquals(ApplicationProvider.getApplicationContext<Context>().getString(ru.telralor.pakpm.data.R.string.error_network_forbidden), refused?.message)
        assertFalse(auth.isAuthorized)
    }
}
