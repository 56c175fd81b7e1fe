/*
 * Backs a friend-code screen: it fetches the user's friend code, encodes it as a QR bitmap with
 * the profile picture drawn in its centre, caches that bitmap as a file, and sends friend requests
 * by code. refreshFriendCode drives the code path, publishing the QR bitmap, its file Uri and the
 * raw code to LiveData, and the raw code is then formatted into dashed groups. Results and
 * failures of each action reach observers as one-shot Event values. The bitmap currently held in
 * qrFriendCode is recycled when it is replaced and when the view model is cleared.
 */
package ru.renviria.moshelper.ui.viewmodel.profile.friend

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.net.Uri.EMPTY
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import android.os.Handler
import android.os.Looper
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.datasource.DataSources
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.Priority
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.fasterxml.jackson.databind.exc.MismatchedInputException
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import logging.ErrorLogger
import java.io.File
import kotlinx.coroutines.launch
import ru.renviria.moshelper.App
import com.journeyapps.barcodescanner.BarcodeEncoder
import ru.renviria.moshelper.util.FileUtil
import ru.renviria.moshelper.util.createCircleBitmap
import ru.renviria.moshelper.util.toByteArray
import ru.telralor.pakpm.data.network2.ApiInterface
import ru.telralor.pakpm.data.network2.models.ProfileResponse
import ru.renviria.moshelper.util.Utils
import ru.telralor.pakpm.shared.livedata.Event
import ru.telralor.pakpm.shared.vm.BaseViewModel

class FriendRequestViewModel : BaseViewModel {

    private val api: ApiInterface
    /**
     * Guards addFriend against overlapping requests and is reset once the request finishes,
     * whether it succeeds or fails.
     */
    val isLoading = MutableLiveData<Boolean>()
    val itemSuccessEvents = MutableLiveData<Event<FriendActionType>>()
    val itemErrorEvents = MutableLiveData<Event<FriendAction<String>>>()
    val qrFriendCode = MutableLiveData<Bitmap>()
    val qrFriendCodeUri = MutableLiveData<Uri>()
    val friendCode = MutableLiveData<String>()
    val formattedFriendCode: LiveData<String> = Transformations.map(friendCode, ::mapFriendCode)
    /**
     * Set before refreshFriendCode. Without a profile the QR code is drawn without the avatar.
     */
    var profile: ProfileResponse? = null
    constructor(api: ApiInterface) : super() {
        this.api = api
    }

    private fun createQrCode(text: String): Bitmap {
        val multiFormatWriter = MultiFormatWriter()
        // High error correction lets the code still scan when the centre is covered by the avatar.
        val matrix = multiFormatWriter.encode(
                text, BarcodeFormat.QR_CODE, 200, 200,
                mapOf(
                        EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
                        EncodeHintType.MARGIN to 2
                )
        )
        val barcodeEncoder = BarcodeEncoder()
        val qrBitmap = barcodeEncoder.createBitmap(matrix)
        val profileUri = profileUri
        if (EMPTY == profileUri) {
            return qrBitmap
        }
        // The avatar is drawn onto qrBitmap itself, so the returned bitmap already carries it when
        // loading succeeds, and is left plain when it fails.
        loadProfilePicture(profileUri) { profilePicture ->
            overlayOnBitmap(qrBitmap, profilePicture, 200)
        }
        return qrBitmap
    }

    private fun createQrCodeFile(filename: String, bitmap: Bitmap): Uri {
        return try {
            val cacheDir = Utils.getCacheDir(App.sContext, "qr")
            val file = File(cacheDir, filename)
            // Falls back to EMPTY when the write yields null or throws, so callers always get a
            // non-null Uri.
            FileUtil.write(file, bitmap.toByteArray()) ?: EMPTY
        } catch (ex: Exception) {
            EMPTY
        }
    }

    private fun deleteFriendQrCodeFiles() {
        try {
            val cacheDir = Utils.getCacheDir(App.sContext, "qr")
            FileUtil.deleteFiles(cacheDir)
        } catch (ex: Exception) {
            ErrorLogger.log(ex)
        }
    }

    private val profileUri: Uri
        get() {
            // A missing profile, a missing picture or an unparsable picture string all give EMPTY,
            // which tells createQrCode to skip the avatar.
            val profilePicture = profile?.picture.orEmpty()
            return if (profilePicture.isEmpty()) {
                EMPTY
            } else try {
                Uri.parse(profilePicture)
            } catch (ex: Exception) {
                ErrorLogger.log(ex)
                EMPTY
            }
        }

