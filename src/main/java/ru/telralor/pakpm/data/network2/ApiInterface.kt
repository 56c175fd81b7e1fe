/*
 * Declares the HTTP API of the app's backend as a Retrofit service: authentication and API keys,
 * friends and profile settings, stream offenses, geochats, ratings, the offense journal, pass
 * searches, tests, logging and protocol documents. Retrofit builds the implementation from the
 * annotations. Each method issues one request whose relative path is resolved against the client's
 * base URL. Most methods are coroutine `suspend` functions, while a few older ones return RxJava
 * `Single` or `Completable`. Multi-step flows are split across calls, for example creating a
 * journal offense and then uploading its media by id.
 */
package ru.telralor.pakpm.data.network2

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

import ru.telralor.pakpm.data.models.Dictionaries
import ru.telralor.pakpm.data.models.GeochatObject
import ru.telralor.pakpm.data.models.OffenseStatusHistory
import ru.telralor.pakpm.data.models.PddTestResponse
import ru.telralor.pakpm.data.models.Settings
import ru.telralor.pakpm.data.network2.models.Announce
import ru.telralor.pakpm.data.network2.models.ApiKey
import ru.telralor.pakpm.data.network2.models.Directory
import ru.telralor.pakpm.data.network2.models.EventLogsResponse
import ru.telralor.pakpm.data.network2.models.Friend
import ru.telralor.pakpm.data.network2.models.FriendCodeResponse
import ru.telralor.pakpm.data.network2.models.FriendProfile
import ru.telralor.pakpm.data.network2.models.FriendsMapResponse
import ru.telralor.pakpm.data.network2.models.GeocodeResult
import ru.telralor.pakpm.data.network2.models.GeopostItem
import ru.telralor.pakpm.data.network2.models.GeopostObject
import ru.telralor.pakpm.data.network2.models.JournalMapObject
import ru.telralor.pakpm.data.network2.models.JournalMediaMeta
import ru.telralor.pakpm.data.network2.models.JournalNewRequest
import ru.telralor.pakpm.data.network2.models.JournalNewResponse
import ru.telralor.pakpm.data.network2.models.JournalResponse
import ru.telralor.pakpm.data.network2.models.JournalSearchResponse
import ru.telralor.pakpm.data.network2.models.LivemapObject
import ru.telralor.pakpm.data.network2.models.ManifestResponse
import ru.telralor.pakpm.data.network2.models.MessagesResponse
import ru.telralor.pakpm.data.network2.models.ParkingCheckRequest
import ru.telralor.pakpm.data.network2.models.ParkingCheckResponse
import ru.telralor.pakpm.data.network2.models.PddTestResult
import ru.telralor.pakpm.data.network2.models.PointsDynamics
import ru.telralor.pakpm.data.network2.models.ProfileLevelsResponse
import ru.telralor.pakpm.data.network2.models.ProfileResponse
import ru.telralor.pakpm.data.network2.models.ProfileStatisticsResponse
import ru.telralor.pakpm.data.network2.models.PublicFeedResponse
import ru.telralor.pakpm.data.network2.models.PublicOffense
import ru.telralor.pakpm.data.network2.models.RatingResponse
import ru.telralor.pakpm.data.network2.models.SendGeochatCommentRequest
import ru.telralor.pakpm.data.network2.models.StreamOffense
import ru.telralor.pakpm.data.network2.models.StreamOffenseCompleteMeta
import ru.telralor.pakpm.data.network2.models.StreamOffenseMeta
import ru.telralor.pakpm.data.network2.models.TasksCheckResponse
import ru.telralor.pakpm.data.network2.models.TrackerEvent
import ru.telralor.pakpm.data.network2.models.inspector.MediaStartRequest
import ru.telralor.pakpm.data.network2.models.inspector.doc.CreateDocResponse
import ru.telralor.pakpm.data.network2.models.smartsec.SmartSecurityProcessRequest
import ru.telralor.pakpm.data.network2.models.smartsec.SmartSecurityProcessResponse

/**
 * Suspend methods that return a plain model throw Retrofit's HttpException on a non-2xx reply.
 * Methods returning `Response` do not throw and leave the status check to the caller. Rx methods
 * deliver failures through `onError` instead of throwing.
 */
interface ApiInterface {
    // Аутентификация (Authentication)
    @GET("mosru")
    suspend fun auth(): Response<String>

