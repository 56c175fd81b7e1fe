/*
 * Shows one geochat's comments in a list and lets the user post a comment, optionally with their
 * name hidden. The geochat id comes from the navigation arguments and is the view model's
 * construction parameter. The view model's LiveData streams drive the adapter's items, the enabled
 * state of the comment input, navigation to a friend profile and error snackbars. All of this is
 * wired in onCreate on a lazily created binding, and onCreateView returns that same root through
 * detached(). The insert observer is registered only between onStart and onStop, so auto-scrolling
 * happens only in that window.
 */
package ru.renviria.moshelper.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.akvast.mvvm.adapter.RecyclerAdapter
import com.google.android.material.snackbar.Snackbar
import java.lang.ref.WeakReference
import ru.renviria.moshelper.R
import ru.renviria.moshelper.databinding.FragmentGeochatBinding
import ru.renviria.moshelper.ui.viewmodel.GeochatCommentCreateViewModel
import ru.renviria.moshelper.ui.viewmodel.GeochatCommentViewModel
import ru.renviria.moshelper.ui.viewmodel.GeochatMyCommentViewModel
import ru.renviria.moshelper.ui.viewmodel.GeochatViewModel
import ru.renviria.moshelper.util.hideKeyboard
import ru.telralor.pakpm.data.network2.models.Friend
import ru.telralor.pakpm.shared.extentions.detached
import app.viewmodel.android.fragmentViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.parameter.parametersOf

class GeochatFragment : BaseFragment() {
  /**
   * Arguments are read on the first access to args. This throws if the fragment was created
   * without an arguments bundle.
   */
  private val argsLazy = NavArgsLazy(GeochatFragmentArgs::class, { arguments
      ?: throw IllegalStateException("Fragment $this has null arguments") })
  private val args: GeochatFragmentArgs
    get() = argsLazy.value

  /**
   * The view model is created on first access, which happens in onCreate. args.geochatId is
   * supplied as its Koin parameter.
   */
  private val viewModel: GeochatViewModel by lazy(LazyThreadSafetyMode.NONE) {
    fragmentViewModel(this, null, null, { ViewModelOwner.from(this, this) }, GeochatViewModel::class) {
      parametersOf(args.geochatId)
    }
  }
  private val binding: FragmentGeochatBinding by lazy { FragmentGeochatBinding.inflate(layoutInflater) }

  private val adapter: Adapter by lazy {
    Adapter(requireActivity())
  }

  /**
   * The input cell's send callback forwards the text and the hide-name flag to sendComment.
   */
  private val commentViewModel = GeochatCommentCreateViewModel { text, hideName ->
    sendComment(text, hideName)
  }

  private fun disableCommentCreation() {
    binding.createCommentLayout.apply {
      sendImageView.visibility = View.GONE
      progressBar.visibility = View.VISIBLE
      commentInputLayout.isEnabled = false
      hideNameImageView.isEnabled = false
    }
  }

  private fun enableCommentCreation() {
    binding.createCommentLayout.apply {
      progressBar.visibility = View.GONE
      sendImageView.visibility = View.VISIBLE
      commentInputLayout.isEnabled = true
      hideNameImageView.isEnabled = true
    }
  }

  /**
   * An insertion starting at position 0 or 1 does not scroll, so the first fill of the list stays
   * at the top. Later insertions scroll to positionStart + itemCount; for example, 3 items at
   * position 10 give 13.
   */
  private val insertDataObserver = object : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
      super.onItemRangeInserted(positionStart, itemCount)
      if (positionStart > 1) {
        binding.recyclerView.smoothScrollToPosition(positionStart + itemCount)
      }
    }
  }

  /**
   * postValue applies the reset on the main thread after the current callback ends, clearing the
   * text and unhiding the name.
   */
  private fun hideCommentField() {
    commentViewModel.message.postValue("")
    commentViewModel.nameIsHidden.postValue(false)
  }

  private fun sendComment(text: String, hideName: Boolean = false) {
    viewModel.sendComment(text, hideName)
    hideKeyboard(requireActivity())

    // This re-enables the input 10000 ms after sending even if no SENT or ERROR event arrives.
    binding.root.postDelayed({
      enableCommentCreation()
    }, 10000) // Через 10 секунд кнопка снова включится
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding.lifecycleOwner = this
    binding.vm = viewModel
    binding.createCommentLayout.vm = commentViewModel

    binding.backButton.setOnClickListener { findNavController().popBackStack() }
    binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    binding.recyclerView.adapter = adapter

    // A WeakReference keeps the view model from holding the fragment alive.
    viewModel.lifecycleOwner = WeakReference(this)
    // The enter transition waits for the first adapterItems delivery, which starts it after
    // filling the list.
    postponeEnterTransition()

    // adapterItems replaces the whole list.
    viewModel.adapterItems.observe(this, Observer {
      adapter.setItems(it.toTypedArray())
      startPostponedEnterTransition()
    })
    // An event is acted on only when getContentIfNotHandled yields non-null content.
    viewModel.commentEvents.observe(this, Observer { event ->
      event.getContentIfNotHandled()?.let {
        // SENT clears and re-enables the input. ERROR re-enables it but keeps the typed text.
        // SENDING locks it while the request is pending.
        when (it) {
          GeochatViewModel.CommentState.SENT -> {
            hideCommentField()
            enableCommentCreation()
          }
          GeochatViewModel.CommentState.ERROR -> {
            enableCommentCreation()
          }
          GeochatViewModel.CommentState.SENDING -> {
            disableCommentCreation()
          }
          else -> {}
        }
      }
    })
    // New comments are appended after the current items rather than replacing them, which can
    // trigger the insert observer's scroll.
    viewModel.comments.observe(this, Observer {
      adapter.setItems(adapter.getItems().plus(elements = it))
    })
    viewModel.showFriendProfileEvent.observe(this, Observer { event ->
      event.getContentIfNotHandled()?.let {
        // The id is narrowed with toInt(), and mutuality is always passed as MUTUAL.
        findNavController().navigate(GeochatFragmentDirections.actionGeochatFragmentToFriendProfileFragment(it.toInt(), Friend.Mutuality.MUTUAL.id))
      }
    })
    viewModel.errorsEvents.observe(this, Observer { event ->
      event.getContentIfNotHandled()?.let {
        Snackbar.make(binding.root, it, Snackbar.LENGTH_LONG).show()
      }
    })
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return binding.root.detached()
  }

  private inner class Adapter(lifecycleOwner: LifecycleOwner) : RecyclerAdapter(lifecycleOwner) {
    init {
      // Each item view model class is bound to its own cell layout.
      cell(GeochatViewModel::class.java, R.layout.cell_geochat, 50)
      cell(GeochatCommentViewModel::class.java, R.layout.cell_geochat_comment, 50)
      cell(GeochatMyCommentViewModel::class.java, R.layout.cell_geochat_my_comment, 50)
    }
  }

  override fun onStart() {
    super.onStart()
    // This is paired with the unregister call in onStop, so the observer is never registered
    // twice.
    adapter.registerAdapterDataObserver(insertDataObserver)
  }

  override fun onStop() {
    super.onStop()
    adapter.unregisterAdapterDataObserver(insertDataObserver)
  }
}
