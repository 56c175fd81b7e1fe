package app.ui.extensions

import com.github.chrisbanes.photoview.PhotoView

/**
 * Присвоение минимального масштаба [PhotoView].
 *
 * @receiver кастомизируемый [PhotoView], на который должно быть применено минимальнное значение масштаба
 * @param animate плавная анимация, или нет
 */
fun PhotoView.applyMinimumScale(animate: Boolean) {
    // Uses the view's own minimumScale rather than a fixed value.
    setScale(minimumScale, animate)
}
