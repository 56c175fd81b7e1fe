package ru.renviria.moshelper.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.mapview.MapView
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.renviria.moshelper.AppTest
import ru.renviria.moshelper.R

/** Writing a message as a user does: category, text, a photo from the camera, a place and contacts, then sending it. */
class MessagesCreateTest : AppTest() {

    private fun View.find(test: (View) -> Boolean): View? {
        if (test(this)) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(test)?.let { return it }
        return null
    }

    /** Taps the clickable row that holds [text], as a finger on it would. */
    private fun View.tapText(text: String) {
        var v: View = find { it is TextView && it.isShown && it.text.toString() == text }
            ?: throw AssertionError("no \"$text\" on screen")
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    /** Opens the messages tab, taps the new message button and the first promoted category. */
    fun openForm(): MessagesCreateActivity {
        val main = signIn() as FragmentActivity
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.messages
        waitFor("the new message button") { main.findViewById<View>(R.id.new_message_button) }.performClick()
        val categories = follow(main)
        record(categories, "messages-categories")
        categories.findViewById<ViewGroup>(R.id.promoted_container).getChildAt(0).performClick()
        return follow(categories) as MessagesCreateActivity
    }

    @Test
    fun aMessageWithPhotoAndPlaceIsSent() {
        val form = openForm()
        record(form, "messages-create")
        form.findViewById<EditText>(R.id.body_edit_text).setText("Яма у подъезда")

        // contacts: the sheet, then the name and e-mail dialogs
        for ((row, value) in listOf("Указать имя" to "Иван", "Указать e-mail" to "ivan@example.org")) {
            form.findViewById<View>(R.id.info_layout).performClick()
            ShadowDialog.getLatestDialog().window!!.decorView.tapText(row)
            val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
            (dialog.window!!.decorView.find { it is EditText && it.isShown } as EditText).setText(value)
            dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            waitFor("dialog closed") { true }
        }

        // the place: the map opens in the picker, the user moves it, the address comes from the geocoder
        form.findViewById<View>(R.id.map_container).parent.let { it as ViewGroup }
            .find { it.contentDescription == form.getString(R.string.esoo_custom_address) }!!.performClick()
        val picker = form.findViewById<View>(R.id.esoo_address_picker_view)
        val map = picker.find { it is MapView } as MapView
        map.map.move(CameraPosition(Point(55.7558, 37.6173), 16f, 0f, 0f))
        val address = waitFor("the address") {
            picker.findViewById<TextView>(R.id.address_text_view).text.toString().takeIf { it.isNotBlank() }
        }
        record(form, "messages-create-picker")
        picker.findViewById<View>(R.id.ok_button).performClick()

        // a photo from the camera app, written where the form asked
        shadowOf(form.application).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(form.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } })
        form.findViewById<View>(R.id.add_photo1_button).performClick()
        val shot = shadowOf(form).nextStartedActivityForResult
        val output = shot.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        form.contentResolver.openOutputStream(output)!!.use {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(form).receiveResult(shot.intent, Activity.RESULT_OK, null)
        waitFor("x") { true }
        record(form, "messages-create-filled")
        println("ADDRESS $address")

        shadowOf(form).clickMenuItem(R.string.send)
        waitFor("the message sent") { form.isFinishing.takeIf { it } }
    }
}
