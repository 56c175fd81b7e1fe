/*
 * Pairs each profile screen item class with a cell layout and numbers item ids by position.
 * footerItemDecoration is exposed for the caller to add to the RecyclerView. It reads this
 * adapter's items to find loading or error cells and moves them down toward the middle of the free
 * space.
 */
package ru.renviria.moshelper.ui.adapter

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.github.akvast.mvvm.adapter.RecyclerAdapter
import kotlin.math.max
import ru.renviria.moshelper.R
import ru.renviria.moshelper.ui.viewmodel.ErrorViewModel
import ru.renviria.moshelper.ui.viewmodel.LoadingViewModel
import ru.renviria.moshelper.ui.viewmodel.profile.ProfileAchievementsViewModel
import ru.renviria.moshelper.ui.viewmodel.profile.ProfileAppVersionViewModel
import ru.renviria.moshelper.ui.viewmodel.profile.ProfileHeaderViewModel
import ru.renviria.moshelper.ui.viewmodel.profile.ProfileSimpleItemViewModel
import ru.renviria.moshelper.ui.viewmodel.profile.ProfileSwitchItemViewModel
import ru.renviria.moshelper.ui.viewmodel.profile.ProfileTwoItemViewModel
import ru.renviria.moshelper.ui.viewmodel.profile.ProfileViewModel

class ProfileAdapter(lifecycleOwner: LifecycleOwner)
    : RecyclerAdapter(lifecycleOwner) {

    init {
        cell(ProfileViewModel::class.java, R.layout.cell_profile, 50)
        cell(LoadingViewModel::class.java, R.layout.cell_profile_loading, 50)
        cell(ErrorViewModel::class.java, R.layout.cell_profile_error, 50)
        cell(ProfileHeaderViewModel::class.java, R.layout.cell_profile_header, 50)
        cell(ProfileAchievementsViewModel::class.java, R.layout.cell_profile_achievements, 50)
        cell(ProfileSimpleItemViewModel::class.java, R.layout.cell_profile_simple_item, 50)
        cell(ProfileSwitchItemViewModel::class.java, R.layout.cell_profile_switch_item, 50)
        cell(ProfileAppVersionViewModel::class.java, R.layout.cell_profile_version, 50)
        cell(ProfileTwoItemViewModel::class.java, R.layout.cell_profile_two_item, 50)
        setHasStableIds(true)
    }

    /**
     * Ids are positions, so they stay stable only while the list keeps its order.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    // Vertically centers a loading or error cell in the space left below the preceding cells
    val footerItemDecoration = object : RecyclerView.ItemDecoration() {

        private fun getViewHeight(view: View): Int {
            // A view not yet measured is measured with both specs 0, which is
            // MeasureSpec.UNSPECIFIED, so it reports its natural height.
            if (view.measuredHeight == 0) view.measure(0, 0)
            return view.measuredHeight
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) return
            // items is indexed by adapter position, the same value getChildAdapterPosition
            // returned.
            when (items[position]) {
                is LoadingViewModel, is ErrorViewModel -> {
                    var height = 0
                    // Only children attached right now are counted, so preceding cells scrolled
                    // off screen add nothing to the height.
                    for (i in 0 until parent.childCount) {
                        val v = parent.getChildAt(i)
                        if (parent.getChildAdapterPosition(v) in 0 until position) height += getViewHeight(v)
                    }
                    height = getViewHeight(view) + height
                    // Half the unused height goes above the cell, with 0 as the floor. For
                    // example, a 1000 px list with 300 px of preceding cells and a 100 px loader
                    // gives (1000 - 400) / 2 = 300 px. If the cells already overflow, no offset is
                    // added.
                    outRect.top = max(0, (getViewHeight(parent) - height) / 2)
                }
            }
        }
    }
}
