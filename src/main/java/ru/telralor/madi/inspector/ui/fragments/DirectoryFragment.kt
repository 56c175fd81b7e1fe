/*
 * Shows a refreshable list of directory items and opens the document behind a selected item.
 * Selection events from the view model reach openDirectory, which reuses a cached file or
 * downloads it first, then showFile sends PDFs to an in-app PDF screen and other types to an
 * external viewer app. Download progress and failures are reported through the view model's
 * isDownloadingDoc and isError live data. createBindings wires the list, pull-to-refresh and retry
 * to viewModel.reload, and LoadingObserver turns isLoading changes into placeholder views.
 */
package ru.telralor.madi.inspector.ui.fragments

import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import timber.log.Timber
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.telralor.madi.inspector.R
import ru.telralor.madi.inspector.databinding.FragmentDirectoryBinding
import ru.telralor.madi.inspector.domain.DownloadDocumentUseCase
import ru.telralor.madi.inspector.utils.getMimeType
import ru.telralor.madi.inspector.utils.getUriFromFile
import ru.telralor.madi.inspector.vm.DirectoryFragmentViewModel
import ru.telralor.pakpm.data.util.Error
import ru.telralor.pakpm.data.util.Success
import ru.renviria.moshelper.util.Utils
import java.io.File

class DirectoryFragment : BaseFragment<FragmentDirectoryBinding>() {

    private val downloadDocumentUseCase: DownloadDocumentUseCase by inject()

    internal val viewModel: DirectoryFragmentViewModel by viewModel()

    /**
     * Lazy, so requireActivity runs only on first use in createBindings, once the fragment is
     * attached.
     */
    private val adapter: DirectoryAdapter by lazy {
        makeAdapter()
    }

    /**
     * Runs in lifecycleScope, so the download is tied to the fragment's lifecycle;
     * isDownloadingDoc is set before the download and cleared after either result.
     */
    private fun downloadAndShow(file: File, title: String, url: String) {
        lifecycleScope.launch {
            viewModel.isDownloadingDoc.postValue(true)

            when (downloadDocumentUseCase.download(url, file)) {
                is Success -> {
                    showFile(file, title)
                }
                is Error -> {
                    viewModel.isError.postValue(true)
                }
            }

            viewModel.isDownloadingDoc.postValue(false)
        }
    }

    private fun makeAdapter(): DirectoryAdapter {
        val adapter = DirectoryAdapter(requireActivity())
        return adapter
    }

    internal fun openDirectory(name: String, url: String) {
        // Exceptions thrown while building the path or starting the open go to Timber.e instead of
        // propagating.
        try {
            // The name comes from the URL alone, e.g. ".../files/report.pdf" gives "report.pdf",
            // so it doubles as the cache key.
            val fileName = URLUtil.guessFileName(url, null, null)
            val dirs = File(Utils.getCacheDir(requireActivity(), DIRECTORIES_PATH), fileName)

            // Any existing file with that name is shown without downloading again, even if it came
            // from a different URL with the same last path segment.
            if (dirs.exists()) {
                showFile(dirs, name)
            } else {
                downloadAndShow(dirs, name, url)
            }

        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun openDocument(uri: Uri) {
        val mime = getMimeType(uri)

        // The read-permission flag lets the receiving app open the content URI.
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, mime)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // A null result means no installed app handles this type, so the error flag is raised
        // instead of starting the activity.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            requireActivity().startActivity(intent)
        } else {
            viewModel.isError.postValue(true)
        }
    }

    private fun openPDFViewer(title: String, uri: Uri) {
        findNavController().navigate(
            InspectorFragmentDirections.openPDFFragment(title, uri.toString())
        )
    }

    private fun showFile(file: File, title: String) {
        // The comparison ignores case, so "PDF" and "pdf" both open in the in-app viewer.
        if (file.extension.equals("pdf", true)) {
            // The PDF screen is inside this app, so it receives a plain file URI as a navigation
            // argument.
            val uri = Uri.fromFile(file)
            openPDFViewer(title, uri)
        } else {
            // Other types are handed to external apps, so the URI comes from getUriFromFile with
            // the FILE_PROVIDER name rather than a raw file path.
            val uri = getUriFromFile(requireActivity(), file, FILE_PROVIDER)
            openDocument(uri)
        }
    }

    override fun createBindings(): FragmentDirectoryBinding {
        val binding = FragmentDirectoryBinding.inflate(layoutInflater)
        // Bound live data follows the activity's lifecycle, while the observers below are
        // registered against the fragment.
        binding.lifecycleOwner = requireActivity()
        binding.vm = viewModel


        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.primary)
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.reload()
        }

        binding.loadingErrorStateView.setOnRetryClickListener {
            viewModel.reload()
        }

        // Each new list replaces the adapter's items as an array.
        viewModel.items.observe(this, Observer {
            adapter.setItems(it.toTypedArray())
        })

        viewModel.isLoading.observe(this, LoadingObserver(binding, this))

        viewModel.directorySelectedEvent.observe(this, Observer {
            it.let { item ->
                openDirectory(item.name, item.url)
            }
        })

        return binding
    }

    companion object {
        const val DIRECTORIES_PATH = "directories"
        const val FILE_PROVIDER = "file_provider"
    }
}
