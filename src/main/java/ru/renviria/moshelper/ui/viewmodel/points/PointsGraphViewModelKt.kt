/*
 * Binds a PointsGraphViewModel and its enabled series to an ImageView, rendering the graph bitmap
 * at the view's width. A null map draws only the axes.
 */
@file:JvmName("PointsGraphViewModelKt")

package ru.renviria.moshelper.ui.viewmodel.points

import android.graphics.Color
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import ru.renviria.moshelper.R
import ru.telralor.pakpm.data.network2.models.PointsDynamics
import ru.telralor.pakpm.shared.extentions.getAttributeColor
import ru.telralor.pakpm.shared.extentions.isDarkMode

@BindingAdapter("app:graphVM", "app:graph")
fun ImageView.drawGraph(vm: PointsGraphViewModel, data: MutableMap<PointsOffenseViewModel, List<PointsDynamics.GraphEntry>>?) {
    // Dark mode takes the theme's colorSurface, and any other mode uses white.
    val backgroundColor = if (context.isDarkMode()) context.getAttributeColor(
        R.attr.colorSurface) else Color.WHITE
    // A width of 0 means there is no layout yet, so the render waits for a global layout pass.
    if (width != 0) {
        setImageBitmap(vm.buildGraph(width, data ?: emptyMap(), backgroundColor))
    }
    else {
        // Wait for the first layout pass to know the view width
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself first, so it renders only once.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    setImageBitmap(vm.buildGraph(width, data ?: emptyMap(), backgroundColor))
                }
            })
        }
    }
}
