/*
 * Shows a rating list whose ViewModel is created with this screen's navigation arguments, and
 * updates the screen from the ViewModel's LiveData. Everything, the binding included, is set up in
 * onCreate. onCreateView only hands back the root that is already built, so observers are
 * registered once per fragment instance rather than once per view. Pull-to-refresh and retry both
 * go through viewModel.reload(). Tapping a row with a non-null id opens this same screen for that
 * id, carrying over type and district.
 */
package ru.renviria.moshelper.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.parameter.parametersOf
import ru.renviria.moshelper.R
import ru.renviria.moshelper.databinding.FragmentRatingBinding
import ru.renviria.moshelper.ui.adapter.RatingAdapter
import ru.renviria.moshelper.ui.viewmodel.RatingFragmentViewModel
import ru.telralor.pakpm.data.network2.models.RatingResponse
import ru.telralor.pakpm.shared.extentions.detached
import app.viewmodel.android.fragmentViewModel

class RatingFragment: BaseFragment() {
    private lateinit var binding: FragmentRatingBinding
    private val args by navArgs<RatingFragmentArgs>()

    // ViewModel получает аргументы навигации в качестве параметров
    private val viewModel: RatingFragmentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        fragmentViewModel(
            this,
            null,
            null,
            { ViewModelOwner.from(this, this) },
            RatingFragmentViewModel::class,
            { parametersOf(args) }
        )
    }
    private val adapter by lazy { RatingAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated here with no parent rather than in onCreateView, so onCreateView, which runs
        // later, can return this root.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_rating, null, false)
        // The fragment itself, not its view, owns the binding's lifecycle, matching the observers
        // below.
        binding.lifecycleOwner = this
        binding.title = args.title

        binding.backButton.setOnClickListener { requireActivity().onBackPressed() }

        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.reload() }
        binding.loadingErrorStateView.setOnRetryClickListener { viewModel.reload() }

        // Выставляет состояние загрузки и плашку ошибки
        viewModel.isLoading.observe(this) { isLoading ->
            binding.swipeRefreshLayout.isRefreshing = isLoading

            // Если была ошибка из-за которой оборвалась загрузка (во фрагмент получаем сообщение через хранилище модели)
            if (viewModel.hasError.value == true && !isLoading) {
                // hasError and errorMessage are only read here, not observed, so the error panel
                // changes only when isLoading emits. For example, hasError true followed by
                // isLoading false shows the panel, but a hasError set after the last isLoading
                // change is not picked up.
                binding.loadingErrorStateView.visibility = View.VISIBLE
                binding.loadingErrorStateView.setError(viewModel.errorMessage.value)
            } else {
                binding.loadingErrorStateView.visibility = View.GONE
            }

            // The full-screen loader shows only on the first load: with no response yet and
            // isLoading true it is visible, while a refresh after data has arrived shows only the
            // swipe indicator.
            if (viewModel.ratingResponse.value == null && isLoading) {
                binding.loadingStateView.visibility = View.VISIBLE
            } else {
                binding.loadingStateView.visibility = View.GONE
            }
        }

        // Отринисовать список
        viewModel.adapterItems.observe(this) { rows ->
            adapter.setItems(rows.toTypedArray())
        }

        // При нажатии на строку
        viewModel.rowSelectedEvents.observe(this) { rowEvent ->
            (rowEvent.contentIfNotHandled as RatingResponse.Row?)?.let { row ->
                row.id?.let { id ->
                    RatingFragmentDirections.actionRatingFragmentSelf(title = row.name, type = args.type, district = args.district, id = id.toLong())
                        .let { findNavController().navigate(it) }
                }
            }
        }

        // Убрать прокрутку под AppBar, если список пуст
        viewModel.isEmpty.observe(this) { isEmpty ->
            (binding.swipeRefreshLayout.layoutParams as? CoordinatorLayout.LayoutParams)
                ?.apply {
                    // With no scrolling behavior on an empty list, the content stays below the
                    // AppBar; if the layout params are not CoordinatorLayout params, nothing
                    // changes.
                    this.behavior = if (isEmpty) null else AppBarLayout.ScrollingViewBehavior()
                } ?: return@observe
        }

        // The adapterItems observer keeps feeding this one lazily created adapter for the
        // fragment's whole life.
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root.detached()
    }
}
