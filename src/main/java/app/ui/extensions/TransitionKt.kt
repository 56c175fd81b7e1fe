package app.ui.extensions

import androidx.transition.Transition

/**
 * Добавление слушателя событий перехода [Transition].
 *
 * @receiver пример [Transition], на которое добавляется слушатель событий
 * @param onEnd обработка события, когда анимация перехода завершена
 * @param onResume обработка события, когда анимация перехода возоблена после паузы
 * @param onPause обработка события, когда анимация перехода находится на паузе
 * @param onCancel обработка события отмены анимации перехода
 * @param onStart обработка события начала анимации перехода
 * @return [Transition], на который был добавлен слушатель событий
 */
fun Transition.addTransitionListener(
    onEnd: ((transition: Transition) -> Unit)? = null,
    onResume: ((transition: Transition) -> Unit)? = null,
    onPause: ((transition: Transition) -> Unit)? = null,
    onCancel: ((transition: Transition) -> Unit)? = null,
    onStart: ((transition: Transition) -> Unit)? = null,
) = addListener(object : Transition.TransitionListener {
    // Every handler is optional, and a null handler makes its event a no-op. The expression
    // returns whatever addListener returns. For androidx Transition that is the same Transition,
    // so calls can be chained.
    override fun onTransitionEnd(transition: Transition) {
        onEnd?.invoke(transition)
    }

    override fun onTransitionResume(transition: Transition) {
        onResume?.invoke(transition)
    }

    override fun onTransitionPause(transition: Transition) {
        onPause?.invoke(transition)
    }

    override fun onTransitionCancel(transition: Transition) {
        onCancel?.invoke(transition)
    }

    override fun onTransitionStart(transition: Transition) {
        onStart?.invoke(transition)
    }
})
