/*
 * Backs a screen for one public offense fetched by offenseId: construction calls reload, which
 * fills offense and isFavorite, and every failed network action posts its message to apiErrors.
 * Favorite toggles, comments, likes and comment likes call api inside coroutines started with
 * launch, and posting a comment or liking one re-fetches the offense afterwards. Saving photos or
 * the video passes URLs from the loaded offense's photos list to the system DownloadManager, so
 * both do nothing until a load has succeeded. Sharing asks the server for a collage, stores it in
 * MediaStore and shows a preview dialog whose OK button opens a share chooser.
 */
package ru.renviria.moshelper.ui.viewmodel

import android.app.DownloadManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.renviria.moshelper.R
import ru.renviria.moshelper.common.ErrorDialog
import ru.renviria.moshelper.common.LoadingDialog
import ru.renviria.moshelper.databinding.ViewSharePreviewBinding
import ru.renviria.moshelper.helpers.Tracker
import ru.renviria.moshelper.util.FileUtil
import ru.telralor.pakpm.data.network2.ApiInterface
import ru.telralor.pakpm.data.network2.models.PublicOffense
import ru.telralor.pakpm.data.room.managers.OffenseManager
import ru.telralor.pakpm.shared.extentions.toInt
import ru.telralor.pakpm.shared.livedata.Event
import ru.telralor.pakpm.shared.vm.BaseViewModel

