package ru.renviria.moshelper.ui.fragments

import android.Manifest
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.renviria.moshelper.AppTest
import ru.renviria.moshelper.R
import ru.renviria.moshelper.ui.dialog.MapGeochatDialogFragment
import ru.renviria.moshelper.ui.viewmodel.GeochatViewModel
import ru.telralor.pakpm.data.models.GeochatObject

/** A discussion's thread, opened from its summary on the map: like, report, comment, the author's profile. */
class GeochatThreadTest : AppTest() {
    @Test
    fun threadIsLikedReportedAndCommented() {
        val carol = OtherUser(port, "carol")
        val id = carol.geochat(0, "Где парковка?", 55.74, 37.60).getLong("id")
        val main = signIn()
        shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val map = openMap(main)
        map.toggle(R.id.geochat_list_layer_switch)
        val placemark = await("the discussion") { map.binding.mapView.placemarks().firstOrNull { (it.userData as? GeochatObject)?.id == id } }
        map.binding.mapView.tapAt(placemark.geometry)
        val summary = await("its summary") { current<MapGeochatDialogFragment>(main)?.dialog?.findViewById<View>(R.id.more_button)?.takeIf { it.isShown } }
        summary.performClick()
        val thread = await("the thread") { current<GeochatFragment>(main) }
        val root = thread.requireView()
        await("the message") { record(main, "geochat-thread").takeIf { "Где парковка?" in it && "carol" in it } }

        root.findViewById<View>(R.id.thumb_up_image_view).performClick()
        root.findViewById<View>(R.id.report_spam_image_view).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        root.findViewById<TextInputLayout>(R.id.comment_input_layout).editText!!.setText("Во дворе")
        root.findViewById<View>(R.id.send_image_view).performClick()
        await("the comment") { record(main, "geochat-thread-commented").takeIf { "Во дворе" in it && "+1" in it } }

        val server = await("the server's thread") { JSONObject(carol.call("GET", "api/geochat/$id")).takeIf { it.getJSONArray("comments").length() == 1 } }
        assertEquals(1, server.getInt("likes"))
        assertEquals("Во дворе", server.getJSONArray("comments").getJSONObject(0).getString("message"))
        val mine = JSONObject(OtherUser(port, "user").call("GET", "api/geochat/$id"))
        assertTrue("reported by the user", mine.getBoolean("isReported"))
        assertEquals(1, mine.getInt("yourlike"))

        root.findViewById<View>(R.id.name_text_view).performClick()
        val profile = await("carol's profile") { current<FriendProfileFragment>(main) }
        assertEquals(carol.id.toInt(), profile.requireArguments().getInt("id"))
    }
}

/** A thread that already has one comment counts one. */
class GeochatCommentCountTest : AppTest() {
    @Test
    fun threadWithOneCommentCountsOne() {
        val carol = OtherUser(port, "carol")
        val id = carol.geochat(0, "Где парковка?", 55.74, 37.60).getLong("id")
        carol.json("POST", "api/geochat/$id/comment", JSONObject().put("message", "Во дворе"))
        signIn()
        val vm = GlobalContext.get().get<GeochatViewModel> { parametersOf(id) }
        // The thread's list is observed first, as the thread screen does; the count is read then.
        vm.adapterItems.observeForever {}
        await("the thread") { vm.geochatObject.value }
        vm.commentsText.observeForever {}
        assertEquals("Комментарии: 1", vm.commentsText.value)
    }
}