    /**
     * Returns the raw `Response`, as `auth` does, so the caller can inspect the status code and
     * headers rather than catching an exception.
     */
    @GET("altauth")
    suspend fun altAuth(): Response<String>

    /**
     * Shares its path with `getApiKeyAsync`; only the verb differs. POST asks the server for a new
     * key, while the GET below reads the current one.
     */
    @POST("api/apikey")
    suspend fun getNewApiKeyAsync(): ApiKey

    @GET("api/apikey")
    suspend fun getApiKeyAsync(): ApiKey

    /**
     * Same verb split as the API key pair: POST refreshes the friend code, GET reads the current
     * code.
     */
    @POST("api/friendcode")
    suspend fun refreshFriendCodeAsync(): FriendCodeResponse

    @GET("api/friendcode")
    suspend fun getFriendCodeAsync(): FriendCodeResponse

    /**
     * `type` defaults to "firebase", so callers normally pass only the token. Both values are sent
     * as separate multipart parts.
     */
    @Multipart
    @POST("api/settings/push")
    suspend fun updatePushTokenAsync(
        @Part("token") token: String,
        @Part("type") type: String = "firebase",
    ): String

    /**
     * Posts to the same path as `confirmFriendAsync`; the server can only tell the two apart by
     * the form field name, "friendcode" here versus "user" there. The Unit return discards the
     * reply body.
     */
    @FormUrlEncoded
    @POST("api/friends")
    suspend fun friendRequestAsync(
        @Field("friendcode") friendCode: String,
    )

    /**
     * Takes the friend id as `Int`, unlike the `Long` ids used by most other endpoints.
     */
    @DELETE("api/friends/{id}")
    suspend fun deleteFriendAsync(
        @Path("id") friendId: Int,
    )

    @FormUrlEncoded
    @POST("api/friends")
    suspend fun confirmFriendAsync(
        @Field("user") userId: String,
    )

    // Друзья (Friends)
    @GET("api/friends")
    suspend fun getFriendListAsync(): List<Friend>

    @GET("api/profile/{id}")
    suspend fun getFriendProfileAsync(@Path("id") id: Long): FriendProfile

    /**
     * This method and the next two all post to api/profile/settings. Each sends exactly one
     * multipart field as an Int flag, so every call changes one setting.
     */
    @Multipart
    @POST("api/profile/settings")
    suspend fun shareGeoWithFriendsAsync(
        @Part("hiddenOnMap") hiddenOnMap: Int,
    )

    /**
     * The argument is sent under the part name "revealNickname", whatever the parameter is called.
     */
    @Multipart
    @POST("api/profile/settings")
    suspend fun setRevealNicknameAsync(
        @Part("revealNickname") mapLiveListGeo: Int,
    )

    @Multipart
    @POST("api/profile/settings")
    suspend fun setStreamOffenseVisibilityAsync(
        @Part("streamVisibility") streamVisibility: Int,
    )

    @GET("api/friends/map")
    suspend fun friendsMapAsync(): FriendsMapResponse

    @GET("api/stream")
    suspend fun getStreamOffenseListAsync(): List<StreamOffense>

    @GET("api/stream/{id}")
    suspend fun getStreamOffenseAsync(
        @Path("id") id: Long,
    ): StreamOffense

    @DELETE("api/stream/{id}")
    suspend fun deleteStreamOffenseAsync(
        @Path("id") id: Long,
    )

    @Multipart
    @POST("/api/stream/add")
    suspend fun createStreamOffenseAsync(
        @Part("meta") metaRequestBody: StreamOffenseMeta,
        @Part videoParts: Array<MultipartBody.Part>,
    ): String

    /**
     * Posts to the same "add" path as `createStreamOffenseAsync`, with a different meta type and a
     * list of parts.
     */
    @Multipart
    @POST("api/stream/add")
    suspend fun completeStreamOffense(
        @Part("meta") metaRequestBody: StreamOffenseCompleteMeta,
        @Part relaysUrls: Array<MultipartBody.Part>,
    )

    @GET("api/rating")
    fun rating(@Query("type") type: String): Single<RatingResponse>

    @GET("api/rating/region")
    fun ratingByRegion(@Query("id") id: Long): Single<RatingResponse>

