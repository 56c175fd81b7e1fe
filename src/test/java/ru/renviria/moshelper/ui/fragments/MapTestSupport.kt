package ru.renviria.moshelper.ui.fragments

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.mapview.MapView
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import ru.renviria.moshelper.AppTest
import ru.renviria.moshelper.R
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.robolectric.shadows.ShadowDialog

/**
 * Another user of the stand-in server, reached over HTTP as the app reaches it: signs in as
 * [login] and sends requests with the session it gets.
 */
class OtherUser(port: Int, login: String) {
    private val base = "http://127.0.0.1:$port/"
    private val http = OkHttpClient.Builder().followRedirects(false).build()
    val session: String
    val id: Long

    init {
        val location = http.newCall(Request.Builder().url("${base}auth/login?login=$login").build()).execute()
            .use { it.header("Location")!! }
        session = Regex("session=(\\w+)").find(location)!!.groupValues[1]
        id = Regex("_id=(\\d+)").find(location)!!.groupValues[1].toLong()
    }

    fun call(method: String, path: String, body: RequestBody? = null): String =
        http.newCall(Request.Builder().url(base + path).header("X-Session-ID", session).method(method, body).build())
            .execute().use { it.body!!.string() }

    fun json(method: String, path: String, body: JSONObject) =
        call(method, path, body.toString().toRequestBody("application/json".toMediaType()))

    fun form(path: String, vararg fields: Pair<String, String>) =
        call("POST", path, FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build())

    fun multipart(path: String, vararg fields: Pair<String, String>) = call("POST", path,
        MultipartBody.Builder().setType(MultipartBody.FORM).apply { fields.forEach { addFormDataPart(it.first, it.second) } }.build())

    /** An offense of [type] at [lat], [lon], as the fixation screen creates it. */
    fun offense(type: Int, lat: Double, lon: Double) =
        JSONObject(json("POST", "api/journal/new", JSONObject().put("type", type).put("coordinates", JSONArray(listOf(lat, lon)))))

    /** A discussion (type 0) or problem (type 1) with its text and place. */
    fun geochat(type: Int, message: String, lat: Double, lon: Double) = JSONObject(multipart("api/geochat",
        "type" to "$type", "category" to "0", "message" to message, "hiddenName" to "false",
        "location[0]" to "$lat", "location[1]" to "$lon"))

    /** Makes this user and [other] mutual friends through this user's friend code. */
    fun befriend(other: OtherUser) {
        val code = JSONObject(call("GET", "api/friendcode")).getString("code")
        other.form("api/friends", "friendcode" to code)
        form("api/friends", "user" to "${other.id}")
    }
}

/** Opens the map tab of the main screen. */
fun AppTest.openMap(main: Activity): MapFragment {
    main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.map
    return await("the map") { current<MapFragment>(main)?.takeIf { it.viewModel.isLoading.value == false } }
}

/** The fragment of type [T] shown in [main]'s navigation host, if any. */
inline fun <reified T : Fragment> current(main: Activity): T? = shown(main).filterIsInstance<T>().firstOrNull()

/** The resumed fragments of [main], children included. */
fun shown(main: Activity): List<Fragment> {
    val out = mutableListOf<Fragment>()
    fun add(fragments: List<Fragment>): Unit = fragments.forEach {
        if (it.isResumed) out += it
        add(it.childFragmentManager.fragments)
    }
    add((main as FragmentActivity).supportFragmentManager.fragments)
    return out
}

/** The placemarks the map shows now (visible ones in visible collections). */
fun MapView.placemarks(): List<PlacemarkMapObject> {
    val out = mutableListOf<PlacemarkMapObject>()
    MapObjectCollection::class.java.getDeclaredMethod("collectVisiblePlacemarks", List::class.java)
        .apply { isAccessible = true }.invoke(map.mapObjects, out)
    return out
}

/** Moves the map to [point] at [zoom] and taps the middle of the map view, as a user taps a placemark there. */
fun MapView.tapAt(point: Point, zoom: Float = 17f) {
    map.move(CameraPosition(point, zoom, 0f, 0f))
    // A user's taps are some time apart; two quick taps at one spot would make a double tap.
    org.robolectric.shadows.ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS)
    val x = width / 2f
    val y = height / 2f
    val time = SystemClock.uptimeMillis()
    dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
    dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
}

/**
 * Gives the device's active network the validated capability a connected phone reports, so
 * WorkManager sees its network constraint met and runs queued work (call before work is queued).
 */
fun validatedNetwork(context: android.content.Context) {
    val connectivity = context.getSystemService(android.net.ConnectivityManager::class.java)
    val capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
    org.robolectric.Shadows.shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
    org.robolectric.Shadows.shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    org.robolectric.Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
}

/**
 * Like [AppTest.waitFor], but the main looper's clock moves on with the time waited, so the app's
 * own delays (the map's reload debounce, animations) run out as they do on a device.
 */
fun <T> await(what: String, check: () -> T?): T {
    repeat(200) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(25, java.util.concurrent.TimeUnit.MILLISECONDS)
        check()?.let { return it }
        Thread.sleep(25)
    }
    throw AssertionError("timed out waiting for $what")
}

/** Objects of every map layer on the server: a friend, an offense, a discussion, a problem and a stream. */
fun seedMap(port: Int) {
    OtherUser(port, "bob").apply { befriend(OtherUser(port, "user")); geochat(0, "Где парковка?", 55.752, 37.61) }
    OtherUser(port, "carol").apply {
        offense(1, 55.75, 37.62)
        geochat(1, "Яма", 55.753, 37.60)
        multipart("api/stream/add", "meta" to """{"offense_type_id":1,"auto_number":"А123ВС77","coordinates":[55.754,37.63]}""")
    }
}

/** The kinds of object the map shows now. */
fun MapFragment.kinds() = binding.mapView.placemarks().mapNotNull { it.userData?.javaClass?.simpleName }.toSet()

/** Switches the layers with [ids] in the layers dialog, as a user taps them, and waits for the map's reload. */
fun MapFragment.toggle(vararg ids: Int) {
    binding.layersButton.performClick()
    val dialog = ShadowDialog.getLatestDialog() as BottomSheetDialog
    ids.forEach { dialog.findViewById<View>(it)!!.performClick() }
    dialog.dismiss()
    await("the reload") { viewModel.isLoading.value?.not()?.takeIf { it } }
}

/** The visible texts under [view]. */
fun texts(view: View): List<String> {
    if (view.visibility != View.VISIBLE) return emptyList()
    val own = if (view is TextView && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
    return own + if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
}
