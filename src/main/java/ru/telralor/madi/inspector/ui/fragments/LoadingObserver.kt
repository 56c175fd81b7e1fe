package ru.telralor.madi.inspector.ui.fragments

import android.view.View
import androidx.lifecycle.Observer
import ru.telralor.madi.inspector.databinding.FragmentDirectoryBinding

/**
 * Turns each isLoading change into the directory screen's state: the refresh spinner follows the
 * value, all three placeholders are hidden, then at most one is shown, with error taking priority
 * over loading.
 */
class LoadingObserver(private val binding: FragmentDirectoryBinding, private val fragment: DirectoryFragment) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = t
        fragment.binding.loadingStateView.visibility = View.GONE
        fragment.binding.loadingErrorStateView.visibility = View.GONE
        fragment.binding.loadingEmptyStateView.visibility = View.GONE

        var items = fragment.viewModel.items.value

        if (true == fragment.viewModel.isError.value) {
            fragment.binding.loadingErrorStateView.visibility = View.VISIBLE
        } else {
            if (t == true) {
                fragment.binding.loadingStateView.visibility = View.VISIBLE
            } else {

                // Empty is shown only after loading ends, and a list that has no value yet counts
                // as empty.
                if ((items == null || items.isEmpty())) {
                    fragment.binding.loadingEmptyStateView.visibility = View.VISIBLE
                }
            }
        }
    }
}