    /**
     * This method, `updateUsername` and `updateAboutInfoAsync` all post to api/profile. Avatar and
     * username go as multipart parts, while the bio is form-encoded.
     */
    @Multipart
    @POST("api/profile")
    fun updateAvatar(@Part file: MultipartBody.Part): Completable

    @Multipart
    @POST("api/profile")
    suspend fun updateUsername(@Part username: MultipartBody.Part): ResponseBody

    @FormUrlEncoded
    @POST("api/profile")
    suspend fun updateAboutInfoAsync(
        @Field("bio") aboutMe: String,
    )

    @GET("api/profile")
    fun profile(): Single<ProfileResponse>

    @GET("api/explevels")
    fun profileLevels(): Single<ProfileLevelsResponse>

    // Геопосты (Geoposts)
    @GET("api/geopost/{id}")
    suspend fun getGeopostItemAsync(@Path("id") id: Int): GeopostItem

    @GET("api/geopost")
    suspend fun getGeopostListAsync(): List<GeopostObject>

    @GET("api/geochat")
    suspend fun geochatListAsync(): List<GeochatObject>

    @GET("api/geochat/{id}")
    suspend fun getGeochatAsync(
        @Path("id") id: Long,
    ): GeochatObject

    /**
     * Sends `like` as a query parameter on a POST with no body.
     */
    @POST("api/geochat/{id}")
    suspend fun sendGeochatLikeAsync(
        @Path("id") id: Long,
        @Query("like") like: Int,
    )

    @POST("api/geochat/{id}/report")
    suspend fun reportGeochatSpamAsync(@Path("id") id: Long)

    /**
     * `from` is passed as a query value, so repeated calls can fetch only comments after a
     * previously seen point.
     */
    @GET("api/geochat/{id}/comment")
    suspend fun getGeochatCommentsFromDate(
        @Path("id") id: Long,
        @Query("from") from: Long,
    ): List<GeochatObject.Comment>

    /**
     * The request object is serialized as the JSON body by the configured converter.
     */
    @POST("api/geochat/{id}/comment")
    suspend fun sendGeochatCommentAsync(
        @Path("id") id: Long,
        @Body sendGeochatCommentRequest: SendGeochatCommentRequest,
    ): GeochatObject.Comment

    @Multipart
    @POST("api/geochat")
    suspend fun createGeochatAsync(
        @Part("type") type: Int,
        @Part("category") category: Int,
        @Part("message") comment: String,
        @Part("hiddenName") anonym: Boolean,
        @PartMap parts: Map<String, @JvmSuppressWildcards okhttp3.RequestBody>,
        @Part mediaFiles: Array<okhttp3.MultipartBody.Part>,
    ): GeochatObject

    @GET("api/points")
    suspend fun pointsDynamics(@Query("period") period: String): PointsDynamics

    @GET("api/announce")
    suspend fun getAnnounceListAsync(): List<Announce>

    // Геокодирование (Geocoding)
    @GET("api/geocode")
    suspend fun geocode(@Query("lat")lat: Double, @Query("lon") lon: Double, @Query("results") results: Int): List<GeocodeResult>

    // Живая карта (LiveMap)
    @GET("api/livemap")
    suspend fun livemapAsync(): List<LivemapObject>

    // Карта задач (Tasks)
    @GET("api/tasks/map")
    suspend fun tasksMapAsync(
        @Query("lat") latitude: Double,
        @Query("lon") longitude: Double,
    ): Map<String, TasksCheckResponse.AllowedZone>

    /**
     * Takes the same coordinates as `tasksMapAsync` but returns one check result instead of a map
     * of allowed zones keyed by string.
     */
    @GET("api/tasks/check")
    suspend fun tasksCheckAsync(
        @Query("lat") latitude: Double,
        @Query("lon") longitude: Double,
    ): TasksCheckResponse

    // Объекты и справочники (Dictionaries)
    @GET("api/settings/dictionaries")
    suspend fun dictionariesAsync(): Dictionaries

    @GET("api/dictionaries/nsi")
    suspend fun getDirectory(): List<Directory>

    @GET("api/settings")
    suspend fun settingsAsync(): Settings

    // Карта журнала (Journal Map)
    @GET("api/journal/map")
    suspend fun journalMapAsync(
        @Query("from") timestamp: String? = null,
        @Query("limit") limit: Int? = null,
    ): List<JournalMapObject>

