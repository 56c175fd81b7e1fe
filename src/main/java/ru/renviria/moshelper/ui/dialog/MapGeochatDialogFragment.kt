/*
 * Shows one geochat in a transparent bottom sheet over the map. The geochat id travels in the
 * arguments bundle to the Koin-resolved GeochatViewModel, and the binding is inflated and wired to
 * that view model in onCreate, before onCreateView returns its root. LiveData observers switch the
 * loading, error and content views and turn one-shot view-model events into navigation from the
 * map screen. Every resume triggers a reload.
 */
package ru.renviria.moshelper.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.lang.ref.WeakReference

import ru.renviria.moshelper.R
import ru.renviria.moshelper.databinding.DialogFragmentMapGeochatBinding
import ru.renviria.moshelper.ui.fragments.MapFragmentDirections
import ru.renviria.moshelper.ui.viewmodel.GeochatViewModel
import ru.telralor.pakpm.data.network2.models.Friend
import ru.telralor.pakpm.shared.extentions.detached
import app.viewmodel.android.fragmentViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.parameter.parametersOf

class MapGeochatDialogFragment : BottomSheetDialogFragment() {

    // Resolved with this fragment as store owner and the geochat id as parameter
    private val viewModel: GeochatViewModel by lazy(LazyThreadSafetyMode.NONE) {
        fragmentViewModel(this, null, null, { ViewModelOwner.from(this, this) }, GeochatViewModel::class) {
            parametersOf(requireArguments().getLong("geochat_id"))
        }
    }
    /**
     * Lazy so that onCreate can bind it before any view exists; onCreateView then returns this
     * same binding's root.
     */
    private val binding by lazy { DialogFragmentMapGeochatBinding.inflate(layoutInflater) }

    companion object {
        /**
         * The view model reads "geochat_id" through requireArguments(), which throws if the
         * fragment was built without arguments.
         */
        fun newInstance(geochatId: Long): MapGeochatDialogFragment =
            MapGeochatDialogFragment().apply {
                arguments = bundleOf(
                    "geochat_id" to geochatId
                )
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root.detached()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(binding) {
            // Observers and the binding use the fragment lifecycle rather than the view's, because
            // they are set up in onCreate.
            lifecycleOwner = this@MapGeochatDialogFragment
            vm = viewModel

            geochatLayout.imageAttachmentsView.apply {
                lifecycleOwner = WeakReference(this@MapGeochatDialogFragment)
                canDeletePhotos = false
            }

            loadingErrorStateView.setOnRetryClickListener { viewModel.reload() }
        }

        // The loading screen only covers the first load: isLoading true with geochatObject still
        // null hides the content, but a later reload with data already present keeps the content
        // visible.
        viewModel.isLoading.observe(this) {
            if (it && viewModel.geochatObject.value == null) {
                binding.loadingStateView.visibility = View.VISIBLE
                binding.uiGroup.visibility = View.INVISIBLE
            } else {
                binding.uiGroup.visibility = View.VISIBLE
                binding.loadingStateView.visibility = View.GONE
            }
        }

        // This observer and the loading one both set uiGroup, so its visibility follows whichever
        // emitted last.
        viewModel.isError.observe(this) {
            if (it) {
                binding.loadingErrorStateView.visibility = View.VISIBLE
                binding.uiGroup.visibility = View.INVISIBLE
            } else {
                binding.uiGroup.visibility = View.VISIBLE
                binding.loadingErrorStateView.visibility = View.GONE
            }
        }

        viewModel.showFriendProfileEvent.observe(this) {
            // A null from getContentIfNotHandled ends the callback without navigating.
            val friendId = it.getContentIfNotHandled() ?: return@observe
            // The friend id is narrowed to Int for the navigation argument, and the profile opens
            // with MUTUAL mutuality.
            findNavController().navigate(
                MapFragmentDirections.actionMapFragmentToFriendProfileFragment(friendId.toInt(), Friend.Mutuality.MUTUAL.id)
            )
        }

        viewModel.photos.observe(this) {
            binding.geochatLayout.imageAttachmentsView.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }

        viewModel.moreEvent.observe(this) {
            val geochatId = it.getContentIfNotHandled() ?: return@observe
            findNavController().navigate(MapFragmentDirections.actionMapFragmentToGeochatFragment(geochatId))
        }
    }

    override fun onResume() {
        super.onResume()
        // The data is fetched again each time the sheet resumes, including the first time it is
        // shown.
        viewModel.reload()
    }

    override fun getTheme() = R.style.TransparentBottomSheetDialog

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
