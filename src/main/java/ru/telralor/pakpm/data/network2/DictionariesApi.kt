package ru.telralor.pakpm.data.network2

import retrofit2.http.GET
import retrofit2.http.Path

import ru.telralor.pakpm.data.network2.models.dictionaries.Article
import ru.telralor.pakpm.data.network2.models.dictionaries.AutoCategory
import ru.telralor.pakpm.data.network2.models.dictionaries.AutoColor
import ru.telralor.pakpm.data.network2.models.dictionaries.AutoMark
import ru.telralor.pakpm.data.network2.models.dictionaries.AutoModel
import ru.telralor.pakpm.data.network2.models.dictionaries.AutoType
import ru.telralor.pakpm.data.network2.models.dictionaries.BirthPlace
import ru.telralor.pakpm.data.network2.models.dictionaries.Citizenship
import ru.telralor.pakpm.data.network2.models.dictionaries.Country
import ru.telralor.pakpm.data.network2.models.dictionaries.Department
import ru.telralor.pakpm.data.network2.models.dictionaries.DocumentType
import ru.telralor.pakpm.data.network2.models.dictionaries.Employee
import ru.telralor.pakpm.data.network2.models.dictionaries.FixationMethod
import ru.telralor.pakpm.data.network2.models.dictionaries.Impound
import ru.telralor.pakpm.data.network2.models.dictionaries.MimeType
import ru.telralor.pakpm.data.network2.models.dictionaries.PNPA
import ru.telralor.pakpm.data.network2.models.dictionaries.ParticipantSpecies
import ru.telralor.pakpm.data.network2.models.dictionaries.ParticipantStatus
import ru.telralor.pakpm.data.network2.models.dictionaries.ParticipantType
import ru.telralor.pakpm.data.network2.models.dictionaries.ParticipantUnited
import ru.telralor.pakpm.data.network2.models.dictionaries.Region
import ru.telralor.pakpm.data.network2.models.dictionaries.SpecialTransportCategory

/**
 * Every path starts with "/", so Retrofit resolves it from the host root and drops any path in the
 * base URL. InspectorApi reaches the same dictionaries through relative paths. Each {id} value is
 * URL-encoded, so a "/" inside it is sent as %2F rather than splitting the path.
 */
interface DictionariesApi {

    // Справочник административных регионов
    @GET("/dict/region/{id}")
    suspend fun getRegions(@Path("id") uid: String): List<Region>

    // Справочник страны
    @GET("/dict/country/{id}")
    suspend fun getCountries(@Path("id") uid: String): List<Country>

    // Справочник места рождения
    @GET("/dict/birthMesto/{id}")
    suspend fun getBirthPlaces(@Path("id") uid: String): List<BirthPlace>

    // Справочник гражданство
    @GET("/dict/gragd/{id}")
    suspend fun getCitizenships(@Path("id") uid: String): List<Citizenship>

    // Справочник предоставленных документов
    @GET("/dict/predDoc/{id}")
    suspend fun getDocumentTypes(@Path("id") uid: String): List<DocumentType>

    // Справочник категорий траспорта
    @GET("/dict/kategAvto/{id}")
    suspend fun getAutoCategories(@Path("id") uid: String): List<AutoCategory>

    // Справочник типа траспорта
    @GET("/dict/typeAvto/{id}")
    suspend fun getAutoTypes(@Path("id") uid: String): List<AutoType>

    // Справочник марок траспорта
    @GET("/dict/markAvto/{id}")
    suspend fun getAutoMarks(@Path("id") uid: String): List<AutoMark>

    // Справочник моделей траспорта
    @GET("/dict/modelAvto/{id}/{markId}")
    suspend fun getAutoModels(
        @Path("id") uid: String,
        @Path("markId") markId: String
    ): List<AutoModel>

    // Справочник цвета траспорта
    @GET("/dict/colorAvto/{id}")
    suspend fun getAutoColors(@Path("id") uid: String): List<AutoColor>

