/*
 * Collects a new geochat's text, optional location, name-hiding flag, images and extra fields,
 * then checks them and stores the geochat for background upload. Each new location value drives
 * locationString, which first emits an empty string and then the title of the first geocode
 * result, or the coordinates if geocoding throws. send copies each picked image from its content
 * URI into a cache file, then shrinks and re-encodes it in place with compressFile and
 * resizeBitmap. It then saves the entity through geochatDao and passes it to geochatWorkersHelper.
 * Validation failures set hasError and errorMessage and make send return false.
 */
package ru.renviria.moshelper.ui.viewmodel

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Location
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import logging.ErrorLogger
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.runBlocking
import ru.renviria.moshelper.helpers.Tracker
import ru.renviria.moshelper.ui.view.ImageAttachmentsView
import ru.renviria.moshelper.util.FileUtil
import ru.renviria.moshelper.workers.helpers.GeochatWorkersHelper
import ru.telralor.pakpm.data.network2.ApiInterface
import ru.telralor.pakpm.data.room.dao.GeochatDao
import ru.telralor.pakpm.data.room.entities.Geochat
import ru.telralor.pakpm.data.services.SettingsService
import ru.renviria.moshelper.util.Utils
import ru.telralor.pakpm.shared.vm.BaseViewModel

class CreateGeochatViewModel(
    val type: Int,
    val category: Int,
    private val context: Context,
    private val api: ApiInterface,
    private val geochatDao: GeochatDao,
    private val geochatWorkersHelper: GeochatWorkersHelper
) : BaseViewModel() {

    val messageLength = SettingsService.getMaxGeochatMessage()

    // поле тектса сообщения
    val message = MutableLiveData("")
    // флаг показа кол-ва введёных символов
    val canShowMessageCounter = Transformations.map(message, ::mapMessage)
    // нужно ли добавлять местоположение
    val needLocation = MutableLiveData<Boolean>()
    // местоположение
    val location = MutableLiveData<Location>()
    // адрес местоположение
    val locationString = location.switchMap { location ->
        liveData {
            try {
                // Clears the previous address while the geocode request is running.
                emit("")
                // Index 0 throws on an empty result list, which is caught below and falls back to
                // coordinates.
                emit(api.geocode(location.latitude, location.longitude, 1)[0].title)
            } catch (t: Throwable) {
                // Rounds to four decimals with the default locale, so 55.75123, 37.61789 becomes
                // "55.7512, 37.6179", or uses commas as separators in some locales.
                emit(String.format("%.4f, %.4f", location.latitude, location.longitude))
            }
        }
    }
    // флаг скрытие имени пользователя, отправившего сообщение
    val nameIsHidden = MutableLiveData<Boolean>()
    // список изображений
    val images = MutableLiveData<List<ImageAttachmentsView.Image>>()
    // дополнительные поля
    var additionalFields = mapOf<String, String>()

    val hasError = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String?>()

    fun changeNameVisibility() {
        // A null value counts as not hidden, so the first call hides the name.
        nameIsHidden.value = !(nameIsHidden.value ?: false)
    }

    fun send(): Boolean {
        // Only types 0 and 1 are tracked; other types are sent without an event.
        when (type) {
            0 -> Tracker.Event.MAP_SEND_MESSAGE.track()
            1 -> Tracker.Event.MAP_SEND_PROBLEM.track()
        }
        val message = this.message.value ?: ""
        // Whitespace-only text is rejected as well; postValue lets observers see the error even
        // when called off the main thread.
        if (message.isBlank()) {
            hasError.postValue(true)
            errorMessage.postValue("Напишите текст")
            return false
        }
        var location = location.value
        // Location is required only when needLocation is true; otherwise a missing location just
        // leaves out the coordinate fields.
        if (location == null && needLocation.value == true) {
            hasError.postValue(true)
            errorMessage.postValue("Местоположение не указано")
            return false
        }

        val geochat = Geochat()
        geochat.type = type
        geochat.category = category
        geochat.message = message
        geochat.nameIsHidden = nameIsHidden.value ?: false
        geochat.additionalFields.putAll(additionalFields)
        // Written after putAll, so these keys replace any same-named entries from
        // additionalFields.
        if (location != null) {
            geochat.additionalFields["location[0]"] = location.latitude.toString()
            geochat.additionalFields["location[1]"] = location.longitude.toString()
        }

        val images = images.value ?: emptyList()
        geochat.imagesNumber = images.size
        val cacheDir = Utils.getCacheDir(context, "geochat")
        images.forEachIndexed { index, image ->
            val uri = image.image
            // The index is 1-based, so the third image becomes "<uuid>_3.jpg"; the uuid ties the
            // cached files to this geochat.
            val destinationFile = File(cacheDir, "${geochat.uuid}_${(index + 1)}.jpg")
            val resolver = context.contentResolver
            resolver.populateFile(uri, destinationFile)
            compressFile(destinationFile)
        }

        // Blocks until the DAO returns the id, so the geochat passed to the upload helper already
        // carries it.
        runBlocking { geochat.id = geochatDao.save(geochat) }
        geochatWorkersHelper.enqueueGeochatUpload(geochat)

        return true
    }

    // the counter is shown once 80% of the allowed length is reached
    private fun mapMessage(message: String): Boolean = message.length >= messageLength * 0.8

    /**
     * Scales the image down to 640 px on its longest side if it is larger and re-encodes it as JPEG
     */
    private fun compressFile(file: File) {
        // Declared outside try so that finally can recycle both bitmaps on every path.
        var scaledBitmap: Bitmap? = null
        var originalBitmap: Bitmap? = null
        try {
            val options = BitmapFactory.Options()
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            originalBitmap = BitmapFactory.decodeFile(file.absolutePath, options)

            //checking image
            if (originalBitmap == null || originalBitmap.width <= 0 || originalBitmap.height <= 0) return

            // A null result leaves the file unchanged; for small images the original bitmap itself
            // comes back.
            scaledBitmap = originalBitmap.resizeBitmap() ?: return
            val byteArray = ByteArrayOutputStream().use { out ->
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
                out.toByteArray()
            }
            FileUtil.write(file, byteArray)

        } catch (e: Exception) {
            ErrorLogger.log(e)
        } finally {
            // The isRecycled checks stop the same bitmap from being recycled twice when
            // resizeBitmap returned the original.
            scaledBitmap?.takeIf { !it.isRecycled }?.recycle()
            originalBitmap?.takeIf { !it.isRecycled }?.recycle()
        }
    }

    /**
     * Keeps the aspect ratio: 1280×960 gives quotient 2 and 640×480, and 500×2000 gives quotient
     * 3.125 and 125×640.
     */
    private fun Bitmap.resizeBitmap(sizeLimit: Int = 640): Bitmap? {
        if (width <= sizeLimit && height <= sizeLimit) return this

        if (sizeLimit <= 0) return null
        var scaledWidth: Int
        var scaledHeight: Int
        if (width > height) {
            val quotient = width.toFloat() / sizeLimit
            scaledWidth = sizeLimit
            scaledHeight = (height / quotient).toInt()
        } else {
            val quotient = height.toFloat() / sizeLimit
            scaledWidth = (width / quotient).toInt()
            scaledHeight = sizeLimit
        }
        // Very thin images round a side to zero; for example, 6400×5 would give a height of 0.
        if (scaledWidth <= 0 || scaledHeight <= 0) return null
        return Bitmap.createScaledBitmap(this, scaledWidth, scaledHeight, true)
    }

    @Throws(IOException::class)
    private fun ContentResolver.populateFile(uri: Uri, destinationFile: File) {
        // Reads the whole source into memory before writing; a null stream copies nothing.
        openInputStream(uri)?.use { srcFile ->
            //getting the source file
            val bytes = srcFile.readBytes()
            //copying the source file to the destinationFile
            FileOutputStream(destinationFile).use { it.write(bytes) }
        }
    }

}
