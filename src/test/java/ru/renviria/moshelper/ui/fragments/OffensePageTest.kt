package ru.renviria.moshelper.ui.fragments

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.MemoryChunkType
import com.stfalcon.imageviewer.viewer.view.ImageViewerView
import java.io.File
import java.io.FileNotFoundException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.renviria.moshelper.R
import ru.telralor.helper.backend.BackendServer

/** My offense's page and a public offense's page: the photo viewer, sharing the collage, asking for advice. */
class OffensePageTest : JournalAppTest() {
    /**
     * The device's media store, as far as the shares use it (the host has none): an inserted
     * image gets a row and a file to write.
     */
    class MediaStoreProvider : ContentProvider() {
        val files = mutableMapOf<Uri, File>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, files.size + 1L).also {
            files[it] = File(context!!.cacheDir, values!!.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(files[uri] ?: throw FileNotFoundException("$uri"), ParcelFileDescriptor.parseMode(mode))
        override fun getType(uri: Uri) = "image/jpeg"
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    }

    /**
     * Fresco keeps what it fetches in native memory through its libimagepipeline.so, built for
     * Android devices, which this JVM can't load (every fetch then stalls); here it keeps them in
     * Java buffers and decodes with the platform's decoders.
     */
    private fun javaImagePipeline() {
        val app = RuntimeEnvironment.getApplication()
        Fresco.initialize(app, ImagePipelineConfig.newBuilder(app).setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
            .apply { experiment().setNativeCodeDisabled(true) }.build())
    }

    private fun dialogWith(test: (View) -> Boolean): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && find(it.window!!.decorView, test) != null }

    /** A screenshot of a dialog's window, which [record] (the activity's window) leaves out. */
    private fun snap(dialog: Dialog, name: String) {
        val root = dialog.window!!.decorView
        val bitmap = android.graphics.Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)
        // Fresco fades a picture in from its first drawing, over the clock's time, which Robolectric moves only when told.
        root.draw(android.graphics.Canvas(bitmap))
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        root.draw(android.graphics.Canvas(bitmap))
        File("target/start/$name.png").outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Taps [photo] until the viewer opens (the page loads the photos first), and returns the viewer's pager. */
    private fun openViewer(photo: View, name: String): ViewPager {
        val viewer = waitFor("the photo viewer") { photo.performClick(); dialogWith { it is ImageViewerView<*> } }
        settle(300)
        snap(viewer, name)
        return find(viewer.window!!.decorView) { it is ViewPager } as ViewPager
    }

    private fun shownColour(pager: ViewPager): Int {
        val page = find(pager) { it is ImageView && (it.drawable as? BitmapDrawable)?.bitmap != null && it.left - pager.scrollX == 0 } as ImageView
        return (page.drawable as BitmapDrawable).bitmap.getPixel(0, 0)
    }

    private fun photos(root: View): List<View> {
        val found = mutableListOf<View>()
        find(root) { if (it is SimpleDraweeView && it.isShown && it.hasOnClickListeners()) found += it; false }
        return found
    }

    /** Taps the offense [id] in My fixations. */
    private fun openMine(main: Activity, id: Long) {
        val page = journalFragment(main).childFragmentManager.fragments.filterIsInstance<OffenseListFragment>().single().binding.root
        val list = find(page) { it is RecyclerView } as RecyclerView
        val adapter = list.adapter as com.github.akvast.mvvm.adapter.RecyclerAdapter
        val position = (0 until adapter.itemCount).first { (adapter.getViewModel(it) as? ru.renviria.moshelper.ui.viewmodel.journal.JournalOffenseViewModel)?.offense?.id == id }
        list.scrollToPosition(position)
        settle(300)
        tapTarget(list.findViewHolderForAdapterPosition(position)!!.itemView).performClick()
        settle(1500)
    }

