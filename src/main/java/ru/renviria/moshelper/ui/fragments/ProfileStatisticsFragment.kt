/*
 * Shows a profile's statistics in a pull-to-refresh list and lets the user export them as CSV
 * through the system share sheet. The fragment only renders state: ProfileStatisticsViewModel
 * loads the data and writes the export, and its LiveData fields drive the list, the loading and
 * error views, a progress dialog and, once an export file URI arrives, the share intent. Sharing
 * goes through withPermission with the write-storage permission.
 */
package ru.renviria.moshelper.ui.fragments

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import java.io.File

import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.renviria.moshelper.R
import ru.renviria.moshelper.common.ErrorDialog
import ru.renviria.moshelper.common.LoadingDialog
import ru.renviria.moshelper.databinding.FragmentProfileStatisticsBinding
import ru.renviria.moshelper.ui.adapter.ProfileStatisticsAdapter
import ru.renviria.moshelper.ui.viewmodel.profile.ProfileStatisticsViewModel
import ru.telralor.pakpm.shared.extentions.openApplicationSettings
import ru.telralor.pakpm.shared.extentions.withPermission

class ProfileStatisticsFragment : BaseFragment() {
    private lateinit var binding: FragmentProfileStatisticsBinding
    /**
     * Created once per fragment instance, so the same adapter is reattached whenever the view is
     * recreated.
     */
    private val adapter: ProfileStatisticsAdapter by lazy { ProfileStatisticsAdapter() }
    private val viewModel: ProfileStatisticsViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_statistics, container, false)
        binding.lifecycleOwner = this

        binding.backButton.setOnClickListener { requireActivity().onBackPressed() }
        binding.shareButton.setOnClickListener {
            withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, requestCodeSharing, ::showRequireWriteExternalStorageDialog) {
                // This only starts the export; the resulting file URI comes back through
                // shareFileUri, observed below.
                viewModel.share()
            }
        }

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.primary)
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.load() }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        binding.recyclerView.adapter = adapter

        viewModel.statistics.observe(viewLifecycleOwner) {
            // A null list clears the adapter instead of leaving old rows on screen.
            adapter.setItems(it.orEmpty().toTypedArray())
        }

        // One flag drives both the swipe spinner and the loading placeholder, so a manual refresh
        // and the initial load look the same.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.swipeRefreshLayout.isRefreshing = isLoading
            binding.loadingStateView.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
        viewModel.hasError.observe(viewLifecycleOwner) { hasError ->
            binding.loadingErrorStateView.visibility = if (hasError) View.VISIBLE else View.GONE
            // errorMessage is read at the moment hasError changes, so the view model must set the
            // message before raising the flag.
            binding.loadingErrorStateView.setError(viewModel.errorMessage.value)
        }

        viewModel.isSharing.observe(viewLifecycleOwner, sharingObserver)
        // An empty URI means the export file could not be created
        var staleShareUri = viewModel.shareFileUri.value
        viewModel.shareFileUri.observe(viewLifecycleOwner) {
            if (staleShareUri != null && it === staleShareUri) {
                staleShareUri = null
                return@observe
            }
            // Cleared on any other value too, so only the very first delivery can ever be skipped.
            staleShareUri = null
            if (it != Uri.EMPTY) shareFrom(it)
            else ErrorDialog(requireContext(), R.string.loading_dialog_fail_text).show()
        }

        // Runs on every view creation, including a return from the back stack.
        viewModel.load()

        return binding.root
    }

    /**
     * Held as a fragment field, so one dialog instance is reused across view recreations; it is
     * built lazily on the first sharing change.
     */
    private val sharingObserver = object : Observer<Boolean> {
        private val dialog by lazy { LoadingDialog(requireContext(), R.string.loading_dialog_text) }
        override fun onChanged(isSharing: Boolean) {
            if (isSharing) dialog.show() else dialog.dismiss()
        }
    }

    /**
     * Request code handed to withPermission for the sharing permission request.
     */
    private var requestCodeSharing = 0

    /**
     * OK just closes the dialog, while Settings opens this app's settings page so the permission
     * can be granted there.
     */
    private fun showRequireWriteExternalStorageDialog() {
        AlertDialog.Builder(requireContext())
                .setMessage(requireContext().getString(R.string.permission_write_external_storage_rational_text))
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(R.string.settings) { _, _ ->
                    requireContext().openApplicationSettings()
                }.show()
    }

    private fun shareFrom(fileUri: Uri) {
        // Turns the exported file's path into a content URI under this FileProvider authority so
        // the receiving app can read it; a URI without a path throws here.
        val destinationUri = FileProvider.getUriForFile(requireContext(), "ru.telralor.helper.file_provider", File(fileUri.path!!))
        Intent(Intent.ACTION_SEND)
                .apply {
                    putExtra(Intent.EXTRA_STREAM, destinationUri)
                    this.type = "text/csv"
                }.also { shareIntent ->
                    if (shareIntent.resolveActivity(requireContext().packageManager) != null) {
                        requireContext().startActivity(Intent.createChooser(shareIntent, requireContext().getString(R.string.offense_share_title)))
                    } else {
                        ErrorDialog(requireContext(), R.string.error_intent_no_app_text).show()
                    }
                }
    }
}
