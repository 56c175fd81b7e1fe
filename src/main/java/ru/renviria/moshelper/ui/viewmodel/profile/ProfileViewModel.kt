/*
 * Backs the profile screen by loading the user's profile from the API, caching it in
 * AppPreferences, and turning it into LiveData that views observe. At startup the cached profile
 * is shown first, and reload() then requests a fresh copy and updates profileResponse, isLoading
 * and hasError. A MediatorLiveData merges those three sources into one ProfileData snapshot, and
 * makeProfileItems turns each snapshot into the list of row view models. Row clicks and API
 * failures are reported as Event objects on events, which the observer must handle. Setting
 * changes call the API, write the result into the current ProfileResponse in place and re-post it
 * so every mapped field and the list are rebuilt.
 */
package ru.renviria.moshelper.ui.viewmodel.profile

import android.graphics.Bitmap
import android.util.Base64
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.UiThread
import androidx.core.content.ContextCompat
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import io.reactivex.Single

import java.io.ByteArrayOutputStream
import java.nio.charset.Charset
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.launch

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.schedulers.Schedulers

import io.reactivex.disposables.CompositeDisposable

import okhttp3.MultipartBody

import logging.ErrorLogger

import ru.renviria.moshelper.App
import ru.renviria.moshelper.R
import ru.renviria.moshelper.ui.viewmodel.ErrorViewModel
import ru.renviria.moshelper.ui.viewmodel.LoadingViewModel
import ru.renviria.moshelper.util.preferences.AppPreferences
import ru.telralor.pakpm.data.network2.ApiInterface
import ru.telralor.pakpm.data.network2.models.ProfileResponse
import ru.telralor.pakpm.data.services.AuthenticationService
import ru.telralor.pakpm.data.services.SettingsService
import ru.telralor.pakpm.shared.extentions.getAttributeColor
import ru.telralor.pakpm.shared.extentions.toInt
import ru.telralor.pakpm.shared.livedata.Event
import ru.telralor.pakpm.shared.vm.BaseViewModel

/**
 * The isDarkTheme flag is fixed for the life of this instance and only affects mapTextColor.
 */
class ProfileViewModel(authenticationService: AuthenticationService, internal val api: ApiInterface, private val isDarkTheme: Boolean) : BaseViewModel() {

    /**
     * Each value tags an Event posted on events, so the observer can tell which row or action
     * produced it.
     */
    enum class EventType {
        ProfileActions, Achievement, Rating, Friends, Group, ActiveCitizen, PointsDynamics, FixationSettings, ShareGeoWithFriends, ShareGeoWithGroup,
        StreamOffenseVisibility, WriteFeedback, ExportJournal, ApiError,
        Statistics, Levels, OffenseQuality, AppVersion, Partners, About, AppTheme, Invites,
    }

    /**
     * Holds the RxJava subscriptions from reload and updateAvatar, and is disposed in onCleared so
     * callbacks stop once the view model is cleared.
     */
    private val compositeDisposable = CompositeDisposable()

    private val isInspector: Boolean

    /**
     * It holds one mutable ProfileData that all three sources update, so the list is built from
     * the latest response, loading flag and error together.
     */
    private val profileDataMediator = MediatorLiveData<ProfileData>()

    val isLoading = MutableLiveData(false)
    val isApiKeyLoading = MutableLiveData(false)
    val hasError = MutableLiveData(false)
    val errorMessage = MutableLiveData("")
    val profileResponse = MutableLiveData<ProfileResponse>()
    /**
     * Stays true until the first network response arrives, and makeProfileItems uses it to decide
     * whether a reload should hide the list behind a spinner.
     */
    val isCachedProfileResponse = AtomicBoolean(true)
    /**
     * It is lazy, so the stored key is read from preferences the first time apiKey is accessed,
     * not when the view model is built.
     */
    val apiKey: MutableLiveData<String?> by lazy { MutableLiveData<String?>().apply { value = AppPreferences.apiKey } }

    val textColor = Transformations.map(profileResponse, ::mapTextColor)
    val username = Transformations.map(profileResponse, ::mapUsername)

    val carsAll = Transformations.map(profileResponse, ::mapCarsAll)
    val carsAllText = Transformations.map(profileResponse, ::mapCarsAllText)

