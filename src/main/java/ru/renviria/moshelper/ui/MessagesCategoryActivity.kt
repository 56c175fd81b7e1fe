/*
 * Lets the user pick a message category from promoted shortcuts or from a browsable, searchable
 * list, and opens the message creation screen for the chosen one. onCreate builds the promoted
 * buttons, wires the two adapters and sets up a categories overlay that fades in and out by alpha,
 * with a single animator listener setting its visibility. finish is overridden as a back stack: it
 * first closes search, then lets the categories adapter step up, then fades the overlay out, and
 * only after that leaves the activity. The search text watcher is attached only while the activity
 * is resumed.
 */
package ru.renviria.moshelper.ui

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.android.ext.android.inject
import java.util.Collections
import ru.renviria.moshelper.R
import ru.renviria.moshelper.databinding.ActivityMessagesCategoryBinding
import ru.renviria.moshelper.databinding.ViewMessagesPromotedCategoryBinding
import ru.renviria.moshelper.ui.adapter.MessagesCategoryAdapter
import ru.renviria.moshelper.ui.adapter.MessagesCategorySearchAdapter
import ru.renviria.moshelper.util.hideKeyboard
import ru.renviria.moshelper.util.showKeyboard
import ru.telralor.pakpm.data.common.MessageCategories
import ru.telralor.pakpm.data.models.MessageCategory

class MessagesCategoryActivity : BaseActivity() {
    /**
     * Single source for promoted categories, category lookup and the favorites count; both
     * adapters receive this same instance.
     */
    private val messageCategories: MessageCategories by inject()
    private lateinit var mBinding: ActivityMessagesCategoryBinding
    private lateinit var mCategoriesAdapter: MessagesCategoryAdapter
    private lateinit var mSearchAdapter: MessagesCategorySearchAdapter

