package ru.renviria.moshelper.ui.fragments

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.hardware.Camera
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.platform.app.InstrumentationRegistry
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.messaging.RemoteMessage
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.net.URLEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import ru.renviria.moshelper.R
import ru.renviria.moshelper.services.CloudMessagingService
import ru.renviria.moshelper.ui.FriendScanQrActivity
import ru.renviria.moshelper.ui.view.QrCodeCameraView
import ru.renviria.moshelper.util.preferences.AppPreferences

/** The friends pages: the list, a friend code shown, shared, typed and scanned, a friend's profile. */
class FriendsTest : ProfileTest() {
    private fun openFriends(login: String) = openProfile(login).also { tap(it, "Друзья") }

    /** Opens the add-friend page from the friends list and returns the code it shows. */
    private fun openRequest(main: Activity): String {
        view<View>(main, R.id.fab).performClick()
        return waitFor("the friend code") { main.findViewById<TextView>(R.id.friend_code_text_view)?.text?.toString()?.takeIf { it.isNotEmpty() } }
    }

    /** Goes back to the profile and logs out, so the next user can sign in. */
    private fun leave(main: Activity) {
        while (main.findViewById<View>(R.id.more_image_view)?.isShown != true) {
            main.findViewById<View>(R.id.back_button).performClick()
            waitFor("the previous page") { true }
        }
        logout(main)
    }

    private fun typeCode(main: Activity, code: String) {
        view<View>(main, R.id.main_fab).performClick()
        view<View>(main, R.id.enter_code_card).performClick()
        val dialog = dialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.friend_code_edit_text)!!.setText(code)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun mutual(a: Device, b: Device) {
        a.call("POST", "api/friends", "friendcode=" + b.code())
        b.call("POST", "api/friends", "user=" + a.profile().getLong("_id"))
    }

    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    @Test
    fun typedCodeMakesFriendsBothSee() {
        var main = openFriends("bob")
        val code = openRequest(main)
        leave(main)

        main = openFriends("anna")
        openRequest(main)
        typeCode(main, code)
        waitFor("the request's snackbar") { find(main.window.decorView, main.getString(R.string.profile_friends_fragment_confirm_friend)) }
        main.findViewById<View>(R.id.back_button).performClick()
        waitFor("bob among the sent requests") { find(main.window.decorView, "bob") }
        assertTrue(shows(main, main.getString(R.string.profile_friends_fragment_friend_group_outgoing)))
        record(main, "friends-sent")
        leave(main)

        main = openFriends("bob")
        waitFor("anna waiting for confirmation") { find(main.window.decorView, "anna") }
        assertTrue(shows(main, main.getString(R.string.profile_friends_fragment_friend_group_require_confirmation)))
        tap(main, "anna")
        view<View>(main, R.id.accept_button).performClick()
        waitFor("the confirmation") { find(main.window.decorView, main.getString(R.string.friend_profile_fragment_successful_confirmation)) }
        record(main, "friend-confirmed")
        assertEquals(listOf("bob" to 2), Device("anna").friends().map { it.getString("name") to it.getInt("mutuality") })
        main.findViewById<View>(R.id.back_button).performClick()
        // The list reloads after the confirmation: anna stays, her request's group goes.
        waitFor("anna as a friend") { find(main.window.decorView, "anna")
            ?.takeIf { !shows(main, main.getString(R.string.profile_friends_fragment_friend_group_require_confirmation)) } }
    }

    @Test
    fun wrongCodesAreRefusedAsTheServerSays() {
        val main = openFriends("vera")
        val own = openRequest(main)
        typeCode(main, "0000-0001")
        waitFor("the server's refusal") { find(main.window.decorView, "Код друга не найден") }
        typeCode(main, own)
        waitFor("the server's refusal") { find(main.window.decorView, "Это ваш собственный код") }
        assertEquals(0, Device("vera").friends().size)
    }

