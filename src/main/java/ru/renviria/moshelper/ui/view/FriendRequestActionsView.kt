/*
 * A FrameLayout holding a floating action menu: toggling rotates a main button and fades two
 * action buttons with their cards in over a shadow layer, and closing reverses it. Toggles go to
 * an actor on the main dispatcher, which runs open or close as suspend calls and flips isOpened
 * only after each one returns. Each click setter wraps the caller's lambda so that picking an
 * action also toggles the menu. The layout binding's view variable holds this view only while it
 * is attached.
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor

import kotlin.coroutines.CoroutineContext
import kotlin.math.sqrt

import ru.renviria.moshelper.R
import ru.renviria.moshelper.databinding.ViewFriendRequestActionsBinding
import ru.telralor.pakpm.shared.extentions.getAttributeColor
import ru.telralor.pakpm.shared.extentions.isDarkMode

class FriendRequestActionsView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), CoroutineScope {

    // Parent job of every coroutine started in this scope, including the toggle actor.
    private val viewJob = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + viewJob

    private val binding: ViewFriendRequestActionsBinding =
        ViewFriendRequestActionsBinding.inflate(LayoutInflater.from(context), this, true)
    // Overshoot carries the main button's rotation past its target before it settles back.
    private val rotateInterpolator: TimeInterpolator = OvershootInterpolator()
    private val alphaInterpolator: TimeInterpolator = AccelerateInterpolator(1.2F)

    private var isOpened = false

    // The menu starts closed with the extra views at alpha 0, so the first open fades them in from
    // zero. GONE keeps them from taking clicks or layout space.
    init {
        binding.shadowView.alpha = 0F
        binding.scanQrFab.alpha = 0F
        binding.scanQrCard.alpha = 0F
        binding.enterCodeFab.alpha = 0F
        binding.enterCodeCard.alpha = 0F
        binding.shadowView.visibility = View.GONE
        binding.scanQrFab.visibility = View.GONE
        binding.scanQrCard.visibility = View.GONE
        binding.enterCodeFab.visibility = View.GONE
        binding.enterCodeCard.visibility = View.GONE

        // In dark mode, the shadow background is replaced by the theme's colorSurface.
        if (isDarkMode(context)) binding.shadowView.background =
            ColorDrawable(getAttributeColor(context, R.attr.colorSurface))
    }

    // Toggle requests are processed one at a time so animations never overlap
    private val toggleActor: SendChannel<View> = actor(coroutineContext) {
        // Each received element is one toggle request; the sent view itself is not read. Because
        // open and close suspend until their delays end, the next element is taken only after the
        // animation finishes.
        for (view in channel) {
            if (isOpened) close() else open()
            isOpened = !isOpened
        }
    }

    // Rotating by -225 undoes open's +225. The enter-code items fade first and the scan-QR items
    // and shadow 50 ms later, mirroring open's order.
    private suspend fun close() {
        binding.mainFab.animate()
            .setInterpolator(rotateInterpolator)
            .setDuration(300)
            .rotationBy(-225F)

        binding.enterCodeFab.animate()
            .setInterpolator(alphaInterpolator)
            .setDuration(200).alpha(0F)
        binding.enterCodeCard.animate()
            .setInterpolator(alphaInterpolator)
            .setDuration(200).alpha(0F)
        delay(50)
        binding.scanQrFab.animate()
            .setInterpolator(alphaInterpolator)
            .setDuration(200).alpha(0F)
        binding.scanQrCard.animate()
            .setInterpolator(alphaInterpolator)
            .setDuration(200).alpha(0F)
        binding.shadowView.animate()
            .setInterpolator(alphaInterpolator)
            .setDuration(200).alpha(0F)
        // Waits longer than the 200 ms fades, so views are set to GONE only after they reach alpha
        // 0.
        delay(300)

        binding.shadowView.visibility = View.GONE
        binding.scanQrFab.visibility = View.GONE
        binding.scanQrCard.visibility = View.GONE
        binding.enterCodeFab.visibility = View.GONE
        binding.enterCodeCard.visibility = View.GONE
    }

    // Views are made visible before animating, because changes to GONE views would not be seen.
    private suspend fun open() {
        binding.shadowView.visibility = View.VISIBLE
        binding.scanQrFab.visibility = View.VISIBLE
        binding.scanQrCard.visibility = View.VISIBLE
        binding.enterCodeFab.visibility = View.VISIBLE
        binding.enterCodeCard.visibility = View.VISIBLE

        binding.mainFab.animate()
            .setInterpolator(rotateInterpolator)
            .setDuration(300)
            .rotationBy(225F)

        // Circular reveal needs API 21; older devices use the plain fade below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val view = binding.shadowView
            // The reveal needs the shadow's real size. Before the first layout, width and height
            // may be zero, so the reveal waits for the next layout pass.
            if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
                // The radius is the view's diagonal, e.g. 300×400 gives 500, so the circle covers
                // the whole shadow from a center inside it.
                val radius = sqrt((view.width * view.width + view.height * view.height).toDouble()).toFloat()
                val anim =
                    ViewAnimationUtils.createCircularReveal(
                        view,
                        (binding.mainFab.x + binding.mainFab.width / 2).toInt(),
                        (binding.mainFab.y + binding.mainFab.height / 2).toInt(),
                        0F,
                        radius
                    )
                anim.duration = 300
                anim.start()
                // Alpha jumps straight to 0.85 here; the reveal clip, not a fade, supplies the
                // transition.
                binding.shadowView.alpha = 0.85F
            } else {
                view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View, p1: Int, p2: Int, p3: Int, p4: Int,
                        p5: Int, p6: Int, p7: Int, p8: Int
                    ) {
                        // Removed first so the reveal runs only once, not on every later layout.
                        view.removeOnLayoutChangeListener(this)
                        val radius =
                            sqrt((view.width * view.width + view.height * view.height).toDouble()).toFloat()
                        val anim =
                            ViewAnimationUtils.createCircularReveal(
                                view,
                                (binding.mainFab.x + binding.mainFab.width / 2).toInt(),
                                (binding.mainFab.y + binding.mainFab.height / 2).toInt(),
                                0F,
                                radius
                            )
                        anim.duration = 300
                        anim.start()
                        binding.shadowView.alpha = 0.85F
                    }
                })
            }
        } else {
            binding.shadowView.animate()
                .setInterpolator(alphaInterpolator)
                .setDuration(200).alpha(0.85F)
        }

        binding.scanQrFab.animate()
            .setInterpolator(alphaInterpolator)
            .setDuration(200).alpha(1F)
        binding.scanQrCard.animate()
            .setInterpolator(alphaInterpolator)
            .setDuration(200).alpha(1F)
        delay(50)
        binding.enterCodeFab.animate()
            .setInterpolator(alphaInterpolator)
            .setDuration(200).alpha(1F)
        binding.enterCodeCard.animate()
            .setInterpolator(alphaInterpolator)
            .setDuration(200).alpha(1F)
        // Holds the actor until the fades are done, so a new toggle cannot start mid-animation.
        delay(300)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.view = this
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cleared on detach so the binding no longer refers to this view.
        binding.view = null
    }

    // The caller's listener runs before the toggle, and its return value is ignored. Both the
    // button and its card share one handler.
    fun setOnEnterCodeClickListener(listener: (View) -> Any) {
        val clickListener = View.OnClickListener { view ->
            listener(view)
            toggle(view)
        }
        binding.enterCodeFab.setOnClickListener(clickListener)
        binding.enterCodeCard.setOnClickListener(clickListener)
    }

    fun setOnScanQrCodeClickListener(listener: (View) -> Any) {
        val clickListener = View.OnClickListener { view ->
            listener(view)
            toggle(view)
        }
        binding.scanQrFab.setOnClickListener(clickListener)
        binding.scanQrCard.setOnClickListener(clickListener)
    }

    // The actor's default channel capacity is zero, so trySend succeeds only while the actor is
    // waiting for work. A tap during an animation is dropped, and false is returned.
    fun toggle(view: View): Boolean {
        return toggleActor.trySend(view).isSuccess
    }

}
