/*
 * Shows a dialog that cannot be cancelled at first and that, once started, wires its binding to a
 * view model built from the "stage_id" argument and then calls viewModel.send(). The two LiveData
 * observers drive the outcome. A non-null stage from continueFixation is passed to
 * OffenseStageHelper.continueFixation and the host activity finishes. isError switches whether the
 * user may cancel the dialog. Create it through newInstance so the argument exists.
 */
package ru.renviria.moshelper.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.renviria.moshelper.R
import ru.renviria.moshelper.databinding.DialogStreamCreateBinding
import ru.renviria.moshelper.helpers.OffenseStageHelper
import ru.renviria.moshelper.ui.viewmodel.StreamCreateViewModel
import ru.telralor.pakpm.shared.extentions.detached

class StreamCreateDialog : DialogFragment() {
    companion object {
        /**
         * Stores the id under "stage_id", the key the viewModel delegate reads back. Without these
         * arguments, requireArguments() throws on the first viewModel access.
         */
        fun newInstance(id: Long): StreamCreateDialog {
            val fragment = StreamCreateDialog()
            val bundle = Bundle()
            bundle.putLong("stage_id", id)
            fragment.arguments = bundle
            return fragment
        }
    }
            
    /**
     * Lazy with a null parent, so the view is created on first use, normally in onCreateView.
     */
    private val binding: DialogStreamCreateBinding by lazy {
        DataBindingUtil.inflate<DialogStreamCreateBinding>(layoutInflater,
            R.layout.dialog_stream_create, null, false)
    }
    
    private val viewModel: StreamCreateViewModel by viewModel {
        parametersOf(requireArguments().getLong("stage_id"))
    }

    /**
     * Registered in init but runs only once the fragment reaches STARTED, which comes after
     * onCreateView has built the binding.
     */
    init {
        lifecycleScope.launchWhenStarted {
            binding.lifecycleOwner = requireActivity()
            binding.dialog = this@StreamCreateDialog
            binding.vm = viewModel
            // A null stage is ignored, so the dialog stays open until a real stage arrives.
            viewModel.continueFixation.observe(this@StreamCreateDialog, { stage ->
                stage?.let {
                    OffenseStageHelper.continueFixation(it)
                    requireActivity().finish()
                }
            })
            // While no error is reported, the dialog cannot be cancelled. On error, back or an
            // outside tap can close it.
            viewModel.isError.observe(this@StreamCreateDialog, { isError ->
                dialog?.setCancelable(isError)
            })
            
        // Called only after both observers are attached.
        viewModel.send()
        }
    }

    fun cancel() {
        dialog?.dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Makes the dialog not cancellable from the start, before isError first changes it.
        setCancelable(false)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root.detached()
    }
}
