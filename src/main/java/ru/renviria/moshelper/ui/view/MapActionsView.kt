/*
 * Shows a floating action menu: a main button that rotates, plus a shadow and two pairs of action
 * buttons and cards that fade in and out. Every open or close request goes through toggle, which
 * offers the view to an actor running on the main thread. The actor runs open or close to the end,
 * including its delays, before it flips isOpened and takes another request. Both action click
 * handlers run the caller's callback and then request a toggle.
 */
package ru.renviria.moshelper.ui.view

import android.animation.TimeInterpolator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout

import androidx.core.view.ViewCompat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.delay

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmOverloads
import kotlin.math.sqrt

import ru.renviria.moshelper.R
import ru.renviria.moshelper.databinding.ViewMapActionsBinding
import ru.telralor.pakpm.shared.extentions.getAttributeColor
import ru.telralor.pakpm.shared.extentions.isDarkMode

class MapActionsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), CoroutineScope {

    /**
     * Parent job of every coroutine started in this scope, including the actor.
     */
    private val viewJob = Job()
    /**
     * The Main dispatcher keeps open and close, which touch views, on the UI thread, while their
     * delays suspend instead of blocking it.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + viewJob
    private val binding: ViewMapActionsBinding
    private val rotateInterpolator: TimeInterpolator = OvershootInterpolator()
    private val alphaInterpolator: TimeInterpolator = AccelerateInterpolator(1.2f)
    /**
     * Flipped only after an animation finishes, so it reflects the last completed toggle, not one
     * still in progress.
     */
    private var isOpened = false

    // Runs one open/close animation at a time; toggles offered while an animation is running are dropped.
    private val toggleActor: SendChannel<View> = actor(coroutineContext) {
        channel.consumeEach {
            if (isOpened) close() else open()
            isOpened = !isOpened
        }
    }

    init {
        binding = ViewMapActionsBinding.inflate(LayoutInflater.from(context), this, true)

        // In dark mode the shadow is painted with the theme's colorSurface attribute instead of
        // the layout's own background.
        if (context.isDarkMode) {
            binding.shadowView.background =
                ColorDrawable(context.getAttributeColor(R.attr.colorSurface))
        }
        // Every overlay view starts transparent and GONE, which matches isOpened being false, so
        // the first toggle opens the menu.
        binding.shadowView.alpha = 0f
        binding.addProblemFab.alpha = 0f
        binding.addProblemCard.alpha = 0f
        binding.addMessageFab.alpha = 0f
        binding.addMessageCard.alpha = 0f
        binding.shadowView.visibility = GONE
        binding.addProblemFab.visibility = GONE
        binding.addProblemCard.visibility = GONE
        binding.addMessageFab.visibility = GONE
        binding.addMessageCard.visibility = GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The layout's binding variable refers to this view only while it is attached, and is
        // cleared on detach.
        binding.view = this
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.view = null
    }

    private suspend fun close() {
        // Rotating by -225 undoes the +225 from open, so after each open and close pair the button
        // is back at its starting angle.
        binding.mainFab.animate()
            .setInterpolator(rotateInterpolator)
            .setDuration(300)
            .rotationBy(-225f)
        binding.addMessageFab.animate().setInterpolator(alphaInterpolator).setDuration(200).alpha(0f)
        binding.addMessageCard.animate().setInterpolator(alphaInterpolator).setDuration(200).alpha(0f)
        // The message items begin fading 50 ms before the problem items and the shadow, the
        // reverse of the order open uses.
        delay(50)
        binding.addProblemFab.animate().setInterpolator(alphaInterpolator).setDuration(200).alpha(0f)
        binding.addProblemCard.animate().setInterpolator(alphaInterpolator).setDuration(200).alpha(0f)
        binding.shadowView.animate().setInterpolator(alphaInterpolator).setDuration(200).alpha(0f)
        // The last fade ends at about 250 ms and this wait ends at 350 ms, so views are hidden
        // only after they are fully transparent.
        delay(300)
        binding.shadowView.visibility = GONE
        binding.addProblemFab.visibility = GONE
        binding.addProblemCard.visibility = GONE
        binding.addMessageFab.visibility = GONE
        binding.addMessageCard.visibility = GONE
    }

