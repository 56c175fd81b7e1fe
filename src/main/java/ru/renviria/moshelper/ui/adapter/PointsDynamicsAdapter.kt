/*
 * Builds the points dynamics list from notification, graph, simple text and offense view models.
 * It passes the optional lifecycleOwner to the base adapter and diffs with move detection turned
 * on.
 */
package ru.renviria.moshelper.ui.adapter

import androidx.lifecycle.LifecycleOwner
import com.github.akvast.mvvm.adapter.RecyclerAdapter
import ru.renviria.moshelper.R
import ru.renviria.moshelper.ui.viewmodel.points.PointsGraphViewModel
import ru.renviria.moshelper.ui.viewmodel.points.PointsNotificationViewModel
import ru.renviria.moshelper.ui.viewmodel.points.PointsOffenseViewModel
import ru.renviria.moshelper.ui.viewmodel.points.PointsSimpleTextViewModel

class PointsDynamicsAdapter(lifecycleOwner: LifecycleOwner? = null) : RecyclerAdapter(lifecycleOwner) {

    init {
        cell(PointsNotificationViewModel::class.java, R.layout.item_points_notification, 50)
        cell(PointsGraphViewModel::class.java, R.layout.item_points_graph, 50)
        cell(PointsSimpleTextViewModel::class.java, R.layout.item_points_simple_text, 50)
        cell(PointsOffenseViewModel::class.java, R.layout.item_points_offense, 50)
        setDetectDiffMoves(true)
    }

    /**
     * Items match by class alone, so an old and a new graph item count as the same row. A
     * notification item never matches anything, not even another notification.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            newItem !is PointsNotificationViewModel
                    && oldItem !is PointsNotificationViewModel
                    && newItem::class == oldItem::class
}