    private fun loadProfilePicture(uri: Uri, onSuccess: (Bitmap) -> Unit) {
        val imageRequest = ImageRequestBuilder
                .newBuilderWithSource(uri)
                .setRequestPriority(Priority.HIGH)
                .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                .build()
        val dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, null)
        // Blocks until the fetch settles, so the subscriber below sees the final result on the
        // calling thread before the data source is closed.
        DataSources.waitForFinalResult(dataSource)
        try {
            dataSource.subscribe(object : BaseBitmapDataSubscriber() {
                override fun onNewResultImpl(bitmap: Bitmap?) {
                    bitmap?.let { onSuccess(it) }
                }

                override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {}
            }, CallerThreadExecutor.getInstance())
        } finally {
            dataSource.close()
        }
    }

    private fun mapFriendCode(friendCode: String): String {
        return getFormattedCode(friendCode)
    }

    private fun overlayOnBitmap(qrBitmap: Bitmap, imageBitmap: Bitmap, size: Int) {
        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = Color.WHITE
        val canvas = Canvas(qrBitmap)
        // With size 200: the avatar is 50 px wide, the white ring adds 5 px for a radius of 30
        // around (100, 100), and the avatar's top-left corner is at (75, 75).
        val imageSize = size / 4
        val borderSize = imageSize / 10
        val centerX = size / 2f
        canvas.drawCircle(centerX, centerX, imageSize / 2f + borderSize, paint)
        val circleBitmap = imageBitmap.createCircleBitmap(imageSize, imageSize)
        canvas.drawBitmap(circleBitmap, centerX - imageSize / 2, centerX - imageSize / 2, paint)
    }

    fun addFriend(code: String) {
        // Reads the value on the caller's thread, so this check relies on being called from the
        // main thread, where the flag is also set.
        if (isLoading.value == true) {
            return
        }
        isLoading.value = true
        launch {
            try {
                api.friendRequestAsync(code)
                itemSuccessEvents.postValue(Event(FriendActionType.FRIEND_REQUEST))
            } catch (ex: MismatchedInputException) {
                itemSuccessEvents.postValue(Event(FriendActionType.FRIEND_REQUEST))
            } catch (ex: Exception) {
                itemErrorEvents.postValue(Event(FriendAction("", FriendActionType.FRIEND_REQUEST, ex.message
                        ?: "")))
            } finally {
                // postValue is used because this block may run off the main thread.
                isLoading.postValue(false)
            }
        }
    }

    fun refreshFriendCode(generateNew: Boolean = false) {
        launch {
            try {
                val friendCode = if (generateNew) {
                    api.refreshFriendCodeAsync()
                } else {
                    api.getFriendCodeAsync()
                }
                val code = friendCode.code
                // Old QR files are removed before the new one is written, with the code itself
                // used as the file name.
                deleteFriendQrCodeFiles()
                val qrCode = createQrCode(QR_FRIEND_CODE_PREFIX + code)
                val uri = createQrCodeFile(code, qrCode)
                qrFriendCodeUri.postValue(uri)
                // Frees the previous bitmap's pixels only after its replacement is published.
                Handler(Looper.getMainLooper()).post {
                    val oldQrCode = qrFriendCode.value
                    qrFriendCode.value = qrCode
                    // The identity check stops the bitmap that was just published from being
                    // recycled.
                    if (oldQrCode != null && oldQrCode !== qrCode && !oldQrCode.isRecycled) {
                        oldQrCode.recycle()
                    }
                }
                // Setting this also updates formattedFriendCode through the map transformation.
                this@FriendRequestViewModel.friendCode.postValue(code)
            } catch (ex: Exception) {
                itemErrorEvents.postValue(Event(FriendAction("", FriendActionType.NEW_CODE, ex.message
                        ?: "")))
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Only the bitmap currently held is recycled; earlier ones were already recycled when they
        // were replaced.
        val value = qrFriendCode.value
        if (value != null && !value.isRecycled) {
            value.recycle()
        }
    }

    companion object {
        private const val QR_FRIEND_CODE_PREFIX = "pakpm://friend/"

        const val ERROR_FRIEND_CODE = "N/A"

        // Splits the code into groups of four digits separated by dashes
        private fun getFormattedCode(code: String): String {
            if (code.isEmpty()) {
                return code
            }
            // Dashes go in from the end backwards, so the earlier insert positions stay valid;
            // "123456789012" becomes "1234-5678-9012".
            val str = StringBuilder(code)
            var i = code.length
            while (i > 0) {
                i -= 4
                // No dash is placed at index 0, so the result never starts with one.
                if (i >= 0 && i >= 4) {
                    str.insert(i, "-")
                }
            }
            return str.toString()
        }

        fun isValidFriendCode(code: String) = code.isNotEmpty() &&
                code != ERROR_FRIEND_CODE &&
                Regex("^\\d+$").matches(code)

        fun isValidQrFriendCode(code: String) = code.startsWith(QR_FRIEND_CODE_PREFIX) &&
                code.length > QR_FRIEND_CODE_PREFIX.length &&
                code.substring(QR_FRIEND_CODE_PREFIX.length).let { isValidFriendCode(it) }

        /**
         * Removes every non-digit, so "1234-5678" gives "12345678".
         */
        fun getFriendCode(text: String) = text.replace(Regex("\\D"), "")
    }
}
