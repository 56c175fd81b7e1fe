/*
 * Describes the body of a document-creation request as a tree of Jackson-annotated objects, where
 * each @JsonProperty gives the JSON key that the Kotlin property is written under or read from. A
 * caller creates CreateGreenAPNRequest, which already holds empty document, vehicle, place,
 * accused and owner objects, fills their mutable fields in place, and hands the whole object to a
 * Jackson mapper. Only the two attestor slots start as null, and each must be given a Person to
 * carry any data.
 */
package ru.telralor.pakpm.data.network2.models.inspector.doc

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

class CreateGreenAPNRequest: BaseDocRequest() {

    /**
     * Declared val, so this nested object cannot be replaced; callers must set its fields instead.
     */
    @JsonProperty("doc")
    val document: GreenAPNDocument = GreenAPNDocument()

    @JsonProperty("vehs")
    val vehicle: Vehicle = Vehicle()

    @JsonProperty("place")
    val place: Place = Place()

    @JsonProperty("lvok")
    val accused: Accused = Accused()

    @JsonProperty("owner")
    val owner = Owner()

    /**
     * Stays null unless a caller assigns a Person, and it is set independently of the second
     * attestor.
     */
    @JsonProperty("attestor1")
    var attestor1: Person? = null

    @JsonProperty("attestor2")
    var attestor2: Person? = null

    class GreenAPNDocument {

        @JsonProperty("stotvId")
        var articleId: Long = 0

        @JsonProperty("deloN")
        var caseNumber: String? = null

        @JsonProperty("dateSost")
        var createDate: Date? = null

        @JsonProperty("docN")
        var documentNumber: String? = null

        @JsonProperty("pnpaId")
        var pnpaId: Long = 0

        @JsonProperty("proceedingsFixingType")
        var proceedingsFixingType: Int = 0

        @JsonProperty("dateRasm")
        var reviewDate: Date? = null

        @JsonProperty("factSved")
        var factualInfo: String = ""

        @JsonProperty("dopSved")
        var additionalInfo: String = ""

        @JsonProperty("organRasmId")
        var reviewAuthorityId: String = ""

        @JsonProperty("organRasmAdrDetails")
        var reviewAuthorityAddressDetails: String = ""

        /**
         * Starts as an empty list that callers append Appendix entries to, and it goes out under
         * this key as a JSON array.
         */
        @JsonProperty("appendix")
        var appendixList = ArrayList<Appendix>()

        class Appendix {
            @JsonProperty("pages")
            var pages: Int = 0

            @JsonProperty("name")
            var name: String = ""
        }
    }

    class Place {
        @JsonProperty("lat")
        var latitude: Double = 0.0

        @JsonProperty("lon")
        var longitude: Double = 0.0

        @JsonProperty("addr")
        var address = Address()
    }

    class Accused {
        @JsonProperty("remark")
        var remark: String = ""

        @JsonProperty("individ")
        val person = PhysicalPerson()

        @JsonProperty("document")
        val document = Document()

        @JsonProperty("addrReg")
        val registrationAddress = Address()

        @JsonProperty("addrFact")
        val actualAddress = Address()
    }

    class Owner {
        /**
         * Company and person both start null, and nothing in this class requires that either one,
         * or only one, is set.
         */
        @JsonProperty("company")
        var company: Organization? = null

        @JsonProperty("individ")
        var person: PhysicalPerson? = null

        @JsonProperty("status")
        var status: Int = 0

        @JsonProperty("remark")
        var remark: String = ""

        @JsonProperty("addrReg")
        val registrationAddress = Address()
    }

    class Person {
        @JsonProperty("individ")
        var person = PhysicalPerson()

        @JsonProperty("addrReg")
        var registrationAddress = Address()
    }
}
