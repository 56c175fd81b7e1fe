/*
 * Loads a rating from the API on creation and exposes loading, error, empty and result state as
 * LiveData. Each response that reload posts is turned by mapAdapterItems into adapterItems, a flat
 * list that mixes a leader row, rating rows, separators, an empty placeholder and the description.
 * Row clicks come back as one-shot events in rowSelectedEvents, and subscriptions are held in one
 * CompositeDisposable that is disposed in onCleared.
 */
package ru.renviria.moshelper.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.CompositeDisposable

import ru.renviria.moshelper.App
import ru.renviria.moshelper.R
import ru.renviria.moshelper.ui.fragments.RatingFragmentArgs
import ru.renviria.moshelper.ui.viewmodel.profile.ProfileRatingEmptyViewModel
import ru.telralor.pakpm.data.network2.ApiInterface
import ru.telralor.pakpm.data.network2.models.RatingResponse
import ru.telralor.pakpm.shared.livedata.Event

class RatingFragmentViewModel (
    private val api: ApiInterface,
    val args: RatingFragmentArgs
) : ViewModel() {

    //region Vars
    private val compositeDisposable = CompositeDisposable()
//endregion

    //region Live Data
    val isLoading = MutableLiveData<Boolean>(false)
    val isEmpty = MutableLiveData<Boolean>(false)
    val hasError = MutableLiveData<Boolean>(false)
    val errorMessage = MutableLiveData<String>("")
    val ratingResponse = MutableLiveData<RatingResponse>()
    /**
     * Recomputed whenever ratingResponse changes, so each reload rebuilds the whole list.
     */
    val adapterItems: LiveData<List<Any>> = Transformations.map(ratingResponse, this::mapAdapterItems)
    val rowSelectedEvents = MutableLiveData<Event<RatingResponse.Row>>()
    //endregion

    //region Private Methods
    private fun mapAdapterItems (response: RatingResponse): List<Any>
    {
        val result = mutableListOf<Any>()
        // Only "week" and "month" get a caption; any other type shows no leader row, even if the
        // response has a leader.
        val caption = when {
            args.type == "week" -> App.sContext.resources.getString(R.string.activity_loyalty_ratings_header_week_caption)
            args.type == "month" -> App.sContext.resources.getString(R.string.activity_loyalty_ratings_header_month_caption)
            else -> null
        }
        if(caption != null && response.leader != null) {
            result.add(RatingLeaderRowViewModel(response.leader!!, caption))
        }
        // Starts at 0 so a first row rated 1 needs no separator; rows rated 1, 2 and 5 get a
        // single separator, placed before 5.
        var lastPosition = 0L
        // With no rows the list holds at most the leader row and the placeholder, and isEmpty is
        // set true.
        if(response.rows.isEmpty()) {
            result.add(ProfileRatingEmptyViewModel(response.description))
            this.isEmpty.postValue(true)
            return result
        }
        for (row in response.rows) {
            // A gap in the rating sequence is marked with a separator
            if(lastPosition + 1 != row.rating) {
                result.add(SeparatorViewModel())
            }
            // Flags the row whose id equals args.district by writing into the response's own row
            // object.
            if(row.id != null && row.id == args.district) {
                row.isYou = true
            }
            // Parity counts every earlier item, including the leader and separators: after a
            // leader row, the first rating row sees size 1 and gets isOdd false.
            val isOdd = result.size % 2 == 0
            result.add(RatingRowViewModel(row, isOdd){ if(row.id != null) rowSelectedEvents.postValue(Event(row)) } )
            lastPosition = row.rating
        }
        result.add(response.description)
        this.isEmpty.postValue(false)
        return result
    }
//endregion

    //region Lifecycle Callbacks
    init
    {
        this.reload()
    }

    override fun onCleared()
    {
        super.onCleared()
        this.compositeDisposable.dispose()
    }
//endregion

    //region API Requests
    fun reload()
    {
        this.isLoading.postValue(true)
        // A zero id requests the rating by type; any other id requests it by region.
        val request = if(args.id == 0L) { api.rating(args.type) } else { api.ratingByRegion(args.id) }
        this.compositeDisposable.add(request
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ rating ->
                ratingResponse.postValue(rating)
                hasError.postValue(false)
                isLoading.postValue(false)
            }, { e ->
                errorMessage.postValue(e.message)
                hasError.postValue(true)
                isLoading.postValue(false)
            })
        )
    }
//endregion

}