    /**
     * The system back action and the search back button both land here, and each call undoes one
     * level; with search open, for example, the first call only hides the search bar and keyboard
     * and leaves the overlay as it was.
     */
    override fun finish() {
        if (mBinding.searchToolbar.visibility == View.VISIBLE) {
            mBinding.searchToolbar.visibility = View.GONE
            mBinding.searchRecyclerView.visibility = View.GONE
            hideKeyboard(this)
        } else if (!mCategoriesAdapter.up()) {
            // Exactly 1f means the fade-in has completed; while the overlay is hidden or still
            // fading, alpha is below 1 and the activity really finishes. The badge is refreshed
            // from the current favorites count before the list is cleared.
            if (mBinding.categoriesLayout.alpha == 1f) {
                updateFavoriteBadge()
                mCategoriesAdapter.clear()
                mBinding.categoriesLayout.animate().alpha(0f)
            } else {
                super.finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_messages_category)
        val promotedCategories = messageCategories.promotedCategories
        // Sorts ascending by weight before inflating, so the buttons appear in the container
        // lowest weight first; Collections.sort is stable, so equal weights keep their incoming
        // order.
        Collections.sort(
            promotedCategories
        ) { c1: MessageCategory, c2: MessageCategory ->
            MESSAGES_CATEGORY_WEIGHT_COMPARATOR(
                c1,
                c2
            )
        }
        for (category in promotedCategories) {
            val categoryBinding = DataBindingUtil.inflate<ViewMessagesPromotedCategoryBinding>(
                layoutInflater,
                R.layout.view_messages_promoted_category,
                mBinding.promotedContainer,
                true
            )
            categoryBinding.titleTextView.text = category.name
            categoryBinding.iconDrawee.setImageURI(Uri.parse(category.icon))
            // A click starts the creation screen directly with that category's id, without opening
            // the overlay.
            categoryBinding.root.setOnClickListener {
                startActivity(
                    MessagesCreateActivity.newIntent(this, category.id)
                )
            }
        }
        // Category 0 is the one loaded into the list when other categories is opened below; its
        // inner count goes into categoriesNumberTextView, and the !! makes onCreate throw if it is
        // missing.
        val nullCategory = messageCategories.getCategoryById(0)
        mBinding.categoriesNumberTextView.text = nullCategory!!.innerCategoriesNumber.toString()
        mBinding.favoriteButton.setOnClickListener {
            mCategoriesAdapter.showFavoriteList()
            mBinding.categoriesLayout.animate().alpha(1f)
        }
        mBinding.otherCategoriesButton.setOnClickListener {
            // The list is filled and faded in 200 ms after the click rather than at once, and
            // category 0 is looked up again at that moment.
            Handler(
                Looper.getMainLooper()
            ).postDelayed(
                {
                    val nullCategory = messageCategories.getCategoryById(0)
                    mCategoriesAdapter.setCategory(nullCategory!!)
                    mBinding.categoriesLayout.animate().alpha(1f)
                },
                200
            )
        }
        // The adapters are created after the click listeners are set, which works because those
        // listeners only run after onCreate returns.
        mCategoriesAdapter = MessagesCategoryAdapter(messageCategories)
        mBinding.categoriesRecyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.categoriesRecyclerView.adapter = mCategoriesAdapter
        mSearchAdapter = MessagesCategorySearchAdapter(messageCategories)
        mBinding.searchRecyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.searchRecyclerView.adapter = mSearchAdapter
        mBinding.searchToolbar.visibility = View.GONE
        mBinding.searchRecyclerView.visibility = View.GONE
        mBinding.searchBackButton.setOnClickListener { finish() }
        mBinding.clearSearchButton.visibility = View.GONE
        mBinding.clearSearchButton.setOnClickListener { mBinding.searchEditText.setText("") }
        // The overlay starts fully transparent. The listener below is attached to the view's
        // animator, which View.animate returns for every later fade, so it handles both fade-in
        // and fade-out.
        mBinding.categoriesLayout.alpha = 0f
        mBinding.categoriesLayout.animate()
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    mBinding.categoriesLayout.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Alpha above 0 at the end means a fade-in, so the overlay stays; a fade-out
                    // to 0 makes it GONE, removing it from layout and touch handling.
                    if (mBinding.categoriesLayout.alpha > 0f) {
                        mBinding.categoriesLayout.visibility = View.VISIBLE
                    } else {
                        mBinding.categoriesLayout.visibility = View.GONE
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        // Sets the favorites button state once at start; finish calls this again when the overlay
        // closes.
        updateFavoriteBadge()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.messages_category, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_search) {
            mBinding.searchToolbar.visibility = View.VISIBLE
            mBinding.searchRecyclerView.visibility = View.VISIBLE
            mBinding.searchEditText.requestFocus()
            showKeyboard(this)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so the watcher is registered once per resume and no query updates
        // reach the search adapter while paused.
        mBinding.searchEditText.removeTextChangedListener(mTextWatcher)
    }

    override fun onResume() {
        super.onResume()
        mBinding.searchEditText.addTextChangedListener(mTextWatcher)
    }

    private val mTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        // Each edit forwards the full text to the search adapter; the clear button sets empty
        // text, which hides that button and passes an empty query.
        override fun afterTextChanged(s: Editable) {
            val query = s.toString()
            mBinding.clearSearchButton.visibility =
                if (query.isNotEmpty()) View.VISIBLE else View.GONE
            mSearchAdapter.setSearchQuery(query)
        }
    }

    /**
     * With no favorites the button is disabled, dimmed to 0.3 alpha and its count hidden; a size
     * of 3, for example, enables it at full alpha and shows "3".
     */
    fun updateFavoriteBadge() {
        val size = messageCategories.getFavoriteListSize()
        mBinding.favoriteButton.isEnabled = size > 0
        mBinding.favoriteButton.alpha = if ((size > 0)) 1f else 0.3f
        mBinding.favoriteNumberTextView.text = size.toString()
        mBinding.favoriteNumberTextView.visibility =
            if ((size > 0)) View.VISIBLE else View.GONE
    }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, MessagesCategoryActivity::class.java)
        }
        /**
         * Orders by weight ascending: weights 5 and 2 give 1, so the category with weight 5 sorts
         * after the one with 2; equal weights give 0.
         */
        private val MESSAGES_CATEGORY_WEIGHT_COMPARATOR = { c1: MessageCategory, c2: MessageCategory ->
            if (c1.weight > c2.weight) {
                1
            } else if (c1.weight < c2.weight) {
                -1
            } else {
                0
            }
        }
    }
}
