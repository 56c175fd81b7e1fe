/*
 * Holds client settings read from JSON by Jackson, with a built-in default for every field.
 * Jackson builds the object through the no-argument constructor and then sets only the keys
 * present, so any key missing from the input keeps the default written here. Every field is a
 * mutable var, so a later write through any reference changes what all holders of that instance
 * read.
 */
package ru.telralor.pakpm.data.models

import com.fasterxml.jackson.annotation.JsonProperty

class Settings {
    /**
     * Flag-like values are stored as Int, so readers compare numbers, not booleans; JSON keys can
     * differ from Kotlin names, as one_car_fined_ag_points does.
     */
    @JsonProperty("auth_recover_available")
    var authRecoverAvailable: Int = 0
    @JsonProperty("invites_enabled")
    var invitesEnabled: Int = 0
    @JsonProperty("one_car_fined_ag_points")
    var oneCarFinedPoints: Int = 0
    @JsonProperty("points_exchange_enabled")
    var pointsExchangeEnabled: Int = 0
    @JsonProperty("wrpark_time_interval")
    var wrparkTimeInterval: Int = 10
    @JsonProperty("ampp_interval")
    var amppInterval: Int = 5
    @JsonProperty("capture_video_length")
    var captureVideoLength: Int = 10
    @JsonProperty("offense_max_distance")
    var offenseMaxDistance: Int = 150
    @JsonProperty("show_etp_menu")
    var showEtpMenu: Int = 1
    /**
     * Only keys that name a unit, such as this one and the _in_seconds keys, state it; the other
     * numbers carry no unit in this class.
     */
    @JsonProperty("gps_location_validity_in_seconds")
    var gpsLocationValidityInSeconds: Int = 3
    @JsonProperty("gps_offense_min_accuracy")
    var gpsOffenseMinAccuracy: Int = 30
    @JsonProperty("gps_taskszone_min_accuracy")
    var gpsTaskszoneMinAccuracy: Int = 65
    /**
     * This field is a Long, like photoMinTimeInterval, while the fields around it are Int.
     */
    @JsonProperty("wait_time_between_photos")
    var waitTimeBetweenPhotos: Long = 150
    /**
     * The default is an opaque constant string that this class only stores and never decodes; the
     * same holds for the white list below.
     */
    @JsonProperty("abl")
    var applicationsBlackList: String = "AQMMTQUNHwkWDQ0ZTwIFBh4OCg9MHxRPCA0BTxcDCx4FEwoQGBhNGBccBBEeEQkTTw4XQgILCgsCBwoZB0ISFhsHHhIWRwEDDE0ADRkSCwIJCBQXHwNCEhYbBx4UEA4QQAIMBkwWAAADERwODQxMGAQOGxADDhcZBwEOFQ4IDk0ABA9CEwIGBh4OCg9MDRETGhcNEwIFFgUPBg=="
    @JsonProperty("awl")
    var applicationsWhiteList: String = "BB0ZERcEHAgZDBkJRxUVHA=="
    @JsonProperty("gps_taskszone_max_distance")
    var gpsTaskszoneMaxDistance: Int = 40
    /**
     * This inspector variant pairs with a base field, 500 against 30 for accuracy and 1000 against
     * 150 for distance, and nothing here picks between them.
     */
    @JsonProperty("gps_offense_min_accuracy_inspector")
    var gpsOffenseMinAccuracyInspector: Int = 500
    @JsonProperty("offense_max_distance_inspector")
    var offenseMaxDistanceInspector: Int = 1000
    @JsonProperty("task_check_interval")
    var taskCheckInterval: Int = 5
    @JsonProperty("traffic_sign_recapture_distance")
    var trafficSignRecaptureDistance: Int = 250
    @JsonProperty("traffic_sign_recapture_distance_inspector")
    var trafficSignRecaptureDistanceInspector: Int = 500
    @JsonProperty("repeat_sign_distance")
    var repeatSignDistance: Int = 1000
    @JsonProperty("repeat_sign_time")
    var repeatSignTime: Int = 1800
    @JsonProperty("tasks_check_update_distance")
    var tasksCheckUpdateDistance: Int = 25
    @JsonProperty("photo_min_time_interval")
    var photoMinTimeInterval: Long = 7
    @JsonProperty("map_all_refresh_time_in_seconds")
    var mapAllRefreshTimeInSeconds: Int = 300
    @JsonProperty("map_journal_refresh_time_in_seconds")
    var mapJournalRefreshTimeInSeconds: Int = 60
    @JsonProperty("map_friends_refresh_time_in_seconds")
    var mapFriendsRefreshTimeInSeconds: Int = 300
    @JsonProperty("map_discussions_refresh_time_in_seconds")
    var mapDiscussionsRefreshTimeInSeconds: Int = 300
    @JsonProperty("map_problems_refresh_time_in_seconds")
    var mapProblemsRefreshTimeInSeconds: Int = 300
    @JsonProperty("map_events_refresh_time_in_seconds")
    var mapEventsRefreshTimeInSeconds: Int = 300
    @JsonProperty("map_tasks_refresh_time_in_seconds")
    var mapTasksRefreshTimeInSeconds: Int = 300
    /**
     * The JSON key, not the longer Kotlin name, drives binding, so renaming the property alone
     * keeps the mapping.
     */
    @JsonProperty("map_stream_refresh_time_in_seconds")
    var mapStreamOffenseListRefreshTimeInSeconds: Int = 300
    @JsonProperty("max_geochat_message")
    var maxGeochatMessage: Int = 200
    @JsonProperty("max_geochat_comment")
    var maxGeochatComment: Int = 100
    /**
     * This is the only Float field, with a default of 0.6.
     */
    @JsonProperty("test_pass_value")
    var testPassValue: Float = 0.6f
    @JsonProperty("inspector_tracking_period")
    var inspectorTrackingPeriod: Int = 5
}
