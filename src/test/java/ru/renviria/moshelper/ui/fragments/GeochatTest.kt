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
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.renviria.moshelper.AppTest
import ru.renviria.moshelper.R
import ru.renviria.moshelper.ui.LocationPickerActivity
import java.io.File

class GeochatTest : AppTest() {
    fun step(name: String, block: () -> Unit) {
        try { block(); println("STEP OK $name") } catch (e: Throwable) { println("STEP FAIL $name: $e"); e.printStackTrace(System.out) }
    }

    @Test
    fun explore() {
        val main = signIn()
        validatedNetwork(main)
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val pm = shadowOf(main.packageManager)
        val camera = ComponentName("com.example.camera", "Camera")
        pm.addActivityIfNotPresent(camera)
        pm.addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        val map = openMap(main)
        val actions = map.binding.actionsView
        actions.findViewById<View>(R.id.main_fab).performClick()
        await("open") { Thread.sleep(500); true }
        actions.findViewById<View>(R.id.add_problem_fab).performClick()
        val types = await("types") { current<MapProblemTypeFragment>(main) }
        println("TYPES " + record(main, "problem-types"))
        step("pick type") {
            val list = types.requireView().findViewById<RecyclerView>(R.id.recycler_view) ?: (types.requireView() as? RecyclerView)
            println("LIST $list")
            list!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        }
        val create = await("create") { current<MapGeochatCreateFragment>(main) }
        println("CREATE " + record(main, "create-problem"))
        step("type") { create.requireView().findViewById<EditText>(R.id.message_edit_text).setText("Яма у дома") }
        step("photo") {
            create.requireView().findViewById<View>(R.id.add_photo_button).performClick()
            val request = shadowOf(main).nextStartedActivityForResult
            println("PHOTO REQ ${request?.intent}")
            val out = request.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            println("OUT $out")
            main.contentResolver.openOutputStream(out)!!.use { Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent())
            await("photo") { Thread.sleep(300); true }
            println("PHOTOS " + create.requireView().findViewById<View>(R.id.image_attachments_view))
        }
        step("place") {
            create.requireView().findViewById<View>(R.id.location_layout).performClick()
            val request = shadowOf(main).nextStartedActivityForResult
            println("PLACE REQ ${request?.intent}")
            val picker = Robolectric.buildActivity(LocationPickerActivity::class.java, request.intent).setup().get()
            picker.findViewById<com.yandex.mapkit.mapview.MapView>(R.id.map_view).map.move(com.yandex.mapkit.map.CameraPosition(com.yandex.mapkit.geometry.Point(55.7601, 37.6185), 16f, 0f, 0f))
            await("address") { Thread.sleep(300); true }
            println("PICKER " + record(picker, "picker"))
            picker.findViewById<View>(R.id.complete_button).performClick()
            val result = shadowOf(picker)
            println("PICKED ${result.resultCode} ${result.resultIntent?.extras}")
            shadowOf(main).receiveResult(request.intent, result.resultCode, result.resultIntent)
            await("address") { Thread.sleep(1500); true }
            println("CREATE2 " + record(main, "create-problem-filled"))
        }
        step("send") {
            create.requireView().findViewById<View>(R.id.send_button).performClick()
            await("sent") { Thread.sleep(2000); true }
            println("AFTER SEND " + shown(main).map { it.javaClass.simpleName } + record(main, "after-send"))
            repeat(10) { println("WORK " + androidx.work.WorkManager.getInstance(main).getWorkInfosByTag("geochat_upload").get()); Thread.sleep(500); org.robolectric.shadows.ShadowLooper.idleMainLooper() }
            println("SERVER " + OtherUser(port, "zed").call("GET", "api/geochat"))
        }
    
        step("thread") {
            OtherUser(port, "carol").geochat(0, "Где парковка?", 55.74, 37.60)
            val map = openMap(main)
            map.viewModel.isGeochatListLayerEnabled.value = true
            map.viewModel.reload()
            Thread.sleep(1000); ShadowLooper.idleMainLooper(); println("PM " + map.binding.mapView.placemarks().map { it.userData } + " " + map.viewModel.discussions.value + map.viewModel.problems.value + map.viewModel.isLoading.value)
            await("geochats") { Thread.sleep(300); map.binding.mapView.placemarks().filter { it.userData is ru.telralor.pakpm.data.models.GeochatObject }.takeIf { it.size == 2 } }
            val target = map.binding.mapView.placemarks().first { (it.userData as? ru.telralor.pakpm.data.models.GeochatObject)?.message == "Где парковка?" }
            map.binding.mapView.tapAt(target.geometry)
            val dialog = await("dialog") { current<ru.renviria.moshelper.ui.dialog.MapGeochatDialogFragment>(main)?.takeIf { it.dialog?.findViewById<View>(R.id.more_button)?.isShown == true } }
            dialog.dialog!!.findViewById<View>(R.id.more_button).performClick()
            val thread = await("thread") { current<GeochatFragment>(main) }
            await("load") { Thread.sleep(500); true }
            println("THREAD " + record(main, "thread"))
            val root = thread.requireView()
            root.findViewById<View>(R.id.thumb_up_image_view).performClick()
            await("like") { Thread.sleep(800); true }
            root.findViewById<View>(R.id.report_spam_image_view).performClick()
            await("spam") { Thread.sleep(800); true }
            println("THREAD2 " + record(main, "thread-liked"))
            val input = root.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.comment_input_layout)
            input.editText!!.setText("Во дворе")
            root.findViewById<View>(R.id.send_image_view).performClick()
            await("comment") { Thread.sleep(800); true }
            println("THREAD3 " + record(main, "thread-commented"))
            println("SERVER2 " + OtherUser(port, "zed").call("GET", "api/geochat/${(target.userData as ru.telralor.pakpm.data.models.GeochatObject).id}"))
        }
    }
}
