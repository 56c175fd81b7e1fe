/*
 * Builds the navigation action from the messages list to the message info screen. The companion
 * factory is the only way to get the private action class. That class pairs the action id with a
 * Bundle holding the message id.
 */
package ru.renviria.moshelper.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.renviria.moshelper.R

class MessagesFragmentDirections private constructor() {
  /**
   * Being a data class, two actions with the same messageId compare equal.
   */
  private data class ActionMessagesFragmentToMessagesInfoFragment(
    val messageId: Long
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_messagesFragment_to_messagesInfoFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
      // Each call builds a fresh Bundle, with the id stored under the "messageId" key.
      val result = Bundle()
      result.putLong("messageId", this.messageId)
      return result
    }
  }

  companion object {
    public
        fun actionMessagesFragmentToMessagesInfoFragment(messageId: Long): NavDirections = ActionMessagesFragmentToMessagesInfoFragment(messageId)
  }
}
