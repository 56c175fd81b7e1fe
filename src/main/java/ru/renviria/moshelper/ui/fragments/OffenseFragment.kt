/*
 * Shows one offense record in a detail screen and lets the user share it, save its media, ask for
 * advice or publish it. onCreate inflates the binding, sets up a static map preview and subscribes
 * to the view model's LiveData. The photo, video and share-image actions start in the popup menu
 * or the share chooser. Saved files go through DownloadManager, and their IDs are kept in
 * pendingDownloads so that mDownloadReceiver can post a notification that opens the finished file.
 * The receiver is registered in onStart and unregistered in onStop, so those notifications only
 * appear while the fragment is started.
 */
package ru.renviria.moshelper.ui.fragments

import android.Manifest.permission
import android.app.DownloadManager
import android.app.DownloadManager.Request as DownloadRequest
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.graphics.PointF
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.InputType
import android.text.TextUtils
import android.util.LongSparseArray
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.ScreenPoint
import com.yandex.mapkit.ScreenRect
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.map.Rect
import com.yandex.mapkit.map.RotationType
import com.yandex.runtime.image.ImageProvider
import logging.ErrorLogger
import java.io.File
import java.io.FileNotFoundException
import java.text.SimpleDateFormat
import java.util.LinkedList
import java.util.Locale
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.renviria.moshelper.R
import ru.renviria.moshelper.common.ErrorDialog
import ru.renviria.moshelper.common.LoadingDialog
import ru.renviria.moshelper.databinding.DialogOffensePublishBinding
import ru.renviria.moshelper.databinding.FragmentOffenseBinding
import ru.renviria.moshelper.databinding.ViewSharePreviewBinding
import ru.renviria.moshelper.helpers.Tracker
import ru.renviria.moshelper.notifications.NotificationChannelProvider
import ru.renviria.moshelper.ui.HelpActivity
import ru.renviria.moshelper.ui.dialog.AppReviewDialogFragment
import ru.renviria.moshelper.ui.viewmodel.OffenseFragmentViewModel
import ru.renviria.moshelper.util.FileUtil
import ru.renviria.moshelper.util.PermissionUtil
import ru.telralor.pakpm.shared.util.dpToPx
import ru.renviria.moshelper.util.preferences.AppPreferences
import ru.telralor.pakpm.data.di.mapKeyQualifier
import ru.telralor.pakpm.data.di.mapStyleDarkQualifier
import ru.telralor.pakpm.data.di.mapStyleQualifier
import ru.telralor.pakpm.data.network.ShareRequest
import ru.telralor.pakpm.data.network.base.BaseRequest
import ru.telralor.pakpm.data.room.entities.Offense
import ru.telralor.pakpm.data.room.managers.OffenseManager
import ru.telralor.pakpm.data.services.SettingsService
import ru.telralor.pakpm.shared.extentions.click
import ru.telralor.pakpm.shared.extentions.detached
import ru.telralor.pakpm.shared.extentions.addTextWatcher
import ru.telralor.pakpm.shared.extentions.isDarkMode
import ru.telralor.pakpm.shared.extentions.openApplicationSettings
import ru.telralor.pakpm.shared.extentions.showIf
import ru.telralor.pakpm.shared.extentions.showKeyboard

class OffenseFragment : BaseFragment() {

    /**
     * Inflated in onCreate rather than onCreateView, so observers set up in onCreate can use it
     * before any view exists.
     */
    internal lateinit var binding: FragmentOffenseBinding

    private lateinit var notificationManager: NotificationManager
    private lateinit var downloadManager: DownloadManager

    private var placemarkMapObject: PlacemarkMapObject? = null

    private val offenseManager by inject<OffenseManager>()

    /**
     * The dark style is only a starting value; onCreate replaces it with the style that matches
     * the current theme.
     */
    private var mapStyle = get<String>(mapStyleDarkQualifier)

    private val args: OffenseFragmentArgs by navArgs()
    /**
     * The offense ID from the navigation arguments is passed as a constructor parameter when the
     * view model is created.
     */
    internal val viewModel: OffenseFragmentViewModel by viewModel {
        parametersOf(args.offenseId)
    }

