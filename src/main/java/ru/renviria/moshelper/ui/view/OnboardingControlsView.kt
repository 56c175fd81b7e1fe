/*
 * Wires the auth button so that both a short tap and a five-second hold ask AuthViewModel for an
 * auth URL; the hold passes true to fetchAuthUrl and gives haptic feedback. The button does
 * nothing until setLifecycleOwner is called, because that method installs the click and touch
 * listeners and subscribes to the view model's loading, URL and error streams. A received URL is
 * opened in a Custom Tab. Fetch errors are shown in an alert dialog, and so is a failure to launch
 * the tab.
 */
package ru.renviria.moshelper.ui.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import logging.ErrorLogger
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import io.reactivex.disposables.Disposable
import ru.renviria.moshelper.R
import ru.renviria.moshelper.databinding.ViewOnboardingControlsBinding
import ru.renviria.moshelper.ui.viewmodel.AuthViewModel
import ru.telralor.pakpm.shared.extentions.getActivity
import app.viewmodel.android.activityViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import io.reactivex.android.schedulers.AndroidSchedulers

class OnboardingControlsView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    // The non-null assertion makes construction throw when getActivity returns null, so the view
    // can only be created inside an activity.
    private val activity: AppCompatActivity = context.getActivity()!!
    val binding = ViewOnboardingControlsBinding.inflate(LayoutInflater.from(context), this, true)!!

    // Resolved lazily and scoped to the hosting activity
    val viewModel: AuthViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // LazyThreadSafetyMode.NONE does no locking, so first access must come from a single
        // thread; the listeners and the timer callback both run on the main thread.
        activityViewModel(activity, null, null, { ViewModelOwner.from(activity, activity) }, AuthViewModel::class, null)
    }

    // Tracks one press at a time. ACTION_DOWN records the view and the press time and starts the
    // timer, and the release decides whether the press was a tap or a hold.
    private val authTouchListener = object : View.OnTouchListener {
        private val delay = 5000L
        private var touchTime: Long = 0
        private lateinit var view: View
        private lateinit var timer: Disposable

        private fun startTimer() {
            Observable.timer(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Skips the long-press action if stopTimer has already disposed the
                        // subscription.
                        if (!timer.isDisposed) {
                            viewModel.fetchAuthUrl(true)
                            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                        }
                    },
                    {
                        ErrorLogger.logMessage("Auth error.")
                    }
                )
                .also {
                    timer = it
                }
        }

        private fun stopTimer() {
            timer.dispose()
        }

        override fun onTouch(v: View, event: MotionEvent): Boolean {

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    view = v
                    touchTime = event.downTime
                    startTimer()
                }
                MotionEvent.ACTION_UP -> {
                    // A release within the delay counts as a tap. With downTime 1000 and eventTime
                    // 3000, 1000 + 5000 > 3000, so the timer is stopped and a click is performed.
                    // At eventTime 7000 the hold has already fired, so the event falls through to
                    // return false.
                    if (touchTime + delay > event.eventTime) {
                        stopTimer()
                        view.performClick()
                        // The button's own handling of this release is cancelled so the tap counts once.
                        val cancel = MotionEvent.obtain(event).apply { action = MotionEvent.ACTION_CANCEL }
                        v.onTouchEvent(cancel)
                        cancel.recycle()
                        return true
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    // A cancelled gesture, such as a parent taking over the touch stream, must not
                    // let the pending timer fire.
                    stopTimer()
                }
            }

            // Returning false lets the button handle DOWN and the other events itself, including
            // its pressed state.
            return false
        }
    }

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        // A plain click fetches without the flag. On short taps the touch listener reaches this
        // listener through performClick.
        binding.authButton.setOnClickListener { viewModel.fetchAuthUrl() }
        binding.authButton.setOnTouchListener(authTouchListener)
        // While loading, the button is disabled and half transparent, and a disabled view passes
        // presses to neither listener.
        viewModel.isLoading.observe(lifecycleOwner, Observer { b ->
            binding.authButton.isEnabled = !b
            binding.authButton.alpha = if (b == true) 0.5f else 1.0f
        })
        // A null from getContentIfNotHandled skips the event; otherwise the string is opened as
        // the auth URL.
        viewModel.authLocationEvent.observe(lifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let {
                openAuthUrl(it)
            }
        })
        // Fetch failures show the error's message in a dialog with a single OK button.
        viewModel.featchAuthLocationErrorEvent.observe(lifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let {
                AlertDialog.Builder(context)
                    .setTitle(R.string.error)
                    .setMessage(it.message)
                    .setPositiveButton(R.string.ok, null)
                    .show()
            }
        })
    }

    // Any Throwable from building or launching the Custom Tab is logged. The user then gets a
    // dialog saying the browser cannot be opened, with advice to install or re-enable one.
    private fun openAuthUrl(url: String) {
        try {
            val builder = CustomTabsIntent.Builder()
            builder.setToolbarColor(resources.getColor(R.color.primary))
            val customTabsIntent = builder.build()
            customTabsIntent.launchUrl(context, Uri.parse(url))
        } catch (e: Throwable) {
            ErrorLogger.logError(e)
            AlertDialog.Builder(context)
                .setTitle("Не удается открыть браузер")
                .setMessage("Рекомендуем установить Google Chrome или активировать его в\u00a0" +
                                "настройках телефона если он уже установлен, но\u00a0по\u00a0каким-то причинам был отключен.")
                .setPositiveButton(R.string.ok, null)
                .show()
        }
    }
}
