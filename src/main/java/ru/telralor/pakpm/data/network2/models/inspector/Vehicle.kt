/*
 * Jackson model of a vehicle record: appearance, masses, body and chassis numbers, VIN, document
 * fields, engine data, registration number and year. Every field is nullable, so keys absent from
 * the JSON stay null.
 */
package ru.telralor.pakpm.data.network2.models.inspector

import com.fasterxml.jackson.annotation.JsonProperty

class Vehicle {
    @JsonProperty("color")
    var color: String? = null

    @JsonProperty("markaAvto")
    var mark: String? = null

    @JsonProperty("modavtoName")
    var model: String? = null

    @JsonProperty("modifavtoName")
    var modification: String? = null

    /**
     * Both masses are read into Long, unlike most other fields here, which are strings.
     */
    @JsonProperty("massa")
    var weight: Long? = null

    @JsonProperty("massaMax")
    var weightMax: Long? = null

    @JsonProperty("nkuzov")
    var bodyNumber: String? = null

    @JsonProperty("nshasi")
    var chassisNumber: String? = null

    @JsonProperty("vin")
    var vin: String? = null

    /**
     * bodyType is an Int, while the code under katcKod is a String, so the two are read
     * differently.
     */
    @JsonProperty("tipkuzKod")
    var bodyType: Int? = null

    @JsonProperty("katcKod")
    var category: String? = null

    @JsonProperty("ptcN")
    var ptc: String? = null

    @JsonProperty("ptcDate")
    var ptcDate: String? = null

    @JsonProperty("ptcKemVydan")
    var ptcIssuePlace: String? = null

    @JsonProperty("motorTip")
    var motorType: String? = null

    @JsonProperty("motorEcologClass")
    var motorEcologicalClass: String? = null

    @JsonProperty("regdoc")
    var ctc: String? = null

    @JsonProperty("regno")
    var registrationNumber: String? = null

    /**
     * year is a string, so callers must parse it before comparing it as a number.
     */
    @JsonProperty("yearVyp")
    var year: String? = null

    @JsonProperty("tiptcKod")
    var type: String? = null
}