    // Журнал (Journal)
    @GET("api/journal/{id}")
    fun offense(@Path("id") id: Long): Single<JournalResponse>

    @GET("api/history")
    fun history(): Single<List<OffenseStatusHistory>>

    /**
     * The returned response carries the new offense. Its media are then sent one file per call
     * through `uploadOffenseMediaAsync` using that offense id.
     */
    @POST("api/journal/new")
    suspend fun createOffenseAsync(@Body createOffenseRequest: JournalNewRequest): JournalNewResponse

    /**
     * Uploads exactly one file per request, with a "meta" part describing it.
     */
    @Multipart
    @POST("api/journal/{id}")
    suspend fun uploadOffenseMediaAsync(
        @Path("id") offenseId: Long,
        @Part("meta") journalMediaMeta: JournalMediaMeta,
        @Part mediaFile: MultipartBody.Part,
    ): String

    /**
     * The `imei` argument is sent under the part name "name".
     */
    @Multipart
    @POST("api/mi-canceled-journal/media")
    suspend fun interruptedFixationMedia(
        @Part("uuid") uuid: String,
        @Part("name") imei: String,
        @Part("type") type: Int,
        @Part mediaFile: MultipartBody.Part,
    ): Boolean

    /**
     * Takes a raw `RequestBody`, so the caller chooses the content type and serialization. The
     * reply is read as a string-to-string map.
     */
    @POST("api/mi-canceled-journal")
    suspend fun createInterruptedFixation(@Body createOffenseRequest: RequestBody): Map<String, String>

    @POST("api/journal/{id}/advice")
    @FormUrlEncoded
    suspend fun postAdvice(
        @Path("id") id: Long,
        @Field("question") advice: String,
    ): ResponseBody

    @GET("api/messages")
    fun messages(): Single<MessagesResponse>

    /**
     * `type` defaults to 1, matching the defaults of `getTestPDDResult`, so calls without
     * arguments address the same test.
     */
    @GET("api/test")
    suspend fun getTestPDD(@Query("type") type: Long = 1): PddTestResponse

    @POST("api/test")
    suspend fun postTestPDD(@Body testResults: PddTestResult): ResponseBody

    @GET("api/test/end")
    suspend fun getTestPDDResult(@Query("type") type: Long = 1): ResponseBody

    @GET("api/journal/{id}/share")
    suspend fun makeCollage(@Path("id") id: Long): ResponseBody

    /**
     * Offset paging: `start` is the index of the first item and `limit` the page size, 150 by
     * default. The next page starts at `start` plus `limit`.
     */
    @GET("api/public")
    suspend fun getPublicFeed(@Query("start") start: Int = 0,
                              @Query("limit") limit: Int = 150): List<PublicFeedResponse>

    @GET("api/public/{id}")
    suspend fun getPublicOffense(@Path("id") id: Long): PublicOffense

    /**
     * Rows come back as untyped maps, so callers read fields by key. `favorite` defaults to 0, and
     * `limit` defaults to 50.
     */
    @GET("api/journal")
    suspend fun journal(@Query("start") start: Int = 0,
                          @Query("limit") limit: Int = 50, @Query("favorite") favorite: Int = 0): List<Map<String, Any>>

    /**
     * Overloads the five-argument `journalSearch` below. A single String argument selects this Rx
     * version, which sends the value as "query" to api/journal.
     */
    @GET("api/journal")
    fun journalSearch(@Query("query") number: String): Single<List<Map<String, Any>>>

    @GET("api/stats")
    fun profileStatistics(): Single<ProfileStatisticsResponse>

    @POST("api/parking/check")
    suspend fun parkingCheck(@Body checkRequest: ParkingCheckRequest): ParkingCheckResponse

    /**
     * The three pass/search methods send the same type and coordinates. They differ only in which
     * identifier is sent: "qrcode" here, "number" and "text" in the other two.
     */
    @GET("api/pass/search")
    suspend fun passSearchByQrCode(
        @Query("qrcode") qrCode: String,
        @Query("type") type: Int,
        @Query("lat") latitude: Double,
        @Query("lon") longitude: Double,
    ): JournalSearchResponse

    @GET("api/pass/search")
    suspend fun passSearch(
        @Query("number") number: String,
        @Query("type") type: Int,
        @Query("lat") latitude: Double,
        @Query("lon") longitude: Double,
    ): JournalSearchResponse

