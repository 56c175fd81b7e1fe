/*
 * Carries the id of the message to display and moves it into and out of a navigation Bundle under
 * the key messageId.
 */
package ru.renviria.moshelper.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class MessagesInfoFragmentArgs(
  val messageId: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("messageId", this.messageId)
    return result
  }

  companion object {
            @JvmStatic
        fun fromBundle(bundle: Bundle): MessagesInfoFragmentArgs {
      bundle.classLoader = MessagesInfoFragmentArgs::class.java.classLoader
      val __messageId : Long
      // getLong returns 0 for a missing key, so the key is checked first and an absent id throws
      // instead of turning into 0.
      if (bundle.containsKey("messageId")) {
        __messageId = bundle.getLong("messageId")
      } else {
        throw IllegalArgumentException("Required argument \"messageId\" is missing and does not have an android:defaultValue")
      }
      return MessagesInfoFragmentArgs(__messageId)
    }
  }
}
