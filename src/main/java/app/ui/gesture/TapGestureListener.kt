package app.ui.gesture

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * Обработчик событий нажатий на экран, функциональность которого взята из [GestureDetector.SimpleOnGestureListener].
 *
 * @constructor создание [TapGestureListener] объекта, относящегося к базовому классу [GestureDetector.SimpleOnGestureListener]
 */
class TapGestureListener(
    private val singleTapListener: ((motionEvent: MotionEvent?) -> Boolean?)?,
    private val doubleTapListener: ((motionEvent: MotionEvent?) -> Boolean?)?,
) : GestureDetector.SimpleOnGestureListener() {

    /**
     * If the listener is null or returns null, the event is reported as not consumed (false).
     */
    override fun onDoubleTap(motionEvent: MotionEvent?): Boolean {
        return doubleTapListener?.invoke(motionEvent) ?: false
    }

    /**
     * Fires only after the detector rules out a double tap, so a double tap never also triggers
     * the single-tap listener.
     */
    override fun onSingleTapConfirmed(motionEvent: MotionEvent?): Boolean {
        return singleTapListener?.invoke(motionEvent) ?: false
    }
}
