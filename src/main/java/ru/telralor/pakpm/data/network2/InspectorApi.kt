/*
 * Declares the Retrofit endpoints the inspector client calls for sessions, coordinate tracking,
 * document creation, vehicle lookups by registration number, media upload, address search and
 * reference dictionaries. Every call is a suspend function, so it runs inside a coroutine. Except
 * for sendCoordinates, each call returns a converted body or throws on a non-2xx status. Apart
 * from openSession, each call carries an identifier as a path segment.
 */
package ru.telralor.pakpm.data.network2

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

import ru.telralor.pakpm.data.network2.models.EventRequest
import ru.telralor.pakpm.data.network2.models.inspector.Address
import ru.telralor.pakpm.data.network2.models.inspector.AuthRequest
import ru.telralor.pakpm.data.network2.models.inspector.AuthResponse
import ru.telralor.pakpm.data.network2.models.inspector.City
import ru.telralor.pakpm.data.network2.models.inspector.Houses
import ru.telralor.pakpm.data.network2.models.inspector.InspectorProfileResponse
import ru.telralor.pakpm.data.network2.models.inspector.License
import ru.telralor.pakpm.data.network2.models.inspector.MediaStartRequest
import ru.telralor.pakpm.data.network2.models.inspector.PlaceRequest
import ru.telralor.pakpm.data.network2.models.inspector.SpecialTransport
import ru.telralor.pakpm.data.network2.models.inspector.Street
import ru.telralor.pakpm.data.network2.models.inspector.VehicleResponse
import ru.telralor.pakpm.data.network2.models.inspector.doc.CreateDocResponse

/**
 * Paths here have no leading slash, so Retrofit resolves them against the whole base URL. With a
 * base path of /api/, dict/region/7 becomes /api/dict/region/7, while /dict/region/7 would drop
 * /api.
 */
interface InspectorApi {

    /**
     * Sends the AuthRequest as the body. This is the only call here without a path parameter.
     */
    @POST("auth/openSession")
    suspend fun openSession(@Body request: AuthRequest): AuthResponse

    /**
     * Returns Unit, so the response body is discarded, but a non-2xx status still throws.
     */
    @POST("auth/closeSession/{id}")
    suspend fun closeSession(@Path("id") uid: String)

    /**
     * The response body must convert to a Boolean. A body the converter cannot read as one throws
     * instead of giving false.
     */
    @POST("auth/checkSession/{id}")
    suspend fun checkSession(@Path("id") uid: String): Boolean

    @POST("auth/userInfo/{id}")
    suspend fun getUserInfo(@Path("id") uid: String): InspectorProfileResponse

    /**
     * Because the result is wrapped in Response, a non-2xx status does not throw. The caller must
     * check isSuccessful itself, while network failures still throw.
     */
    @POST("track/sendCoord/{sessionId}")
    suspend fun sendCoordinates(
        @Path("sessionId") sessionId: String,
        @Body coordinates: EventRequest
    ): Response<Unit>

    /**
     * method is URL-encoded like any path value, so a/b is sent as a%2Fb and stays one segment.
     * The RequestBody is passed through unconverted, so the caller sets its content type.
     */
    @POST("doc/{method}/{session}")
    suspend fun createProtocol(
        @Path("method") method: String,
        @Path("session") uid: String,
        @Body protocol: RequestBody
    ): CreateDocResponse

    /**
     * The registration number is percent-encoded into the path, so spaces or Cyrillic letters in a
     * plate are escaped rather than splitting the URL.
     */
    @POST("vehs/vehsByRegno/{id}/{number}")
    suspend fun getVehicleByNumber(
        @Path("id") id: String,
        @Path("number") number: String
    ): VehicleResponse

    /**
     * Same path shape as getVehicleByNumber, but converts the response into a single License.
     */
    @POST("vehs/licensByRegno/{id}/{number}")
    suspend fun getLicenseByNumber(
        @Path("id") id: String,
        @Path("number") number: String
    ): License

    /**
     * Converts the response into a list, so callers should handle zero or several entries.
     */
    @POST("vehs/excludeByRegno/{id}/{number}")
    suspend fun getSpecialTransportByNumber(
        @Path("id") id: String,
        @Path("number") number: String
    ): List<SpecialTransport>

