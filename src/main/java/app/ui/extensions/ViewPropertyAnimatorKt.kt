package app.ui.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewPropertyAnimator

/**
 * Установка обработчика событий [Animator] в [ViewPropertyAnimator].
 *
 * @param onEnd обработка события [Animator.AnimatorListener.onAnimationEnd]
 * @param onStart обработка события [Animator.AnimatorListener.onAnimationStart]
 * @return [ViewPropertyAnimator] с установленным [AnimatorListenerAdapter]
 */
fun ViewPropertyAnimator.setListeners(
    onEnd: ((animation: Animator?) -> Unit)? = null,
    onStart: ((animation: Animator?) -> Unit)? = null,
) = this.setListener(object : AnimatorListenerAdapter() {
    // setListener replaces any listener set earlier on this animator, so only the latest onEnd and
    // onStart pair is called.
    override fun onAnimationEnd(animation: Animator?) {
        onEnd?.invoke(animation)
    }

    override fun onAnimationStart(animation: Animator?) {
        onStart?.invoke(animation)
    }
})
