/*
 * Shows the user's messages as a list and reflects the view model's loading, error and empty
 * states. The binding is inflated once in onCreate, so onCreateView returns the same root every
 * time it is called. The list, isLoading and error state are read from MessagesListViewModel with
 * the fragment as lifecycle owner. Pull-to-refresh and the retry button both call reload. The
 * floating button opens the message category activity, and onMessageSelected navigates to the
 * message info screen.
 */
package ru.renviria.moshelper.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.akvast.mvvm.adapter.RecyclerAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.renviria.moshelper.R
import ru.renviria.moshelper.databinding.FragmentMessagesBinding
import ru.renviria.moshelper.ui.MessagesCategoryActivity
import ru.renviria.moshelper.ui.behavior.ScrollAwareFABBehavior
import ru.renviria.moshelper.ui.viewmodel.messages.MessagesListViewModel
import ru.telralor.pakpm.data.room.entities.MessageEntity
import ru.telralor.pakpm.shared.extentions.detached

class MessagesFragment : BaseFragment() {

    private lateinit var binding: FragmentMessagesBinding

    private val viewModel: MessagesListViewModel by viewModel()

    /**
     * Created with the fragment and reused across view recreations; it passes this fragment to the
     * adapter as a shared object and maps MessageEntity items to the list cell layout.
     */
    private val adapter: RecyclerAdapter = object : RecyclerAdapter() {
        init {
            // 14 and 50 are data binding variable ids
            sharedObject(this@MessagesFragment, 14)
            cell(MessageEntity::class.java, R.layout.cell_messages_list_item, 50)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and attachToRoot false, so the view tree is built before any
        // container exists and outlives onCreateView calls.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_messages, null, false)
        binding.lifecycleOwner = this

        binding.swipeRefreshLayout.apply {
            setColorSchemeResources(R.color.primary_blue)
            setOnRefreshListener {
                viewModel.reload()
            }
        }

        binding.loadingErrorStateView.apply {
            setOnRetryClickListener {
                viewModel.reload()
            }
        }

        val fabCategory = binding.newMessageButton
        ScrollAwareFABBehavior(fabCategory)

        binding.newMessageButton.apply {
            setOnClickListener {
                val context = requireContext()
                context.startActivity(
                    MessagesCategoryActivity.newIntent(context)
                )
            }
        }

        viewModel.listItems.observe(this) {
            // A null list becomes an empty array, so the adapter is cleared rather than keeping
            // stale rows.
            adapter.items = it.orEmpty().toTypedArray()
        }
        viewModel.isLoading.observe(this) {
            binding.swipeRefreshLayout.isRefreshing = it
            // hasError is only read when isLoading changes, so it must already be set before
            // loading flips to false; for example, loading true then false with hasError true
            // shows the error view with errorMessage.
            if (viewModel.hasError.value == true && !it) {
                (binding.loadingErrorStateView as View).isVisible = true
                binding.loadingErrorStateView.setError(viewModel.errorMessage.value)
            } else {
                (binding.loadingErrorStateView as View).isVisible = false
            }

            (binding.loadingStateView as View).isVisible =
                viewModel.messages.value == null && it
            (binding.emptyStateView as View).isVisible =
                viewModel.messages.value != null && viewModel.messages.value?.isEmpty() == true
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = binding.root.detached()

    fun onMessageSelected(view: View, message: MessageEntity) {
        val navController = findNavController()
        // The message id becomes the messageId argument of the navigation action.
        navController.navigate(
            MessagesFragmentDirections.actionMessagesFragmentToMessagesInfoFragment(message.id)
        )
    }
}
