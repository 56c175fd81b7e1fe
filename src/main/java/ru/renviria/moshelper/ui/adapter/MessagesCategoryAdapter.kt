/*
 * Browses a MessageCategory tree one level at a time and can also show a favorites list.
 * setCategory and showFavoriteList refill mItems with categories plus at most one separator
 * object. They then report the change as a changed prefix followed by an inserted or removed tail.
 * Tapping a group row calls setCategory again after a delay. Tapping an item row opens
 * MessagesCreateActivity, and its favorite button toggles the flag stored in messageCategories. up
 * walks back through parentId until it reaches the category with id 0.
 */
package ru.renviria.moshelper.ui.adapter

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList
import java.util.Collections
import java.util.LinkedList

import kotlin.math.max
import kotlin.math.min

import ru.renviria.moshelper.R
import ru.renviria.moshelper.databinding.ItemMessagesCategoryBinding
import ru.renviria.moshelper.databinding.ItemMessagesCategoryGroupBinding
import ru.renviria.moshelper.ui.MessagesCreateActivity
import ru.telralor.pakpm.data.common.MessageCategories
import ru.telralor.pakpm.data.models.MessageCategory

/**
 * The adapter and both holders share messageCategories for parent lookup, the favorite list and
 * favorite flags.
 */
class MessagesCategoryAdapter(val messageCategories: MessageCategories) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reports every former row as removed but keeps mCategory, so up still works from the last
     * category shown.
     */
    fun clear(){
        val size = mItems.size
        mItems.clear()
        notifyItemRangeRemoved(0, size)
    }

    companion object {
        private const val TYPE_GROUP = 0
        private const val TYPE_ITEM = 1
        private const val TYPE_SEPARATOR = 2
    }

    /**
     * Holds the category whose children are listed; it is null while favorites are shown, which
     * makes up return false.
     */
    private var mCategory: MessageCategory? = null
    /**
     * Holds MessageCategory rows and at most one plain Any object that marks the separator.
     */
    private val mItems = LinkedList<Any>()

    override fun getItemCount() = mItems.size

    /**
     * A category with children becomes a group row, one without children an item row, and anything
     * that is not a MessageCategory becomes the separator.
     */
    override fun getItemViewType(pos: Int): Int {
        val item = mItems[pos]

        return if (item is MessageCategory) {
            if (item.childs.isNotEmpty()) TYPE_GROUP else TYPE_ITEM
        } else {
            TYPE_SEPARATOR
        }
    }

    /**
     * Separator holders match neither branch and bind nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        if (holder is GroupViewHolder) {
            holder.setCategory(mItems[pos] as MessageCategory)
        } else if (holder is ItemViewHolder) {
            holder.setCategory(mItems[pos] as MessageCategory)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (type) {
            TYPE_GROUP -> {
                val view = inflater.inflate(R.layout.item_messages_category_group, parent, false)
                GroupViewHolder(view)
            }
            TYPE_ITEM -> {
                val view = inflater.inflate(R.layout.item_messages_category, parent, false)
                ItemViewHolder(view)
            }
            TYPE_SEPARATOR -> {
                val view = inflater.inflate(R.layout.item_messages_category_separator, parent, false)
                object : RecyclerView.ViewHolder(view) {}
            }
            else -> {
                val view = inflater.inflate(R.layout.item_messages_category_separator, parent, false)
                return object : RecyclerView.ViewHolder(view) {}
            }
        }
    }

    fun setCategory(category: MessageCategory) {
        mCategory = category

        val messageCategories = ArrayList<MessageCategory>()

        // For the category with id 0, promoted children are skipped; any other category lists all
        // of its children.
        if (0L == mCategory!!.id) {
            for (c in mCategory!!.childs) {
                if (c.isPromoted)
                    continue

                messageCategories.add(c)
            }
        } else {
            messageCategories.addAll(mCategory!!.childs)
        }

        // categories with more children come first
        Collections.sort(messageCategories) { o1, o2 ->
            when {
                o1.childs.size > o2.childs.size -> return@sort -1
                o1.childs.size == o2.childs.size -> return@sort 0
                else -> return@sort 1
            }
        }

        // The old size must be read before clearing, because the notify calls below are derived
        // from it.
        val oldSize = mItems.size

        mItems.clear()
        mItems.addAll(messageCategories)

        // put a separator between the groups and the plain items
        var i = 1
        val n = mItems.size
        while (i < n) {
            if ((mItems[i] as MessageCategory).childs.isEmpty()) {
                if ((mItems[i - 1] as MessageCategory).childs.size > 0) {
                    mItems.add(i, Any())
                }
                break
            }
            ++i
        }

        // With 7 old rows and 5 new ones, rows 0–4 are reported changed and 2 rows are removed at
        // 5. With 2 old rows and 5 new ones, rows 0–1 change and 3 rows are inserted at 2.
        val changedCount = min(oldSize, mItems.size)
        val insertedCount = max(oldSize, mItems.size) - changedCount

        if (changedCount > 0) {
            notifyItemRangeChanged(0, changedCount)
        }

        if (oldSize > mItems.size) {
            notifyItemRangeRemoved(changedCount, insertedCount)
        } else {
            notifyItemRangeInserted(changedCount, insertedCount)
        }
    }

    /**
     * No sort happens here, so a separator appears only where getFavoriteList's own order puts a
     * childless row directly after a group.
     */
    fun showFavoriteList(){
        mCategory = null

        val oldSize = mItems.size

        mItems.clear()
        mItems.addAll(messageCategories.getFavoriteList())

        // put a separator between the groups and the plain items
        var i = 1
        val n = mItems.size
        while (i < n) {
            if ((mItems[i] as MessageCategory).childs.isEmpty()) {
                if ((mItems[i - 1] as MessageCategory).childs.size > 0) {
                    mItems.add(i, Any())
                }
                break
            }
            ++i
        }

        val changedCount = min(oldSize, mItems.size)
        val insertedCount = max(oldSize, mItems.size) - changedCount

        if (changedCount > 0) {
            notifyItemRangeChanged(0, changedCount)
        }

        if (oldSize > mItems.size) {
            notifyItemRangeRemoved(changedCount, insertedCount)
        } else {
            notifyItemRangeInserted(changedCount, insertedCount)
        }
    }


    /**
     * Returns true after showing the parent, and false at the category with id 0 or on the
     * favorites list. getCategoryById must resolve parentId, or the !! throws.
     */
    fun up(): Boolean {
        if (mCategory != null && 0L != mCategory!!.id) {
            setCategory(messageCategories.getCategoryById(mCategory!!.parentId)!!)
            return true
        }

        return false
    }

    inner class GroupViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val mBinding = DataBindingUtil.bind<ItemMessagesCategoryGroupBinding>(view)
        /**
         * The holder keeps its own copy, refreshed on every bind, so clicks act on the row
         * currently bound.
         */
        private var mCategory: MessageCategory? = null

        init {
            view.setOnClickListener {
                // mCategory is read when the delayed call runs, 200 ms after the tap, not at tap
                // time.
                Handler(Looper.getMainLooper()).postDelayed({ this@MessagesCategoryAdapter.setCategory(mCategory!!) }, 200)
            }
        }

        fun setCategory(category: MessageCategory) {
            mCategory = category
            mBinding!!.titleTextView.text = mCategory!!.name
            // The count shows innerCategoriesNumber, not the size of childs.
            mBinding.numberTextView.text = mCategory!!.innerCategoriesNumber.toString()
        }

    }

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val mBinding = DataBindingUtil.bind<ItemMessagesCategoryBinding>(view)!!
        private var mCategory: MessageCategory? = null

        init {
            view.setOnClickListener { v -> v.context.startActivity(MessagesCreateActivity.newIntent(v.context, mCategory!!.id)) }
            mBinding.favoriteButtons.setOnClickListener {
                // The stored flag is flipped before the animation starts, so later binds of this
                // category already see the new state.
                val isFavorite = messageCategories.isFavorite(mCategory!!.id)
                messageCategories.setIsFavorite(mCategory!!.id, !isFavorite)

                // fromButton is the one being revealed. For a category that was a favorite, the
                // off button grows in and the on button shrinks.
                val fromButton = if (isFavorite) mBinding.favoriteOffButton else mBinding.favoriteOnButton
                val toButton = if (isFavorite) mBinding.favoriteOnButton else mBinding.favoriteOffButton

                // The shrinking button stays VISIBLE at scale 0; the next setCategory restores
                // both scale and visibility.
                toButton.animate().scaleX(0f).scaleY(0f)
                fromButton.scaleX = 0f
                fromButton.scaleY = 0f
                fromButton.visibility = View.VISIBLE
                fromButton.animate().scaleX(1f).scaleY(1f)
            }
        }

        fun setCategory(category: MessageCategory) {
            mCategory = category
            mBinding.titleTextView.text = mCategory!!.name

            if (mCategory!!.desc.isNotEmpty()) {
                mBinding.descriptionTextView.visibility = View.VISIBLE
                mBinding.descriptionTextView.text = mCategory!!.desc
            } else {
                mBinding.descriptionTextView.visibility = View.GONE
            }

            // favorite button state
            val isFavorite = messageCategories.isFavorite(category.id)

            // A recycled holder may still carry the 0 scale from an earlier toggle animation, so
            // both buttons are reset here.
            mBinding.favoriteOnButton.scaleX = 1f
            mBinding.favoriteOnButton.scaleY = 1f

            mBinding.favoriteOffButton.scaleX = 1f
            mBinding.favoriteOffButton.scaleY = 1f

            // After binding, exactly one of the two buttons is visible, matching the stored
            // favorite flag.
            mBinding.favoriteOnButton.visibility = if (isFavorite) View.VISIBLE else View.GONE
            mBinding.favoriteOffButton.visibility = if (isFavorite) View.GONE else View.VISIBLE
        }
    }


}
