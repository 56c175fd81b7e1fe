/*
 * Holds the request payload pieces exchanged as JSON for inspector documents: an address, a
 * physical person, an organization, an identity document and a vehicle, each a mutable bean whose
 * Kotlin property names are mapped to the wire keys by Jackson's @JsonProperty. The types share no
 * state and call nothing. Each nested class has a no-argument constructor and var properties, so
 * an instance can be created empty and then filled field by field, which suits Jackson
 * deserialization as well as manual building before serialization.
 */
package ru.telralor.pakpm.data.network2.models.inspector.doc

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

/**
 * Declares no members of its own and only groups the nested classes; they are nested rather than
 * inner, so each can be instantiated without an outer BaseDocRequest.
 */
abstract class BaseDocRequest {
    class Address {
        /**
         * The JSON key comes from the annotation string, not the property name, so renaming a
         * property keeps the wire format while editing the string changes it.
         */
        @JsonProperty("cid")
        var addressId: Long = 0

        @JsonProperty("cityId")
        var cityId: Long = 0

        @JsonProperty("rayonId")
        var districtId: Long = 0

        /**
         * Unlike the other identifiers in this class, which are Long, this one is an Int.
         */
        @JsonProperty("regionId")
        var regionId: Int = 0

        @JsonProperty("streetId")
        var streetId: Long = 0

        @JsonProperty("countryCode")
        var countryCode = ""

        @JsonProperty("countryName")
        var countryName = ""

        @JsonProperty("regionKod")
        var regionCode = ""

        @JsonProperty("rayonName")
        var districtName = ""

        @JsonProperty("npunktTipKod")
        var localityTypeCode = ""

        @JsonProperty("npunktName")
        var localityName = ""

        @JsonProperty("streetName")
        var streetName = ""

        @JsonProperty("streetNameFull")
        var streetNameFull = ""

        @JsonProperty("ndom")
        var houseNumber = ""

        @JsonProperty("nkorpus")
        var housingNumber = ""

        @JsonProperty("nstroenie")
        var buildingNumber = ""

        @JsonProperty("pindex")
        var postcode = ""

        /**
         * Numeric and text fields default to 0 and an empty string, so the object cannot tell an
         * unset value from a deliberately empty or zero one.
         */
        @JsonProperty("okato")
        var okato = ""

        @JsonProperty("nkvart")
        var flatNumber = ""

        @JsonProperty("place")
        var place = ""

        @JsonProperty("dopSved")
        var additionalInfo = ""

        @JsonProperty("adrFull")
        var fullAddress = ""
    }

    class PhysicalPerson {
        /**
         * Stays null until assigned, whereas the date fields in Organization and Vehicle are never
         * null because they start at the creation time.
         */
        @JsonProperty("birthdayDay")
        var birthdayDate: Date? = null

        @JsonProperty("birthdayYear")
        var birthdayYear: Int = 0

        @JsonProperty("firstName")
        var firstName = ""

        @JsonProperty("secondName")
        var secondName = ""

        @JsonProperty("thirdName")
        var thirdName = ""

        @JsonProperty("birthMestoKod")
        var birthPlaceCode = ""

        @JsonProperty("birthMesto")
        var birthPlace = ""

        @JsonProperty("sex")
        var sex = ""

        @JsonProperty("gragdKod")
        var citizenshipCode = ""

        @JsonProperty("gragdName")
        var citizenshipName = ""

        @JsonProperty("inn")
        var individualTaxNumber = ""

        @JsonProperty("innKemVydan")
        var individualTaxNumberIssuedBy = ""

        @JsonProperty("phone")
        var phone = ""

        @JsonProperty("dolz")
        var jopPosition = ""

        @JsonProperty("workPlace")
        var workPlace = ""

        @JsonProperty("ogrn")
        var primaryStateRegistrationNumber = ""

        @JsonProperty("contacts")
        var contacts = ""

        /**
         * Defaults to true, so a person whose language was never set still reports true.
         */
        @JsonProperty("isSpeaksRussian")
        var isSpeaksRussian: Boolean = true
    }

    class Organization {
        @JsonProperty("name")
        var name = ""

        @JsonProperty("inn")
        var individualTaxNumber = ""

        @JsonProperty("innKemVydan")
        var individualTaxNumberIssuedBy = ""

        @JsonProperty("ogrn")
        var primaryStateRegistrationNumber = ""

        @JsonProperty("phone")
        var phone = ""

        @JsonProperty("contacts")
        var contacts = ""

        /**
         * Date() captures the moment the object is constructed; if nobody assigns this field, the
         * request carries that construction time as the registration date.
         */
        @JsonProperty("regDate")
        var registrationDate = Date()

        @JsonProperty("headFirstName")
        var headFirstName = ""

        @JsonProperty("headSecondName")
        var headSecondName = ""

        @JsonProperty("headThirdName")
        var headThirdName = ""

        @JsonProperty("headSex")
        var headSex = ""

        @JsonProperty("headDolz")
        var headJobPosition = ""
    }

    class Document {
        @JsonProperty("vuDateVyd")
        var dateOfIssue: Date? = null

        /**
         * The property is called id but carries the document type under the key docTip; the
         * document's own number is the separate number property.
         */
        @JsonProperty("docTip")
        var id = ""

        @JsonProperty("docNum")
        var number = ""

        @JsonProperty("vuOgaiVydName")
        var issuedBy = ""
    }

    class Vehicle {
        /**
         * Both masses start at 0, so zero also means not filled in.
         */
        @JsonProperty("massa")
        var mass: Long = 0

        @JsonProperty("massaMax")
        var massMax: Long = 0

        @JsonProperty("yearVyp")
        var yearOfManufacture: Int = 0

        @JsonProperty("katcKod")
        var categoryCode = ""

        @JsonProperty("color")
        var color = ""

        @JsonProperty("markaAvto")
        var brand = ""

        @JsonProperty("modavtoName")
        var model = ""

        @JsonProperty("modifavtoName")
        var modification = ""

        @JsonProperty("vin")
        var vin = ""

        @JsonProperty("nkuzov")
        var bodyNumber = ""

        @JsonProperty("nshasi")
        var chassisNumber = ""

        @JsonProperty("tipkuzKod")
        var bodyTypeCode = ""

        @JsonProperty("tiptcKod")
        var typeCode = ""

        @JsonProperty("regno")
        var numberPlate = ""

        @JsonProperty("regdoc")
        var vehicleCertificateNumber = ""

        @JsonProperty("ptcN")
        var vehiclePassportNumber = ""

        /**
         * Same as the organization registration date: an unassigned value equals the instant this
         * Vehicle was created.
         */
        @JsonProperty("ptcDate")
        var vehiclePassportDate = Date()

        @JsonProperty("ptcKemVydan")
        var vehiclePassportIssuedBy = ""

        @JsonProperty("motorTip")
        var engineType = ""

        @JsonProperty("motorEcologClass")
        var engineEcologyClass = ""
    }
}