    /**
     * Gives file names a sortable timestamp part, used by both the image and video name builders.
     */
    private val shareDateFormatter =
        SimpleDateFormat("yyyyMMdd-HHmmss", Locale.getDefault())
    /**
     * Bound to the main looper so the share worker thread can post dialogs back to the UI thread.
     */
    internal val uiHandler = Handler(Looper.getMainLooper())

    /**
     * Maps each DownloadManager ID this fragment enqueued to the file name shown in its completion
     * notification.
     */
    private val pendingDownloads = LongSparseArray<String>()
    /**
     * ACTION_DOWNLOAD_COMPLETE is broadcast for downloads from any app, so only IDs found in
     * pendingDownloads are handled.
     */
    private val mDownloadReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing extra yields 0L, which finds no entry, so the method returns at the
            // empty-name check.
            val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L)
            val fileName: String? = pendingDownloads.get(downloadId)
            if (TextUtils.isEmpty(fileName)) return

            val query = DownloadManager.Query()
            query.setFilterById(downloadId)
            var cursor: Cursor? = null
            try {
                cursor = downloadManager.query(query)
                // Only a successful download removes its entry and gets a notification; any other
                // status leaves the entry in the map.
                if (cursor != null
                    && cursor.moveToFirst()
                    && DownloadManager.STATUS_SUCCESSFUL == cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                ) {
                    pendingDownloads.remove(downloadId)
                    val uriColumnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
                    val hasUri = uriColumnIndex >= 0

                    NotificationChannelProvider.createNotificationChannel(context)
                    val mBuilder = NotificationCompat.Builder(context, context.getString(R.string.notifications_channel_id))
                    if (hasUri) {
                        // The local URI column holds a file URI; its path is wrapped in a
                        // FileProvider content URI so another app can be granted read access.
                        val fileUri = Uri.parse(cursor.getString(uriColumnIndex)).encodedPath
                        val fileUriRequest = FileProvider.getUriForFile(
                            context,
                            "ru.telralor.helper.file_provider",
                            File(fileUri!!)
                        )
                        val intent = Intent(Intent.ACTION_VIEW, fileUriRequest)
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        // The tap action is attached only if some activity can view the file;
                        // otherwise the notification is shown without one.
                        if (intent.resolveActivity(requireActivity().packageManager) != null) {
                            var flag = PendingIntent.FLAG_ONE_SHOT
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                // FLAG_IMMUTABLE is only added from API 23, where that flag
                                // exists.
                                flag = flag or PendingIntent.FLAG_IMMUTABLE
                            }
                            mBuilder.setContentIntent(
                                PendingIntent.getActivity(
                                    context, 0, intent, flag
                                )
                            )
                        }
                    }
                    mBuilder.setSmallIcon(R.drawable.notification_icon)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText(
                            String.format(
                                context.getString(R.string.offense_share_loading_complete),
                                fileName
                            )
                        )
                    // The download ID becomes the notification ID, so each completed file gets its
                    // own notification; the Long is narrowed to Int.
                    val uid = downloadId.toInt()
                    notificationManager.notify(uid, mBuilder.build())
                }
            } finally {
                cursor?.close()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The API key must be set before MapKitFactory.initialize.
        MapKitFactory.setApiKey(get(mapKeyQualifier))
        MapKitFactory.initialize(context)
        // The null parent and false attach flag keep the root unattached until onCreateView
        // returns it.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_offense, null, false)
        binding.lifecycleOwner = this
        binding.vm = viewModel

        val map = binding.mapView.map
        // Zoom, scroll, rotate and tilt gestures are all turned off, so the map only shows the
        // offense location.
        map.set2DMode(true)
        map.isZoomGesturesEnabled = false
        map.isScrollGesturesEnabled = false
        map.isRotateGesturesEnabled = false
        map.isTiltGesturesEnabled = false
        val style = if (requireContext().isDarkMode) mapStyleDarkQualifier else mapStyleQualifier
        mapStyle = get(style)
        map.setMapStyle(mapStyle)

        // Waits for the first layout pass, when the display size is known. The focus rect runs
        // from 62 dp down to three quarters of the screen width; for a 1080 px wide screen its
        // bottom edge is at 810 px.
        binding.mapView.doOnPreDraw {
            val display = requireActivity().windowManager.defaultDisplay
            val size = android.graphics.Point()
            display.getSize(size)
            val top = requireContext().dpToPx(62.0)
            val topLeft = ScreenPoint(0.0f, top.toFloat())
            val bottomRight = ScreenPoint(size.x.toFloat(), size.x * 3f / 4f)
            binding.mapView.setFocusRect(ScreenRect(topLeft, bottomRight))
        }

        binding.btnAdvice.click {
            showPublicDialog()
        }
        binding.iconMore.click { v -> showMoreActionsPopupMenu(v) }

        // Runs again on every new offense value, so the map and the advice button always follow
        // the latest record.
        viewModel.offense.observe(this) {
            it ?: return@observe
            viewModel.isFavorite.postValue(it.isFavorite)

            binding.btnAdvice.isSelected = requireContext().isDarkMode
            // The advice button is shown only for the listed status codes, only when publishing is
            // allowed (canPublish equals 1), and only when the settings option in canAskSettings
            // is enabled.
            binding.btnAdvice.showIf(
                intArrayOf(5, 8, 10, 11, 12).contains(it.status.toInt())
                    && it.canPublish == 1
                    && canAskSettings
            )

            val offenseMap = binding.mapView.map
            val point = Point(it.latitude, it.longitude)
            // Centers on the offense at zoom 17 with no azimuth or tilt; the zero duration makes
            // the move immediate.
            offenseMap.move(
                CameraPosition(point, 17.0f, 0.0f, 0.0f),
                Animation(Animation.Type.SMOOTH, 0f),
                null
            )
            // The previous pin is removed first so that repeated emissions do not stack
            // placemarks.
            placemarkMapObject?.let {
                offenseMap.mapObjects.remove(it)
            }
            val imageProvider =
                ImageProvider.fromResource(requireContext(), R.drawable.map_red_pin)
            placemarkMapObject = offenseMap.mapObjects.addPlacemark(
                point,
                imageProvider,
                IconStyle(
                    PointF(0.5f, 1.0f),
                    RotationType.NO_ROTATION,
                    1.0f,
                    true,
                    true,
                    1.0f,
                    Rect(PointF(0.0f, 0.0f), PointF(1.0f, 1.0f))
                )
            )
        }
        viewModel.offenseStatus.observe(this) {
            it ?: return@observe
            // The review prompt appears only when the status state is 2 and
            // isTimeToShowAppReviewDialog allows it, after a 2000 ms delay.
            if (it.state == 2 && isTimeToShowAppReviewDialog()) {
                fragmentManager?.let { fm ->
                    AppReviewDialogFragment().showDelayed(fm, 2000L)
                }
            }
        }
        // Each new list of full-size photos starts a new bitmap load.
        viewModel.offenseFullPhotos.observe(this) {
            viewModel.loadOffensePhotoBitmaps()
        }
        viewModel.offensePhotoBitmaps.observe(this) {
            it ?: return@observe
            // re-emit the selected photo once bitmaps are loaded
            if (viewModel.selectedPhoto.value != null)
                viewModel.selectedPhoto.postValue(viewModel.selectedPhoto.value)
        }
        viewModel.selectedPhoto.observe(this) {
            it ?: return@observe
            // The value is a pair of the chosen index and the photo list; the page scrolls to the
            // top before the viewer opens.
            val (index, photos) = it
            binding.scrollView.smoothScrollTo(0, 0)
            viewModel.openOffensePhotoViewer(requireContext(), index, photos)
        }
        viewModel.actionEvents.observe(this) {
            // Each event is read through contentIfNotHandled; a null value or an action not listed
            // here falls to the empty else branch.
            when (it.contentIfNotHandled) {
                OffenseFragmentViewModel.Action.ShowStatusInfo -> showStatusInfo()
                OffenseFragmentViewModel.Action.ShareOffense -> shareOffense()
                OffenseFragmentViewModel.Action.Back -> {
                    requireActivity().onBackPressed()
                }
                // ToModeration passes false, which picks the public-publish message instead of the
                // advice message.
                OffenseFragmentViewModel.Action.ToModeration -> showSuccessPublishDialog(false)
                OffenseFragmentViewModel.Action.PublishingResult -> showSuccessPublishDialog()
                else -> {}
            }
        }
        viewModel.actionSearch.observe(this) {
            // The search text becomes a navigation argument for the journal search screen.
            val query = it.contentIfNotHandled ?: return@observe
            val action = OffenseFragmentDirections.actionOffenseFragmentToJournalSearchFragment(
                query = query
            )
            findNavController().navigate(action)
        }
        viewModel.apiErrors.observe(this) {
            val message = it.contentIfNotHandled ?: return@observe
            ErrorDialog(requireContext(), message).show()
        }

        // Both system services are fetched after the observers are set up; the download receiver
        // and the save methods use them.
        notificationManager = requireContext().getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        downloadManager = requireContext().getSystemService(
            Context.DOWNLOAD_SERVICE
        ) as DownloadManager
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root was already built in onCreate, so no inflation happens here.
        return binding.root.detached
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
        MapKitFactory.getInstance().onStart()
        // Registration is paired with the unregister call in onStop; a download that finishes
        // while the fragment is stopped gets no notification here and stays in pendingDownloads.
        requireContext().registerReceiver(mDownloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
        MapKitFactory.getInstance().onStop()
        requireContext().unregisterReceiver(mDownloadReceiver)
    }

    /**
     * Every pair except the last is treated as a photo, because getVideoUri reads the last pair.
     * With three pairs, indices 0 and 1 give two URIs; an empty list gives an empty range and an
     * empty result.
     */
    private fun getPhotoUri(photos: List<Pair<String, String>>): List<String> {
        return LinkedList<String>().also { uriList ->
            for (i in 0 until photos.size - 1) {
                uriList.add(photos[i].second)
            }
        }
    }

    private fun getVideoUri(photos: List<Pair<String, String>>): String {
        // Returns the second value of the last pair, or an empty string when there are no pairs,
        // which saveVideo treats as having no video.
        return if (photos.isEmpty()) "" else photos[photos.size - 1].second
    }

    /**
     * Once the app is marked as reviewed the answer is always false; otherwise the prompt is
     * allowed only after more than a week since the last decline.
     */
    private fun isTimeToShowAppReviewDialog() = when (AppPreferences.isAppReviewed) {
        true -> false
        false -> {
            val nowTimestamp = System.currentTimeMillis()
            val declineTimestamp = AppPreferences.appReviewDeclineTimestamp
            // one week
            nowTimestamp - declineTimestamp > 604800000L
        }
    }

    /**
     * Images go to the public Pictures directory and videos to Movies. Both Wi-Fi and mobile
     * networks are allowed, and the system shows its own notification while the download runs and
     * when it finishes.
     */
    private fun newDownloadRequest(url: Uri, name: String, isImage: Boolean): DownloadRequest =
        DownloadRequest(url).apply {
            setShowRunningNotification(true)
            setNotificationVisibility(DownloadRequest.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDestinationInExternalPublicDir(
                if (isImage) Environment.DIRECTORY_PICTURES else Environment.DIRECTORY_MOVIES,
                name
            )
            setAllowedNetworkTypes(
                DownloadRequest.NETWORK_WIFI or DownloadRequest.NETWORK_MOBILE
            )
            allowScanningByMediaScanner()
            setTitle(name)
        }

    private fun newShareImageName(offense: Offense, suffix: String): String {
        // Produces the auto number, an underscore, the timestamp, the suffix and ".jpg";
        // saveImages passes "_1", "_2" and so on, while share passes an empty suffix.
        return "${offense.autoNumber}_${shareDateFormatter.format(offense.date)}$suffix.jpg"
    }

    /**
     * Shows the image at uri and, on OK, sends it as image/jpeg through the system chooser. The
     * SHARE_FIXATION event is tracked whether or not a receiving app was found.
     */
    private fun newSharePreviewDialog(context: Context, handler: Handler, uri: Uri): AlertDialog {
        val previewBinding = DataBindingUtil.bind<ViewSharePreviewBinding>(
            LayoutInflater.from(context).inflate(R.layout.view_share_preview, null)
        )!!
        previewBinding.sharePreviewImageView.setImageURI(uri)
        return MaterialAlertDialogBuilder(context)
            .setTitle(R.string.offense_share_title)
            .setView(previewBinding.root)
            .setPositiveButton(
                android.R.string.ok
            ) { _, _ ->
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                shareIntent.type = "image/jpeg"
                if (shareIntent.resolveActivity(context.packageManager) != null)
                    context.startActivity(
                        Intent.createChooser(
                            shareIntent,
                            context.getString(R.string.offense_share_title)
                        )
                    )
                else handler.post {
                    ErrorDialog(context, R.string.error_intent_no_app_text).show()
                }

                Tracker.Event.SHARE_FIXATION.track()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    private fun newShareVideoName(offense: Offense): String {
        return "${offense.autoNumber}_${shareDateFormatter.format(offense.date)}.mp4"
    }

    /**
     * The positive button only closes the dialog; the negative one opens this app's system
     * settings so the permission can be granted there.
     */
    private fun newStoragePermissionRationalDialog(context: Context): AlertDialog {
        return MaterialAlertDialogBuilder(context)
            .setMessage(R.string.permission_write_external_storage_rational_text)
            .setPositiveButton(
                context.getString(R.string.ok),
                null
            )
            .setNegativeButton(
                context.getString(R.string.settings)
            ) { _, _ ->
                requireContext().openApplicationSettings()
            }.create()
    }

    /**
     * Each menu item starts the matching action, and the listener always returns true to mark the
     * click as consumed.
     */
    private fun showMoreActionsPopupMenu(view: View) {
        val pm = PopupMenu(requireContext(), view)
        pm.inflate(R.menu.offense_actions)
        pm.setOnMenuItemClickListener { item ->
            val id = item.itemId
            when (id) {
                R.id.action_info -> {
                    showStatusInfo()
                }
                R.id.action_share -> {
                    share()
                }
                R.id.action_save_photo -> {
                    saveImages()
                }
                R.id.action_save_video -> {
                    saveVideo()
                }
                R.id.action_to_public -> {
                    showPublicShareDialog()
                }
            }
            return@setOnMenuItemClickListener true
        }
        pm.show()
        // The publish item is hidden after show() when the view model does not allow publishing.
        if (!viewModel.canPublish) pm.menu.findItem(R.id.action_to_public)?.isVisible = false
    }

    /**
     * Holds the send button of the advice dialog so the text watcher can enable it only while the
     * field has text.
     */
    var btnSend: View? = null
    /**
     * Read once, when the fragment is created, and used as the last condition for showing the
     * advice button.
     */
    private val canAskSettings = SettingsService.dictionaries.options.isAscQuestionsSettingsEnabled
    /**
     * The positive button is given a null listener in the builder and a separate click handler
     * after show(), because getButton only returns the button once the dialog has been shown.
     */
    private fun showPublicDialog() {
        val dialogView = DialogOffensePublishBinding.inflate(layoutInflater)
        val builder = MaterialAlertDialogBuilder(requireContext()).run {
            setView(dialogView.root)
            setOnCancelListener { }
            setPositiveButton(getString(R.string.offense_share_advice_send), null)
            setNegativeButton(getString(R.string.cancel), null)
        }
        val dialog = builder.create()
        dialog.show()
        dialogView.tiCode.hint = getString(R.string.offense_share_advice_hint)
        dialogView.tvTitle.text = getString(R.string.offense_share_advice_title)
        dialogView.tvSubtitle.text = getString(R.string.offense_share_advice_subtitle)
        dialogView.tiCode.editText?.run {
            post {
                showKeyboard()
            }
            inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            isSingleLine = false
            // Clearing the text also clears and hides any error; any non-empty text enables the
            // send button.
            addTextWatcher({
                if (it.toString().isEmpty()) {
                    dialogView.tiCode.error = ""
                    dialogView.tiCode.isErrorEnabled = false
                    btnSend?.isEnabled = false
                } else btnSend?.isEnabled = true
            })
        }
        // The advice dialog uses the dialog's own buttons, so the three in-layout buttons are
        // hidden.
        dialogView.btnCancel.isVisible = false
        dialogView.btnSendVert.isVisible = false
        dialogView.btnSendAnonymously.isVisible = false
        btnSend = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        btnSend?.click {
            // When the code is empty, a fixed error message is set on the binding and the dialog
            // stays open; otherwise the question text is sent and the dialog closes.
            if (dialogView.code.isNullOrEmpty()) {
                dialogView.codeError = "\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u0442\u0435\u043A\u0441\u0442 \u0432\u043E\u043F\u0440\u043E\u0441\u0430"
            } else {
                viewModel.requestAdvice(dialogView.code.toString())
                dialog.dismiss()
            }
        }
        // Starts disabled because the field is empty when the dialog opens.
        btnSend?.isEnabled = false

    }

    /**
     * Uses the in-layout buttons instead of dialog buttons. Both send buttons pass an empty string
     * when no comment was entered; only the anonymous one passes true.
     */
    private fun showPublicShareDialog() {
        val dialogView = DialogOffensePublishBinding.inflate(layoutInflater)
        val builder = AlertDialog.Builder(requireContext()).run {
            setView(dialogView.root)
            setOnCancelListener { }
        }
        val dialog = builder.create()
        dialog.show()

        dialogView.tiCode.hint = getString(R.string.vlt_comment_input_hint)
        dialogView.tvTitle.text = getString(R.string.offense_share_public_all)
        dialogView.tvSubtitle.text = getString(R.string.offense_share_advice_public_subtitle)
        dialogView.tiCode.editText?.run {
            post {
                showKeyboard()
            }
            inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            isSingleLine = false
        }
        dialogView.btnCancel.click { dialog.dismiss() }
        dialogView.btnSendAnonymously.click {
            viewModel.publishOffense(dialogView.code ?: "", true)
            dialog.dismiss()
        }
        dialogView.btnSendVert.click {
            viewModel.publishOffense(dialogView.code ?: "")
            dialog.dismiss()
        }
    }

    private fun showStatusInfo() {
        HelpActivity.show(requireContext(), "offense_status_help", R.string.offense_activity_name)
    }

    /**
     * The default of true shows the advice-sent message; false shows the public-publish message.
     */
    private fun showSuccessPublishDialog(isToAdvice: Boolean = true) {
        MaterialAlertDialogBuilder(requireContext()).run {
            setTitle(R.string.offense_share_advice_result_success_title)
            val messageId =
                if (isToAdvice) R.string.offense_share_advice_result_success else R.string.offense_share_advice_public_success
            setMessage(messageId)
            setPositiveButton(getString(R.string.ok), null)
            setIcon(R.drawable.ic_message_checkmark)
        }.create().show()
    }

    /**
     * Enqueues one download per photo, with numbered file names, and records each ID so the
     * receiver can name the file in its notification. The DOWNLOAD_FIXATION event is tracked after
     * the error dialog too.
     */
    private fun saveImages() {
        val offense = viewModel.offense.value ?: return
        val photoUriString = getPhotoUri(offenseManager.getPhotos(offense))
        if (photoUriString.isEmpty()) {
            ErrorDialog(requireContext(), R.string.loading_dialog_fail_text).show()
        } else {
            var suffixId = 1
            for (uriString in photoUriString) {
                val fileName = newShareImageName(offense, "_${suffixId++}")
                val photoUri = Uri.parse(uriString)
                val id =
                    downloadManager.enqueue(newDownloadRequest(photoUri, fileName, true))
                pendingDownloads.put(id, fileName)
            }
        }
        Tracker.Event.DOWNLOAD_FIXATION.track()
    }

    private fun saveVideo() {
        val offense = viewModel.offense.value ?: return
        // The video is taken from the last pair of the same photo list that saveImages uses.
        val videoUriString = getVideoUri(offenseManager.getPhotos(offense))
        if (TextUtils.isEmpty(videoUriString)) {
            ErrorDialog(requireContext(), R.string.loading_dialog_fail_text).show()
        } else {
            val fileName = newShareVideoName(offense)
            val videoUri = Uri.parse(videoUriString)
            val id = downloadManager.enqueue(newDownloadRequest(videoUri, fileName, false))
            pendingDownloads.put(id, fileName)
            // Unlike saveImages, the event is tracked only when a download was actually enqueued.
            Tracker.Event.DOWNLOAD_FIXATION.track()
        }
    }

    /**
     * Requests a rendered share image from the server, writes it into MediaStore on a worker
     * thread and then shows a preview through shareFrom. If the request fails or returns no data,
     * an error dialog is shown instead.
     */
    private fun share() {
        val offense = viewModel.offense.value ?: return
        val fileName = newShareImageName(offense, "")
        val loadingDialog = LoadingDialog(requireContext(), R.string.loading_dialog_text)
        loadingDialog.show()
        // The loading dialog's context is captured here and used in the callbacks below.
        val context = loadingDialog.context
        ShareRequest("journal", offense.id).addCallback(object : BaseRequest.UiCallback() {
            override fun onError(request: BaseRequest) {
                super.onError(request)
                loadingDialog.dismiss()
                ErrorDialog(context, R.string.loading_dialog_fail_text).show()
            }

            override fun onResponse(request: BaseRequest) {
                super.onResponse(request)
                val dataExists = request.responseData != null
                if (dataExists) {
                    Thread {
                        val contentResolver = context.contentResolver
                        val values = ContentValues().apply {
                            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                        }
                        // The insert returns a content URI for a new image row, or null; a null or
                        // empty URI skips the write and shareFrom reports an error.
                        var uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                        if (uri != null && uri !== Uri.EMPTY) {
                            try {
                                val os = contentResolver.openOutputStream(uri)
                                // A missing output stream or a failed write sets uri to null, so
                                // the preview is replaced by the error dialog.
                                if (os == null) {
                                    uri = null
                                } else {
                                    if (false == FileUtil.write(os, request.responseData!!)) {
                                        uri = null
                                    }
                                }
                            } catch (e: FileNotFoundException) {
                                ErrorLogger.log(e)
                                uri = null
                            }
                        }
                        loadingDialog.dismiss()
                        shareFrom(context, uiHandler, uri)
                    }.start()
                } else {
                    ErrorDialog(context, R.string.loading_dialog_fail_text).show()
                }
            }
        }).send()
    }

    /**
     * Called from the worker thread in share, so both outcomes are posted to the handler rather
     * than shown directly.
     */
    private fun shareFrom(context: Context, handler: Handler, uri: Uri?) {
        val isValid = uri != null && uri != Uri.EMPTY
        if (isValid) {
            handler.post {
                newSharePreviewDialog(context, handler, uri!!).show()
            }
        } else {
            handler.post {
                ErrorDialog(context, R.string.loading_dialog_fail_text).show()
            }
        }
    }

    private fun shareOffense() {
        // The storage permission is requested only below API 31 and only when it is missing;
        // otherwise the action list opens.
        if (!PermissionUtil.hasPermission(
                requireContext(),
                permission.WRITE_EXTERNAL_STORAGE
            )
            && Build.VERSION.SDK_INT < Build.VERSION_CODES.S
        ) {
            PermissionUtil.requestPermission(
                requireActivity(),
                permission.WRITE_EXTERNAL_STORAGE,
                REQUEST_WRITE_EXTERNAL_STORAGE,
                newStoragePermissionRationalDialog(requireContext())
            )
        } else {
            MaterialAlertDialogBuilder(requireContext()).run {
                setItems(
                    R.array.share_content
                ) { _, i ->
                    when (i) {
                        0 -> share()
                        1 -> saveImages()
                        2 -> saveVideo()
                    }
                }
            }.show()
        }
    }

    companion object {
        /**
         * Request code passed with the storage permission request in shareOffense.
         */
        const val REQUEST_WRITE_EXTERNAL_STORAGE = 0
    }
}