    // Справочник по участникам движения
    @GET("/dict/uchastVid/{id}")
    suspend fun getParticipantSpecies(@Path("id") uid: String): List<ParticipantSpecies>

    /**
     * Segment names such as uchastTip are the server's contract and must be kept exactly as
     * written, including case.
     */
    @GET("/dict/uchastTip/{id}")
    suspend fun getParticipantTypes(@Path("id") uid: String): List<ParticipantType>

    /**
     * Same shape as the other dictionaries: one id segment in, a list out. An empty list is a
     * valid reply.
     */
    @GET("/dict/uchastStatus/{id}")
    suspend fun getParticipantStatuses(@Path("id") uid: String): List<ParticipantStatus>

    /**
     * Parsed into its own ParticipantUnited model rather than any of the three types above.
     */
    @GET("/dict/uchastVidTipStatus/{id}")
    suspend fun getParticipantUnited(@Path("id") uid: String): List<ParticipantUnited>

    // Справочник тяжести травм
    @GET("/dict/pnpa/{id}")
    suspend fun getPNPA(@Path("id") uid: String): List<PNPA>

    // Справочник по методам фиксации нарушений
    @GET("/dict/fixing/{id}")
    suspend fun getFixationMethods(@Path("id") uid: String): List<FixationMethod>

    // Справочник по стправочник места хранения задержанного транспорта
    @GET("/dict/impound/{id}")
    suspend fun getImpounds(@Path("id") uid: String): List<Impound>

    // Справочник по организациями, от которых поступила информация
    @GET("/dict/organ/{id}")
    suspend fun getDepartments(@Path("id") uid: String): List<Department>

    /**
     * Served from segment "insp" although the method is getEmployees. Several lists below share a
     * model: Article backs five endpoints and PNPA three, so a field change in either affects all
     * of them.
     */
    @GET("/dict/insp/{id}")
    suspend fun getEmployees(@Path("id") uid: String): List<Employee>

    // Справочник по статьям КоАП
    @GET("/dict/stotv/{id}")
    suspend fun getArticles(@Path("id") uid: String): List<Article>

    // Справочник по тяжести травм для взыскания расходов по погрузке и транспортировки ТС
    @GET("/dict/pnpaEvac/{id}")
    suspend fun getEvacuationPNPA(@Path("id") uid: String): List<PNPA>

    // Справочник по категориям спец.транс. для взыскания расходов по погрузке и транспортировки ТС
    @GET("/dict/categoryEx/{id}")
    suspend fun getSpecialTransportCategories(@Path("id") uid: String): List<SpecialTransportCategory>

    // Справочник по статьям КоАП для взыскания расходов по погрузке и транспортировки ТС
    @GET("/dict/stotvEvac/{id}")
    suspend fun getEvacuationArticles(@Path("id") uid: String): List<Article>

    // Справочник по тяжести травм для административных правонарушений с перевозкой пассажиров
    @GET("/dict/pnpaTaxi/{id}")
    suspend fun getTaxiPNPA(@Path("id") uid: String): List<PNPA>

    // Справочник по статьям КоАП для административных правонарушений с перевозкой пассажиров
    @GET("/dict/stotvTaxi/{id}")
    suspend fun getTaxiArticles(@Path("id") uid: String): List<Article>

    // Справочник по статьям КоАП для административных правонарушений на некапитальных объектах городского обустройства
    @GET("/dict/stotvGreen/{id}")
    suspend fun getPlantationArticles(@Path("id") uid: String): List<Article>

    // Справочник по статьям КоАП для административных правонарушений на разгрузке/погрузке
    @GET("/dict/stotvCargo/{id}")
    suspend fun getUnloadingArticles(@Path("id") uid: String): List<Article>

    /**
     * The return is not wrapped in Response, so this and every call here throws HttpException on a
     * non-2xx reply.
     */
    @GET("/dict/mime/{id}")
    suspend fun getMimeTypes(@Path("id") uid: String): List<MimeType>
}
