/*
 * Loads profile levels from the API and publishes them as one mixed list: a header item, then one
 * item per level. Loading state, error flag and message are LiveData observed by the screen. The
 * level and progress fields must be set before load() runs, because they are read when the
 * response is parsed.
 */
package ru.renviria.moshelper.ui.viewmodel.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import ru.telralor.pakpm.data.network2.ApiInterface
import ru.telralor.pakpm.data.network2.models.ProfileLevelsResponse

class ProfileLevelsViewModel(val api: ApiInterface) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    val levels = MutableLiveData<List<Any>>()

    val isLoading = MutableLiveData<Boolean>().apply { value = false }
    val hasError = MutableLiveData<Boolean>().apply { value = false }
    val errorMessage = MutableLiveData<String?>().apply { value = "" }

    var level = 0
    var progress = 0

    /**
     * With level 3 and a response of two levels, the result has three entries: a header with level
     * 3, then two items in response order, each carrying profile level 3.
     */
    private fun parseResponse(response: ProfileLevelsResponse): List<Any> {
        val dataList: MutableList<Any> = mutableListOf()
        val _level_list = mutableListOf<Int>()
        response.levels.forEach { el->
            _level_list.add(el.level)
        }

        dataList.add(ProfileLevelsHeaderItemViewModel(level, progress))

        val itemsList = response.levels.map { el ->
            ProfileLevelsItemViewModel(level, el.level, el.description, el.isHidden)
        }

        dataList.addAll(itemsList)

        return dataList

    }

    fun load() {
        // A load already in flight makes later calls no-ops until it finishes.
        if (true == isLoading.value) return

        isLoading.value = true
        hasError.value = false
        errorMessage.value = ""

        // Parsing runs on the io scheduler; LiveData is set only on the main thread.
        compositeDisposable.add(
            api.profileLevels()
                .map { parseResponse(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    levels.value = it
                    isLoading.value = false
                }, {
                    // The throwable's message may be null, which the nullable LiveData allows.
                    errorMessage.value = it.message
                    hasError.value = true
                    isLoading.value = false
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes any pending request, so no callback touches LiveData after the view
        // model is gone.
        compositeDisposable.clear()
    }

}