    val carsFined = Transformations.map(profileResponse, ::mapCarsFined)
    val carsFinedText = Transformations.map(profileResponse, ::mapCarsFinedText)

    val accuracy = Transformations.map(profileResponse, ::mapAccuracy)
    val experienceLevel = Transformations.map(profileResponse, ::mapExperienceLevel)
    val bio = Transformations.map(profileResponse, ::mapBio)

    val profileItems = Transformations.map(profileDataMediator, ::makeProfileItems)

    var events = MutableLiveData<Event<EventType>>()
    val apiErrors = MutableLiveData<String>()

    private val isInviteEnabled: Boolean
    private val currentAppTheme: String
        get() = getAppThemesNames(AppPreferences.appTheme)

    /**
     * The cached profile must be assigned before the mediator sources are added, so the first
     * snapshot already holds cached data.
     */
    init {
        isInspector = authenticationService.isInspector

        val settings = SettingsService.getSettings()
        isInviteEnabled = settings.invitesEnabled != 0

        // Shows the last stored profile at once, or null on first use, before the network reply
        // arrives.
        profileResponse.value = AppPreferences.cachedProfileResponse

        // The mediator needs a non-null starting value, because each source below updates it
        // through a safe call on value.
        profileDataMediator.value = ProfileData(null, false, false, "")
        // Each source changes the same ProfileData instance and posts it again. If several posts
        // happen before delivery, they merge into one rebuild with the latest fields.
        profileDataMediator.addSource(profileResponse) { response -> profileDataMediator.value?.apply { profileResponse = response }.also { profileDataMediator.postValue(it) } }
        profileDataMediator.addSource(isLoading) { loading -> profileDataMediator.value?.apply { isLoading = loading }.also { profileDataMediator.postValue(it) } }
        // The error text is copied from errorMessage when hasError changes, so errorMessage has to
        // be set first.
        profileDataMediator.addSource(hasError) { error -> profileDataMediator.value?.apply { hasError = error; errorMessage = this@ProfileViewModel.errorMessage.value ?: "" }.also { profileDataMediator.postValue(it) } }

        reload()
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    /**
     * The click handlers below only post an Event with the tapped view, and the observer does the
     * navigation.
     */
    fun onMoreClick(view: View) {
        events.postValue(Event(EventType.ProfileActions, view))
    }

    fun onQualityClick(view: View) {
        events.postValue(Event(EventType.OffenseQuality, view))
    }

    /**
     * Posting the current value again re-runs every mapping and rebuilds the list, for example
     * after the app theme preference changes, even though the data itself is the same.
     */
    fun rebuildItems() {
        profileResponse.postValue(profileResponse.value)
    }

    @UiThread
    fun reload() {
        // Stops a second request while one is running, and isLoading is reset only in the success
        // or error callback.
        if (isLoading.value == true) {
            return
        }

        isLoading.value = true
        // Callbacks are delivered on the main thread, so the success path can set LiveData values
        // synchronously.
        val disposable = api.profile()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ r ->
                    AppPreferences.cachedProfileResponse = r
                    // Once fresh data has arrived, later reloads keep the list on screen instead
                    // of showing the loading row.
                    isCachedProfileResponse.set(false)
                    profileResponse.value = r
                    hasError.value = false
                    isLoading.value = false
                }) { throwable ->
                    errorMessage.postValue(throwable.message)
                    hasError.postValue(true)
                    isLoading.postValue(false)
                }
        compositeDisposable.add(disposable)
    }

    @UiThread
    fun updateRevealNickname(oldValue: Boolean) {
        // Does nothing until a profile is loaded. The captured object is changed in place and
        // posted back.
        val profileResponse = profileResponse.value ?: return

        // oldValue is the new reveal state the switch wants. If the call succeeds it is stored,
        // and if it fails the opposite is stored so the switch goes back. Example: the user checks
        // hide, so oldValue=false, 0 is sent and revealNickname becomes false, or true if the call
        // fails.
        launch {
            val revealNickname: Boolean =
                    try {
                        api.setRevealNicknameAsync(oldValue.toInt())
                        oldValue
                    } catch (e: Exception) {
                        !oldValue
                    }

            profileResponse.settings.revealNickname = revealNickname
            this@ProfileViewModel.profileResponse.postValue(profileResponse)
        }
    }

    fun showStatistics(view: View) {
        events.postValue(Event(EventType.Statistics, view))
    }

    fun showLevels(view: View) {
        events.postValue(Event(EventType.Levels, view))
    }

    /**
     * The response is ignored. The color depends only on isDarkTheme, using the theme attribute in
     * dark mode and a fixed color resource otherwise.
     */
    @ColorInt
    private fun mapTextColor(response: ProfileResponse?) =
            if (isDarkTheme) {
                App.sContext.getAttributeColor(R.attr.colorControlNormal)
            } else {
                ContextCompat.getColor(App.sContext, R.color.text_primary)
            }

    private fun mapUsername(response: ProfileResponse?) =
            if (response == null) "Помощник Москвы" else response.name

    private fun mapCarsAll(response: ProfileResponse?) =
            response?.carsAll?.toString() ?: "— —"

    private fun mapCarsAllText(response: ProfileResponse?) =
            if (response == null) {
                App.sPluralResources.getPlural(R.plurals.profile_offense_fixations, 0)
            } else {
                App.sPluralResources.getPlural(R.plurals.profile_offense_fixations, response.carsAll)
            }

    private fun mapCarsFined(response: ProfileResponse?) =
            response?.cars?.toString() ?: "— —"

    private fun mapCarsFinedText(response: ProfileResponse?) =
            if (response == null) {
                App.sPluralResources.getPlural(R.plurals.profile_fines, 0)
            } else {
                App.sPluralResources.getPlural(R.plurals.profile_fines, response.cars)
            }

    /**
     * Accuracy is shown only when more than five cars were fined. The fraction is truncated, so
     * carsAccuracy 0.876 becomes "87%" and cars of 5 or fewer shows a single dash.
     */
    private fun mapAccuracy(response: ProfileResponse?) =
            when {
                response == null -> "— —"
                response.cars > 5 -> "${(response.carsAccuracy * 100).toInt()}%"
                else -> "—"
            }

    private fun mapExperienceLevel(response: ProfileResponse?) =
            response?.experienceLevel?.toString() ?: "—"

    private fun mapBio(response: ProfileResponse?) =
            if (response == null) "" else response.bio

    /**
     * type is used as an ordinal into AppTheme.values(), so a stored value outside the enum's
     * range throws an index exception.
     */
    fun getAppThemesNames(type: Int): String {
        return when (AppTheme.values()[type]) {
            AppTheme.LIGHT -> "Светлая тема"
            AppTheme.DARK -> "Темная тема"
            AppTheme.SYSTEM -> "Автоматически"
        }
    }


    /**
     * Called for every mediator snapshot. The returned list always starts with this view model,
     * followed by a loading row, an error row, or the full set of profile rows.
     */
    private fun makeProfileItems(data: ProfileData): List<Any?> {
        // A missing response is replaced with a default ProfileResponse, so the rows below can
        // still be built without null checks.
        val profileResponse = data.profileResponse ?: ProfileResponse()

        // A spinner replaces the list only while loading cached-only data or retrying after an
        // error. A reload after a successful fetch keeps the current rows visible.
        if (data.isLoading && (isCachedProfileResponse.get() || data.hasError)) {
            return listOf(this, LoadingViewModel())
        }

        if (data.hasError) {
            // The error row's retry action calls reload, which the isLoading guard protects
            // against double requests.
            return listOf(this, ErrorViewModel(data.errorMessage) {
                reload()
            })
        }

        val result = LinkedList<Any?>()
        result.add(this)

        // Inspectors skip achievements, ratings, friends and bonuses, and see only settings and
        // the extra rows.
        if (!isInspector) {
            //achievements
            result.add(ProfileHeaderViewModel("Новые достижения"))
            result.add(ProfileAchievementsViewModel(profileResponse) { achievement -> events.postValue(Event(EventType.Achievement, achievement)) })

            //ratings
            result.add(ProfileHeaderViewModel("Рейтинги", false))
            for (rating in profileResponse.ratings) {
                val icon: Int
                when (rating.type) {
                    "team" -> icon = R.drawable.ic_person_black_24dp
                    "region" -> icon = R.drawable.ic_place_black_24dp
                    "week" -> icon = R.drawable.ic_ratings_week_black_24dp
                    "month" -> icon = R.drawable.ic_ratings_month_black_24dp
                    else -> icon = R.drawable.ic_ratings_all_time_black_24dp
                }
                // A position of zero or below shows an empty value and passes false as the flag.
                val (first, second) = if (rating.position > 0) Pair(rating.position.toString(), true) else Pair("", false)
                result.add(ProfileSimpleItemViewModel(rating.title, first, second, icon) { events.postValue(Event(EventType.Rating, rating)) })
            }

            //friends
            result.add(ProfileHeaderViewModel("Друзья"))
            result.add(ProfileSimpleItemViewModel("Друзья", profileResponse.friends.toString(), false, R.drawable.ic_tag_faces_black_24dp)
            { events.postValue(Event(EventType.Friends)) })

            // Settings are read again each time the list is built, so the invite row follows the
            // current settings value.
            if (SettingsService.getSettings().invitesEnabled != 0) {
                result.add(ProfileSimpleItemViewModel("Пригласить друга", null, false, R.drawable.ic_group_black_24dp)
                { events.postValue(Event(EventType.Invites)) })
            }

            //awards
            result.add(ProfileHeaderViewModel("Бонусы"))
            result.add(ProfileSimpleItemViewModel("Миллион Призов", profileResponse.points.toString(), false, 0)
            { events.postValue(Event(EventType.ActiveCitizen)) })

            if (SettingsService.getSettings().pointsExchangeEnabled == 1)
                result.add(ProfileSimpleItemViewModel("Динамика баллов", null, false, 0)
                { events.postValue(Event(EventType.PointsDynamics)) })
        }

        //settings
        result.add(ProfileHeaderViewModel("Настройки", !isInspector, !isInspector))
        result.add(ProfileSimpleItemViewModel("Автофиксация", null, false, 0)
        { events.postValue(Event(EventType.FixationSettings)) })

        if (!isInspector) {
            // The switch is checked when the nickname is hidden. Its new value is inverted again
            // before updateRevealNickname, which takes the reveal state.
            result.add(ProfileSwitchItemViewModel("Скрыть профиль в рейтинге", !profileResponse.settings.revealNickname)
            { value1 -> updateRevealNickname(!value1) })
            // Toggling only posts the new value as an event and does not call shareGeoWithFriends
            // directly.
            result.add(ProfileSwitchItemViewModel("Делиться геолокацией с друзьями", !profileResponse.settings.hiddenOnMap)
            { value1 ->
                events.postValue(Event(EventType.ShareGeoWithFriends, value1))
            })

            // currentAppTheme reads the preference each time it is accessed, so rebuildItems picks
            // up a changed theme.
            result.add(ProfileTwoItemViewModel("Оформление приложения", currentAppTheme) { events.postValue(Event(EventType.AppTheme)) })
        }

        //app
        result.add(ProfileHeaderViewModel("Дополнительно"))
        result.add(ProfileSimpleItemViewModel("Написать отзыв", null, false, 0)
        { events.postValue(Event(EventType.WriteFeedback)) })
        result.add(ProfileSimpleItemViewModel("Экспортировать журнал фиксаций", null, false, 0)
        { events.postValue(Event(EventType.ExportJournal)) })
        result.add(ProfileSimpleItemViewModel("Партнерские приложения", null, false, 0)
        { events.postValue(Event(EventType.Partners)) })
        result.add(ProfileSimpleItemViewModel("О программе", null, false, 0)
        { events.postValue(Event(EventType.About)) })
        result.add(ProfileHeaderViewModel(""))
        result.add(ProfileAppVersionViewModel("Версия 3.1.8.798") { events.postValue(Event(EventType.AppVersion)) })
        return result
    }

    /**
     * The name is sent as a multipart form field "name". On success the profile is reloaded, and
     * on failure the message is posted to apiErrors, or an empty string if there is none.
     */
    fun updateUsername(name: String) = launch {
        try {
            val filePart = MultipartBody.Part.createFormData("name", name)
            val res = api.updateUsername(filePart)
            reload()
        } catch (e: Exception) {
            apiErrors.postValue(e.localizedMessage ?: "")
        }
    }

    /**
     * The bitmap is always recycled once encoding ends, whether it succeeds or fails, so callers
     * must not use it after this call.
     */
    fun updateAvatar(bitmap: Bitmap) {
        // The image is compressed to JPEG at quality 80 and Base64-encoded with DEFAULT flags,
        // which breaks the output into lines, and the result is sent as the multipart field
        // "picture".
        val baseImageSingle = Single.fromCallable<String> {
            try {
                ByteArrayOutputStream().use { stream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
                    val byteArray = stream.toByteArray()
                    return@fromCallable String(Base64.encode(byteArray, Base64.DEFAULT), Charset.forName("UTF-8"))
                }
            } finally {
                bitmap.recycle()
            }
        }
        // subscribeOn(io) runs the compression and upload off the main thread. The result returns
        // on the main thread, where success triggers reload and failure posts an ApiError event
        // with the message.
        val disposable = baseImageSingle
                .subscribeOn(Schedulers.io())
                .flatMapCompletable { baseImage ->
                    val filePart = MultipartBody.Part.createFormData("picture", baseImage)
                    return@flatMapCompletable api.updateAvatar(filePart)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ reload() }) { throwable -> events.postValue(Event(EventType.ApiError, throwable.message)) }
        compositeDisposable.add(disposable)
    }

    /**
     * errorCallback runs inside the coroutine when the API call or the reload throws.
     */
    fun updateAboutInfo(text: String, errorCallback: () -> Unit) {
        launch {
            try {
                api.updateAboutInfoAsync(text)
                reload()
            } catch (e: Exception) {
                errorCallback()
            }
        }
    }

    /**
     * This follows the same pattern as updateRevealNickname. The requested state is stored if the
     * call succeeds and its opposite if it fails, then the changed response is re-posted.
     */
    fun setStreamOffenseVisibility(state: Boolean) {
        val response = profileResponse.value ?: return

        launch {
            val visibility = try {
                api.setStreamOffenseVisibilityAsync(state.toInt())
                state
            } catch (e: Exception) {
                !state
            }

            response.settings.streamVisibility = visibility
            profileResponse.postValue(response)
        }
    }

    /**
     * On success hiddenOnMap receives state itself, and on failure it receives !state.
     */
    fun shareGeoWithFriends(state: Boolean) {
        val response = profileResponse.value ?: return

        launch {
            val visibility = try {
                api.shareGeoWithFriendsAsync(state.toInt())
                state
            } catch (e: Exception) {
                !state
            }

            response.settings.hiddenOnMap = visibility
            profileResponse.postValue(response)
        }
    }

    /**
     * Without needNewKey, a non-empty stored key is returned at once with no network call. With
     * needNewKey, the server is always asked for a new key.
     */
    fun getApiKey(needNewKey: Boolean = false) {
        if (isApiKeyLoading.value == true) return

        // The loading flag also blocks repeated calls while the request runs, and the finally
        // block below clears it.
        isApiKeyLoading.value = true

        if (!needNewKey) {
            val key = AppPreferences.apiKey ?: ""
            if (key.isNotEmpty()) {
                apiKey.value = key
                isApiKeyLoading.value = false
                return
            }
        }

        launch {
            try {
                // A fetched key is both posted and saved to preferences. On failure it is only
                // logged and apiKey keeps its old value.
                val result = if (needNewKey) api.getNewApiKeyAsync() else api.getApiKeyAsync()
                val apiKey = result.apiKey
                this@ProfileViewModel.apiKey.postValue(apiKey)
                AppPreferences.apiKey = apiKey
            } catch (e: Exception) {
                ErrorLogger.log(e)
            } finally {
                isApiKeyLoading.postValue(false)
            }
        }
    }

    /**
     * The fields are vars because the mediator sources in init change a single instance in place
     * rather than creating a new one for each update.
     */
    private data class ProfileData(var profileResponse: ProfileResponse?, var isLoading: Boolean, var hasError: Boolean, var errorMessage: String)
}
