package app.ui.extensions

import zoom.ZoomableView

/**
 * Присвоение минимального масштаба [ZoomableView].
 *
 * @receiver кастомизируемый [ZoomableView], на который должно быть применено минимальнное значение масштаба
 * @param animate плавная анимация, или нет
 */
fun ZoomableView.applyMinimumScale(animate: Boolean) {
    // Uses the view's own minimumScale rather than a fixed value.
    applyScale(minimumScale, animate)
}
