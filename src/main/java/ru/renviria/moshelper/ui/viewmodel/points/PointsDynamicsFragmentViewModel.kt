/*
 * Loads points dynamics for a period from the API and turns them into an ordered list of item view
 * models for display, with loading and error flags exposed as LiveData. Each loadPoints call
 * cancels any running load and clears the list. It posts a new list only if its coroutine is still
 * active and the request returned data. Failures are logged and flagged instead of thrown, while
 * cancellation still propagates.
 */
package ru.renviria.moshelper.ui.viewmodel.points

import androidx.lifecycle.MutableLiveData
import logging.ErrorLogger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.renviria.moshelper.App
import ru.renviria.moshelper.R
import ru.telralor.pakpm.data.network2.ApiInterface
import ru.telralor.pakpm.data.network2.models.PointsDynamics
import ru.telralor.pakpm.data.services.SettingsService
import ru.telralor.pakpm.shared.livedata.Event
import ru.telralor.pakpm.shared.vm.BaseViewModel

class PointsDynamicsFragmentViewModel(val api: ApiInterface) : BaseViewModel() {
    companion object {
        const val PERIOD_WEEK = "week"
        const val PERIOD_MONTH = "month"
        const val PERIOD_YEAR = "year"
    }

    private var loadingJob: Job? = null

    val isLoading = MutableLiveData<Boolean>(false)
    val hasError = MutableLiveData<Boolean>(false)
    val notificationClickEvent = MutableLiveData<Event<String>>()
    val dynamicsViewModels = MutableLiveData<List<Any>?>()

    /**
     * Read from the current list each time, so it is null while the list is cleared or holds no
     * notification item.
     */
    val notificationViewModel: PointsNotificationViewModel?
        get() = dynamicsViewModels.value?.filterIsInstance<PointsNotificationViewModel>()?.firstOrNull()

    private suspend fun loadPointsAsync(period: String): PointsDynamics? = try
    {
        api.pointsDynamics(period)
    }
    catch (e: CancellationException) {
        // Rethrown so a cancelled job stops instead of being reported as an error.
        throw e
    }
    catch (e: Throwable) {
        ErrorLogger.e(e)
        hasError.postValue(true)
        null
    }

    fun loadPoints(period: String) {
        hasError.postValue(false)

        val job = loadingJob
        if (job?.isActive == true)
            job.cancel()

        loadingJob = launch {
            notificationViewModel?.stopSwitching()
            dynamicsViewModels.postValue(null)
            isLoading.postValue(true)

            val dynamics = loadPointsAsync(period)

            // A superseded job skips posting, so its stale list cannot overwrite the newer load's
            // result.
            if (isActive && dynamics != null) {
                val list = mutableListOf<Any>()
                val offenseViewModels = dynamics.offenses
                    .sortedByDescending { it.points }
                    .map { PointsOffenseViewModel(it) }

                val otherFixationsText = App.sContext.getString(R.string.points_dynamics_other_fixations_cost, SettingsService.settings.oneCarFinedPoints)

                // The order is fixed: notifications, graph, filter header, offenses sorted by
                // points with the highest first, then the footer text.
                list.add(PointsNotificationViewModel(dynamics.notifications, notificationClickEvent))
                list.add(PointsGraphViewModel(dynamics.graph, offenseViewModels, period))
                list.add(PointsSimpleTextViewModel("ФИЛЬТРЫ"))
                list.addAll(offenseViewModels)
                list.add(PointsSimpleTextViewModel(otherFixationsText, true, true))

                dynamicsViewModels.postValue(list)
            }

            isLoading.postValue(false)
        }
    }
}
