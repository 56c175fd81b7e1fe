/*
 * Shows a PDF whose URI arrives in the navigation arguments, loading it into the layout's PDFView
 * each time the fragment resumes. createBindings links the layout to the view model and fills in
 * the toolbar from the same arguments. The view model's isRendering flag is raised when a load
 * starts and cleared on success or on any isError change, while isError shows or hides the
 * empty-state view.
 */
package ru.telralor.madi.inspector.ui.fragments

import android.net.Uri
import android.view.View
import androidx.navigation.fragment.navArgs
import com.github.barteksc.pdfviewer.PDFView
import timber.log.Timber
import kotlin.LazyThreadSafetyMode
import ru.telralor.madi.inspector.R
import ru.telralor.madi.inspector.databinding.FragmentDirectoryPdfBinding
import ru.telralor.madi.inspector.vm.PDFFragmentViewModel
import app.viewmodel.android.fragmentViewModel
import org.koin.androidx.viewmodel.ViewModelOwner

class PDFFragment : BaseFragment<FragmentDirectoryPdfBinding>() {
    val args: PDFFragmentArgs by navArgs()

    // View model owned by this fragment, resolved on first access
    val viewModel: PDFFragmentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        fragmentViewModel(this, null, null, { ViewModelOwner.from(this, this) }, PDFFragmentViewModel::class, null)
    }

    private fun displayFromUri(uri: Uri) {
        viewModel.isRendering.postValue(true)
        try {
            // The catch turns synchronous failures, including a missing view here, into the error
            // flag.
            view!!.findViewById<PDFView>(R.id.pdfView).fromUri(uri)
                .defaultPage(0)
                .enableAnnotationRendering(false)
                .onLoad {
                    // Only success clears isRendering here; the error paths clear it through the
                    // isError observer.
                    viewModel.isRendering.postValue(false)
                }
                .spacing(10)
                .onError { t ->
                    Timber.e(t)
                    viewModel.isError.postValue(true)
                }
                .onPageError { _, t ->
                    Timber.e(t)
                    viewModel.isError.postValue(true)
                }
                .swipeHorizontal(false)
                .enableAntialiasing(true)
                .load()
        } catch (e: Exception) {
            viewModel.isError.postValue(true)
            Timber.e(e)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen reloads the document.
        displayFromUri(Uri.parse(args.directionFileUri))
    }

    override fun createBindings(): FragmentDirectoryPdfBinding {
        return FragmentDirectoryPdfBinding.inflate(layoutInflater).apply {
            this.lifecycleOwner = this@PDFFragment
            this.vm = viewModel
            toolbar.title = args.directionTitle
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
            toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
            // Fires on each isError value, true or false, until the fragment's lifecycle ends.
            viewModel.isError.observe(this@PDFFragment) {
                viewModel.isRendering.postValue(false)
                binding.emptyStateView.visibility = if(it) View.VISIBLE else View.GONE
            }
        }
    }
}
