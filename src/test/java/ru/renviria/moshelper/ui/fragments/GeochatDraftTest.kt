package ru.renviria.moshelper.ui.fragments

import android.Manifest
import android.view.View
import android.widget.EditText
import androidx.work.WorkManager
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import ru.renviria.moshelper.AppTest
import ru.renviria.moshelper.R
import ru.telralor.pakpm.data.room.dao.GeochatDao

/** A message written without a network stays a draft in Room until an upload gets through; the launcher queues drafts again. */
class GeochatDraftTest : AppTest() {
    @Test
    fun draftWaitsForTheNetworkAndIsRequeuedAtLaunch() {
        val main = signIn()
        shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val map = openMap(main)
        map.binding.actionsView.findViewById<View>(R.id.main_fab).performClick()
        await("the actions") { map.binding.actionsView.findViewById<View>(R.id.add_message_fab).takeIf { it.isShown } }.performClick()
        val create = await("the new message") { current<MapGeochatCreateFragment>(main) }
        create.onActivityResult(2, android.app.Activity.RESULT_OK, android.content.Intent().putExtra("latitude", 55.75).putExtra("longitude", 37.61))
        create.requireView().findViewById<EditText>(R.id.message_edit_text).setText("Кто занял двор?")
        create.requireView().findViewById<View>(R.id.send_button).performClick()
        await("the map") { current<MapFragment>(main) }

        // No validated network: the draft stays and the server has nothing.
        val dao = GlobalContext.get().get<GeochatDao>()
        val drafts = kotlinx.coroutines.runBlocking { dao.all() }
        assertEquals(listOf("Кто занял двор?"), drafts.map { it.message })
        Thread.sleep(500)
        assertEquals(0, JSONArray(OtherUser(port, "zed").call("GET", "api/geochat")).length())

        // The queue is lost (as when the app's data is restored); the next start queues the draft again.
        WorkManager.getInstance(main).cancelAllWork().result.get()
        validatedNetwork(main)
        launch()
        val sent = await("the message on the server") { JSONArray(OtherUser(port, "zed").call("GET", "api/geochat")).optJSONObject(0) }
        assertEquals("Кто занял двор?", sent.getString("message"))
        assertEquals(0, sent.getInt("type"))
        await("the draft deleted") { kotlinx.coroutines.runBlocking { dao.all() }.takeIf { it.isEmpty() } }
    }
}
