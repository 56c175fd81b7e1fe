/*
 * Loads messages from the API, replaces the local table with them and exposes the list
 * newest-first, along with loading and error flags. Construction sets the flags to their idle
 * values and starts the first load. Each reload adds its subscription to compositeDisposable,
 * which onCleared disposes so pending results are dropped once the ViewModel is gone. listItems
 * passes messages through unchanged.
 */
package ru.renviria.moshelper.ui.viewmodel.messages

import androidx.annotation.UiThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import ru.telralor.pakpm.data.network2.ApiInterface
import ru.telralor.pakpm.data.room.dao.MessagesDao
import ru.telralor.pakpm.data.room.entities.MessageEntity

class MessagesListViewModel(
        private val api: ApiInterface,
        private val messagesDao: MessagesDao
) : ViewModel() {

  private val compositeDisposable = CompositeDisposable()

  val isLoading: MutableLiveData<Boolean> = MutableLiveData()

  val hasError: MutableLiveData<Boolean> = MutableLiveData()

  val errorMessage: MutableLiveData<String?> = MutableLiveData()

  val messages: MutableLiveData<List<MessageEntity>?> = MutableLiveData()

  val listItems: LiveData<List<Any?>?> = Transformations.map(messages, this::mapListItems)!!

  init {
      isLoading.value = false
      hasError.value = false
      errorMessage.value = ""
      reload()
  }

  override fun onCleared() {
    super.onCleared()
    compositeDisposable.dispose()
  }

  @UiThread
  fun reload() {
    isLoading.value = true
    compositeDisposable.add(api.messages()
            .map { response -> response.rows }
            .map {
              // The table is cleared before inserting, so messages the server no longer returns
              // also disappear locally.
              messagesDao.deleteAll()
              messagesDao.insertOrReplace(it)
              // Sorting happens only after the rows are written, and only when there are at least
              // two. For example, dates 1, 3, 2 become 3, 2, 1.
              if (it.size > 1) {
                // newest messages first
                it.sortByDescending { msg -> msg.createDate }
              }
              it
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                    { result ->
                      messages.value = result
                      hasError.value = false
                      isLoading.value = false
                    },
                    { error: Throwable ->
                      errorMessage.postValue(error.message)
                      hasError.postValue(true)
                      isLoading.postValue(false)
                    }
            )
    )
  }

  private fun mapListItems(list: List<MessageEntity>?): List<Any?>? {
    return list
  }
}
