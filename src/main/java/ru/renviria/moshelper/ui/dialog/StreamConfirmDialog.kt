/*
 * Holds a confirmation dialog for an offense stage, identified by the stage id stored in its
 * arguments. The view model is resolved by Koin with that id. In onCreate the fragment observes
 * two streams: errors fill the embedded error view, and completion dismisses the dialog, finishes
 * a host that is not MainActivity and broadcasts that the stream fixation was sent. onCreateView
 * wires the binding and the error view's retry and cancel actions. send delegates to the view
 * model, and reset writes the stage back to the database before continuing the fixation.
 */
package ru.renviria.moshelper.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.renviria.moshelper.R
import ru.renviria.moshelper.databinding.DialogStreamConfirmBinding
import ru.renviria.moshelper.helpers.BroadcastHelper
import ru.renviria.moshelper.helpers.OffenseStageHelper
import ru.renviria.moshelper.ui.MainActivity
import ru.renviria.moshelper.ui.viewmodel.StreamConfirmViewModel
import ru.telralor.pakpm.data.network2.exceptions.NetworkException
import ru.telralor.pakpm.data.room.dao.OffenseStagesDao
import ru.telralor.pakpm.data.room.entities.OffenseStage
import ru.telralor.pakpm.shared.extentions.detached

class StreamConfirmDialog : DialogFragment() {

    companion object {
        val TAG: String? = StreamCreateDialog::class.simpleName

        /**
         * Not cancelable, so back and outside touches do not dismiss it; only its own actions
         * close it.
         */
        fun newInstance(stage: OffenseStage) = StreamConfirmDialog()
                .apply {
                    arguments = bundleOf("stage_id" to stage.id)
                    isCancelable = false
                }
    }

    /**
     * Read lazily, on first use by the view model factory; it throws if the fragment has no
     * arguments bundle, so it must be created through newInstance.
     */
    private val stageId: Long by lazy {
        arguments?.getLong("stage_id")!!
    }

    /**
     * Lazy, so one binding instance is reused by both onCreate's observers and onCreateView.
     */
    private val binding: DialogStreamConfirmBinding by lazy {
        DialogStreamConfirmBinding.inflate(layoutInflater)
    }

    private val viewModel: StreamConfirmViewModel by viewModel { parametersOf(stageId) }

    private val offenseStagesDao: OffenseStagesDao by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A NetworkException hides retry and labels the button OK; any other error shows retry and
        // labels the button Cancel.
        viewModel.error.observe(this) {
            binding.errorStateView.errorMessage.postValue(it.message)
            binding.errorStateView.retryIsVisible.postValue(it !is NetworkException)
            binding.errorStateView.cancelButtonText.postValue(
                if (it is NetworkException) resources.getString(R.string.ok) else resources.getString(R.string.cancel)
            )
        }
        viewModel.completeEvents.observe(this) {
            val stage = it.contentIfNotHandled
            // Acts only when the event yields non-null content.
            if (stage != null) {
                dismiss()
                val activity = requireActivity()
                if (activity !is MainActivity) {
                    activity.finish()
                }
                BroadcastHelper.sendStreamFixationSent(activity)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The main binding follows the activity lifecycle, while the error view follows this
        // fragment.
        binding.lifecycleOwner = requireActivity()
        binding.dialog = this
        binding.vm = viewModel
        binding.errorStateView.binding.lifecycleOwner = this
        binding.errorStateView.cancelIsVisible.postValue(true)
        // Cancel finishes the host activity in every case, even MainActivity, unlike the
        // completion path.
        binding.errorStateView.cancelAction.observe(this) { requireActivity().finish() }
        binding.errorStateView.retryAction.observe(this) { viewModel.send() }

        return binding.root.detached()
    }

    /**
     * Dismisses first; if the view model has a stage, it updates state and photo count, blocks
     * until the DAO has saved it, and only then continues the fixation with the saved stage. With
     * no stage loaded, it only dismisses.
     */
    fun reset() {
        dialog?.dismiss()
        viewModel.offenseStage.value?.run {
            state = 50
            photoCount = 1
            runBlocking {
                offenseStagesDao.save(this@run)
            }
            OffenseStageHelper.continueFixation(this)
        }

    }

    /**
     * The outcome arrives through the error or completion observers set up in onCreate.
     */
    fun send() {
        viewModel.send()
    }
}