    /**
     * Converts the response into a Long, the same type mediaUploadBody takes as documentId.
     */
    @POST("media/start/{session}")
    suspend fun mediaStart(
        @Path("session") id: String,
        @Body mediaStartRequest: MediaStartRequest,
    ): Long

    @Multipart
    @POST("media/uploadBody/{session}/{documentId}")
    suspend fun mediaUploadBody(
        @Path("session") id: String,
        @Path("documentId") documentId: Long,
        @Part("name") name: String,
        @Part("mime") mime: String,
        @Part file: MultipartBody.Part
    ): Long

    /**
     * Returns untyped rows, so callers read fields by key and cast values themselves. A key the
     * server omits yields null.
     */
    @POST("adr/rayons/{id}")
    suspend fun getDistricts(
        @Path("id") id: String,
        @Body placeRequest: PlaceRequest
    ): List<Map<String, Any>>

    /**
     * Same PlaceRequest body and row format as getDistricts.
     */
    @POST("adr/cities/{id}")
    suspend fun getCities(
        @Path("id") id: String,
        @Body placeRequest: PlaceRequest
    ): List<Map<String, Any>>

    /**
     * Same request and result format as getCities.
     */
    @POST("adr/streets/{id}")
    suspend fun getStreets(
        @Path("id") id: String,
        @Body placeRequest: PlaceRequest
    ): List<Map<String, Any>>

    /**
     * Unlike the district, city and street searches, this takes an Address body and converts rows
     * into typed Houses.
     */
    @POST("adr/domList/{id}")
    suspend fun getHouses(
        @Path("id") id: String,
        @Body address: Address
    ): List<Houses>

    /**
     * Sends the same Address body as getHouses, but the whole response must convert to one String.
     */
    @POST("adr/address/{id}")
    suspend fun getAddress(
        @Path("id") id: String,
        @Body address: Address
    ): String

    // Получить информацию о городе
    @POST("adr/cityInfo/{id}/{cityId}")
    suspend fun getCity(@Path("id") id: String, @Path("cityId") cityId: String): City

    // Получить информацию об улице
    @POST("adr/streetInfo/{id}/{streetId}")
    suspend fun getStreet(@Path("id") id: String, @Path("streetId") streetId: String): Street


    // Произвольный справочник по его имени
    @GET("dict/{dictionary}/{id}")
    suspend fun getDictionary(
        @Path("dictionary") dictionary: String,
        @Path("id") id: String
    ) : List<Map<String, Any>>


    // Справочник административных регионов
    @GET("dict/region/{id}")
    suspend fun getRegions(@Path("id") uid: String): List<Map<String, Any>>

    // Справочник страны
    @GET("dict/country/{id}")
    suspend fun getCountries(@Path("id") uid: String): List<Map<String, Any>>

    // Справочник места рождения
    @GET("dict/birthMesto/{id}")
    suspend fun getBirthPlaces(@Path("id") uid: String): List<Map<String, Any>>

    // Справочник гражданство
    @GET("dict/gragd/{id}")
    suspend fun getCitizenships(@Path("id") uid: String): List<Map<String, Any>>

    // Справочник предоставленных документов
    @GET("dict/predDoc/{id}")
    suspend fun getDocumentTypes(@Path("id") uid: String): List<Map<String, Any>>

    // Справочник категорий траспорта
    @GET("dict/kategAvto/{id}")
    suspend fun getAutoCategories(@Path("id") uid: String): List<Map<String, Any>>

    // Справочник типа траспорта
    @GET("dict/typeAvto/{id}")
    suspend fun getAutoTypes(@Path("id") uid: String): List<Map<String, Any>>

    // Справочник марок траспорта
    @GET("dict/markAvto/{id}")
    suspend fun getAutoMarks(@Path("id") uid: String): List<Map<String, Any>>

    // Справочник моделей траспорта
    @GET("dict/modelAvto/{id}/{markId}")
    suspend fun getAutoModels(
        @Path("id") uid: String,
        @Path("markId") markId: String
    ): List<Map<String, Any>>

    // Справочник цвета траспорта
    @GET("dict/colorAvto/{id}")
    suspend fun getAutoColors(@Path("id") uid: String):List<Map<String, Any>>

