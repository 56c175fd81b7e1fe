/*
 * Shows one public offense as a scrolling list of cells and lets the user act on it. The view
 * model, keyed by the offense id from the navigation arguments, publishes the offense; each new
 * value is turned by buildItems into an ordered list of cell view models and handed to the
 * adapter. Cells call back into the fragment to open the search or a profile, or into the view
 * model to like, comment or save media. The binding and all observers are created once in
 * onCreate, before onCreateView returns that same root. The comment dialog is opened only by an
 * action event from the view model, and it keeps the draft text in fields of the fragment.
 */
package ru.renviria.moshelper.ui.fragments

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.akvast.mvvm.adapter.RecyclerAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.renviria.moshelper.R
import ru.renviria.moshelper.common.ErrorDialog
import ru.renviria.moshelper.databinding.FragmentOffensePublicBinding
import ru.renviria.moshelper.helpers.Tracker
import ru.renviria.moshelper.ui.HelpActivity
import ru.renviria.moshelper.ui.viewmodel.OffenseFragmentViewModel
import ru.renviria.moshelper.ui.viewmodel.OffensePublicFragmentViewModel
import ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseCommentHeaderViewModel
import ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseCommentViewModel
import ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseInfoViewModel
import ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseMainPhotoViewModel
import ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseSpaceViewModel
import ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseStatusViewModel
import ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseUserCommentViewModel
import ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseUserLikeViewModel
import ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseUserNewCommentViewModel
import ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseUserViewModel
import ru.renviria.moshelper.util.PermissionUtil
import ru.telralor.pakpm.data.common.DateFormatter
import ru.telralor.pakpm.data.network2.models.Friend
import ru.telralor.pakpm.data.network2.models.PublicOffense
import ru.telralor.pakpm.data.room.managers.OffenseManager
import ru.telralor.pakpm.shared.extentions.addTextWatcher
import ru.telralor.pakpm.shared.extentions.click
import ru.telralor.pakpm.shared.extentions.detached
import ru.telralor.pakpm.shared.extentions.getAttributeColorValue
import ru.telralor.pakpm.shared.extentions.isDarkMode
import ru.telralor.pakpm.shared.extentions.observeOnce
import ru.telralor.pakpm.shared.extentions.openApplicationSettings
import ru.telralor.pakpm.shared.extentions.showKeyboard

class OffenseDetailFragment : BaseFragment() {

    private val offenseManager: OffenseManager by inject()

    private val args by navArgs<OffenseFragmentArgs>()
    /**
     * The view model is built with the offense id as its parameter, so reload, sending and saving
     * all act on the offense named in the navigation arguments.
     */
    internal val viewModel: OffensePublicFragmentViewModel by viewModel { parametersOf(args.offenseId) }
    private lateinit var binding: FragmentOffensePublicBinding

    /**
     * Each registered view model class is bound to its own item layout; a cell's layout is chosen
     * by the class of the item object placed in the list.
     */
    private val adapterPl = object : RecyclerAdapter() {
        init {
            cell(PublicOffenseMainPhotoViewModel::class.java, R.layout.item_offense_public_list_photo_main, 50)
            cell(PublicOffenseUserViewModel::class.java, R.layout.item_offense_public_list_user, 50)
            cell(PublicOffenseUserCommentViewModel::class.java, R.layout.item_offense_public_user_comment, 50)
            cell(PublicOffenseUserLikeViewModel::class.java, R.layout.item_offense_public_user_like, 50)
            cell(PublicOffenseUserNewCommentViewModel::class.java, R.layout.item_offense_public_user_newcoomment, 50)
            cell(PublicOffenseCommentViewModel::class.java, R.layout.item_offense_public_comment, 50)
            cell(PublicOffenseSpaceViewModel::class.java, R.layout.item_offense_public_space, 50)
            cell(PublicOffenseStatusViewModel::class.java, R.layout.item_offense_public_status, 50)
            cell(PublicOffenseInfoViewModel::class.java, R.layout.item_offense_public_info, 50)
            cell(PublicOffenseCommentHeaderViewModel::class.java, R.layout.item_offense_public_user_comment_header, 50)
            setDetectDiffMoves(false)
            // Stable ids are turned on, but getItemId below makes each id equal to the item's
            // position.
            setHasStableIds(true)
        }

        override fun onBindViewHolder(holder: RecyclerAdapter.ViewHolder, i: Int) {
            super.onBindViewHolder(holder, i)
            if (items.size == 3) {
            }
        }

        override fun getItemId(i: Int): Long = i.toLong()
    }

