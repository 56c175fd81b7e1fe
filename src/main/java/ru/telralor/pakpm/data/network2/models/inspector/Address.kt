/*
 * Mutable Jackson data holder for an address, where each property maps to the JSON key named in
 * its @JsonProperty annotation, so the Kotlin name can differ from the wire name, as when rayonId
 * is read into districtId. The region and country properties start with fixed defaults, so a new
 * instance, or one deserialized from JSON that omits those keys, still carries them. All other
 * properties start as null.
 */
package ru.telralor.pakpm.data.network2.models.inspector

import com.fasterxml.jackson.annotation.JsonProperty

class Address {
    @JsonProperty("regionId")
    var regionId: String? = "77"

    @JsonProperty("rayonId")
    var districtId: String? = null

    @JsonProperty("cityId")
    var cityId: String? = null

    @JsonProperty("streetId")
    var streetId: String? = null

    @JsonProperty("countryCode")
    var countryCode: String? = "1100"

    @JsonProperty("regionName")
    var regionName: String? = "\u0413. \u041c\u041e\u0421\u041a\u0412\u0410"

    @JsonProperty("rayonName")
    var districtName: String? = null

    @JsonProperty("npunktName")
    var cityName: String? = null

    @JsonProperty("npunktTipKod")
    var cityType: String? = null

    @JsonProperty("streetName")
    var streetName: String? = null

    @JsonProperty("streetNameFull")
    var streetFullName: String? = null

    @JsonProperty("adrFull")
    var addressFull: String? = null

    @JsonProperty("countryName")
    var countryName: String? = "\u0420\u041e\u0421\u0421\u0418\u0419\u0421\u041a\u0410\u042f \u0424\u0415\u0414\u0415\u0420\u0410\u0426\u0418\u042f"

    @JsonProperty("regionKod")
    var regionCode: String? = null

    @JsonProperty("ndom")
    var house: String? = null

    @JsonProperty("nkorpus")
    var housing: String? = null

    @JsonProperty("nstroenie")
    var building: String? = null

    @JsonProperty("nkvart")
    var flat: String? = null

    @JsonProperty("dopSved")
    var additionalInfo: String? = null

    @JsonProperty("pindex")
    var index: String? = null

    /**
     * This is the only numeric property here; the region, district, city and street ids are kept
     * as strings.
     */
    @JsonProperty("id")
    var id: Long? = null

    @JsonProperty("okato")
    var OKATO: String? = null

    @JsonProperty("place")
    var place: String? = null
}