    // Справочник типов кузова
    @GET("dict/typeKuzov/{id}")
    suspend fun getAutoBodyTypes(@Path("id") uid: String):List<Map<String, Any>>

    // Справочник по участникам движения
    @GET("dict/uchastVid/{id}")
    suspend fun getParticipantSpecies(@Path("id") uid: String): List<Map<String, Any>>

    /**
     * Each dictionary call is a fixed case of getDictionary. For example, getParticipantTypes(id)
     * requests the same path as getDictionary("uchastTip", id).
     */
    @GET("dict/uchastTip/{id}")
    suspend fun getParticipantTypes(@Path("id") uid: String): List<Map<String, Any>>

    /**
     * Rows come back as maps keyed by field name rather than typed models.
     */
    @GET("dict/uchastStatus/{id}")
    suspend fun getParticipantStatuses(@Path("id") uid: String): List<Map<String, Any>>

    /**
     * An empty list is a valid result here, so a caller that picks a default row must check for
     * it.
     */
    @GET("dict/uchastVidTipStatus/{id}")
    suspend fun getParticipantUnited(@Path("id") uid: String): List<Map<String, Any>>

    // Справочник тяжести травм
    @GET("dict/pnpa/{id}")
    suspend fun getPNPA(@Path("id") uid: String): List<Map<String, Any>>

    // Справочник по методам фиксации нарушений
    @GET("dict/fixing/{id}")
    suspend fun getFixationMethods(@Path("id") uid: String): List<Map<String, Any>>

    // Справочник по стправочник места хранения задержанного транспорта
    @GET("dict/impound/{id}")
    suspend fun getImpounds(@Path("id") uid: String): List<Map<String, Any>>

    // Справочник по организациями, от которых поступила информация
    @GET("dict/organ/{id}")
    suspend fun getDepartments(@Path("id") uid: String): List<Map<String, Any>>

    /**
     * Since rows are untyped, a renamed server field does not fail conversion. The map lookup just
     * returns null.
     */
    @GET("dict/insp/{id}")
    suspend fun getEmployees(@Path("id") uid: String): List<Map<String, Any>>

    // Справочник по статьям КоАП
    @GET("dict/stotv/{id}")
    suspend fun getArticles(@Path("id") uid: String): List<Map<String, Any>>

    // Справочник по тяжести травм для взыскания расходов по погрузке и транспортировки ТС
    @GET("dict/pnpaEvac/{id}")
    suspend fun getEvacuationPNPA(@Path("id") uid: String): List<Map<String, Any>>

    // Справочник по категориям спец.транс. для взыскания расходов по погрузке и транспортировки ТС
    @GET("dict/categoryEx/{id}")
    suspend fun getSpecialTransportCategories(@Path("id") uid: String): List<Map<String, Any>>

    // Справочник по статьям КоАП для взыскания расходов по погрузке и транспортировки ТС
    @GET("dict/stotvEvac/{id}")
    suspend fun getEvacuationArticles(@Path("id") uid: String): List<Map<String, Any>>

    // Справочник по тяжести травм для административных правонарушений с перевозкой пассажиров
    @GET("dict/pnpaTaxi/{id}")
    suspend fun getTaxiPNPA(@Path("id") uid: String): List<Map<String, Any>>

    // Справочник по статьям КоАП для административных правонарушений с перевозкой пассажиров
    @GET("dict/stotvTaxi/{id}")
    suspend fun getTaxiArticles(@Path("id") uid: String): List<Map<String, Any>>

    // Справочник по статьям КоАП для административных правонарушений на некапитальных объектах городского обустройства
    @GET("dict/stotvGreen/{id}")
    suspend fun getPlantationArticles(@Path("id") uid: String): List<Map<String, Any>>

    // Справочник по статьям КоАП для административных правонарушений на разгрузке/погрузке
    @GET("dict/stotvCargo/{id}")
    suspend fun getUnloadingArticles(@Path("id") uid: String): List<Map<String, Any>>

    /**
     * Like every dictionary call this is a GET, while every other call in this interface is a
     * POST.
     */
    @GET("dict/mime/{id}")
    suspend fun getMimeTypes(@Path("id") uid: String): List<Map<String, Any>>
}
