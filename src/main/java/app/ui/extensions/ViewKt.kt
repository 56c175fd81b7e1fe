package app.ui.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup

/**
 * Установка значения видимости для [View] с плавной анимацией, изменяя значение [View.alpha].
 *
 * @receiver кастомизируемый [View]
 * @param startAlpha начальное значение видимости для данного [View]
 * @param endAlpha конечное значение видимости для данного [View]
 * @param duration продолжительность анимации
 */
fun View.animateAlpha(startAlpha: Float?, endAlpha: Float?, duration: Long) {
    // A null startAlpha or endAlpha falls back to 0f, which is fully transparent. Setting alpha
    // first makes the fade always begin at startAlpha, whatever the current alpha is.
    alpha = startAlpha ?: 0f
    // Stops any legacy view Animation so it cannot run alongside the property animation below.
    clearAnimation()
    animate().alpha(endAlpha ?: 0f).setDuration(duration).start()
}

/**
 * Установка значений отступов для [ViewGroup.MarginLayoutParams].
 * Если конкретное значение [View] не передано через конструктор функции, то сохраняется предыдущее значение.
 *
 * @receiver кастомизируемый [View]
 * @param start требуемое значение margin start
 * @param top требуемое значение margin top
 * @param end требуемое значение margin end
 * @param bottom требуемое значение margin bottom
 */
fun View.setMargins(
    start: Int? = null,
    top: Int? = null,
    end: Int? = null,
    bottom: Int? = null
) {
    // Other layout param types carry no margins, so the call then does nothing. Reassigning
    // layoutParams afterwards makes the view request a new layout.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        (layoutParams as ViewGroup.MarginLayoutParams).apply {
            // A null argument keeps the current margin. For example, setMargins(top = 8) changes
            // only the top margin.
            marginStart = start ?: marginStart
            topMargin = top ?: topMargin
            marginEnd = end ?: marginEnd
            bottomMargin = bottom ?: bottomMargin
        }.also { updatedLayoutParams ->
            layoutParams = updatedLayoutParams
        }
    }
}

/**
 * Получение глобального видимого прямоугольника для [View].
 *
 * @receiver кастомизируемый [View]
 * @return глобальные видимые прямоугольники, полученные из [View.getGlobalVisibleRect]
 */
fun View?.getGlobalVisibleRect() = Rect().also { this?.getGlobalVisibleRect(it) }

/**
 * Получение hit-прямоугольника для [View].
 *
 * @receiver кастомизируемый [View]
 * @return hit-прямоугольник, полученный из [View.getHitRect]
 */
fun View?.getHitRect() = Rect().also { this?.getHitRect(it) }

/**
 * Получение локального видимого прямоугольника для [View].
 *
 * @receiver кастомизируемый [View]
 * @return локальные видимые прямоугольники, полученные из [View.getLocalVisibleRect]
 */
fun View?.getLocalVisibleRect() = Rect().also { this?.getLocalVisibleRect(it) }

/**
 * Если [View] частично спрятан.
 *
 * @receiver кастомизируемый [View]
 * @return `true` если глобальный и локальный видимые прямоугольники не равны
 */
fun View?.isPartiallyHidden() =
    this != null && getGlobalVisibleRect() != getLocalVisibleRect()

/**
 * Если [View] видим.
 *
 * @receiver кастомизируемый [View]
 * @return `true` если установленное [View] значение видимости является [View.VISIBLE]
 */
fun View?.isVisible() = this != null && visibility == View.VISIBLE

/**
 * Установка [View] в состояние [View.GONE].
 *
 * @receiver кастомизируемый [View]
 */
fun View.makeGone() {
    visibility = View.GONE
}

/**
 * Установка [View] в состояние [View.INVISIBLE].
 *
 * @receiver кастомизируемый [View]
 */
fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

/**
 * Сброс настроек [LayoutParams] для удовлетворения требоний по размерам [ViewGroup].
 *
 * @receiver кастомизируемый [View]
 */
fun View.resetLayout() {
    // Margins are zeroed only when the params are MarginLayoutParams. The size is always set to
    // MATCH_PARENT in both directions.
    setMargins(0, 0, 0, 0)
    setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
}

/**
 * Установка видимости [View] установлена на [View.VISIBLE].
 *
 * @receiver кастомизируемый [View]
 */
fun View.makeVisible() {
    visibility = View.VISIBLE
}

/**
 * Установка ширины и высоты для [ViewGroup.LayoutParams].
 *
 * @receiver настраиваемый [View]
 * @param width ширина, до которой устанавливается [View]
 * @param height высота, до которой устанавливается [View]
 */
fun View.setSize(width: Int, height: Int) {
    // Expects layoutParams to be non-null, so the view must already have params assigned.
    layoutParams.width = width
    layoutParams.height = height
    // Reassigning the same object is what triggers the layout request. Changing width and height
    // alone does not.
    layoutParams = layoutParams
}

/**
 * Установка значения видимости [View] на противоположное.
 *
 * @receiver настраиваемый [View]
 */
fun View.toggleVisibility() {
    // Only VISIBLE counts as shown. INVISIBLE and GONE are both treated as hidden and get faded
    // in.
    val isVisible = (visibility == View.VISIBLE)

    // Fades 1 to 0 when shown and 0 to 1 when hidden. The duration is the system double-tap
    // timeout.
    ObjectAnimator.ofFloat(this, "alpha", if (isVisible) 1f else 0f, if (isVisible) 0f else 1f)
        .apply {
            duration = ViewConfiguration.getDoubleTapTimeout().toLong()

            if (isVisible) {
                // When hiding, the view switches to GONE only after the fade ends, so the fade-out
                // stays visible.
                addListener(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            makeGone()
                        }
                    })
            } else {
                // When showing, the view must be VISIBLE before the fade-in runs. The animation
                // starts from alpha 0, so it does not flash.
                makeVisible()
            }
        }
        .start()
}