    /**
     * Unlike the pass searches, this one also sends "number_type" to tell the server how to read
     * the number.
     */
    @GET("api/journal/search")
    suspend fun journalSearch(
        @Query("number") number: String,
        @Query("number_type") numberType: String,
        @Query("type") type: Int,
        @Query("lat") latitude: Double,
        @Query("lon") longitude: Double,
    ): JournalSearchResponse

    @GET("api/pass/search")
    suspend fun passSearchByText(
        @Query("text") text: String,
        @Query("type") type: Int,
        @Query("lat") latitude: Double,
        @Query("lon") longitude: Double,
    ): JournalSearchResponse

    /**
     * The whole list of events is sent as one JSON array, so a batch costs a single request.
     */
    @POST("api/log")
    suspend fun sendTrackingEvent(@Body trackingEvents: List<TrackerEvent>): EventLogsResponse

    @GET("api/manifest")
    suspend fun manifest(): ManifestResponse

    /**
     * Uses a "smartsec/" prefix instead of the "api/" prefix used by the other endpoints.
     */
    @POST("smartsec/api/process")
    suspend fun smartsecProcess(
        @Body smartsecProcessRequest: SmartSecurityProcessRequest,
    ): SmartSecurityProcessResponse

    /**
     * Both values fill path segments, which Retrofit URL-encodes, so a "/" inside `session` is
     * sent as %2F rather than as a new segment.
     */
    @POST("api/protocol/doc/{method}/{session}")
    suspend fun createProtocol(
        @Path("method") method: String,
        @Path("session") session: String,
        @Body requestBody: RequestBody,
    ): CreateDocResponse

    /**
     * The reply body is parsed directly as a bare number.
     */
    @POST("api/protocol/media/start/{session}")
    suspend fun mediaStart(
        @Path("session") session: String,
        @Body media: MediaStartRequest,
    ): Long

    /**
     * Shares the `session` segment with `mediaStart` and `createProtocol`. The file goes as one
     * unnamed part alongside the "name" and "mime" text parts.
     */
    @Multipart
    @POST("api/protocol/media/uploadBody/{session}/{documentId}")
    suspend fun mediaUploadBody(
        @Path("session") session: String,
        @Path("documentId") documentId: Long,
        @Part("name") name: String,
        @Part("mime") mime: String,
        @Part file: MultipartBody.Part,
    ): Long

    @POST("api/public/{id}/comment/{commentId}/like")
    suspend fun postLikeComment(@Path("id") id: Long, @Path("commentId") commentId: Int): ResponseBody

    @POST("api/journal/{id}/like")
    suspend fun sendLike(@Path("id") id: Long): ResponseBody

    /**
     * `anonym` is a numeric flag, as in `postComment`.
     */
    @POST("api/journal/{id}/publish")
    @FormUrlEncoded
    suspend fun publishOffense(
        @Path("id") offenseId: Long,
        @Field("comment") comment: String,
        @Field("anonym") anonym: Int,
    ): ResponseBody

    @POST("api/public/{id}/comment")
    @FormUrlEncoded
    suspend fun postComment(
        @Path("id") id: Long,
        @Field("comment") comment: String,
        @Field("anonym") anonym: Int,
    ): ResponseBody

    /**
     * Retrofit leaves out a query parameter whose value is null, so a call with a null `number`
     * sends only the QR code. The comment also travels as a query parameter, and the reply body is
     * discarded.
     */
    @GET("api/pass/fix")
    suspend fun passFix(
        @Query("number") number: String?,
        @Query("qrcode") qrCode: String,
        @Query("type") type: Int,
        @Query("lat") latitude: Double,
        @Query("lon") longitude: Double,
        @Query("comment") comment: String,
    )

    /**
     * `mark` is sent as an Int form field, and the server's reply is read as a Boolean.
     */
    @FormUrlEncoded
    @POST("api/journal/{id}/favorite")
    suspend fun setOffenseFavorite(@Path("id") offenseId: Long, @Field("favorite") mark: Int): Boolean

    /**
     * Returns nothing; success is signalled only by the absence of an exception.
     */
    @FormUrlEncoded
    @POST("api/achievements/reward")
    suspend fun requestAppReviewAchievement(@Field("client_key") clientKey: String)
}
