package app.ui.extensions

import androidx.viewpager.widget.ViewPager

/**
 * Добавление нового обработчика [ViewPager.OnPageChangeListener] к [ViewPager].
 *
 * @receiver кастомизируемый [ViewPager]
 * @param onScrolled обработка [ViewPager.OnPageChangeListener.onPageScrolled] событий
 * @param onSelected обработка [ViewPager.OnPageChangeListener.onPageSelected] событий
 * @param onScrollStateChanged обработка [ViewPager.OnPageChangeListener.onPageScrollStateChanged] событий
 * @return созданный [ViewPager.OnPageChangeListener], вставленный в [ViewPager]
 */
fun ViewPager.addPageChangeListener(
    onScrolled: ((position: Int, positionOffset: Float, positionOffsetPixels: Int) -> Unit)? = null,
    onSelected: ((position: Int) -> Unit)? = null,
    onScrollStateChanged: ((state: Int) -> Unit)? = null,
) = object : ViewPager.OnPageChangeListener {

    // A null handler makes the matching event a no-op. The listener is registered before it is
    // returned. Callers can keep the returned object to pass later to removeOnPageChangeListener.
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
        onScrolled?.invoke(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        onSelected?.invoke(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        onScrollStateChanged?.invoke(state)
    }
}.also { pageChangeListener ->
    addOnPageChangeListener(pageChangeListener)
}