class OffensePublicFragmentViewModel(
    private val offenseManager: OffenseManager,
    val api: ApiInterface,
    val offenseId: Long
) : BaseViewModel() {

    /**
     * Holds the most recent favorite toggle so onChangeFavorite can cancel an unfinished one
     * before starting the next.
     */
    private var changeFavoriteJob: Job? = null
    val apiErrors = MutableLiveData<String>()
    val offense = MutableLiveData<PublicOffense>()
    val isLoading = MutableLiveData(false)
    val isError = MutableLiveData(false)
    /**
     * Navigation requests for the fragment: Back and NewComment, each wrapped in Event.
     */
    val actionEvents = MutableLiveData<Event<OffenseFragmentViewModel.Action>>()
    val isFavorite = MutableLiveData(false)

    init {
        reload()
    }

    /**
     * Saves to the public Pictures directory for photos or Movies for video under fileName, over
     * Wi-Fi or mobile data, with a notification that stays after completion.
     */
    private fun downloadRequest(
        uri: Uri,
        fileName: String,
        isPhoto: Boolean
    ): DownloadManager.Request {
        val request = DownloadManager.Request(uri)
            .setShowRunningNotification(true)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(
                if (isPhoto) Environment.DIRECTORY_PICTURES else Environment.DIRECTORY_MOVIES,
                fileName
            )
            .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
        request.allowScanningByMediaScanner()
        request.setTitle(fileName)
        return request
    }

    /**
     * For offenseId 42 and index 1 the name is the app name followed by "_42_1.jpg"; shareFixation
     * passes 100, so the collage name differs from downloaded photos, which use indices 0 to 2.
     */
    private fun generatePhotoName(context: Context, photoIndex: Int): String {
        return context.getString(R.string.app_name) + "_" + offenseId + "_" + photoIndex + ".jpg"
    }

    private fun generateVideoName(context: Context): String {
        // The index slot is left empty, so offenseId 42 gives the app name followed by "_42_.mp4".
        return context.getString(R.string.app_name) + "_" + offenseId + "_.mp4"
    }

    private fun onChangeFavoriteImpl() = launch {
        // Does nothing if no offense has loaded yet.
        val offense = offense.value ?: return@launch
        try {
            // The flag is flipped on the shared offense object before the request, and the catch
            // flips it back on failure.
            offense.favorite = !offense.favorite
            api.setOffenseFavorite(offenseId, if (offense.favorite) 1 else 0)
            isFavorite.postValue(offense.favorite)
        } catch (e: Exception) {
            // A newer toggle cancelled this one: it is neither reverted nor reported.
            if (e is CancellationException) throw e
            offense.favorite = !offense.favorite
            apiErrors.postValue(e.localizedMessage ?: "")
        }
    }

    /**
     * isAnonymous is sent as an Int through toInt.
     */
    fun sendComment(comment: String, isAnonymous: Boolean = false) = launch {
        try {
            api.postComment(offenseId, comment, isAnonymous.toInt())
            // reload returns early while a load is running, so this re-fetch can be skipped.
            reload()
        } catch (e: Exception) {
            apiErrors.postValue(e.localizedMessage ?: "")
        }
    }

    private fun sharePreviewDialog(context: Context, uri: Uri): AlertDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.view_share_preview, null)
        val binding = DataBindingUtil.bind<ViewSharePreviewBinding>(view)!!
        binding.sharePreviewImageView.setImageURI(uri)
        return AlertDialog.Builder(context)
            .setTitle(R.string.offense_share_title)
            .setView(view)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                shareIntent.type = "image/jpeg"
                val packageManager = context.packageManager
                // With no app able to take ACTION_SEND an error dialog is shown instead of the
                // chooser; the tracker event below fires in either case.
                if (shareIntent.resolveActivity(packageManager) != null) {
                    context.startActivity(
                        Intent.createChooser(
                            shareIntent,
                            context.getString(R.string.offense_share_title)
                        )
                    )
                } else {
                    ErrorDialog(context, R.string.error_intent_no_app_text).show()
                }
                Tracker.Event.SHARE_FIXATION.track()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    fun onBackPressed(view: View) {
        actionEvents.postValue(Event(OffenseFragmentViewModel.Action.Back))
    }

    fun onChangeFavorite() {
        // A cancelled toggle keeps its flip, so the next toggle starts from it: two quick taps
        // from false go to true, then back to false, and only the second request can complete.
        changeFavoriteJob?.cancel()
        changeFavoriteJob = onChangeFavoriteImpl()
    }

    fun reload() {
        // Skips the fetch while a load is in progress; isLoading is cleared in finally whether the
        // fetch succeeds or fails.
        if (true == isLoading.value) return
        isLoading.postValue(true)
        isError.postValue(false)
        launch {
            try {
                val offense = api.getPublicOffense(offenseId)
                this@OffensePublicFragmentViewModel.offense.postValue(offense)
                isFavorite.postValue(offense.favorite)
            } catch (e: Exception) {
                // On failure the previously loaded offense stays in place and only the error state
                // is raised.
                isError.postValue(true)
                apiErrors.postValue(e.localizedMessage ?: "")
            } finally {
                isLoading.postValue(false)
            }
        }
    }

    fun saveImages(context: Context) {
        offense.value?.let { offense ->
            val downloadManager =
                context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

            // Null entries and entries without full are dropped before indexing, so indices count
            // only usable URLs, and just the first three are queued as photos.
            offense.photos?.mapNotNull { it?.full }
                ?.let { files ->
                    files.forEachIndexed { index, path ->
                        if (index < 3) {
                            val photoUri = Uri.parse(path)
                            downloadManager.enqueue(
                                downloadRequest(photoUri, generatePhotoName(context, index), true)
                            )
                        }
                    }
                }
        }
    }

    fun saveVideo(context: Context) {
        offense.value?.let { offense ->
            val downloadManager =
                context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

            // The fourth usable URL is taken as the video; nothing is queued when there are fewer
            // than four.
            val video = offense.photos?.mapNotNull { it?.full }
                ?.getOrNull(3)
            video?.let {
                val photoUri = Uri.parse(it)
                downloadManager.enqueue(
                    downloadRequest(photoUri, generateVideoName(context), false)
                )
            }
        }
    }

    /**
     * Unlike comment actions, a like does not trigger a reload.
     */
    fun sendLike() = launch {
        try {
            api.sendLike(offenseId)
        } catch (e: Exception) {
            apiErrors.postValue(e.localizedMessage ?: "")
        }
    }

    /**
     * After the like succeeds the offense is fetched again through reload.
     */
    fun sendLikeComment(commentId: Int) = launch {
        try {
            api.postLikeComment(offenseId, commentId)
            reload()
        } catch (e: Exception) {
            apiErrors.postValue(e.localizedMessage ?: "")
        }
    }

    fun shareFixation(context: Context) = launch {
        // Nullable so the catch can tell whether the dialog was created before the failure.
        var loadingDialog: LoadingDialog? = null
        try {
            loadingDialog = LoadingDialog(context, R.string.loading_dialog_text)
            // Dialogs are shown and dismissed on the main dispatcher; the collage request and
            // MediaStore write run in the launched coroutine's own context.
            withContext(Dispatchers.Main) {
                loadingDialog.show()
            }
            val body = api.makeCollage(offenseId)
            val fileName = generatePhotoName(context, 100)
            val resolver = context.contentResolver
            val values = ContentValues()
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            // Creates an image entry in shared storage; uri is reset to null when FileUtil.write
            // reports false, so the failure message is shown instead of the preview.
            var uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            uri?.let {
                val outputStream = resolver.openOutputStream(it)
                if (outputStream != null) {
                    if (false == FileUtil.write(outputStream, body.bytes())) {
                        uri = null
                    }
                }
            }
            withContext(Dispatchers.Main) {
                loadingDialog.dismiss()
                if (uri != null) {
                    sharePreviewDialog(context, uri!!).show()
                } else {
                    // A failed save is reported through apiErrors like network errors, using a
                    // string resource.
                    apiErrors.postValue(context.getString(R.string.loading_dialog_fail_text))
                }
            }
        } catch (e: Exception) {
            // Any exception, including a failed collage request or insert, dismisses the dialog if
            // it exists and posts its message.
            withContext(Dispatchers.Main) {
                loadingDialog?.dismiss()
            }
            apiErrors.postValue(e.localizedMessage ?: "")
        }
    }

    /**
     * Asks the fragment to open comment entry.
     */
    fun showNewComment() {
        actionEvents.postValue(
            Event(OffenseFragmentViewModel.Action.NewComment)
        )
    }
}
