package ru.renviria.moshelper.helpers

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * The event parameters as a Bundle under the same keys.
 */
fun Map<String, Any>.toBundle(): Bundle = bundleOf(*toList().toTypedArray())
