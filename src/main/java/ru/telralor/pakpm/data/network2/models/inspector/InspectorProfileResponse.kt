/*
 * Jackson model of an inspector profile reply, split into three optional sections, user, info and
 * ogaiInfo, each null when its key is absent. The OGAI section in turn holds an address, typed as
 * the nested Address class declared below rather than the package-level Address model. The nested
 * classes are plain mutable holders with no behavior, so any checks on the values fall to the code
 * that reads them.
 */
package ru.telralor.pakpm.data.network2.models.inspector

import com.fasterxml.jackson.annotation.JsonProperty

class InspectorProfileResponse {
    @JsonProperty("user")
    var user: User? = null

    @JsonProperty("info")
    var info: Info? = null

    @JsonProperty("ogaiInfo")
    var ogaiInfo: OGAI? = null

    /**
     * Section under the user key; JSON keys with the insp prefix feed the inspector properties,
     * while ispId and ispName feed the unprefixed id and name.
     */
    class User {
        @JsonProperty("inspId")
        var inspectorId: Long? = null

        @JsonProperty("inspKod")
        var inspectorCode: Long? = null

        @JsonProperty("inspName")
        var inspectorName: String? = null

        @JsonProperty("inspDolz")
        var inspectorPosition: String? = null

        @JsonProperty("inspRang")
        var inspectorRank: String? = null

        @JsonProperty("ispId")
        var id: Long? = null

        @JsonProperty("ispName")
        var name: String? = null

        @JsonProperty("ipAddress")
        var ipAddress: String? = null
    }

    /**
     * Section under the info key, whose keys use snake_case unlike the camelCase keys of the other
     * sections, so the annotation must stay when a property is renamed.
     */
    class Info {
        @JsonProperty("id")
        var id: Long? = null

        @JsonProperty("user_name")
        var name: String? = null

        @JsonProperty("user_login")
        var login: String? = null

        @JsonProperty("org_actual_key")
        var organizationKey: Long? = null

        @JsonProperty("ogai_internal_name_rod")
        var ogaiName: String? = null

        @JsonProperty("otd_name")
        var departmentName: String? = null

        @JsonProperty("personal_number")
        var personalNumber: String? = null

        @JsonProperty("base_id")
        var baseId: Long? = null
    }

    /**
     * Section under ogaiInfo; id and code are strings here, while the region id and the four
     * organization numbers are Long.
     */
    class OGAI {
        @JsonProperty("id")
        var id: String? = null

        @JsonProperty("code")
        var code: String? = null

        @JsonProperty("name")
        var name: String? = null

        @JsonProperty("regionCode")
        var regionCode: String? = null

        @JsonProperty("regionName")
        var regionName: String? = null

        @JsonProperty("regionId")
        var regionId: Long? = null

        @JsonProperty("orgKey")
        var organizationKey: Long? = null

        @JsonProperty("mainOrgKey")
        var mainOrganizationKey: Long? = null

        @JsonProperty("orgId")
        var organizationId: Long? = null

        @JsonProperty("mainOrgId")
        var mainOrganizationId: Long? = null

        @JsonProperty("ogaiCode")
        var ogaiCode: String? = null

        /**
         * This resolves to InspectorProfileResponse.Address, because inside the outer class the
         * nested class shadows the package-level Address.
         */
        @JsonProperty("address")
        var address: Address? = null
    }

    /**
     * Address shape used by OGAI; unlike the package-level Address, every property is non-null and
     * starts at zero or an empty string, so a key missing from the JSON leaves that default.
     */
    class Address {
        @JsonProperty("id")
        var addressId: Long = 0

        @JsonProperty("cityId")
        var cityId: Long = 0

        @JsonProperty("rayonId")
        var districtId: Long = 0

        /**
         * This is an Int, while the other ids in this class are Long.
         */
        @JsonProperty("regionId")
        var regionId: Int = 0

        @JsonProperty("streetId")
        var streetId: Long = 0

        @JsonProperty("countryCode")
        var countryCode: String = ""

        @JsonProperty("countryName")
        var countryName: String = ""

        @JsonProperty("regionKod")
        var regionCode: String = ""

        @JsonProperty("rayonName")
        var districtName: String = ""

        @JsonProperty("npunktTipKod")
        var localityTypeCode: String = ""

        @JsonProperty("npunktName")
        var localityName: String = ""

        @JsonProperty("streetName")
        var streetName: String = ""

        @JsonProperty("streetNameFull")
        var streetNameFull: String = ""

        @JsonProperty("ndom")
        var houseNumber: String = ""

        @JsonProperty("nkorpus")
        var housingNumber: String = ""

        @JsonProperty("nstroenie")
        var buildingNumber: String = ""

        @JsonProperty("pindex")
        var postcode: String = ""

        @JsonProperty("okato")
        var okato: String = ""

        @JsonProperty("nkvart")
        var flatNumber: String = ""

        @JsonProperty("place")
        var place: String = ""

        @JsonProperty("dopSved")
        var additionalInfo: String = ""

        @JsonProperty("adrFull")
        var fullAddress: String = ""
    }
}
