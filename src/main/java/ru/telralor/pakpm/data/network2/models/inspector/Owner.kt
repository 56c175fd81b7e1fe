/*
 * Jackson model of an owner record built from the server's JSON keys. Every field is nullable and
 * starts as null, so any key missing from the response stays null.
 */
package ru.telralor.pakpm.data.network2.models.inspector

import com.fasterxml.jackson.annotation.JsonProperty

class Owner {
    @JsonProperty("inn")
    var inn: String? = null

    @JsonProperty("innKevVydan")
    var innIssuePlace: String? = null

    @JsonProperty("ogrn")
    var ogrn: String? = null

    @JsonProperty("status")
    var status: Int? = null

    @JsonProperty("ulName")
    var nameUL: String? = null

    @JsonProperty("secondName")
    var surname: String? = null

    @JsonProperty("firstName")
    var name: String? = null

    @JsonProperty("thirdName")
    var patronymic: String? = null

    @JsonProperty("sex")
    var gender: String? = null

    @JsonProperty("birthdayDay")
    var birthDate: String? = null

    @JsonProperty("birthMesto")
    var birthPlace: String? = null

    @JsonProperty("birthMestoKod")
    var birthPlaceCode: String? = null

    /**
     * citizenship and status are read as Int, so a JSON value here that Jackson cannot turn into
     * an integer fails deserialization.
     */
    @JsonProperty("gragdKod")
    var citizenship: Int? = null

    @JsonProperty("phone")
    var phone: String? = null
}