    private suspend fun open() {
        // Views are made VISIBLE before animating so the fades and the reveal can be seen.
        binding.shadowView.visibility = VISIBLE
        binding.addProblemFab.visibility = VISIBLE
        binding.addProblemCard.visibility = VISIBLE
        binding.addMessageFab.visibility = VISIBLE
        binding.addMessageCard.visibility = VISIBLE
        binding.mainFab.animate()
            .setInterpolator(rotateInterpolator)
            .setDuration(300)
            .rotationBy(225f)

        // Reveal the shadow in a circle growing from the centre of the main button.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val view = binding.shadowView
            // A shadow just switched from GONE may not have its size yet, so in that case the
            // reveal waits for the next layout.
            if (!ViewCompat.isLaidOut(view) || view.isLayoutRequested) {
                view.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(v: View,
                                                left: Int,
                                                top: Int,
                                                right: Int,
                                                bottom: Int,
                                                oldLeft: Int,
                                                oldTop: Int,
                                                oldRight: Int,
                                                oldBottom: Int
                    ) {
                        // Removed at once so the reveal runs for this one layout pass only, not on
                        // every later change.
                        view.removeOnLayoutChangeListener(this)
                        // The diagonal reaches every corner from any centre inside the view; a 300
                        // by 400 view gives a radius of 500.
                        val radius = sqrt((view.width * view.width +
                                view.height * view.height).toDouble()).toFloat()
                        // The centre is the main button's x and y plus half its size. width / 2 is
                        // integer division, so a 57 px button adds 28, and the sum is truncated to
                        // Int.
                        val revealAnim = ViewAnimationUtils.createCircularReveal(
                            view,
                            (binding.mainFab.x + binding.mainFab.width / 2).toInt(),
                            (binding.mainFab.y + binding.mainFab.height / 2).toInt(),
                            0f,
                            radius
                        )
                        revealAnim.duration = 300
                        revealAnim.start()
                        // Alpha jumps straight to 0.85; on this path the growing circle, not a
                        // fade, makes the shadow appear.
                        binding.shadowView.alpha = 0.85f
                    }
                })
            } else {
                // Already laid out, so the same reveal runs immediately.
                val radius = sqrt((view.width * view.width + view.height * view.height).toDouble()).toFloat()
                val revealAnim = ViewAnimationUtils.createCircularReveal(
                    view,
                    (binding.mainFab.x + binding.mainFab.width / 2).toInt(),
                    (binding.mainFab.y + binding.mainFab.height / 2).toInt(),
                    0f,
                    radius
                )
                revealAnim.duration = 300
                revealAnim.start()
                binding.shadowView.alpha = 0.85f
            }
        } else {
            // Before Lollipop there is no circular reveal, so the shadow simply fades to the same
            // 0.85.
            binding.shadowView.animate().setInterpolator(alphaInterpolator).setDuration(200).alpha(0.85f)
        }

        binding.addProblemFab.animate().setInterpolator(alphaInterpolator).setDuration(200).alpha(1f)
        binding.addProblemCard.animate().setInterpolator(alphaInterpolator).setDuration(200).alpha(1f)
        delay(50)
        binding.addMessageFab.animate().setInterpolator(alphaInterpolator).setDuration(200).alpha(1f)
        binding.addMessageCard.animate().setInterpolator(alphaInterpolator).setDuration(200).alpha(1f)
        // Keeps the actor busy until the staggered fades end, so toggles sent meanwhile are
        // rejected.
        delay(300)
    }

    /**
     * The button and the card share one handler. It runs the caller's listener, ignoring its
     * result, and then toggles the menu. If an animation is running, that toggle is dropped.
     */
    fun setOnMessageClickListener(listener: (View) -> Any) {
        (OnClickListener {
            listener(it)
            toggle(it)
        }).apply {
            binding.addMessageFab.setOnClickListener(this)
            binding.addMessageCard.setOnClickListener(this)
        }
    }

    /**
     * Same as the message handler, but for the problem button and card.
     */
    fun setOnProblemClickListener(listener: (View) -> Any) {
        (OnClickListener {
            listener(it)
            toggle(it)
        }).apply {
            binding.addProblemFab.setOnClickListener(this)
            binding.addProblemCard.setOnClickListener(this)
        }
    }

    /**
     * Returns true only when the actor accepted the request. It returns false while an animation
     * runs or once the channel is closed.
     */
    fun toggle(view: View): Boolean = toggleActor.trySend(view).isSuccess
}
