/*
 * Shows a searchable flat list of message categories and opens the message creation screen for the
 * tapped one. The constructor flattens the category tree into mCategoryList once. setSearchQuery
 * stores a lowercased query and rebinds every row, so getItemViewType decides again for each row
 * whether it shows. Only leaf categories whose name contains the query get the real layout, with
 * the match highlighted and the parent path listed; all other rows get an empty View.
 */
package ru.renviria.moshelper.ui.adapter

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import java.util.LinkedList
import ru.renviria.moshelper.R
import ru.renviria.moshelper.databinding.ItemMessagesCategorySearchBinding
import ru.renviria.moshelper.ui.MessagesCreateActivity
import ru.telralor.pakpm.data.common.MessageCategories
import ru.telralor.pakpm.data.models.MessageCategory

class MessagesCategorySearchAdapter(
        private val messageCategories: MessageCategories
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_VISIBLE = 0
        private const val TYPE_INVISIBLE = 1
    }

    /**
     * Holds every category below the root in breadth-first order, built once in init; positions in
     * this list are adapter positions.
     */
    private val mCategoryList = LinkedList<MessageCategory>()
    /**
     * Kept lowercased; the empty default matches every name, so all leaves show until a query is
     * set.
     */
    private var mQuery = ""

    init {
        // A category with id 0 must exist, or the !! throws during construction.
        val root = messageCategories.getCategoryById(0L)!!
        mCategoryList.addAll(root.childs)
        // Flatten the category tree level by level until no new children are added
        run {
            var i = 0
            while (true) {
                val size = mCategoryList.size
                // Each pass scans only the entries the previous pass appended (i until size). For
                // example, with root children [A, B] and A holding A1, the first pass adds A1 and
                // size grows from 2 to 3. The second pass scans only A1, adds nothing, and the
                // loop stops.
                for (p in i until size) {
                    for (c in messageCategories.getCategoryById(mCategoryList[p].id)!!.childs)
                        // Skips a child that names itself as its parent, which would otherwise be
                        // appended on every pass and keep the loop from ending.
                        if (c.id != c.parentId) mCategoryList.add(c)
                }
                if (size == mCategoryList.size) break
                i = size
            }
        }
    }

    class EmptyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)

    override fun getItemCount() = mCategoryList.size

    override fun getItemViewType(position: Int): Int {
        val category = mCategoryList[position]
        // Categories with children are never shown, only leaves; name and query are both
        // lowercased, so the match ignores case.
        return if (category.childs.size <= 0 && category.name.toLowerCase().contains(mQuery)) {
            TYPE_VISIBLE
        } else {
            TYPE_INVISIBLE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val category = mCategoryList[position]
            holder.setCategory(category)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_VISIBLE) {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_messages_category_search, parent, false)
            return ViewHolder(v)
        } else {
            // A plain View with no content stands in for hidden rows, so positions still line up
            // with mCategoryList.
            return EmptyViewHolder(View(parent.context))
        }
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        private val mBinding = DataBindingUtil.bind<ItemMessagesCategorySearchBinding>(itemView)!!
        private var mCategory: MessageCategory? = null

        init {
            // setCategory runs on bind, so mCategory holds the tapped row's category when this
            // listener fires.
            itemView.setOnClickListener { view ->
                view.context.startActivity(MessagesCreateActivity
                        .newIntent(view.context, mCategory!!.id))
            }
        }

        fun setCategory(category: MessageCategory) {
            mCategory = category

            val spannable = SpannableString(mCategory!!.name)
            // This row is only bound when the lowercased name contains mQuery, so index is not -1.
            // An empty query gives index 0 and zero-length spans, so nothing is highlighted.
            val index = mCategory!!.name.toLowerCase().indexOf(mQuery)
            val color = mBinding.root.resources.getColor(R.color.primary)
            spannable.setSpan(ForegroundColorSpan(color), index, index + mQuery.length, 0)
            spannable.setSpan(UnderlineSpan(), index, index + mQuery.length, 0)
            mBinding.titleTextView.text = spannable

            if (mCategory!!.parentId == 0L) {
                mBinding.parentsTextView.visibility = View.GONE
                mBinding.parentsTextView.text = ""
            } else {
                mBinding.parentsTextView.visibility = View.VISIBLE
                var id = mCategory!!.parentId
                var s = ""
                // Build the path of parent category names, root first
                while (id != 0L) {
                    val c = messageCategories.getCategoryById(id)!!
                    if (s.isNotEmpty()) s = " \u25B6 $s"
                    s = "${c.name}$s"
                    id = c.parentId
                }
                mBinding.parentsTextView.text = s
            }
        }
    }

    fun setSearchQuery(query: String) {
        mQuery = query.toLowerCase()
        // Rebinds every row so getItemViewType is evaluated again and each row can switch between
        // the real holder and the empty one.
        notifyItemRangeChanged(0, mCategoryList.size)
    }
}
