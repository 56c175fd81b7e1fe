/*
 * Debounced journal search. Text changes schedule a search one second later on a Handler. The
 * search posts loading and error flags and either clears the results or starts an Rx network
 * request. The response maps are converted into row view models, and the results reach items on
 * the main thread. Clicks on rows come back as one-shot events.
 */
package ru.renviria.moshelper.ui.viewmodel.journal

import android.os.Handler

import androidx.annotation.WorkerThread
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import ru.telralor.pakpm.data.network2.ApiInterface
import ru.telralor.pakpm.data.network2.models.JournalResponse
import ru.telralor.pakpm.data.network2.models.convertWith
import ru.telralor.pakpm.data.room.entities.Offense
import ru.telralor.pakpm.shared.livedata.Event

class JournalSearchViewModel(
  private val api: ApiInterface,
  private val mapper: ObjectMapper
) : ViewModel() {

  private val compositeDisposable = CompositeDisposable()
  private val handler = Handler()
  private var searchTask: Runnable? = null
  val items: MutableLiveData<List<Any?>> = MutableLiveData()
  val itemSelectedEvents: MutableLiveData<Event<Offense>> = MutableLiveData()
  val isLoading: MutableLiveData<Boolean> = MutableLiveData()
  val isError: MutableLiveData<Boolean> = MutableLiveData()

  @WorkerThread
  private fun search(query: String) {

    // postValue is used because the method is marked for worker threads.
    isError.postValue(false)
    // An empty query clears the list without any network call.
    if (query.isEmpty()) {
      items.postValue(listOf())
      isLoading.postValue(false)
      return
    }

    isLoading.postValue(true)

    // Added to the composite so that onCleared cancels an in-flight request.
    compositeDisposable.add(networkSearch(query))

  }

  fun onTextChanged(text: CharSequence, start: Int = 0, before: Int = 0, count: Int = 0) {
    // Each change cancels the pending search and reschedules it. Only the text left after a
    // one-second pause is searched.
    searchTask?.also {
      handler.removeCallbacks(it)
    }
    searchTask = Runnable {
      search(text.toString())
    }
    handler.postDelayed(searchTask!!, 1000)
  }

  private fun parseJournalItems(data: List<Map<String, Any>>): List<JournalSearchItemViewModel> {

    return data.asSequence()
      .map {
        // Converts each untyped map into a JournalResponse through the shared mapper.
        mapper.convertValue(it, object : TypeReference<JournalResponse>() {})
      }
      .filter {
        // Skips deleted entries and entries whose id is not positive.
        !it.isDeleted && it.id > 0
      }
      .map {
        JournalSearchItemViewModel(it.convertWith(mapper)) { offense ->
          itemSelectedEvents.postValue(Event(offense))
        }
      }
      .toList()

  }

  private fun networkSearch(query: String): Disposable {
    return api.journalSearch(query)
      .map {
        parseJournalItems(it)
      }
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        this.items.value = it
        this.isLoading.value = false
      }, {
        this.isError.value = true
        this.isLoading.value = false
      })
  }

  override fun onCleared() {
    super.onCleared()
    compositeDisposable.dispose()
  }

}