    /**
     * Rebinds the first cell, which buildItems always fills with the main photo, then posts the
     * scroll so it runs after that change has been laid out.
     */
    private val onAction : () -> Unit = {
        adapterPl.notifyItemChanged(0)
        binding.recyclerView.post {
            with(binding.recyclerView) {
                smoothScrollToPosition(0)
                removeCallbacks(null)
            }
        }
    }

    /**
     * Passed to every comment cell; the comment id goes straight to the view model.
     */
    private val onLikeCommentAction: (Int) -> Unit = { id -> viewModel.sendLikeComment(id) }

    /**
     * Order of cells for purpose 2 from another author with status, date, address, three comments
     * and no comment of one's own yet: photo, status, status info, date, address, user, comment
     * header, three comments, new-comment cell, six spacers. For purpose 1 that is one's own
     * offense it is: photo, user, status, date, address, owner comment if it is not empty, like
     * cell, six spacers.
     */
    private fun buildItems(offense: PublicOffense): List<Any> {
        val items = mutableListOf<Any>()

        // The photo cell opens the search only for one's own offense; for others the click does
        // nothing.
        items.add(
                PublicOffenseMainPhotoViewModel(
                        context =
                        requireContext(),
                        offense = offense,
                        onAction = onAction,
                        onClickAction =
                        {
                            if (offense.yourFix == 1)
                                showSearch(it)
                        })
        )

        // For purpose 2 the status and info cells come before the author cell; for purpose 1 they
        // come after it and appear only for one's own offense.
        if (offense.purpose == 2) {
            // Only one's own offense gets the search callback, so only there can the status cell
            // start a search.
            if (offense.yourFix == 1) {
                // Это свое нарушение
                items.add(PublicOffenseStatusViewModel(offense, ::showSearch))
            } else {
                // Это нарушение другого автора
                items.add(PublicOffenseStatusViewModel(offense))
            }

            offense.publicStatus?.let { status ->
                if (status.isNotEmpty()) {
                    items.add(PublicOffenseInfoViewModel(offense, status, R.drawable.ic_offense_public_status_black_24dp))
                }
            }

            // Only one's own offense makes the date searchable; both branches show the same
            // formatted text.
            offense.date?.let {
                if (offense.yourFix == 1) {
                    // Это свое нарушение
                    items.add(PublicOffenseInfoViewModel(offense,
                                                         DateFormatter.format(DateFormatter.parse(it)),
                                                         R.drawable.ic_access_time_black_24dp,
                                                         onAction = { showSearch(offense.getDateForQuery()) }))
                } else {
                    // Это нарушение другого автора
                    items.add(PublicOffenseInfoViewModel(offense, DateFormatter.format(DateFormatter.parse(it)), R.drawable.ic_access_time_black_24dp))
                }
            }

            offense.address?.let { address ->
                items.add(PublicOffenseInfoViewModel(offense, address, R.drawable.ic_place_black_24dp, onAction = { showSearch(offense.getGeoQuery()) }))
            }
        }

        items.add(PublicOffenseUserViewModel(offense, themeTextColor, isDarkTheme) { showProfile(it) })

        // A small spacer goes under the author cell only when the offense is purpose 1 and not
        // one's own, so that no status block follows it.
        if (offense.purpose == 2 || offense.yourFix == 1) {
            // ничего
        } else {
            items.add(PublicOffenseSpaceViewModel(1)) // пробел внизу
        }

        if (offense.yourFix == 1) {
            // Это свое нарушение

            if (offense.purpose == 1) {
                items.add(PublicOffenseStatusViewModel(offense, ::showSearch))

                offense.date?.let {

                    items.add(PublicOffenseInfoViewModel(offense,
                                                         DateFormatter.format(DateFormatter.parse(it)),
                                                         R.drawable.ic_access_time_black_24dp,
                                                         onAction = { showSearch(offense.getDateForQuery()) }))
                }

                offense.address?.let { address ->
                    items.add(PublicOffenseInfoViewModel(offense, address, R.drawable.ic_place_black_24dp, onAction = { showSearch(offense.getGeoQuery()) }))
                }
            }
        }

        when (offense.purpose) {
            1 -> {
                offense.ownerComment?.let {
                    if (it.isNotEmpty()) {
                        items.add(PublicOffenseUserCommentViewModel(offense, R.drawable.ic_chat_black_24dp))
                    }
                }

                items.add(PublicOffenseUserLikeViewModel(offense, viewModel))
            }
            2            -> {

                offense.comments?.let {
                    if (it.isNotEmpty()) {
                        items.add(PublicOffenseCommentHeaderViewModel(getString(R.string.journal_fragment_public_journal_comment_profi)))
                    }
                }

                // The "best answer" button is offered only when the offense is one's own, no
                // comment is marked best yet, and there are at least two comments; with three
                // unmarked comments every cell gets it, with a single comment none does.
                offense.comments?.let { comments ->
                    val hasBestAnswer = comments.any { it?.bestAnswer == 1 }

                    val addBestAnswerButton = !hasBestAnswer && comments.size > 1

                    val commentsVMs = mutableListOf<PublicOffenseCommentViewModel>()
                    // The force unwrap means a null entry in the comments list throws here.
                    comments.forEach { comment->
                        commentsVMs.add(PublicOffenseCommentViewModel(comment!!, offense.yourFix == 1 && addBestAnswerButton, isDarkTheme, onLikeCommentAction) {
                            showProfile(it)
                        })
                    }
                    // The last comment hides its divider, and so does the comment right above the
                    // first best answer; a best answer at index 2 hides the divider of index 1,
                    // and at index 0 getOrNull(-1) gives null, so nothing changes.
                    commentsVMs.lastOrNull()?.hideDivider?.set(true)
                    commentsVMs.firstOrNull { it.comment.bestAnswer == 1 }?.let {
                        commentsVMs.getOrNull(commentsVMs.indexOf(it) - 1)?.hideDivider?.set(true)
                    }
                    items.addAll(commentsVMs)
                }

                // The new-comment cell appears only while hasComment is null or 0.
                if (offense.hasComment == null || offense.hasComment == 0) {
                    items.add(PublicOffenseUserNewCommentViewModel(offense, viewModel))
                }
            }
        }

        // Six spacer cells of kind 2 close every list, whatever the purpose.
        items.add(PublicOffenseSpaceViewModel(2)) // пробел внизу
        items.add(PublicOffenseSpaceViewModel(2)) // пробел внизу
        items.add(PublicOffenseSpaceViewModel(2)) // пробел внизу
        items.add(PublicOffenseSpaceViewModel(2)) // пробел внизу
        items.add(PublicOffenseSpaceViewModel(2)) // пробел внизу
        items.add(PublicOffenseSpaceViewModel(2)) // пробел внизу

        return items
    }

