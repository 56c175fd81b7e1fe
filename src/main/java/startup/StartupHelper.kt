package startup

import android.content.Context
import com.facebook.drawee.backends.pipeline.Fresco
import timber.log.Timber

/**
 * Start-up steps that App runs once, before the first screen: the log tree that ErrorLogger writes
 * to, and Fresco, which every SimpleDraweeView needs before it is inflated.
 */
object StartupHelper {
    @JvmStatic
    fun init(context: Context) {
        if (Timber.treeCount == 0) {
            Timber.plant(Timber.DebugTree())
        }
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(context)
        }
    }
}
