/*
 * Describes the JSON body for creating the cargo variant of the document. CreateCargoAPNRequest
 * extends BaseDocRequest with the same vehicle, place, accused, owner and attestor sections as
 * CreateAPNRequest, and adds a victim and a second place. Its nested Place, Accused, Owner and
 * Person types have the same shape as those in CreateAPNRequest but are separate types, so an
 * instance of one cannot be assigned where the other is expected. The document section adds
 * waybill fields, a commercial object name and a list of appendices, and it has no additional-info
 * field or evacuator flag.
 */
package ru.telralor.pakpm.data.network2.models.inspector.doc

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.ArrayList
import java.util.Date

@Suppress("PropertyName")
class CreateCargoAPNRequest : BaseDocRequest() {

    @JsonProperty("doc")
    val document: CargoAPNDocument = CargoAPNDocument()

    @JsonProperty("vehs")
    val vehicle: Vehicle = Vehicle()

    @JsonProperty("place")
    val place: Place = Place()

    @JsonProperty("lvok")
    val accused: Accused = Accused()

    @JsonProperty("owner")
    val owner: Owner = Owner()

    /**
     * This is a second Place instance, built eagerly and independent of place, so filling one
     * never changes the other.
     */
    @JsonProperty("victimPlace")
    val victimPlace: Place = Place()

    @JsonProperty("attestor1")
    var attestor1: Person? = null

    @JsonProperty("attestor2")
    var attestor2: Person? = null

    /**
     * The victim is optional like the attestors, shares their Person type and stays null until
     * set.
     */
    @JsonProperty("victim")
    var victim: Person? = null

    class CargoAPNDocument {

        @JsonProperty("stotvId")
        var articleId: Long = 0

        @JsonProperty("deloN")
        var caseNumber: String? = null

        @JsonProperty("docN")
        var documentNumber: String? = null

        @JsonProperty("dateSost")
        var createDate: Date? = null

        @JsonProperty("dateRasm")
        var reviewDate: Date? = null

        @JsonProperty("organRasmId")
        var reviewAuthorityId: String = ""

        @JsonProperty("organRasmAdrDetails")
        var reviewAuthorityAddressDetails: String = ""

        @JsonProperty("factSved")
        var factualInfo: String = ""

        @JsonProperty("waybillNumber")
        var waybillNumber: String = ""

        /**
         * Both waybill dates start as null, while the waybill number starts as an empty string, so
         * a check for an unset waybill must test each field its own way.
         */
        @JsonProperty("waybillDateBeg")
        var waybillBeginDate: Date? = null

        @JsonProperty("waybillDateEnd")
        var waybillEndDate: Date? = null

        @JsonProperty("commercialObjectName")
        var commercialObjectName: String = ""

        @JsonProperty("pnpaId")
        var pnpaId: Long = 0

        @JsonProperty("proceedingsFixingType")
        var proceedingsFixingType: Int = 0

        /**
         * The list starts empty and mutable. Callers can append Appendix entries in place,
         * although the var also allows replacing the whole list.
         */
        @JsonProperty("appendix")
        var appendixList: ArrayList<Appendix> = arrayListOf()

        class Appendix {

            @JsonProperty("name")
            var name: String = ""

            // Page count for one appendix entry, which stays 0 until set.
            @JsonProperty("pages")
            var pages: Int = 0
        }
    }

    class Place {

        @JsonProperty("lat")
        var latitude: Double = 0.0

        @JsonProperty("lon")
        var longitude: Double = 0.0

        @JsonProperty("addr")
        var address: Address = Address()
    }

    class Accused {

        @JsonProperty("remark")
        var remark: String = ""

        @JsonProperty("individ")
        val person: PhysicalPerson = PhysicalPerson()

        @JsonProperty("document")
        val document: Document = Document()

        @JsonProperty("addrReg")
        val registrationAddress: Address = Address()

        @JsonProperty("addrFact")
        val actualAddress: Address = Address()
    }

    class Owner {

        @JsonProperty("company")
        var company: Organization? = null

        @JsonProperty("individ")
        var person: PhysicalPerson? = null

        @JsonProperty("status")
        var status: Int = 0

        @JsonProperty("remark")
        var remark: String = ""

        @JsonProperty("addrReg")
        val registrationAddress: Address = Address()
    }

    class Person {

        @JsonProperty("individ")
        var person: PhysicalPerson = PhysicalPerson()

        @JsonProperty("addrReg")
        var registrationAddress: Address = Address()
    }
}
