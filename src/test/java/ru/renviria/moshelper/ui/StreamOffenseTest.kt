package ru.renviria.moshelper.ui

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.test.core.app.ApplicationProvider
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.renviria.moshelper.App
import ru.renviria.moshelper.R
import ru.renviria.moshelper.ui.dialog.MapStreamOffenseDialogFragment
import ru.renviria.moshelper.ui.fragments.OtherUser
import ru.renviria.moshelper.ui.fragments.await
import ru.renviria.moshelper.ui.fragments.openMap
import ru.renviria.moshelper.ui.fragments.placemarks
import ru.renviria.moshelper.ui.fragments.shown
import ru.renviria.moshelper.ui.fragments.tapAt
import ru.renviria.moshelper.ui.fragments.toggle
import ru.telralor.helper.backend.BackendServer
import ru.telralor.pakpm.data.network2.models.StreamOffense
import ru.telralor.pakpm.data.room.dao.OffenseStagesDao
import ru.telralor.pakpm.data.services.SettingsService

/** Shared stream offenses: started by one user, joined by another from the map or the number search, completed or closed. */
abstract class StreamOffenseTest : FixationTest() {

    /** A stream that [login] started at [lat], [lon]: a car parked on the pavement, its plate and its first photo. */
    fun stream(login: String, number: String, lat: Double = 55.754, lon: Double = 37.63): Long {
        val photo = PictureCamera.picture().toRequestBody("image/jpeg".toMediaType())
        return OtherUser(port, login).call("POST", "api/stream/add", MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("meta", """{"offense_type_id":1,"auto_number":"$number","coordinates":[$lat,$lon]}""")
            .addFormDataPart("number_photo", "number_plate.jpg", photo).addFormDataPart("photo", "photo1.jpg", photo).build()).trim('"').toLong()
    }

    fun streamState(id: Long) = BackendServer.state("streams")["$id"]["state"].asText()

    /** Opens the stream's sheet from the map as the user taps its mark. */
    fun streamSheet(main: Activity, id: Long, number: String): MapStreamOffenseDialogFragment {
        val map = openMap(main)
        if (map.viewModel.isStreamOffenseListLayerEnabled.value != true) map.toggle(R.id.stream_offense_list_layer_switch)
        val mark = await("the stream on the map") { map.binding.mapView.placemarks().firstOrNull { (it.userData as? StreamOffense)?.id == id } }
        map.binding.mapView.tapAt(mark.geometry)
        val sheet = await("its sheet") { shown(main).filterIsInstance<MapStreamOffenseDialogFragment>().firstOrNull() }
        await("its data") { sheet.dialog?.window?.decorView?.let { find(it, number.substring(1, 4)) } }
        return sheet
    }

    fun find(root: View, text: String) = all(root, android.widget.TextView::class.java).firstOrNull { it.text.toString() == text }

    fun tap(dialog: Dialog, text: String) = find(dialog.window!!.decorView, text)!!.performClick()

