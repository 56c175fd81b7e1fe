/*
 * Shows one stream offense, loaded by its id, in a bottom sheet that fills its container, and lets
 * the user either mark the vehicle as gone or continue the fixation. onCreate binds
 * MapStreamOffenseViewModel, wires both buttons and observes the loading, error and event
 * LiveData. Delete events report true through callback and close the sheet. The continue button
 * saves a new OffenseStage synchronously, reports false and hands the stage to OffenseStageHelper.
 * A fixation-sent broadcast from BroadcastHelper sets a flag, and the next onResume then dismisses
 * instead of reloading.
 */
package ru.renviria.moshelper.ui.dialog

import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.renviria.moshelper.R
import ru.renviria.moshelper.databinding.DialogFragmentMapStreamOffenseBinding
import ru.renviria.moshelper.helpers.BroadcastHelper
import ru.renviria.moshelper.helpers.OffenseStageHelper
import ru.renviria.moshelper.ui.viewmodel.map.MapStreamOffenseViewModel
import ru.telralor.pakpm.data.room.dao.OffenseStagesDao
import ru.telralor.pakpm.data.room.entities.OffenseStage
import ru.telralor.pakpm.data.services.SettingsService
import ru.telralor.pakpm.shared.extentions.detached
import ru.telralor.pakpm.shared.vm.conditions.GpsAccuracyConditionViewModel

/**
 * Listens for fixation-sent broadcasts so the sheet can close itself once the user comes back.
 * Create it through newInstance, because viewModel reads its id from arguments.
 */
