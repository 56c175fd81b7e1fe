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
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import android.graphics.BitmapFactory
import org.junit.Test
import org.robolectric.shadows.ShadowLooper
import ru.renviria.moshelper.ui.fragments.pullToRefresh
import ru.renviria.moshelper.util.preferences.AppPreferences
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

    private lateinit var main: Activity

    /** Opens the messages tab, taps the new message button and the first promoted category. */
    private fun openForm(): MessagesCreateActivity {
        // AppPreferences outlives the test's app in this JVM; a new user has no contacts yet
        AppPreferences.apply { esooName = ""; esooEmail = ""; esooPhone = ""; esooPostal = "" }
        main = signIn()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.messages
        waitFor("the new message button") { main.findViewById<View>(R.id.new_message_button) }.performClick()
        val categories = follow(main)
        categories.findViewById<ViewGroup>(R.id.promoted_container).getChildAt(0).performClick()
        return follow(categories) as MessagesCreateActivity
    }

    /** Fills one contact through the contacts sheet and its edit dialog. */
    private fun MessagesCreateActivity.contact(row: String, value: String) {
        findViewById<View>(R.id.info_layout).performClick()
        ShadowDialog.getLatestDialog().window!!.decorView.tapText(row)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        (dialog.window!!.decorView.find { it is EditText && it.isShown } as EditText).setText(value)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
    }

    /** Opens the place picker from the form's map, moves the map there and confirms the address found. */
    private fun MessagesCreateActivity.pickPlace(point: Point): String {
        findViewById<View>(R.id.map_container).parent.let { it as ViewGroup }
            .find { it.contentDescription == getString(R.string.esoo_custom_address) }!!.performClick()
        val picker = findViewById<View>(R.id.esoo_address_picker_view)
        (picker.find { it is MapView } as MapView).map.move(CameraPosition(point, 16f, 0f, 0f))
        val address = waitFor("the address") {
            picker.findViewById<TextView>(R.id.address_text_view).text.toString().takeIf { it.isNotBlank() }
        }
        record(this, "messages-create-picker")
        picker.findViewById<View>(R.id.ok_button).performClick()
        return address
    }

    private fun MessagesCreateActivity.send() {
        shadowOf(this).clickMenuItem(R.string.send)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aMessageWithPhotoAndPlaceIsSentAndListed() {
        val form = openForm()
        form.findViewById<EditText>(R.id.body_edit_text).setText("Яма у подъезда")
        form.contact("Указать имя", "Иван")
        form.contact("Указать e-mail", "ivan@example.org")
        form.contact("Указать телефон", "9161234567")
        val address = form.pickPlace(Point(55.7558, 37.6173))

        // a photo from the camera app, written where the form asked
        shadowOf(form.application).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(form.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } })
        form.findViewById<View>(R.id.add_photo1_button).performClick()
        val shot = shadowOf(form).nextStartedActivityForResult
        form.contentResolver.openOutputStream(shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!.use {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(form).receiveResult(shot.intent, Activity.RESULT_OK, null)
        ShadowLooper.idleMainLooper()
        record(form, "messages-create-filled")

        form.send()
        waitFor("the message sent") { form.isFinishing.takeIf { it } }
        // the next message starts without this one's place: its picker is back at the draft's default
        val next = org.robolectric.Robolectric.buildActivity(MessagesCreateActivity::class.java, form.intent).setup().get()
        assertEquals("г.Москва", next.findViewById<View>(R.id.esoo_address_picker_view).findViewById<TextView>(R.id.address_text_view).text.toString())
        next.finish()

        // back on the list, pulled to reload: the message, and in its details the place and the photo the server keeps
        pullToRefresh(main)
        val list = main.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor("the message in the list") { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); list.takeIf { it.childCount == 1 } }
        (list.getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        val details = waitFor("the details") { main.findViewById<View>(R.id.content_layout) }
        waitFor("the place") { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); details.find { it is TextView && it.isShown && it.text.toString() == address } }
        details.find { it is TextView && it.text.toString() == "Яма у подъезда" }!!
        assertTrue(main.findViewById<View>(R.id.attachment1_drawee).isShown)
        record(main, "messages-sent-details")

        // what the server keeps: the form's fields, and the camera's photo
        val http = URL("http://127.0.0.1:$port/api/messages").openConnection() as HttpURLConnection
        http.setRequestProperty("X-Session-ID", main.getSharedPreferences("session", 0).getString("session", null))
        val row = JSONObject(http.inputStream.reader().readText()).getJSONArray("rows").getJSONObject(0)
        assertEquals(listOf("1", "Дороги", "Яма у подъезда", "Иван", "ivan@example.org", "916 123-45-67", address),
            listOf("category", "title", "message", "name", "email", "phone", "address").map { row.getString(it) })
        val photo = URL(row.getJSONArray("files").getJSONObject(0).getString("full")).openStream().use { BitmapFactory.decodeStream(it) }
        assertEquals(64 to 48, photo.width to photo.height)
    }

    @Test
    fun theFormRefusesAMessageWithoutTextOrAWayToAnswer() {
        val form = openForm()
        fun refusal(): String {
            form.send()
            assertFalse(form.isFinishing)
            return ShadowToast.getTextOfLatestToast().also {
                ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS) // a long toast goes before the next shows
            }
        }
        assertEquals("Введите текст сообщения", refusal())
        form.findViewById<EditText>(R.id.body_edit_text).setText("Не горят фонари")
        // the place starts at the draft's default (the city centre), so contacts come next
        assertEquals("Заполните личные данные", refusal())
        // a name alone leaves the answer nowhere to go; a postal address is enough
        form.contact("Указать имя", "Иван")
        assertEquals("Заполните личные данные", refusal())
        form.contact("Указать почтовый адрес", "101000, Москва")
        form.send()
        waitFor("the message sent") { form.isFinishing.takeIf { it } }
    }
}