    /** Signs in on a device where the app may use GPS. */
    fun signedIn(): Activity {
        shadowOf(ApplicationProvider.getApplicationContext<App>()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        return signIn()
    }

    /** A fresh GPS fix (the map's moves have run the clock on since the last one). */
    fun now(lat: Double, lon: Double) {
        fixes = android.os.SystemClock.elapsedRealtimeNanos() / 3_000_000_000L
        at(lat, lon)
    }

    fun dao() = GlobalContext.get().get<OffenseStagesDao>()
}

class StreamCreateTest : StreamOffenseTest() {
    @Test
    fun streamIsCreatedFromTheWaitingPhotoScreen() {
        val photo = recognise("Стоянка на тротуаре", "Е321КХ77")
        // The first photo starts the type's wait; the screen offers to hand the car to the stream.
        repeat(600) { if (stage()?.state != 10.toShort()) { at(55.75, 37.62); Thread.sleep(30) } }
        record(photo, "stream-await")
        val button = waitFor("the stream button") { find(photo, "Фиксация по потоку")?.takeIf { it.isShown } }
        button.performClick()
        waitFor("the photo screen closes") { if (photo.isFinishing) true else null }
        val stream = BackendServer.state("streams").single()
        assertEquals("Е321КХ77", stream["autoNumber"].asText())
        assertEquals(setOf("number_photo", "photo"), stream["media"].fieldNames().asSequence().toSet())
        // The user goes on with a new fixation of the same type: its number comes next.
        val next = runBlocking { dao().justStarted() }.single()
        assertEquals(1 to 3.toShort(), next.offenseTypeId to next.state)
        assertEquals(AutoNumberDetectActivity::class.java.name, waitFor("the number screen") { shadowOf(photo).nextStartedActivity }.component!!.className)
    }
}

class StreamJoinFromMapTest : StreamOffenseTest() {
    @Test
    fun streamIsJoinedFromTheMap() {
        val id = stream("carol", "О777ОО77")
        val main = signedIn()
        val sheet = streamSheet(main, id, "О777ОО77")
        record(sheet.dialog!!, "stream-sheet")
        tap(sheet.dialog!!, "Продолжить фиксацию")
        assertEquals(AutoPhotoActivity::class.java.name, waitFor("the photo screen") { shadowOf(main).nextStartedActivity }.component!!.className)
        val stage = runBlocking { dao().streamStages() }.single()
        assertEquals(listOf<Any?>(id, 50.toShort(), 1, "О777ОО77"), listOf(stage.streamId, stage.state, stage.photoCount, stage.autoNumber))
        // The photos to come follow the stream's photo of the car.
        assertTrue(stage.streamFirstPhoto!!.endsWith("/media/" + BackendServer.state("streams")["$id"]["media"]["photo"].asLong()))
    }
}

class StreamJoinFromSearchTest : StreamOffenseTest() {
    @Test
    fun streamIsJoinedFromTheNumberSearch() {
        val id = stream("carol", "Т555ТТ77", 55.75, 37.62)
        recognise("Стоянка на тротуаре", "Т555ТТ77")
        val stage = runBlocking { dao().streamStages() }.single()
        assertEquals(listOf<Any?>(id, 50.toShort(), 1), listOf(stage.streamId, stage.state, stage.photoCount))
        assertTrue(BackendServer.state("streams")["$id"]["joined"].size() == 1)
    }
}

class StreamCompleteTest : StreamOffenseTest() {
    @Test
    fun joinedStreamIsCompleted() {
        val id = stream("carol", "Х111ХХ77", 55.75, 37.62)
        val photo = recognise("Стоянка на тротуаре", "Х111ХХ77")
        // The photo timer takes the type's two remaining photos; the stream's confirm sheet follows.
        fun sheet() = ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.send_button)?.takeIf { it.isShown }
        repeat(1500) { if (sheet() == null) { at(55.75, 37.62); Thread.sleep(30) } }
        val send = sheet()!!
        record(ShadowDialog.getLatestDialog(), "stream-confirm")
        send.performClick()
        waitFor("the photo screen closes") { if (photo.isFinishing) true else null }
        assertEquals("completed", streamState(id))
        val offense = server("api/journal").single()
        assertEquals("Х111ХХ77", offense["auto_number"].asText())
        // The stream's plate close-up and photo, and the two taken now.
        assertEquals(4, offense["photos"].size())
        assertTrue(shadowOf(ApplicationProvider.getApplicationContext<App>()).broadcastIntents.any { it.action == "ru.telralor.helper.StreamFixationSent" })
    }
}

class StreamGoneTest : StreamOffenseTest() {
    @Test
    fun carIsMarkedGoneNearIt() {
        val id = stream("carol", "К222КК77")
        val main = signedIn()
        val sheet = streamSheet(main, id, "К222КК77")
        now(55.754, 37.63)
        tap(sheet.dialog!!, "Машины нет на месте")
        await("the sheet closes") { if (sheet.isAdded) null else true }
        assertEquals("gone", streamState(id))
    }
}

class StreamGoneDistanceTest : StreamOffenseTest() {
    /** Far from the car (about 800 m) only an experienced user may mark it gone. */
    @Test
    fun farFromTheCarOnlyAnExperiencedUserMarksItGone() {
        val id = stream("carol", "М333ММ77")
        val main = signedIn()
        val sheet = streamSheet(main, id, "М333ММ77")
        now(55.75, 37.62)
        tap(sheet.dialog!!, "Машины нет на месте")
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Выставить отметку"))
        Thread.sleep(300)
        assertEquals("active", streamState(id))

        // The server makes the account experienced (its sign-in page grants rights), and the app loads its options again.
        (URL("http://127.0.0.1:$port/auth/login?login=user&access=giveAdvice").openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }.responseCode
        SettingsService.reload()
        waitFor("the option") { SettingsService.options.isGiveAdviceSettingsEnabled.takeIf { it } }
        tap(sheet.dialog!!, "Машины нет на месте")
        await("the sheet closes") { if (sheet.isAdded) null else true }
        assertEquals("gone", streamState(id))
    }
}
