/*
 * Keeps the app's persisted settings in a singleton whose properties are delegates over one
 * private SharedPreferences file named "Application". Most values are typed delegates from the
 * extension helpers. The cached profile goes through JsonObjectPreference, using the Jackson
 * mapper set up here. Draft coordinates and the last announce are stored as strings and converted
 * in custom accessors. Every delegate is built from prefs when the object initialises, so
 * App.sContext must be set before anything touches AppPreferences.
 */
package ru.renviria.moshelper.util.preferences

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.yandex.mapkit.geometry.Point
import logging.ErrorLogger
import java.text.SimpleDateFormat
import java.util.Locale
import ru.renviria.moshelper.App
import ru.telralor.pakpm.data.network2.models.Announce
import ru.telralor.pakpm.data.network2.models.ProfileResponse
import ru.telralor.pakpm.data.util.extensions.boolean
import ru.telralor.pakpm.data.util.extensions.int
import ru.telralor.pakpm.data.util.extensions.long
import ru.telralor.pakpm.data.util.extensions.string
import ru.telralor.pakpm.data.util.extensions.stringSet

object AppPreferences {

    /**
     * Lazy, but it is forced as soon as the object initialises, because the delegate initialisers
     * below call methods on prefs.
     */
    private val prefs: SharedPreferences by lazy { App.sContext.getSharedPreferences("Application", Context.MODE_PRIVATE) }

    /**
     * Ignores JSON fields that ProfileResponse lacks and turns JSON nulls into empty values on
     * setters. Dates use the given pattern with a numeric zone offset such as +0300. The default
     * locale is captured once, when the mapper is created.
     */
    @SuppressLint("ConstantLocale")
    private val objectMapper = ObjectMapper()
        .registerModule(KotlinModule())
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        .setDefaultSetterInfo(JsonSetter.Value.forValueNulls(Nulls.AS_EMPTY))
        .setDateFormat(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()))

    var phoneNumber: String? by prefs.string(key = "phone_number")
    var pguUsername by prefs.string("", key = "pgu_username")
    var isAmppHintShowed by prefs.boolean(key = "is_ampp_hint_showed")
    var isWaitingListHintShowed by prefs.boolean(key = "is_waiting_list_hint_showed")
    var isAppReviewed by prefs.boolean(key = "is_app_reviewed")
    var numberCutSize by prefs.int(key = "number_cut_size")
    var signCutSize by prefs.int(key = "sign_cut_size")
    var detectAttentionAlertState by prefs.int(key = "detect_attention_alert_state")
    var ratingsCityRegion by prefs.int(key = "ratings_city_region")
    var historyLastSeenTimestamp by prefs.long(key = "history_last_seen_timestamp")
    var performedOffenseTypes by prefs.stringSet(key = "performed_offense_types")
        private set
    var fixationFlashlightEnabled by prefs.boolean(key = "fixation_flashlight_enabled")
    var appReviewDeclineTimestamp by prefs.long(key = "app_review_decline_timestamp")
    var appTheme by prefs.int(0, key = "app_theme")

    // esoo
    var esooPhone by prefs.string("", key = "esoo_phone")
    var esooEmail by prefs.string("", key = "esoo_email")
    var esooPostal by prefs.string("", key = "esoo_postal")

    var esooDraftMessage by prefs.string("", key = "esoo_draft_message")
    var esooDraftPhotos by prefs.int(key = "esoo_draft_photos")
    var esooDraftAddress by prefs.string("г.Москва", key = "esoo_draft_address")

    private var esooNameValue by prefs.string(key = "esoo_name")
    private var esooDraftLatitude by prefs.string("55.753611",
            key = "esoo_draft_latitude")
    private var esooDraftLongitude by prefs.string("37.621086",
            key = "esoo_draft_longitude")


    /**
     * No key is passed, so JsonObjectPreference stores the JSON under the property name
     * cachedProfileResponse.
     */
    var cachedProfileResponse: ProfileResponse? by JsonObjectPreference(prefs, mapper = objectMapper)


    /**
     * Exposes the nullable stored name as non-null, reading a missing value as an empty string.
     */
    var esooName: String
        get() = esooNameValue ?: ""
        set(value) {
            esooNameValue = value
        }

    val esooDraftLatLng
        get() = Point(esooDraftLatitude!!.toDouble(), esooDraftLongitude!!.toDouble())

    /**
     * Stores each coordinate as its Double.toString text; a null point passes null to both fields.
     */
    fun setEsooDraftLatLng(latLng: Point?) {
        esooDraftLatitude = latLng?.latitude?.toString()
        esooDraftLongitude = latLng?.longitude?.toString()
    }

    var apiKey: String? by prefs.string("", key = "api_key")

    /**
     * Copies the set into a new HashSet before adding, so the stored set is never mutated in place
     * and the setter receives a new object. Adding an id that is already present leaves the
     * contents unchanged; for example, {"3"} plus 5 becomes {"3", "5"}.
     */
    fun savePerformedOffenseTypeId(offenseTypeId: Int) {
        performedOffenseTypes = HashSet(performedOffenseTypes).also {
            it.add(offenseTypeId.toString())
        }
    }

    private var compositeAnnouncePage: String? by prefs.string()

    fun saveLastAnnounce(announce: Announce) {
        // Packs both fields into one "id,date" string; for example, id "42" and date 1000 give
        // "42,1000".
        compositeAnnouncePage = "${announce.id},${announce.date}"
    }

    /**
     * Rebuilds an Announce by splitting the stored string at its first comma, so "42,1000" gives
     * id "42" and date 1000. An empty string, a missing comma or a leading comma returns a bare
     * Announce(). A non-numeric date part is logged and leaves the date as Announce() set it, with
     * the id already filled.
     */
    val lastAnnounce: Announce
        get() {
            val compositeAnnouncePage = compositeAnnouncePage ?: ""
            val result = Announce()
            if (compositeAnnouncePage.isNotEmpty()) {
                val separatorIndex = compositeAnnouncePage.indexOf(",")
                if (separatorIndex > 0) {
                    result.id = compositeAnnouncePage.substring(0, separatorIndex)
                    try {
                        result.date = compositeAnnouncePage.substring(separatorIndex + 1).toLong()
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
            }
            return result
        }

    // layer enabled
    var mapLivemapLayerEnabled by prefs.boolean(true)
    var mapMyFixationsLayerEnabled by prefs.boolean(false)
    var mapAllowedZonesLayerEnabled by prefs.boolean(false)
    var mapStreamOffenseListLayerEnabled by prefs.boolean(false)
    var mapDiscussionsLayerEnabled by prefs.boolean(false)
    var mapProblemsLayerEnabled by prefs.boolean(false)
    var mapFriendsLayerEnabled by prefs.boolean(false)
    var mapTasksLayerEnabled by prefs.boolean(false)
    var mapEventsLayerEnabled by prefs.boolean(false)
}
