/*
 * Holds one offense type read from JSON by Jackson, with each property bound to its JSON key and
 * keeping its default when that key is absent. The companion looks types up by id in the table
 * that SettingsService returns, and it also holds four named string constants.
 */
package ru.telralor.pakpm.data.models

import com.fasterxml.jackson.annotation.JsonProperty
import ru.telralor.pakpm.data.services.SettingsService

class OffenseType {

    /**
     * The JSON key "_id" fills id, which stays 0 when the key is missing.
     */
    @JsonProperty("_id")
    var id = 0

    @JsonProperty("category")
    var category = 0

    @JsonProperty("controller")
    var controller: String = ""

    /**
     * Both hidden flags default to true, so a record that omits them stays hidden.
     */
    @JsonProperty("hidden")
    var hidden = true

    @JsonProperty("hiddenOnMap")
    var hiddenOnMap = true

    @JsonProperty("icon")
    var icon: String = ""

    @JsonProperty("title")
    var title: String = ""

    @JsonProperty("timeToComplete")
    var timeToComplete = 0

    /**
     * Unlike the other text fields, which default to empty strings, this one can be null.
     */
    @JsonProperty("messageBeforeStart")
    var messageBeforeStart: String? = null

    @JsonProperty("roadSignMeta")
    var roadSignMeta: String = ""

    @JsonProperty("commonSignPhoto")
    var commonSignPhoto = false

    @JsonProperty("photo_hint_0")
    var photoHint0: String = ""

    @JsonProperty("photo_hint_1")
    var photoHint1: String = ""

    @JsonProperty("photo_hint_2")
    var photoHint2: String = ""

    @JsonProperty("color")
    var color: String = "666666"

    @JsonProperty("deny_inspector_mode")
    var denyInspectorMode: Boolean = false

    @JsonProperty("weight")
    var weight: Int = 0

    @JsonProperty("photoCount")
    var photoCount: Int = 3

    @JsonProperty("videoCapture")
    var videoCapture: Boolean = true

    /**
     * Stays null when the JSON has no "meta" key, so readers must handle null.
     */
    @JsonProperty("meta")
    var meta: OffenseTypeMeta? = null

    /**
     * Prints every property; meta appears through the toString that OffenseTypeMeta gets as a data
     * class.
     */
    override fun toString(): String = "OffenseType(id=$id, category=$category, controller='$controller', hidden=$hidden, hiddenOnMap=$hiddenOnMap, icon='$icon', title='$title', timeToComplete=$timeToComplete, messageBeforeStart=$messageBeforeStart, roadSignMeta='$roadSignMeta', commonSignPhoto=$commonSignPhoto, photoHint0='$photoHint0', photoHint1='$photoHint1', photoHint2='$photoHint2', color='$color', denyInspectorMode=$denyInspectorMode, weight=$weight, photoCount=$photoCount, videoCapture=$videoCapture, meta=$meta)"

    companion object {
        const val AMPP_CHECK_WAIT_REPORT = "ampp-check-wait-report"
        const val SCAN_REGISTRY_CHECK = "scan-registry-check"
        const val CAPTURE_PHOTO_COMMENT = "capture-photo-comment"
        const val CAPTURE_PHOTO_WAIT_COMMENT = "capture-photo-wait-comment"

        /**
         * Indexes the table from SettingsService.getOffenseTypes() by typeId. On a miss it returns
         * a fresh default OffenseType, never null, and that object's id is 0 rather than typeId.
         * For example, withId(42) with no entry 42 yields id=0 and title "".
         */
        fun withId(typeId: Int): OffenseType {
            return SettingsService.getOffenseTypes()[typeId] ?: OffenseType()
        }
    }

}
