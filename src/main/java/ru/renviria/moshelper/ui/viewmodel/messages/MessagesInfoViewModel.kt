/*
 * Exposes one stored message, looked up by id, to a detail screen. The DAO's LiveData feeds two
 * derived values that are recomputed whenever the stored row changes: the category resolved
 * through messageCategories, and the creation date formatted in the default locale's date style.
 * View callbacks drive the selected-photo state and open the status help screen.
 */
package ru.renviria.moshelper.ui.viewmodel.messages

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import java.text.DateFormat
import ru.renviria.moshelper.R
import ru.renviria.moshelper.ui.HelpActivity
import ru.telralor.pakpm.data.common.MessageCategories
import ru.telralor.pakpm.data.models.MessageCategory
import ru.telralor.pakpm.data.room.dao.MessagesDao
import ru.telralor.pakpm.data.room.entities.MessageEntity

class MessagesInfoViewModel(
        val messageCategories: MessageCategories,
        messagesDao: MessagesDao,
        messageId: Long
) : ViewModel() {

  val message: LiveData<MessageEntity> = messagesDao.withId(messageId)

  val category: LiveData<MessageCategory?> = Transformations.map(message, this::mapCategory)!!

  val messageTime: LiveData<String> = Transformations.map(message, this::mapMessageTime)!!

  val selectedPhoto = MutableLiveData<String?>()

  private fun mapCategory(entity: MessageEntity) =
          messageCategories.getCategoryById(entity.categoryId)

  private fun mapMessageTime(message: MessageEntity): String {
    return DateFormat.getDateInstance().format(message.createDate)
  }

  /**
   * A negative position clears the selection. Otherwise the full-size value of the file at that
   * position is posted, or null while the message or its file list is not yet available.
   */
  fun onPhotoSelected(view: View, position: Int) {
    if (position < 0) {
      selectedPhoto.postValue(null)
    } else {
      selectedPhoto.postValue(message.value?.files?.get(position)?.full)
    }
  }

  fun onStatusInfoSelected(view: View) {
    HelpActivity.show(view.context, "message_status_help",
            R.string.activity_messages_status_help)
  }

}