    /** Takes the share preview now loading to the chooser, and returns the image it sends. */
    private fun sharedImage(main: Activity, media: MediaStoreProvider, name: String): File {
        val preview = waitFor("the share preview") { dialogWith { it.id == R.id.share_preview_image_view } } as AlertDialog
        settle(1000)
        snap(preview, name)
        shadowOf(main).clearNextStartedActivities()
        preview.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(300)
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/jpeg", send.type)
        return media.files[send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)]!!
    }

    @Test
    fun tappedPhotoOpensTheViewerWithTheOffensesPhotos() {
        val s = session("nina")
        val id = sendOffense(s, "Т246ТТ77", photos = 2)
        call(s, "POST", "api/journal/$id/publish", "comment=")
        val main = journal("nina")
        javaImagePipeline()
        openMine(main, id)
        val mine = openViewer(photos(main.window.decorView)[2], "offense-viewer")
        assertEquals(3, mine.adapter!!.count)
        assertEquals("the tapped third photo", 2, mine.currentItem)
        assertEquals(Color.BLUE, shownColour(mine))
        dialogWith { it is ImageViewerView<*> }!!.dismiss()

        nav(main).navigateUp()
        settle(1000)
        tab(main, 2)
        tapTarget(main.findViewById(R.id.tv_offense_counter_viewer)).performClick()
        settle(1500)
        val list = find(main.window.decorView) { it is RecyclerView && it.isShown } as RecyclerView
        val public = openViewer(photos(list)[1], "offense-public-viewer")
        assertEquals(3, public.adapter!!.count)
        assertEquals(1, public.currentItem)
        assertEquals(Color.GREEN, shownColour(public))
    }

    @Test
    fun aReviewedOffenseAsksForAdviceOnce() {
        val s = session("olga")
        val asked = sendOffense(s, "У135УУ77")
        val other = sendOffense(s, "У246УУ77")
        // The authority that reviews offenses gives them statuses the stand-in server doesn't set itself.
        BackendServer.review(asked, 5)
        BackendServer.review(other, 4)
        val main = journal("olga")
        // The page loads its photos; with the native decoder, which the host lacks, each load would
        // hold a shared background thread for good, and the next test's loads would find none free.
        javaImagePipeline()
        openMine(main, other)
        assertFalse("status 4 offers no advice", main.findViewById<View>(R.id.btn_advice).isShown)
        nav(main).navigateUp()
        settle(1000)
        openMine(main, asked)
        record(main, "offense-advice")
        val advice = main.findViewById<TextView>(R.id.btn_advice)
        assertTrue("status 5 offers advice", advice.isShown)
        advice.performClick()
        settle(300)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        snap(dialog, "offense-advice-question")
        val send = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        assertFalse("nothing typed yet", send.isEnabled)
        (find(dialog.window!!.decorView) { it is EditText } as EditText).setText("Знак действует по субботам?")
        send.performClick()
        settle(1500)
        val sent = main.getString(R.string.offense_share_advice_result_success)
        snap(dialogWith { it is TextView && it.text.toString() == sent }!!, "offense-advice-sent")
        val public = call(s, "GET", "api/public/$asked")
        assertTrue(public, public.contains("\"ownerComment\":\"Знак действует по субботам?\",\"purpose\":2"))
        assertFalse("asked once", advice.isShown)
    }

    @Test
    fun bothPagesShareTheCollageThroughTheChooser() {
        val s = session("pavel")
        val id = sendOffense(s, "Х357ХХ77", photos = 2)
        call(s, "POST", "api/journal/$id/publish", "comment=")
        val main = journal("pavel")
        javaImagePipeline()
        val media = Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        // An app on the device that takes shared pictures.
        val target = ComponentName("org.example.messenger", "org.example.messenger.ShareActivity")
        shadowOf(main.packageManager).addActivityIfNotPresent(target)
        shadowOf(main.packageManager).addIntentFilterForActivity(target,
            IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("image/jpeg") })

        openMine(main, id)
        main.findViewById<View>(R.id.icon_more).performClick()
        popupItem(R.menu.offense_actions, R.id.action_share)
        val mine = sharedImage(main, media, "offense-share-preview")
        assertTrue(mine.name, mine.name.startsWith("Х357ХХ77_"))
        // The server's collage of the three photos, two by two.
        val collage = BitmapFactory.decodeFile(mine.path)
        assertEquals(960, collage.width)
        assertEquals(960, collage.height)

        nav(main).navigateUp()
        settle(1000)
        tab(main, 2)
        tapTarget(main.findViewById(R.id.tv_offense_counter_viewer)).performClick()
        settle(1500)
        shownId(main, R.id.icon_more)!!.performClick()
        popupItem(R.menu.offense_actions, R.id.action_share)
        val public = sharedImage(main, media, "offense-public-share-preview")
        assertTrue(public.name, public.name.endsWith("_${id}_100.jpg"))
        assertTrue(public.readBytes().contentEquals(mine.readBytes()))
    }
}
