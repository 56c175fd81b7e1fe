/*
 * Converts the single required fixationId between a Bundle and a typed NavArgs value. toBundle
 * writes it under the "fixationId" key, and fromBundle reads it back from that same key.
 */
package ru.telralor.madi.inspector.ui.activities

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProtocolPrintingActivityArgs(
    val fixationId: Long
) : NavArgs {
  @Suppress("CanBeVal", "LocalVariableName")
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putLong("fixationId", this.fixationId)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProtocolPrintingActivityArgs {
      bundle.classLoader = ProtocolPrintingActivityArgs::class.java.classLoader
      val __fixationId : Long
      // getLong returns 0 for a missing key, so presence is checked first. A bundle without the
      // key throws instead of silently yielding a fixationId of 0.
      if (bundle.containsKey("fixationId")) {
        __fixationId = bundle.getLong("fixationId")
      } else {
        throw IllegalArgumentException("Required argument \"fixationId\" is missing and does not have an android:defaultValue")
      }
      return ProtocolPrintingActivityArgs(__fixationId)
    }
  }
}
