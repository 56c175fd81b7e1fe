/*
 * Rotates through a list of points notifications and publishes the current entry's text, colours,
 * image and fade animations as LiveData for a bound view. Construction shows the first entry. With
 * two or more entries it then starts a coroutine that every seven seconds posts a fade-out, and
 * the fade-out's end listener advances to the next entry and posts a fade-in. showNext and onClick
 * share position, so a click opens the link of the entry currently on screen.
 */
package ru.renviria.moshelper.ui.viewmodel.points

import android.graphics.Color
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import androidx.lifecycle.MutableLiveData
import logging.ErrorLogger
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.telralor.pakpm.data.network2.models.PointsDynamics
import ru.telralor.pakpm.shared.livedata.Event

class PointsNotificationViewModel(
    private val notifications: List<PointsDynamics.NotificationEntry>,
    private val onClickEvent: MutableLiveData<Event<String>>
) : CoroutineScope {

    private var switchingJob: Job? = null

    /**
     * Work runs on the Default dispatcher, off the main thread, so every LiveData update here uses
     * postValue.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.Default

    /**
     * -1 means nothing has been shown yet; showNext pre-increments it, so the first call shows
     * index 0.
     */
    private var position: Int = -1

    private fun makeAnimation(fromAlpha: Float, toAlpha: Float): AlphaAnimation {
        val anim = AlphaAnimation(fromAlpha, toAlpha)
        anim.duration = 500
        anim.interpolator = LinearInterpolator()
        return anim
    }

    /**
     * Prefixes a missing '#', so "FF0000" becomes "#FF0000"; null, empty or unparseable input
     * yields default, and a parse error is logged.
     */
    private fun String?.parseColor(default: Int): Int {
        var color = default
        if (this != null && this.isNotEmpty()) {
            val c = if (this.startsWith('#')) this else "#$this"
            try {
                color = Color.parseColor(c)
            } catch (e: Exception) {
                ErrorLogger.e(e)
            }

        }
        return color
    }

    private fun setNotification(entry: PointsDynamics.NotificationEntry?): Boolean {
        val entryText = entry?.text
        text.postValue(entryText)
        textColor.postValue(entry?.textColor.parseColor(Color.BLACK))
        backgroundColor.postValue(entry?.backgroundColor.parseColor(Color.WHITE))
        backgroundImage.postValue(entry?.backgroundImage)

        // An entry counts as shown if it has text or, failing that, a non-empty background image.
        val hasContent = if (entryText.isNullOrEmpty()) !entry?.backgroundImage.isNullOrEmpty() else true
        this.hasContent.postValue(hasContent)
        return hasContent
    }

    val hasContent: MutableLiveData<Boolean> = MutableLiveData(false)

    val text: MutableLiveData<String> = MutableLiveData()
    val textColor: MutableLiveData<Int> = MutableLiveData(Color.BLACK)
    val backgroundColor: MutableLiveData<Int> = MutableLiveData(Color.TRANSPARENT)
    val backgroundImage: MutableLiveData<String> = MutableLiveData()

    val animation: MutableLiveData<Animation> = MutableLiveData()

    /**
     * Cycles forward and wraps: with three entries and position 2, the next entry shown is index
     * 0. An empty list clears every field and returns false.
     */
    fun showNext(): Boolean {
        val entry = if (notifications.isEmpty()) {
            null
        } else if (position < notifications.size - 1) {
            notifications[++position]
        } else {
            position = 0
            notifications[position]
        }

        return setNotification(entry)
    }

    /**
     * Runs after the LiveData properties above are initialised, which setNotification needs.
     */
    init {
        showNext()

        if (notifications.size > 1)
            startSwitching()
    }

    private fun startSwitching() {
        stopSwitching()

        switchingJob = launch {
            val show = makeAnimation(0F, 1F)

            // Once the fade-out ends, switch to the next notification and fade it in
            val hide = makeAnimation(1F, 0F)
            hide.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {}

                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    // Refers to the switching coroutine, so a fade-out that finishes after
                    // cancellation does not advance.
                    if (isActive) {
                        if (showNext()) {
                            this@PointsNotificationViewModel.animation.postValue(show)
                        }
                    }
                }
            })

            if (!isActive) return@launch
            delay(7000L)

            while (true) {
                if (!isActive) break
                // An entry with no text, such as an image-only one, is swapped without fading out
                // first.
                if (text.value.isNullOrEmpty()) {
                    if (showNext()) this@PointsNotificationViewModel.animation.postValue(show)
                } else {
                    this@PointsNotificationViewModel.animation.postValue(hide)
                }

                if (!isActive) break
                delay(7000L)
            }
        }
    }

    fun onClick() {
        val count = notifications.size
        // Guards against the initial -1 and an empty list.
        if (!(position in 0..(count - 1))) return
        val notification = notifications[position]
        if (!notification.link.isNullOrEmpty()) {
            onClickEvent.postValue(Event(notification.link!!))
        }
    }

    fun stopSwitching() {
        val job = switchingJob
        if (job != null && isActive) job.cancel()
    }
}
