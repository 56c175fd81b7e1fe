/*
 * Defines the JSON body for creating a taxi document, where Jackson writes each Kotlin property
 * under the short key in its @JsonProperty annotation. The nested classes give the shape of the
 * doc, place, lvok and ownerLicens sections. Those sections are val properties created with empty
 * defaults, so callers fill their fields in place rather than replacing them. attestor1, attestor2
 * and victim stay null until a caller assigns them.
 */
package ru.telralor.pakpm.data.network2.models.inspector.doc

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

class CreateTaxiAPNRequest: BaseDocRequest() {

    /**
     * Unlike the sections below, each of these three is null until a caller assigns a Person.
     */
    @JsonProperty("attestor1")
    var attestor1: Person? = null

    @JsonProperty("attestor2")
    var attestor2: Person? = null

    @JsonProperty("victim")
    var victim: Person? = null

    /**
     * This object is created with the request and never reassigned, so a request always carries a
     * doc object even if none of its fields were set.
     */
    @JsonProperty("doc")
    val document = TaxiAPNDocument()

    @JsonProperty("vehs")
    val vehicle = Vehicle()

    @JsonProperty("place")
    val place = Place()

    @JsonProperty("lvok")
    // нарушитель
    val accused = Accused()

    @JsonProperty("ownerLicens")
    // владелец такси
    val licenseOwner = LicenseOwner()

    class TaxiAPNDocument {

        // Numeric ids default to 0, so an id that was never set is sent as 0.
        @JsonProperty("stotvId")
        var articleId: Long = 0

        @JsonProperty("deloN")
        var caseNumber: String? = null

        @JsonProperty("dateSost")
        var createDate: Date? = null

        @JsonProperty("docN")
        var documentNumber: String? = null

        @JsonProperty("tlDateBeg")
        var licenseBeginDate: Date? = null

        @JsonProperty("tlDateEnd")
        var licenseEndDate: Date? = null

        @JsonProperty("pnpaId")
        var pnpaId: Long = 0

        @JsonProperty("proceedingsFixingType")
        var proceedingsFixingType: Int = 0

        @JsonProperty("dateRasm")
        var reviewDate: Date? = null

        @JsonProperty("waybillDateBeg")
        var waybillBeginDate: Date? = null

        @JsonProperty("waybillDateEnd")
        var waybillEndDate: Date? = null

        // Text fields default to an empty string instead of null, so they are never sent as null.
        @JsonProperty("factSved")
        var factualInfo = ""

        @JsonProperty("dopSved")
        var additionalInfo = ""

        @JsonProperty("tlNumber")
        var licenseNumber = ""

        @JsonProperty("tlLicensor")
        var licenseIssuedBy = ""

        @JsonProperty("waybillNumber")
        var waybillNumber = ""

        @JsonProperty("organRasmId")
        var reviewAuthorityId = ""

        @JsonProperty("organRasmAdrDetails")
        var reviewAuthorityAddressDetails = ""

        // Starts empty, and callers add Appendix entries to it; it is serialized as a JSON array.
        @JsonProperty("appendix")
        var appendixList = arrayListOf<Appendix>()

        class Appendix {

            @JsonProperty("pages")
            var pages = 0

            @JsonProperty("name")
            var name = ""
        }
    }


    class Place {

        /**
         * Coordinates default to 0.0, so a place with no position set is sent as 0.0, 0.0.
         */
        @JsonProperty("lat")
        var latitude = 0.0

        @JsonProperty("lon")
        var longitude = 0.0

        @JsonProperty("addr")
        var address = Address()
    }

    class Accused {

        @JsonProperty("remark")
        var remark = ""

        @JsonProperty("individ")
        val person = PhysicalPerson()

        @JsonProperty("document")
        val document = BaseDocRequest.Document()

        @JsonProperty("addrReg")
        val registrationAddress = Address()

        @JsonProperty("addrFact")
        val actualAddress = Address()
    }

    class LicenseOwner {

        /**
         * Both company and individ are nullable and independent, and nothing in this class stops
         * both or neither from being set.
         */
        @JsonProperty("company")
        var company: Organization? = null

        @JsonProperty("individ")
        var person: PhysicalPerson? = null

        @JsonProperty("status")
        var status = 0

        @JsonProperty("addrReg")
        val registrationAddress = Address()
    }

    /**
     * Holds the individ and addrReg pair used by attestor1, attestor2 and victim; both fields
     * start with empty objects rather than null.
     */
    class Person {

        @JsonProperty("individ")
        var person = PhysicalPerson()

        @JsonProperty("addrReg")
        var registrationAddress = Address()
    }
}
