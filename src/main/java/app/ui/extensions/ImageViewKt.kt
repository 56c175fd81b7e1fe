package app.ui.extensions

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView

/**
 * Перенос drawable типа [BitmapDrawable] с одной [ImageView] на другую.
 *
 * @receiver целевая [ImageView], куда устанавливается bitmap
 * @param source исходная [ImageView], откуда берётся изображение
 */
fun ImageView.copyBitmapDrawable(source: ImageView?) {
    (source?.drawable as? BitmapDrawable)?.let { bitmapDrawable ->
        setImageBitmap(bitmapDrawable.bitmap)
    }
}
