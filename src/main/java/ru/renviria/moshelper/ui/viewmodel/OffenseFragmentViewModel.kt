/*
 * Backs a screen that shows one offense. It loads the offense from local storage and then from the
 * API, and exposes it through LiveData. Chained Transformations.map values derive the type,
 * status, status color, a fines/fixations label and up to three photo slots, so each new offense
 * value refreshes all of them. loadOffensePhotoBitmaps decodes full-size photo URLs into bitmaps,
 * and openOffensePhotoViewer shows only those that decoded, so it depends on that earlier call.
 * User actions go out as one-shot Event objects, and favorite toggling, publishing and advice
 * requests run in coroutines through launch.
 */
package ru.renviria.moshelper.ui.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Pair
import android.view.View
import android.widget.ImageView

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.fasterxml.jackson.databind.ObjectMapper

import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSources
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.image.CloseableBitmap
import com.facebook.imagepipeline.request.ImageRequestBuilder

import timber.log.Timber

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import resource.ImageViewer

import ru.renviria.moshelper.App
import ru.renviria.moshelper.R
import ru.telralor.pakpm.data.models.OffenseStatus
import ru.telralor.pakpm.data.models.OffenseType
import ru.telralor.pakpm.data.network2.ApiInterface
import ru.telralor.pakpm.data.network2.models.convertWith
import ru.telralor.pakpm.data.room.entities.Offense
import ru.telralor.pakpm.data.room.managers.OffenseManager
import ru.telralor.pakpm.data.services.AuthenticationService
import ru.telralor.pakpm.data.services.SettingsService
import ru.telralor.pakpm.shared.extentions.toInt
import ru.telralor.pakpm.shared.livedata.Event
import ru.telralor.pakpm.shared.vm.BaseViewModel

import java.text.SimpleDateFormat
import java.util.LinkedList
import java.util.Locale
import io.reactivex.schedulers.Schedulers

/**
 * offenseId picks the offense that every load, favorite, publish and advice call works on, and
 * init starts loading it at once.
 */