    @Test
    fun myCodeIsSharedAsQrAndRenewed() {
        val main = openFriends("gleb")
        val code = openRequest(main)
        assertEquals(Device("gleb").code(), code.replace("-", ""))
        // A phone has an app to share pictures with.
        val messenger = ComponentName("org.example.messenger", "org.example.messenger.Share")
        shadowOf(main.packageManager).addActivityIfNotPresent(messenger)
        shadowOf(main.packageManager).addIntentFilterForActivity(messenger, IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("image/*") })
        view<View>(main, R.id.share_button).performClick()
        val chooser = waitFor("the chooser") { shadowOf(main.application).nextStartedActivity }
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(code))
        val qr = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("ru.telralor.helper.file_provider", qr.authority)
        // Left open: closing a content stream needs java.io opened to Robolectric on this JDK.
        val image = BitmapFactory.decodeStream(main.contentResolver.openInputStream(qr))
        assertEquals("pakpm://friend/" + code.replace("-", ""), decode(image))

        view<View>(main, R.id.refresh_code_button).performClick()
        val renewed = waitFor("a new code") { main.findViewById<TextView>(R.id.friend_code_text_view).text.toString().takeIf { it != code && it.isNotBlank() && it != "N/A" } }
        assertEquals(Device("gleb").code(), renewed.replace("-", ""))
    }

    @Test
    fun scannedQrMakesAFriendRequest() {
        var main = openFriends("dima")
        openRequest(main)
        val qr = (view<ImageView>(main, R.id.friend_qr_code_image_view).drawable as BitmapDrawable).bitmap.copy(Bitmap.Config.ARGB_8888, false)
        leave(main)

        main = openFriends("eva")
        openRequest(main)
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        view<View>(main, R.id.main_fab).performClick()
        view<View>(main, R.id.scan_qr_card).performClick()
        // The scanner covers the main screen, which Android then pauses and stops.
        val started = waitFor("the scanner") { shadowOf(main).nextStartedActivity }
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(main); callActivityOnStop(main) }
        val scanner = Robolectric.buildActivity(FriendScanQrActivity::class.java, started).setup().get()
        val camera = scanner.findViewById<QrCodeCameraView>(R.id.qr_code_camera_view)
        // The preview surface comes up, the camera opens, and it shows bob's QR code.
        val holder = camera.findViewById<android.view.SurfaceView>(R.id.surface_view).holder
        camera.surfaceCreated(holder)
        camera.surfaceChanged(holder, 0, 640, 480)
        val buffer = QrCodeCameraView::class.java.getDeclaredField("callbackBuffer").apply { isAccessible = true }.get(camera) as java.nio.ByteBuffer
        val device = ru.dorsalin.libanpr.widget.CameraView::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(camera) as Camera
        val size = device.parameters.previewSize
        frame(qr, size.width, size.height).copyInto(buffer.array())
        shadowOf(device).invokePreviewCallback(buffer.array())
        waitFor("the scanner to close") { scanner.isFinishing.takeIf { it } }
        assertEquals(listOf("eva" to 1), Device("dima").friends().map { it.getString("name") to it.getInt("mutuality") })
    }

    /** An NV21 camera frame of [width] x [height] whose luminance shows [image] in its middle. */
    private fun frame(image: Bitmap, width: Int, height: Int): ByteArray {
        val data = ByteArray(width * height * 3 / 2) { 128.toByte() }
        for (y in 0 until height) for (x in 0 until width) {
            val ix = x - (width - image.width) / 2
            val iy = y - (height - image.height) / 2
            val white = ix !in 0 until image.width || iy !in 0 until image.height || image.getPixel(ix, iy) and 0xff > 127
            data[y * width + x] = (if (white) 235 else 16).toByte()
        }
        return data
    }

    @Test
    fun deleteAsksFirstAndOffersRetryOnFailure() {
        val bob = Device("fedor")
        val anna = Device("galya")
        mutual(anna, bob)
        val main = openFriends("fedor")
        val friend = waitFor("anna in the list") { find(main.window.decorView, "galya", true) }
        friend.performLongClick()
        (dialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertEquals(1, bob.friends().size)
        friend.performLongClick()
        (dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("anna gone from the list") { if (find(main.window.decorView, "galya") == null) true else null }
        assertEquals(0, anna.friends().size)

        mutual(anna, bob)
        // A pull on the list: the refresh layout calls its listener once the pull is let go.
        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        val again = waitFor("anna in the list again") { find(main.window.decorView, "galya", true) }
        anna.call("DELETE", "api/friends/" + bob.profile().getLong("_id"))
        again.performLongClick()
        (dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the failure with a retry") { find(main.window.decorView, main.getString(R.string.retry)) }
        record(main, "friend-delete-failed")
    }

    @Test
    fun pushedFriendEventRefreshesTheList() {
        val main = openFriends("igor")
        waitFor("the empty list") { main.findViewById<View>(R.id.loading_empty_state_view).takeIf { it.isShown } }
        Device("katya").call("POST", "api/friends", "friendcode=" + Device("igor").code())
        Robolectric.buildService(CloudMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("app").addData("friendevent", "True").build())
        waitFor("anna's request in the list") { find(main.window.decorView, "katya") }
    }

    @Test
    fun friendsProfileShowsAchievementReward() {
        val anna = Device("masha")
        mutual(anna, Device("lev"))
        anna.call("POST", "api/profile", "bio=" + URLEncoder.encode("Люблю порядок", "UTF-8"))
        anna.call("POST", "api/geochat", "type=0&category=0&message=pothole")
        val main = openFriends("lev")
        tap(main, "masha")
        waitFor("anna's bio") { find(main.window.decorView, "Люблю порядок") }
        assertTrue(shows(main, main.getString(R.string.friend_profile_fragment_achievements)))
        record(main, "friend-profile")
        view<View>(main, R.id.drawee_view1).performClick()
        waitFor("the reward dialog") { dialog().findViewById<TextView>(R.id.title_text_view)?.text?.toString()?.takeIf { it == "Неравнодушный" } }
    }
}

/** The add-friend page shows the code even when no profile has been kept on the device yet. */
class FriendRequestWithoutProfileTest : ProfileTest() {
    @Test
    fun codeShowsWithoutAKeptProfile() {
        val main = openProfile("nina").also { tap(it, "Друзья") }
        AppPreferences.cachedProfileResponse = null
        view<View>(main, R.id.fab).performClick()
        val code = waitFor("the friend code") { main.findViewById<TextView>(R.id.friend_code_text_view)?.text?.toString()?.takeIf { it.isNotEmpty() } }
        assertEquals(Device("nina").code(), code.replace("-", ""))
    }
}
