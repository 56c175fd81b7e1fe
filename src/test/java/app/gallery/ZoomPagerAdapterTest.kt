package app.gallery

import android.content.Context
import android.graphics.Bitmap
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.github.chrisbanes.photoview.PhotoView
import com.stfalcon.imageviewer.common.pager.RecyclingPagerAdapter
import com.stfalcon.imageviewer.loader.ImageLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZoomPagerAdapterTest {

    @Test
    fun pagesShowTheirItemsAndAZoomedPageResetsToTheMinimumScale() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val loaded = mutableListOf<String>()
        val loader = ImageLoader<String> { view: ImageView, item: String ->
            loaded.add(item)
            view.setImageBitmap(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888))
        }
        val adapter = ZoomPagerAdapter(context, listOf("a.jpg", "b.jpg"), loader, zoomEnabled = true)
        val container = FrameLayout(context)

        @Suppress("UNCHECKED_CAST")
        val second = adapter.instantiateItem(container, 1) as RecyclingPagerAdapter.ViewHolder
        assertEquals(listOf("b.jpg"), loaded)
        assertEquals(2, adapter.count)

        val photo = second.itemView as PhotoView
        photo.setScale(2f, false)
        assertTrue(adapter.isZoomedAt(1))
        assertFalse(adapter.isZoomedAt(0))

        adapter.resetZoomAt(1)
        assertFalse(adapter.isZoomedAt(1))
        assertEquals(photo.minimumScale, photo.scale)
    }
}
