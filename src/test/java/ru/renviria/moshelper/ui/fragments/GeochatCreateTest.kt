package ru.renviria.moshelper.ui.fragments

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.mapview.MapView
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.renviria.moshelper.AppTest
import ru.renviria.moshelper.R
import ru.renviria.moshelper.ui.LocationPickerActivity
import ru.renviria.moshelper.ui.view.ImageAttachmentsView
import ru.telralor.pakpm.data.room.dao.GeochatDao

/** A new problem from the map's action view: type, text, photo, place from the location picker, upload by the worker. */
// A phone's height, so the screenshots show the whole form.
@org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp")
class GeochatCreateTest : AppTest() {
    @Test
    fun problemWithPhotoAndPlaceReachesTheServer() {
        val main = signIn()
        validatedNetwork(main)
        // The user allows the camera and location (a permission request left unanswered would take the camera's result).
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val camera = ComponentName("com.example.camera", "Camera")
        shadowOf(main.packageManager).addActivityIfNotPresent(camera)
        shadowOf(main.packageManager).addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        val map = openMap(main)
        map.binding.actionsView.findViewById<View>(R.id.main_fab).performClick()
        await("the actions") { map.binding.actionsView.findViewById<View>(R.id.add_problem_fab).takeIf { it.isShown } }.performClick()
        val types = await("the problem types") { current<MapProblemTypeFragment>(main) }
        record(main, "geochat-problem-types")
        await("the first type") { types.requireView().findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(0) }.itemView.performClick()
        val create = await("the new problem") { current<MapGeochatCreateFragment>(main) }
        val view = create.requireView()

        view.findViewById<View>(R.id.add_photo_button).performClick()
        val shot = shadowOf(main).nextStartedActivityForResult
        val photo = shot.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        main.contentResolver.openOutputStream(photo)!!.use { Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(main).receiveResult(shot.intent, Activity.RESULT_OK, Intent())
        await("the photo") { view.findViewById<ImageAttachmentsView>(R.id.image_attachments_view).photos.value?.takeIf { it.size == 1 } }

        // An empty text is refused and the screen stays.
        view.findViewById<View>(R.id.send_button).performClick()
        assertTrue(await("the refusal") { record(main, "geochat-empty").takeIf { "Напишите текст" in it } }.isNotEmpty())
        assertEquals(create, current<MapGeochatCreateFragment>(main))
        view.findViewById<EditText>(R.id.message_edit_text).setText("Яма у дома")

        // The place: the picker opens, the user moves the map under its pin and confirms.
        view.findViewById<View>(R.id.location_layout).performClick()
        val pick = shadowOf(main).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(LocationPickerActivity::class.java, pick.intent).setup().get()
        picker.findViewById<MapView>(R.id.map_view).map.move(CameraPosition(Point(55.7601, 37.6185), 16f, 0f, 0f))
        val nearest = JSONArray(OtherUser(port, "zed").call("GET", "api/geocode?lat=55.7601&lon=37.6185&results=1")).getJSONObject(0).getString("title")
        await("the picker's address") { record(picker, "geochat-picker").takeIf { nearest in it } }
        picker.findViewById<View>(R.id.complete_button).performClick()
        assertEquals(55.7601, shadowOf(picker).resultIntent.getDoubleExtra("latitude", 0.0), 1e-9)
        shadowOf(main).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        await("the address") { record(main, "geochat-problem").takeIf { nearest in it } }

        view.findViewById<View>(R.id.send_button).performClick()
        await("the map") { current<MapFragment>(main) }
        val sent = await("the problem on the server") {
            JSONArray(OtherUser(port, "zed").call("GET", "api/geochat")).optJSONObject(0)
        }
        assertEquals(1, sent.getInt("type"))
        assertEquals("Яма у дома", sent.getString("message"))
        assertEquals(55.7601, sent.getJSONArray("location").getDouble(0), 1e-9)
        assertEquals(1, sent.getJSONArray("photos").length())
        // The worker deletes the draft once the server has it.
        await("the draft deleted") { kotlinx.coroutines.runBlocking { GlobalContext.get().get<GeochatDao>().all() }.takeIf { it.isEmpty() } }
    }
}
