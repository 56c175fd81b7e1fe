package plurals

import android.content.res.Configuration
import android.content.res.Resources
import androidx.annotation.PluralsRes
import java.util.Locale

/**
 * Quantity strings of the app's resources, picked by the plural rules of the default locale (set
 * by the app before this is made) rather than the device's language.
 */
class PluralResources(resources: Resources) {

    @Suppress("DEPRECATION")
    private val resources = Resources(
        resources.assets,
        resources.displayMetrics,
        Configuration(resources.configuration).apply { setLocale(Locale.getDefault()) }
    )

    fun getQuantityString(@PluralsRes id: Int, quantity: Int): String = resources.getQuantityString(id, quantity)

    fun getPlural(@PluralsRes id: Int, quantity: Int): String = getQuantityString(id, quantity)

    /**
     * The quantity string formatted with [formatArgs].
     */
    fun getQuantityString(@PluralsRes id: Int, quantity: Int, vararg formatArgs: Any): String =
        resources.getQuantityString(id, quantity, *formatArgs)
}
