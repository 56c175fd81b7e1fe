/*
 * Shows one geopost in a transparent bottom sheet over the map. The geopost id goes through the
 * arguments bundle to the Koin-resolved GeopostViewModel, and onCreate wires the binding to it and
 * starts the load. Link taps arrive as one-shot events. Internal links open the help screen with a
 * title and body, and external links go to an app that can view the URI.
 */
package ru.renviria.moshelper.ui.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.renviria.moshelper.R
import ru.renviria.moshelper.databinding.DialogFragmentMapGeopostBinding
import ru.renviria.moshelper.ui.fragments.MapFragmentDirections
import ru.renviria.moshelper.ui.viewmodel.map.geopost.GeopostViewModel
import ru.telralor.pakpm.shared.extentions.detached
import app.viewmodel.android.fragmentViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class MapGeopostDialogFragment : BottomSheetDialogFragment() {

    // Resolved with this fragment as store owner and the geopost id as parameter
    private val viewModel: GeopostViewModel by lazy(LazyThreadSafetyMode.NONE) {
        fragmentViewModel(this, null, null, { ViewModelOwner.from(this, this) }, GeopostViewModel::class) {
            // Throws if the fragment was created without arguments, so instances should come from
            // newInstance.
            parametersOf(arguments!!.getInt("geopost_id"))
        }
    }
    private val binding by lazy { DialogFragmentMapGeopostBinding.inflate(layoutInflater) }

    companion object {
        fun newInstance(geopostId: Int): MapGeopostDialogFragment =
            MapGeopostDialogFragment().apply {
                arguments = bundleOf(
                    "geopost_id" to geopostId
                )
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root.detached()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(binding) {
            lifecycleOwner = this@MapGeopostDialogFragment
            vm = viewModel

            // Retry repeats the same load that onCreate starts.
            loadingErrorStateView.setOnRetryClickListener { viewModel.load() }
        }

        viewModel.internalLinkEvent.observe(this) {
            // The pair is destructured as id and link, which openHelp receives as title and body.
            val (id, link) = it.getContentIfNotHandled() ?: return@observe

            openHelp(id, link)
        }

        viewModel.externalLinkEvent.observe(this) {
            val link = it.getContentIfNotHandled() ?: return@observe
            openLink(link)
        }

        // The load runs once for each fragment creation; after that, only the retry button loads
        // again.
        viewModel.load()
    }

    private fun openHelp(title: String, body: String) {
        findNavController().navigate(
            MapFragmentDirections
                .actionMapFragmentToHelpFragment(title, body)
        )
    }

    private fun openLink(link: String) {
        // If parsing throws, the warning is logged and Uri.EMPTY is used, which the next check
        // turns into a silent return.
        val uri = try {
            Uri.parse(link)
        } catch (e: Exception) {
            Timber.w(e)
            Uri.EMPTY
        }

        if (uri == Uri.EMPTY) return

        val intent = Intent(Intent.ACTION_VIEW, uri)

        // Without this check, startActivity would throw ActivityNotFoundException when no app
        // handles the URI; with it, the tap is ignored.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            requireContext().startActivity(intent)
        }
    }

    override fun getTheme() = R.style.TransparentBottomSheetDialog

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
