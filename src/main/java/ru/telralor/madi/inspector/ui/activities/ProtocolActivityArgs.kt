/*
 * Carries the fixation id into the protocol activity. toBundle writes it under the key
 * "fixationId" and fromBundle reads that same key, so both must change together.
 */
package ru.telralor.madi.inspector.ui.activities

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProtocolActivityArgs(
  val fixationId: Long
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("fixationId", this.fixationId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProtocolActivityArgs {
      bundle.classLoader = ProtocolActivityArgs::class.java.classLoader
      val __fixationId : Long
      // A missing key throws instead of defaulting, since getLong would otherwise silently return
      // 0.
      if (bundle.containsKey("fixationId")) {
        __fixationId = bundle.getLong("fixationId")
      } else {
        throw IllegalArgumentException("Required argument \"fixationId\" is missing and does not have an android:defaultValue")
      }
      return ProtocolActivityArgs(__fixationId)
    }
  }
}