class MapStreamOffenseDialogFragment : BottomSheetDialogFragment(),
    BroadcastHelper.StreamFixationSentListener {
    /**
     * Биндинг
     */
    private val binding by lazy {
        // Inflated on first access in onCreate, so every later onCreateView returns this same
        // root.
        DialogFragmentMapStreamOffenseBinding.inflate(layoutInflater)
    }
    /**
     * View model
     */
    private val viewModel: MapStreamOffenseViewModel by viewModel {
        // Passes the stream offense id from arguments to the view model. arguments is asserted
        // non-null, so a fragment built without newInstance throws on first access.
        parametersOf(
            arguments!!.getLong(EXTRA_STREAM_OFFENSE_ID)
        )
    }

    private val gpsAccuracyConditionViewModel: GpsAccuracyConditionViewModel by viewModel {
        // Gets the fragment's lifecycle. Its isValid and location are what isOffenseNear reads.
        parametersOf(lifecycle)
    }

    private val offenseStagesDao: OffenseStagesDao by inject()
    /**
     * Коллбек
     */
    var callback: ((deleted: Boolean) -> Unit)? = null
    /**
     * Вызвали ли событие о том, что трансляция завершена
     */
    private var isStreamFixationComplete: Boolean = false

    /**
     * Опытный пользователь
     */
    private fun isExperiencedUser() = SettingsService.options.isGiveAdviceSettingsEnabled

    /**
     * Определяет, что нарушение рядом с пользователем
     */
    private fun isOffenseNear(): Boolean {
        // A GPS fix that is not marked valid never counts as near.
        if (gpsAccuracyConditionViewModel.isValid.value != true) return false

        // coordinates holds latitude at index 0 and longitude at index 1, the same order the
        // continue button copies into the stage.
        val streamOffenseCoordinates = viewModel.streamOffense.value?.coordinates
        val lat: Double? = gpsAccuracyConditionViewModel.location?.latitude
        val lng: Double? = gpsAccuracyConditionViewModel.location?.longitude

        return if (streamOffenseCoordinates == null || lat == null || lng == null) {
            false
        } else {
            val res = FloatArray(1)
            Location.distanceBetween(
                lat,
                lng,
                streamOffenseCoordinates[0],
                streamOffenseCoordinates[1],
                res
            )
            // distanceBetween writes metres into res[0], so near means under 100 m. For example,
            // 99.5 m passes and 100.0 m does not.
            res[0] < 100
        }
    }

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.TransparentBottomSheetDialog
        )
        // Created now, so it follows the GPS while the sheet shows, not only from the first tap.
        gpsAccuracyConditionViewModel

        binding.apply {
            lifecycleOwner = this@MapStreamOffenseDialogFragment
            vm = viewModel

            loadingErrorStateView.setOnRetryClickListener { viewModel.reload() }

            leaveButton.setOnClickListener {
                // A user who is not near and does not have isGiveAdviceSettingsEnabled gets only a
                // toast and nothing is deleted. An inexperienced user 250 m away sees the toast,
                // while an experienced one deletes from anywhere.
                if (isOffenseNear().not() && isExperiencedUser().not()) {
                    Toast.makeText(
                        binding.root.context,
                        "Выставить отметку о том, что транспортного средства нет на месте, " +
                                "можно только находясь поблизости от него",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    viewModel.delete()
                }
            }

            continueButton.setOnClickListener {
                // Does nothing until the stream offense has loaded.
                val item = viewModel.streamOffense.value ?: return@setOnClickListener
                val stage = OffenseStage().apply {
                    autoNumber = item.autoNumber
                    offenseTypeId = item.offenseTypeId
                    latitude = item.coordinates[0]
                    longitude = item.coordinates[1]
                    // Links the new stage to the stream offense by its id and first photo, with
                    // that photo already counted.
                    streamId = item.id
                    streamFirstPhoto = item.photo
                    state = 50
                    photoCount = 1
                }
                // Blocks until the DAO returns the new row id, so the stage passed to
                // continueFixation already carries its id.
                runBlocking {
                    stage.id = offenseStagesDao.save(stage)
                }
                //Срабатывает только когда это действие.
                //Когда фрагмент просто закрыли, то работает liveData events
                callback?.invoke(false)
                OffenseStageHelper.continueFixation(stage)
            }

            viewModel.isLoading.observe(this@MapStreamOffenseDialogFragment, Observer {
                loadingStateView.visibility = if (it) View.VISIBLE else View.GONE
            })
            viewModel.errorMessage.observe(this@MapStreamOffenseDialogFragment, Observer {
                loadingErrorStateView.setError(it)
            })
            viewModel.isError.observe(this@MapStreamOffenseDialogFragment, Observer {
                loadingErrorStateView.visibility = if (it) View.VISIBLE else View.GONE
            })


            // DELETE_ERROR is handled the same as DELETE_SUCCESS: the sheet reports true and
            // closes. A network error keeps it open and shows a snackbar, and other event types
            // are ignored.
            viewModel.events.observe(this@MapStreamOffenseDialogFragment) { event ->
                when (event.type) {
                    MapStreamOffenseViewModel.EventType.DELETE_SUCCESS,
                    MapStreamOffenseViewModel.EventType.DELETE_ERROR -> {
                        callback?.invoke(true)
                        dismiss()
                    }
                    MapStreamOffenseViewModel.EventType.ERROR_NETWORK -> {
                        Snackbar.make(binding.root, event.message, Snackbar.LENGTH_LONG).show()
                    }
                    else -> {
                    }
                }
            }
        }
        // The listener callback only sets a flag, and onResume acts on it.
        BroadcastHelper.addStreamFixationSentListener(this)
    }

    /**
     * The root comes from onCreate. It is detached from any earlier parent so the same view can be
     * attached again when the view is recreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (binding.root.parent as ViewGroup?)?.removeView(binding.root)
        //Растягивает диалог на высоту контейнера
        binding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Runs once: it removes itself, then gives the root the measured height of its
                // grandparent so the content stretches over the sheet's container.
                v.removeOnLayoutChangeListener(this)
                val layoutParams = binding.root.layoutParams
                layoutParams.height = (binding.root.parent.parent as View).measuredHeight
            }
        })
        return binding.root.detached()
    }

    override fun onResume() {
        super.onResume()
        // Closes if a fixation was sent while the sheet was in the background. Otherwise it
        // reloads the offense on every resume.
        if (isStreamFixationComplete) {
            dismiss()
        } else {
            viewModel.reload()
        }
    }

    override fun onStart() {
        super.onStart()
        // On API 26 and up, the sheet's parent is made transparent (alpha 0), the container stops
        // fitting system windows, and the light navigation bar flag, which exists from API 26, is
        // added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (binding.root.parent as View?)?.setBackgroundColor(0x00FFFFFF)
            dialog?.window?.findViewById<View>(R.id.container)?.fitsSystemWindows = false
            dialog?.window?.decorView?.let { decorView ->
                decorView.systemUiVisibility =
                    decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
        }
    }

    override fun onStreamFixationSent() {
        isStreamFixationComplete = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // On the first global layout, the sheet is expanded, skips its collapsed state and
            // takes the content height as its peek height. The listener then removes itself so
            // this runs once.
            override fun onGlobalLayout() {
                (dialog as BottomSheetDialog?)?.findViewById<View>(
                    R.id.design_bottom_sheet
                )?.let { bottomSheet ->
                    BottomSheetBehavior.from(bottomSheet).apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                        skipCollapsed = true
                        peekHeight = binding.root.measuredHeight
                    }
                }
                if (view.viewTreeObserver.isAlive) {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                } else {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val EXTRA_STREAM_OFFENSE_ID = "stream_offense_id"
        /**
         * The most recently created sheet, kept so a new one can close the previous one.
         */
        private var instance: MapStreamOffenseDialogFragment? = null

        fun newInstance(
            streamOffenseId: Long
        ) = MapStreamOffenseDialogFragment().apply {
            arguments = bundleOf(EXTRA_STREAM_OFFENSE_ID to streamOffenseId)
            // Dismisses the previous sheet before this one takes its place in instance.
            instance?.dismiss()
            instance = this
        }
    }
}
