package ru.renviria.moshelper.ui.fragments

import android.animation.AnimatorListenerAdapter
import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewAnimationUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlin.math.hypot

/**
 * Base of the app's fragments. As a [CoroutineScope] it launches on the main thread and its jobs
 * are cancelled when the fragment is destroyed.
 */
abstract class BaseFragment : Fragment(), CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = lifecycleScope.coroutineContext

    /**
     * Reveals [view] in a growing circle from ([cx], [cy]) on its first layout. The revealed area
     * starts in [color] and fades to the view's own background.
     */
    fun registerCircularRevealAnimation(view: View, cx: Int, cy: Int, color: Int) {
        view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                v.removeOnLayoutChangeListener(this)
                val radius = hypot(v.width.toDouble(), v.height.toDouble()).toFloat()
                ViewAnimationUtils.createCircularReveal(v, cx, cy, 0f, radius).apply {
                    duration = REVEAL_DURATION
                    start()
                }

                val background = v.background
                val endColor = (background as? ColorDrawable)?.color ?: Color.TRANSPARENT
                ValueAnimator.ofArgb(color, endColor).apply {
                    duration = REVEAL_DURATION
                    addUpdateListener { v.setBackgroundColor(it.animatedValue as Int) }
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            v.background = background
                        }
                    })
                    start()
                }
            }
        })
    }

    companion object {
        private const val REVEAL_DURATION = 400L
    }
}