class OffenseFragmentViewModel(
    private val authenticationService: AuthenticationService,
    internal val offenseManager: OffenseManager,
    internal val api: ApiInterface,
    private val mapper: ObjectMapper,
    val offenseId: Long
) : BaseViewModel() {
    /**
     * offenseStatusID and canPublish are set only when the server copy arrives in reload. Until
     * then they stay 0 and false, and the local copy never changes them.
     */
    var offenseStatusID = 0
    var canPublish = false
    private val compositeDisposable = CompositeDisposable()
    val offense = MutableLiveData<Offense>()
    /**
     * Each map below runs on the main thread whenever its source changes while the result has an
     * active observer. Until then its value is null.
     */
    val offenseType: LiveData<OffenseType?> = Transformations.map(offense) { mapOffenseType(it) }
    val offenseStatus: LiveData<OffenseStatus?> = Transformations.map(offense) { mapOffenseStatus(it) }
    val offenseStatusColor: LiveData<Int> = Transformations.map(offenseStatus) { mapOffenseStatusColor(it) }
    val offenseMultiple: LiveData<String?> = Transformations.map(offense) { mapMultiple(it) }
    /**
     * mapPhotos runs on the main thread. Each pair's first element is checked by the hasXPhoto
     * flags, and its second element feeds the full-photo list.
     */
    private val offensePhotos: LiveData<List<Pair<String, String>>> = Transformations.map(offense) { mapPhotos(it) }

    // Only full-size photos (.jpeg) are shown in the viewer
    val offenseFullPhotos: LiveData<List<String>> =
        Transformations.map(offensePhotos) {
            // For example, pairs ("a","x.jpeg") and ("b","y.png") give ["x.jpeg"]. The match is
            // case-sensitive, so ".JPEG" is dropped.
            it.map { pair -> pair.second }
                .filter { str -> str.endsWith(".jpeg") }
    }

    /**
     * The map starts as null and is later keyed by full-photo URL. A null value marks a photo that
     * failed to decode.
     */
    var offensePhotoBitmaps: MutableLiveData<Map<String, Bitmap?>> =
        MutableLiveData<Map<String, Bitmap?>>().apply { value = null }
    val isPhotoLoading = MutableLiveData<Boolean>(false)
    val isPhotoViewerOpening = MutableLiveData<Boolean>(false)
    /**
     * elementAtOrNull yields null when there are fewer photos, so a one-photo list makes
     * hasSecondPhoto and hasThirdPhoto false. A slot whose first element is null or empty also
     * counts as absent.
     */
    val firstPhoto = Transformations.map(offensePhotos) { it.elementAtOrNull(0) }
    val hasFirstPhoto = Transformations.map(firstPhoto) { it != null && !it.first.isNullOrEmpty() }
    val secondPhoto = Transformations.map(offensePhotos) { it.elementAtOrNull(1) }
    val hasSecondPhoto = Transformations.map(secondPhoto) { it != null && !it.first.isNullOrEmpty() }
    val thirdPhoto = Transformations.map(offensePhotos) { it.elementAtOrNull(2) }
    val hasThirdPhoto = Transformations.map(thirdPhoto) { it != null && !it.first.isNullOrEmpty() }

    /**
     * While this is true, onChangeFavorite ignores new taps, so only one favorite request runs at
     * a time.
     */
    private val isChangingFavorite = MutableLiveData(false)
    val isFavorite = MutableLiveData(false)
    val selectedPhoto = MutableLiveData<kotlin.Pair<View, String?>?>().apply { value = null }

    val actionEvents = MutableLiveData<Event<Action>>()
    val actionSearch = MutableLiveData<Event<String>>()
    val apiErrors = MutableLiveData<Event<String>>()

    /**
     * This is set from combinedStream on each server load, for data binding.
     */
    var isFavoriteDisabled = ObservableField<Boolean>(false)

    init {
        Timber.d("Load offense: %d", offenseId)
        reload()
    }

    /**
     * The value is formatted with Locale.US so the decimal separator is always a dot and the comma
     * can join the two parts. For example, 55.7558 and 37.6173 give "55.75580,37.61730". It
     * returns "" before any offense is loaded.
     */
    fun getCoordinatesForQuery():String{
        val offensePoint =offense.value?:return ""
        val latitude = String.format(
            Locale.US,
            "%.5f",
            offensePoint.latitude
        )
        val longitude = String.format(
            Locale.US,
            "%.5f",
            offensePoint.longitude
        )
        return "$latitude,$longitude"
    }

    /**
     * This gives a two-digit day and month with a four-digit year, or "" before any offense is
     * loaded.
     */
    fun getDateForQuery(): String {
        val offenseValue = offense.value ?: return ""
        return SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            .format(offenseValue.date)
    }

    /**
     * A label appears only when fixTimes > 1. For example, fix 3 with fined 1 uses the combined
     * format, fix 3 with fined 3 uses only the fines plural, and fix 3 with fined 0 uses only the
     * fixations plural. Fined greater than fix gives null.
     */
    private fun mapMultiple(offense: Offense?): String? {
        offense ?: return null
        if (offense.fixTimes > 1) {
            return if (offense.fixTimes > offense.finedTimes && offense.finedTimes > 0) {
                String.format(
                    Locale.getDefault(),
                    App.sContext.resources.getString(R.string.offense_multiple_fines_fixations_format),
                    App.sPluralResources.getQuantityString(
                        R.plurals.offense_fines,
                        offense.finedTimes,
                        offense.finedTimes
                    ),
                    App.sPluralResources.getQuantityString(
                        R.plurals.offense_fixations_combined,
                        offense.fixTimes,
                        offense.fixTimes
                    )
                )
            } else if (offense.finedTimes == offense.fixTimes) {
                App.sPluralResources.getQuantityString(
                    R.plurals.offense_fines,
                    offense.finedTimes,
                    offense.finedTimes
                )
            } else if (offense.finedTimes <= 0) {
                App.sPluralResources.getQuantityString(
                    R.plurals.offense_fixations,
                    offense.fixTimes,
                    offense.fixTimes
                )
            } else {
                null
            }
        }
        return null
    }

    /**
     * This looks up the converted status number in SettingsService.offenseStatuses and returns
     * whatever that lookup yields.
     */
    private fun mapOffenseStatus(offense: Offense?): OffenseStatus? {
        offense ?: return null
        return SettingsService.offenseStatuses[offense.status.toInt()]
    }

    /**
     * A null status, as before loading, falls back to grey_500.
     */
    private fun mapOffenseStatusColor(status: OffenseStatus?): Int {
        return status?.let {
            App.sContext.resources.getColor(OffenseStatus.getStatusColor(status.state))
        } ?: App.sContext.resources.getColor(R.color.grey_500)
    }


    private fun mapOffenseType(offense: Offense?): OffenseType? {
        offense ?: return null
        return SettingsService.offenseTypes[offense.type.toInt()]
    }

    /**
     * A missing offense yields an empty list, so all three photo slots become null.
     */
    private fun mapPhotos(offense: Offense?): List<Pair<String, String>> {
        offense ?: return LinkedList()
        return offenseManager.getPhotos(offense)
    }

    /**
     * The local read runs on the IO scheduler and posts its value first. Only if it succeeds does
     * the API request run, and its result is converted with the mapper and handled on the main
     * thread. A failure in either stage goes to the error handler, which logs it and posts to
     * apiErrors. Any local value already posted stays in place.
     */
    private fun reload() {
        // Show the locally stored offense first, then replace it with the server copy
        compositeDisposable.add(
            Completable.fromCallable {
                offense.postValue(offenseManager.withId(offenseId))
            }.subscribeOn(Schedulers.io())
                .andThen(api.offense(offenseId))
                .map { it.convertWith(mapper) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val loadedOffense = it
                    offenseStatusID = loadedOffense.status.toInt()
                    // Publishing is allowed only when the server flag equals 1 and the status
                    // converts to 3.
                    canPublish = loadedOffense.canPublish == 1 && loadedOffense.status.toInt() == 3
                    offense.postValue(loadedOffense)
                    isFavorite.postValue(loadedOffense.isFavorite)
                    isFavoriteDisabled.set(loadedOffense.combinedStream)
                },
                    {
                        Timber.e(it, "Can't load offense.")
                        apiErrors.postValue(Event("Can't load offense."))
                    }
                )
        )
    }

    /**
     * This reads offenseFullPhotos.value, which is set only once that LiveData has been observed
     * after the offense arrived. Otherwise it posts null. URLs are decoded one after another, each
     * awaited before the next. Duplicate URLs collapse into one map key.
     */
    fun loadOffensePhotoBitmaps() {
        isPhotoLoading.postValue(true)
        launch {
            val localOffensePhotoBitmaps = offensePhotoBitmaps
            val localOffenseFullPhotos = offenseFullPhotos.value
            if (localOffenseFullPhotos == null) {
                localOffensePhotoBitmaps.postValue(null)
            } else {
                localOffensePhotoBitmaps.postValue(
                    localOffenseFullPhotos.map {
                        it to getBitmapFromUrl(it)
                    }.toMap().toMutableMap()
                )
            }
            isPhotoLoading.postValue(false)
        }
    }

    private suspend fun getBitmapFromUrl(photoUrl: String): Bitmap? {
        return getBitmapFromUri(Uri.parse(photoUrl))
    }

    /**
     * This runs on Dispatchers.Default and blocks in waitForFinalResult until the pipeline
     * finishes. The bitmap is copied before the reference and data source are closed, so the
     * returned copy stays usable afterward. Any exception, including a failed fetch or cast,
     * returns null and clears isPhotoViewerOpening.
     */
    private suspend fun getBitmapFromUri(uri: Uri): Bitmap? {
        return withContext(Dispatchers.Default) {
            try {
                val imageRequest = ImageRequestBuilder
                    .newBuilderWithSource(uri)
                    .build()
                val imagePipeline = Fresco.getImagePipeline()
                val dataSource = imagePipeline.fetchDecodedImage(imageRequest, this)
                val result = DataSources.waitForFinalResult(dataSource)

                result as CloseableReference<CloseableBitmap>
                val bitmap = result.get().underlyingBitmap.let {
                    it.copy(it.config ?: Bitmap.Config.ARGB_8888, false)
                }

                CloseableReference.closeSafely(result)
                dataSource.close()
                bitmap
            } catch (e: Exception) {
                Timber.e(e)
                isPhotoViewerOpening.postValue(false)
                null
            }
        }
    }

    fun onBackPressed(view: View) {
        actionEvents.postValue(Event(Action.Back))
    }

    /**
     * The new state is the opposite of the stored offense's flag, not of the isFavorite LiveData.
     * The API call comes first, and only after it succeeds are the offense, the database and
     * isFavorite updated. For example, false sends 1 and then stores true. On an exception nothing
     * local changes, but the guard is still cleared.
     */
    fun onChangeFavorite(view: View) {
        if (isChangingFavorite.value == true) {
            return
        }
        val offenseValue = offense.value ?: return
        isChangingFavorite.value = true
        launch {
            try {
                val isOffenseFavorite = !offenseValue.isFavorite
                api.setOffenseFavorite(offenseId, if (isOffenseFavorite) 1 else 0)
                offenseValue.isFavorite = isOffenseFavorite
                offenseManager.createOrUpdate(listOf(offenseValue), false)
                isFavorite.postValue(isOffenseFavorite)
            } catch (e: Exception) {
                Timber.e(e)
            }
            isChangingFavorite.postValue(false)
        }
    }

    /**
     * Empty text is ignored, so no search event fires for it.
     */
    fun onItemSelected(text: String) {
        if (text.isNotEmpty()) {
            actionSearch.postValue(Event(text))
        }
    }

    fun onPhotoSelected(view: View, photoUrl: String?) {
        selectedPhoto.postValue(view to photoUrl)
    }

    fun onSharePressed(view: View) {
        actionEvents.postValue(Event(Action.ShareOffense))
    }

    fun onStatusSelected(view: View) {
        actionEvents.postValue(Event(Action.ShowStatusInfo))
    }

    /**
     * Only bitmaps that decoded are shown, and the viewer opens only when url is non-empty and at
     * least one bitmap exists. The start position is url's index among the loaded keys. photoView
     * must be an ImageView, or the cast throws.
     */
    fun openOffensePhotoViewer(
        context: Context,
        photoView: View,
        url: String?
    ) {
        isPhotoViewerOpening.postValue(true)

        val loadedBitmaps = offensePhotoBitmaps.value?.filterValues { it != null }
        if (!url.isNullOrEmpty() && !loadedBitmaps.isNullOrEmpty()) {
            ImageViewer.Builder<String>(
                context,
                loadedBitmaps.keys.toList()
            ) { imageView, imageUrl ->
                imageView.setImageBitmap(loadedBitmaps[imageUrl])
            }
                .setStartPosition(loadedBitmaps.keys.indexOf(url))
                .setOverlayColorRes(R.color.semitransparent)
                .setDarkTheme(false)
                .setZoomingAllowed(true)
                .setSwipeToDismissAllowed(true)
                .setTransitionView(photoView as ImageView)
                .setDismissListener {
                }
                .show()
        }
    }

    /**
     * This returns the launched Job and does nothing if no offense is loaded. On success it posts
     * ToModeration and reloads, so canPublish and the status come from the server again. On
     * failure it posts the exception's message, or a fixed fallback text when that is null.
     */
    fun publishOffense(comment: String, isAnonym: Boolean = false) = launch {
        val offenseValue = offense.value ?: return@launch
        try {
            api.publishOffense(
                offenseValue.id,
                comment = comment,
                anonym = isAnonym.toInt()
            )
            actionEvents.postValue(Event(Action.ToModeration))
            reload()
        } catch (e: Exception) {
            Timber.d("TTR " + e.localizedMessage)
            apiErrors.postValue(
                Event(
                    e.localizedMessage ?: "Что-то пошло не так"
                )
            )

        }
    }

    /**
     * This follows the same pattern as publishOffense but calls postAdvice and posts
     * PublishingResult.
     */
    fun requestAdvice(question: String) = launch {
        val offenseValue = offense.value ?: return@launch
        try {
            api.postAdvice(
                offenseValue.id,
                advice = question
            )
            actionEvents.postValue(Event(Action.PublishingResult))
            reload()
        } catch (e: Exception) {
            Timber.d("TTR " + e.localizedMessage)
            apiErrors.postValue(
                Event(
                    e.localizedMessage ?: "Что-то пошло не так"
                )
            )

        }
    }

    /**
     * These are UI actions that the screen reacts to, each delivered once through actionEvents
     * wrapped in Event.
     */
    enum class Action {
        ShowStatusInfo,
        ShareOffense,
        Back,
        NewComment,
        PublishingResult,
        ToModeration
    }

}
