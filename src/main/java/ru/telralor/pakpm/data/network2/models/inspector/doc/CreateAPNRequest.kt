/*
 * Describes the JSON body for creating a document. CreateAPNRequest extends BaseDocRequest and
 * adds a document section plus vehicle, place, accused and owner sections, with two optional
 * attestors, each under a short wire key given by JsonProperty. The required sections are built
 * eagerly and cannot be reassigned, so a caller fills them in place before serializing the
 * request.
 */
package ru.telralor.pakpm.data.network2.models.inspector.doc

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

@Suppress("PropertyName")
class CreateAPNRequest : BaseDocRequest() {

    /**
     * This property is read-only but already built, so callers change its fields in place instead
     * of assigning a new section. The same holds for vehicle, place, accused and owner.
     */
    @JsonProperty("doc")
    val document: APNDocument = APNDocument()

    @JsonProperty("vehs")
    val vehicle: Vehicle = Vehicle()

    @JsonProperty("place")
    val place: Place = Place()

    @JsonProperty("lvok")
    val accused: Accused = Accused()

    @JsonProperty("owner")
    val owner: Owner = Owner()

    /**
     * Attestors stay null until a caller sets them. Unlike the sections above, they are optional
     * and can be replaced whole.
     */
    @JsonProperty("attestor1")
    var attestor1: Person? = null

    @JsonProperty("attestor2")
    var attestor2: Person? = null

    class APNDocument {

        /**
         * A primitive Long cannot be null, so 0 is the only unset state for this id, and likewise
         * for pnpaId.
         */
        @JsonProperty("stotvId")
        var articleId: Long = 0

        @JsonProperty("deloN")
        var caseNumber: String? = null

        @JsonProperty("docN")
        var documentNumber: String? = null

        /**
         * Both dates are nullable, while the text fields below default to empty strings, so an
         * unset value looks different by type.
         */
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

        @JsonProperty("dopSved")
        var additionalInfo: String = ""

        @JsonProperty("pnpaId")
        var pnpaId: Long = 0

        @JsonProperty("isRemovedFromEvac")
        var isRemovedFromEvacuator: Boolean = false

        @JsonProperty("proceedingsFixingType")
        var proceedingsFixingType: Int = 0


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

    /**
     * Company and person are both nullable and null by default, and the code leaves it to the
     * caller which one to fill. Status is a plain Int that starts at 0.
     */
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

    /**
     * This type is used only for the attestor slots. Its sections are var, so a caller may replace
     * them whole.
     */
    class Person {

        @JsonProperty("individ")
        var person: PhysicalPerson = PhysicalPerson()

        @JsonProperty("addrReg")
        var registrationAddress: Address = Address()
    }
}
