/*
 * Builds the Jackson-mapped body for another document-creation request with the same layout as
 * CreateGreenAPNRequest, but without accused and owner and with evacuation fields in the document.
 * The document, vehicle and place objects are created with the request and filled in place. The
 * two witness slots stay null until a Person is assigned.
 */
package ru.telralor.pakpm.data.network2.models.inspector.doc

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

class CreatePZTCRequest: BaseDocRequest() {

    @JsonProperty("doc")
    val document: PZTCDocument = PZTCDocument()

    @JsonProperty("vehs")
    val vehicle: Vehicle = Vehicle()

    @JsonProperty("place")
    val place: Place = Place()

    @JsonProperty("witness1")
    var witness1: Person? = null

    @JsonProperty("witness2")
    var witness2: Person? = null

    class PZTCDocument {

        @JsonProperty("stotvId")
        var articleId: Long = 0

        @JsonProperty("deloN")
        var caseNumber: String? = null

        @JsonProperty("dateSost")
        var createDate: Date? = null

        @JsonProperty("docN")
        var documentNumber: String? = null

        /**
         * Nullable like the other Date fields, so an unset evacuation time stays null rather than
         * taking a default.
         */
        @JsonProperty("evacActTime")
        var evacuationDate: Date? = null

        @JsonProperty("pnpaId")
        var pnpaId: Long = 0

        @JsonProperty("proceedingsFixingType")
        var proceedingsFixingType: Int = 0

        @JsonProperty("factSved")
        var factualInfo: String = ""

        @JsonProperty("dopSved")
        var additionalInfo: String = ""

        @JsonProperty("evacOrgName")
        var evacuationOrganization: String = ""

        @JsonProperty("evacRegno")
        var evacuationNumberPlate: String = ""

        @JsonProperty("evacAgentName")
        var evacuationAgentName: String = ""

        @JsonProperty("evacActNumber")
        var evacuationDeedNumber: String = ""

        @JsonProperty("impoundLotName")
        var evacuationParkingName: String = ""
    }

    /**
     * Declared again inside this request, so it is a separate type from
     * CreateGreenAPNRequest.Place, and an instance of one cannot be passed where the other is
     * expected.
     */
    class Place {
        @JsonProperty("lat")
        var latitude: Double = 0.0

        @JsonProperty("lon")
        var longitude: Double = 0.0

        @JsonProperty("addr")
        var address = Address()
    }

    class Person {
        @JsonProperty("individ")
        var person = PhysicalPerson()

        @JsonProperty("addrReg")
        var registrationAddress = Address()
    }
}
