/*
 * Backs a journal item showing an offense's main image, up to three photos and its type. The main
 * image is a static map URL built from the coordinates when both are present, else offense.photo.
 * Construction starts a coroutine that downloads the full-size JPEG photos through Fresco into a
 * URL-to-bitmap map, with isPhotoLoading true meanwhile. A later photo tap opens a zoomable viewer
 * over whichever bitmaps loaded, then calls onAction.
 */
package ru.renviria.moshelper.ui.viewmodel.journal

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSources
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.image.CloseableBitmap
import com.facebook.imagepipeline.request.ImageRequestBuilder
import resource.ImageViewer
import logging.ErrorLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.renviria.moshelper.R
import ru.telralor.pakpm.data.models.OffenseType
import ru.telralor.pakpm.data.network2.models.PhotosItem
import ru.telralor.pakpm.data.network2.models.PublicOffense
import ru.telralor.pakpm.data.services.SettingsService
import java.util.Date
import kotlin.coroutines.CoroutineContext

class PublicOffenseMainPhotoViewModel(
    val context: Context,
    val offense: PublicOffense,
    private val onAction: (() -> Unit)?,
    private val onClickAction: ((String) -> Unit)? = null
) : JournalViewModel(), CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = CoroutineScope(SupervisorJob() + Dispatchers.IO).coroutineContext

    override val imageUri: ObservableField<String?>
        get() = ObservableField(mainPhoto)

    val offenseType = ObservableField<OffenseType?>(mapOffenseType(offense))
    /**
     * Keeps only full-size URLs ending exactly in ".jpeg"; null when the offense has no photo
     * list, empty when none match.
     */
    private val offenseFullPhotos = offense
        .photos
        ?.map { it?.full }
        ?.filter { it?.endsWith(".jpeg") == true }
        ?.mapNotNull { it }

    /**
     * Null until loading finishes or when there is no photo list; otherwise maps each URL to its
     * bitmap, or to null when that download failed.
     */
    private var offensePhotoBitmaps = MutableLiveData<Map<String, Bitmap?>?>().apply { value = null }
    val isPhotoLoading = MutableLiveData(false)
    val isPhotoViewerOpening = MutableLiveData(false)

    /**
     * Must come after the fields above, since loading reads offenseFullPhotos and posts to these
     * LiveData fields.
     */
    init {
        loadOffensePhotoBitmaps()
    }

    private val mapUrl = getMapLink()

    /**
     * Matches the prefix that getMapLink builds.
     */
    fun isMapLink(url: String) = url.contains("https://static-maps.yandex.ru/1.x/?ll")

    val date: Date
        get() = Date()

    /**
     * Reads mapUrl, so mapUrl must be initialised above this line; an empty mapUrl means no usable
     * coordinates.
     */
    val mainPhoto = if (mapUrl.isEmpty()) offense.photo else mapUrl
    val lpVisibility = mapUrl.isNotEmpty()
    val lpType = ObservableField("1")
    /**
     * Each has-flag is false when that entry is missing or null, so a two-photo list gives
     * hasThirdPhoto false.
     */
    val firstPhoto = ObservableField(offense.photos?.firstOrNull())
    val hasFirstPhoto = ObservableField(firstPhoto.get() != null)
    val secondPhoto = ObservableField(offense.photos?.getOrNull(1))
    val hasSecondPhoto = ObservableField(secondPhoto.get() != null)
    val thirdPhoto = ObservableField(offense.photos?.getOrNull(2))
    val hasThirdPhoto = ObservableField(thirdPhoto.get() != null)

    fun onClickTypeOffense() {
        offenseType.get()?.title?.let { onClickAction?.invoke(it) }
    }

    fun onPhotoSelected(view: View, url: String?) {
        openOffensePhotoViewer(view, url)
        onAction?.invoke()
    }

    /**
     * Blocks this IO thread until Fresco delivers the final decoded image, then copies the bitmap
     * before closing the reference so the result stays usable after release; a null config falls
     * back to ARGB_8888. Any exception is logged and gives null.
     */
    private suspend fun getBitmapFromUri(uri: Uri): Bitmap? = withContext(Dispatchers.IO) {
        try {
            val imageRequest = ImageRequestBuilder.newBuilderWithSource(uri).build()
            val imagePipeline = Fresco.getImagePipeline()
            val dataSource = imagePipeline.fetchDecodedImage(imageRequest, this)
            val target =
                DataSources.waitForFinalResult(dataSource) as CloseableReference<CloseableBitmap>

            val source = target.get().underlyingBitmap
            val bitmap = source.copy(source.config ?: Bitmap.Config.ARGB_8888, false)
            CloseableReference.closeSafely(target)
            dataSource.close()
            bitmap
        } catch (exception: Exception) {
            ErrorLogger.e(exception)
            null
        }
    }

    private suspend fun getBitmapFromUrl(url: String): Bitmap? {
        val uri = Uri.parse(url)
        return getBitmapFromUri(uri)
    }

    /**
     * Coordinates are read as latitude then longitude but written longitude first, so [55.7, 37.6]
     * gives ll=37.6,55.7; the result stays empty if either value is missing.
     */
    private fun getMapLink(): String {
        var result = ""

        offense.coordinate?.let { coordinates ->
            val lat = coordinates.getOrNull(0)
            val lon = coordinates.getOrNull(1)
            if (lat != null && lon != null) {
                result = "https://static-maps.yandex.ru/1.x/?ll=$lon,$lat&l=map&size=600,450"
            }
        }

        return result
    }

    private fun loadOffensePhotoBitmaps() {
        isPhotoLoading.postValue(true)

        launch {
            val offensePhotoUrls = offenseFullPhotos

            if (offensePhotoUrls == null) {
                offensePhotoBitmaps.postValue(null)
            } else {
                // Downloads run one after another; duplicate URLs collapse into one map entry.
                // postValue is used because this runs off the main thread.
                val bitmaps = offensePhotoUrls.map { fullUrl -> Pair(fullUrl, getBitmapFromUrl(fullUrl)) }.toMap().toMutableMap()
                offensePhotoBitmaps.postValue(bitmaps)
            }

            isPhotoLoading.postValue(false)
        }
    }

    private fun mapOffenseType(offense: PublicOffense) = SettingsService.offenseTypes[offense.type]

    private fun openOffensePhotoViewer(
        view: View,
        photoUrl: String?
    ) {
        isPhotoViewerOpening.postValue(true)

        // Drops failed downloads; before loading finishes this is null and no viewer opens.
        val images = offensePhotoBitmaps.value?.filterValues { it != null }

        // The start index is the tapped URL's position among loaded keys. The view must be an
        // ImageView, since the cast throws otherwise. The opening flag is cleared only on dismiss.
        if (!photoUrl.isNullOrEmpty() && !images.isNullOrEmpty()) {
            ImageViewer.Builder<String>(context, images.keys.toList()) { imageView, url ->
                imageView.setImageBitmap(images[url])
            }
                .setStartPosition(images.keys.indexOf(photoUrl))
                .setOverlayColorRes(R.color.semitransparent)
                .setDarkTheme(false)
                .setZoomingAllowed(true)
                .setSwipeToDismissAllowed(true)
                .setTransitionView(view as ImageView)
                .setDismissListener { isPhotoViewerOpening.postValue(false) }
                .show()
        }
    }
}