    /**
     * Builds "lat,lng" from the first two entries of coordinate, for example 55.7 and 37.6 give
     * "55.7,37.6"; a null list or a missing entry gives an empty query.
     */
    private fun PublicOffense.getGeoQuery(): String {
        coordinate?.let {
            val lat = it.getOrNull(0)
            val lng = it.getOrNull(1)
            if (lat != null && lng != null) {
                return "$lat,$lng"
            }
        }
        return ""
    }

    /**
     * Formats the date as dd.MM.yyyy; if parsing returns null, today's date is used instead, and
     * an offense without a date gives an empty string.
     */
    private fun PublicOffense.getDateForQuery(): String {
        return this.date?.let {
            val date = DateFormatter.parse(it) ?: Date()
            SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(date)
        } ?: ""
    }

    private fun showProfile(id: Int) {
        // The friend profile always opens with the mutual relation, whatever the real relation to
        // that user is.
        findNavController().navigate(OffenseDetailFragmentDirections.actionDetailFragmentToFriendProfileFragment(id, Friend.Mutuality.MUTUAL.id))
    }

    /**
     * Before Android 12 each save or share first needs write access to storage; if it is missing,
     * the permission is requested with a rationale dialog and the action stops. Once access is
     * granted, the user must pick the action again.
     */
    private fun showMoreActionsPopupMenu(view: View) {
        val popup = PopupMenu(requireContext(), view)
        popup.inflate(R.menu.offense_actions)
        popup.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_save_photo  -> {
                    if (!PermissionUtil.hasPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                        PermissionUtil.requestPermission(requireActivity(),
                                                         Manifest.permission.WRITE_EXTERNAL_STORAGE, 0,
                                                         storagePermissionRationalDialog(requireContext()))
                        return@setOnMenuItemClickListener true
                    }
                    viewModel.saveImages(requireContext())
                }
                R.id.action_save_video  -> {
                    if (!PermissionUtil.hasPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                        PermissionUtil.requestPermission(requireActivity(),
                                                         Manifest.permission.WRITE_EXTERNAL_STORAGE, 0,
                                                         storagePermissionRationalDialog(requireContext()))
                        return@setOnMenuItemClickListener true
                    }
                    viewModel.saveVideo(requireContext())
                }
                R.id.action_share       -> {
                    if (!PermissionUtil.hasPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                        PermissionUtil.requestPermission(requireActivity(),
                                                         Manifest.permission.WRITE_EXTERNAL_STORAGE, 0,
                                                         storagePermissionRationalDialog(requireContext()))
                        return@setOnMenuItemClickListener true
                    }
                    viewModel.shareFixation(requireContext())
                }
                R.id.action_info        -> {
                    showStatusInfo()
                }
            }
            // Every item click counts as handled, including ids that match no branch.
            true
        }

        popup.show()

        // These two items are hidden after show() has already been called on the menu.
        popup.menu.findItem(R.id.action_to_public)?.isVisible = false
        popup.menu.findItem(R.id.action_info)?.isVisible = false
    }

    internal fun showSearch(query: String) {
        // Opens the offense search with the given text; the date and coordinate strings built
        // above are passed in this way.
        findNavController().navigate(OffenseDetailFragmentDirections.actionPublicFragmentToOffenseSearchFragment(query = query))
    }

    private fun showStatusInfo() {
        HelpActivity.show(requireContext(), "offense_status_help", R.string.offense_activity_name)
    }

    /**
     * OK only closes the dialog; the negative button opens the app's system settings so the
     * permission can be granted there.
     */
    private fun storagePermissionRationalDialog(context: Context) =
            MaterialAlertDialogBuilder(context)
                    .setMessage(R.string.permission_write_external_storage_rational_text)
                    .setPositiveButton(context.getString(R.string.ok), null)
                    .setNegativeButton(context.getString(R.string.settings)) { _, _ ->
                        requireContext().openApplicationSettings()
                    }
                    .create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated with no parent in onCreate, not in onCreateView, so observers
        // and adapter are set up once per fragment instance.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_offense_public, null, false)
        binding.lifecycleOwner = this
        binding.vm = viewModel

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.primary)
        // The spinner is stopped by the offense observer below, when the reloaded value arrives.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.reload()
        }

        binding.iconMore.click {
            showMoreActionsPopupMenu(it)
        }

        with(binding.recyclerView) {
            // With no item animator, swapping the whole list on each update does not animate the
            // cells.
            itemAnimator = null
            adapter = adapterPl
            layoutManager = LinearLayoutManager(context)
        }

        // Every emission, null included, stops the refresh spinner, but only a non-null offense
        // rebuilds the full list.
        viewModel.offense.observe(this) { offense ->
            binding.swipeRefreshLayout.isRefreshing = false
            offense?.let { offense ->
                adapterPl.setItems(buildItems(offense).toTypedArray())
            }
        }

        // Fires for the first value only, so the question-view event is tracked at most once per
        // fragment, for purpose 2 with an owner comment.
        viewModel.offense.observeOnce(this) { offense ->
            if (offense.purpose == 2 && !offense.ownerComment.isNullOrEmpty()) {
                Tracker.Event.FEED_QUESTION_VIEW.track()
            }
        }

        viewModel.apiErrors.observe(this) { message ->
            ErrorDialog(requireContext(), message).show()
        }

        // Each event is read through contentIfNotHandled, so an event that has already been
        // handled falls to the empty else branch.
        viewModel.actionEvents.observe(this) { event ->
            when (event.contentIfNotHandled) {
                OffenseFragmentViewModel.Action.NewComment -> showPublicDialog()
                OffenseFragmentViewModel.Action.Back       -> requireActivity().onBackPressed()
                else -> {}
            }
        }
    }

    /**
     * Read lazily on the first buildItems call, when a context is attached; the value is then kept
     * for the life of the fragment.
     */
    private val themeTextColor by lazy {
        requireContext().getAttributeColorValue(R.attr.colorOnSurface)
    }

    private val isDarkTheme by lazy { requireContext().isDarkMode() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns the root built in onCreate, passed through detached(), in place of inflating a
        // new view here.
        return binding.root.detached()
    }

    /**
     * Kept between calls of showPublicDialog: btnSend lets the text watcher reach the positive
     * button, and savedCommentText holds the draft so a reopened dialog shows it again.
     */
    private var btnSend: View? = null
    private var savedCommentText: String? = null

    private fun showPublicDialog() {
        val ui = ru.renviria.moshelper.databinding.DialogOffensePublishBinding.inflate(layoutInflater)
        val dialog = MaterialAlertDialogBuilder(requireContext())
                .setView(ui.root)
                .setPositiveButton(getString(R.string.send), null)
                .setNegativeButton(getString(R.string.cancel), null)
                .setNeutralButton(getString(R.string.send_anonymously), null)
                .create()

        // The dialog must be shown before getButton is used below, because it returns the buttons
        // only after that.
        dialog.show()

        ui.tiCode.hint = getString(R.string.vlt_comment_input_hint)
        ui.tvTitle.text = getString(R.string.vlt_comment_input_own_label)
        ui.tvSubtitle.visibility = View.GONE

        ui.tiCode.editText?.apply {
            // Posted so the keyboard and the restored draft apply once the field is on screen;
            // setting the text fires the watcher, which turns the send buttons on again for a
            // draft that is not empty.
            post {
                showKeyboard()
                // Восстанавливаем текст и курсор
                savedCommentText?.let {
                    setText(it)
                    setSelection(it.length)
                }
            }

            setSingleLine(false)

            // Each edit saves the draft; an empty text clears the error and turns off both send
            // buttons, any other text turns them on.
            addTextWatcher(doAfterTextChanged = { editable ->
                val text = editable.toString()
                savedCommentText = text
                if (text.isEmpty()) {
                    ui.tiCode.error = ""
                    ui.tiCode.isErrorEnabled = false
                    btnSend?.isEnabled = false
                    dialog.getButton(AlertDialog.BUTTON_NEUTRAL).isEnabled = false
                } else {
                    btnSend?.isEnabled = true
                    dialog.getButton(AlertDialog.BUTTON_NEUTRAL).isEnabled = true
                }
            })
        }

        // The layout's own buttons are hidden, and the dialog's buttons are used instead.
        ui.btnCancel.visibility = View.GONE
        ui.btnSendVert.visibility = View.GONE
        ui.btnSendAnonymously.visibility = View.GONE

        // The builder gave the buttons null listeners; their handlers are set here after show(),
        // and the dialog is closed only by the explicit dismiss call.
        btnSend = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        btnSend?.click {
            // An empty text sets the error message and keeps the dialog open.
            if (ui.code.isNullOrEmpty()) {
                ui.codeError = "Введите текст ответа"
            } else {
                Tracker.Event.FEED_QUESTION_POSTED.track()
                viewModel.sendComment(ui.code!!)
                dialog.dismiss()
            }
        }
        // Both send buttons start off and are turned on only by the text watcher.
        btnSend?.isEnabled = false

        val btnSendAnonymously = dialog.getButton(AlertDialog.BUTTON_NEUTRAL)
        btnSendAnonymously.click {
            if (ui.code.isNullOrEmpty()) {
                ui.codeError = "Введите текст ответа"
            } else {
                // Same as the positive button, but with the anonymous flag set, and no posting
                // event is tracked.
                viewModel.sendComment(ui.code!!, true)
                dialog.dismiss()
            }
        }
        btnSendAnonymously.isEnabled = false
    }
}
