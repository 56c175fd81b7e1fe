/*
 * Sends one named event to three analytics sinks at once: the app's own Analytics service taken
 * from Koin, App Center when it is enabled, and Yandex AppMetrica. Each Event constant carries the
 * key the sinks receive, and track attaches the optional item_id, item_name and result values to
 * every sink under the same names. getProfileEvent turns a profile event type into its Event and
 * falls back to PROFILE_UNCHECKED, which track drops without sending.
 */
package ru.renviria.moshelper.helpers

import com.yandex.metrica.YandexMetrica
import org.koin.core.component.KoinComponent
import ru.renviria.moshelper.ui.viewmodel.profile.ProfileViewModel

/**
 * Хелпер для трекинга событий в Analytics, App Center и Yandex AppMetrica
 */
object Tracker : KoinComponent {

    // Analytics берётся из корневого скоупа Koin при первом обращении
    private val analytics: Analytics by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Qualifier and parameters are both null, so the default Analytics definition is resolved;
        // because of the lazy, Koin only has to be started before the first track call.
        getKoin().get(Analytics::class, null, null)
    }

    /**
     * The key is what the sinks receive; the constant's name is used only for the
     * PROFILE_UNCHECKED check in track.
     */
    enum class Event(val key: String) {
        NUMBER_DETECTED("number_detected"),
        SIGN_DETECTED("sign_detected"),
        QR_DETECTED("qr_detected"),
        MESSAGE_NEW("message_new"),
        SEND_MESSAGE("send_message"),
        MAP_USER_LOCATION_CLICK("map_user_location_click"),
        MAP_LEGEND_VIEW("map_legend_view"),
        MAP_LAYER_VIEW("map_layer_list"),
        MAP_VIEW("map_view"),
        MAP_CREATE_MESSAGE("map_create_message"),
        MAP_CREATE_PROBLEM("map_create_problem"),
        MAP_SEND_MESSAGE("map_send_message"),
        MAP_SEND_PROBLEM("map_send_problem"),
        MAP_SWITCH_ON("map_switch_on"),
        MESSAGE_DETAIL_VIEW("message_detail_view"),
        MESSAGE_LIST_VIEW("message_list_view"),

        COMPLETE_FIXATION("complete_fixation"),
        SHARE_FIXATION("share_fixation"),
        SCREEN_FIXATION("screen_fixation"),
        DOWNLOAD_FIXATION("download_fixation"),

        CREATED_GEOPOST("created_geopost"),
        VIEW_ANNOUNCE(" view_announce"),
        JOURNAL_OFFENSE_VIEW("journal_offense_view"),

        PROFILE_ACHIVEMENT("profile_achievements"),
        PROFILE_RATING("profile_ratings"),
        PROFILE_FRIENDS("profile_friends"),
        PROFILE_GROUPS("profile_groups"),
        PROFILE_FIXATION_SETTINGS("profile_fixationSettings"),
        PROFILE_AG("profile_activeCitizen"),
        PROFILE_POINTS_DYNAMIC("profile_pointsExchange"),
        PROFILE_STREAM_VISABILITY("profile_streamOffenseVisibility"),
        PROFILE_WRITE_FEEDBACK("profile_writeFeedback"),
        PROFILE_EXPORT_JOURNAL("profile_exportJournal"),
        PROFILE_STATISTICS("profile_statistics"),
        PROFILE_LEVELS("profile_levels"),
        PROFILE_PARTNERS("profile_partners"),
        PROFILE_ABOUT("profile_about"),
        PROFILE_UNCHECKED("profile_unchecked"),

        TEST_START("test_start"),
        TEST_ANSWER("test_answer"),
        TEST_FINISH("test_finish"),

        FEED_VIEW("feed_view"),
        FEED_QUESTION_VIEW("feed_question_view"),
        FEED_FIXATION_VIEW("feed_fixation_view"),
        FEED_QUESTION_POSTED("feed_question_posted"),
        FEED_FIXATION_LIKE("feed_fixation_like");


        fun track(itemId: String? = null, itemName: String? = null, result: Int? = null) {
            // Among the constants only PROFILE_UNCHECKED has a name containing this text, so it is
            // the one event that reaches no sink.
            if (this.name.contains(PROFILE_UNCHECKED.name)) {
                return
            }
            // Null arguments are left out rather than sent empty, so track() with no arguments
            // sends only the key; the Int result goes out as text, e.g. 3 becomes "3".
            val params = mutableListOf<Pair<String, String>>()
            if (itemId != null) params.add("item_id" to itemId)
            if (itemName != null) params.add("item_name" to itemName)
            if (result != null) params.add("result" to "$result")

            // The own Analytics sink is called first and unconditionally; if it throws, App Center
            // and AppMetrica are not reached.
            analytics.send(ParamsEvent(key, *params.toTypedArray()))

            // isEnabled returns a future and get blocks the calling thread until it completes;
            // when App Center is disabled, only that sink is skipped.
            if (com.microsoft.appcenter.analytics.Analytics.isEnabled().get()) {
                com.microsoft.appcenter.analytics.Analytics.trackEvent(
                    key,
                    HashMap<String, String>()
                        .apply {
                            if (itemId != null) put("item_id", itemId)
                            if (itemName != null) put("item_name", itemName)
                            if (result != null) put("result", result.toString())
                        })
            }

            // AppMetrica gets no enabled check and receives the same three keys in a fresh map.
            YandexMetrica.reportEvent(key,
                HashMap<String, Any>().apply {
                    if (itemId != null) put("item_id", itemId)
                    if (itemName != null) put("item_name", itemName)
                    if (result != null) put("result", result.toString())
                })
        }
    }

    /**
     * Fixed item-name strings; track takes itemName as a plain String, so it accepts any text, not
     * only these values.
     */
    enum class ItemNameParam(val value: String) {
        ZONE_LAYER("zone_layer"),
        LIVE_MAP("livemap"),
        FIXATION("fixation"),
        STREAM("stream"),
        GEO_CHAT("geo_chat"),
        GEO_POST("geo_post"),
        FRIENDS("friends"),
        EVENTS("events"),
        MY_FIXATIONS("my_fixations"),
        ALLOWED_ZONE("allowed_zone"),
        STREAM_OFFENSE_LIST("stream_offense_list"),
        DISCUSSIONS("discussions");
    }

    /**
     * For example, getProfileEvent(EventType.Rating).track() sends "profile_ratings"; any type not
     * listed gives PROFILE_UNCHECKED, which turns track into a no-op.
     */
    fun getProfileEvent(eventType: ProfileViewModel.EventType): Event {
        return when (eventType) {
            ProfileViewModel.EventType.Achievement -> Event.PROFILE_ACHIVEMENT
            ProfileViewModel.EventType.Rating -> Event.PROFILE_RATING
            ProfileViewModel.EventType.Friends -> Event.PROFILE_FRIENDS
            ProfileViewModel.EventType.Group -> Event.PROFILE_GROUPS
            ProfileViewModel.EventType.FixationSettings -> Event.PROFILE_FIXATION_SETTINGS
            ProfileViewModel.EventType.ActiveCitizen -> Event.PROFILE_AG
            ProfileViewModel.EventType.PointsDynamics -> Event.PROFILE_POINTS_DYNAMIC
            ProfileViewModel.EventType.StreamOffenseVisibility -> Event.PROFILE_STREAM_VISABILITY
            ProfileViewModel.EventType.WriteFeedback -> Event.PROFILE_WRITE_FEEDBACK
            ProfileViewModel.EventType.ExportJournal -> Event.PROFILE_EXPORT_JOURNAL
            ProfileViewModel.EventType.Statistics -> Event.PROFILE_STATISTICS
            ProfileViewModel.EventType.Levels -> Event.PROFILE_LEVELS
            ProfileViewModel.EventType.Partners -> Event.PROFILE_PARTNERS
            ProfileViewModel.EventType.About -> Event.PROFILE_ABOUT
            else -> Event.PROFILE_UNCHECKED
        }
    }

}
