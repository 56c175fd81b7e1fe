/*
 * Loads one geopost item through the API and exposes its fields as LiveData for a screen to
 * observe. load() fetches the item in a coroutine, update() splits it into display values, and the
 * item is kept in geopostItem so more() can later route its link. isLoading and isError track each
 * request, and more() does nothing until a load has succeeded.
 */
package ru.renviria.moshelper.ui.viewmodel.map.geopost

import androidx.lifecycle.MutableLiveData
import logging.ErrorLogger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import ru.renviria.moshelper.App
import ru.renviria.moshelper.R
import ru.telralor.pakpm.data.network2.ApiInterface
import ru.telralor.pakpm.data.network2.models.GeopostItem
import ru.telralor.pakpm.shared.livedata.Event
import ru.telralor.pakpm.shared.vm.BaseViewModel

class GeopostViewModel(
        private val geopostId: Int,
        private val api: ApiInterface
) : BaseViewModel() {

    //
    // Private
    //
    private val geopostItem = MutableLiveData<GeopostItem>()

    /**
     * Uses postValue because it runs inside the coroutine started by load().
     */
    private fun update(item: GeopostItem) {
        header.postValue(getHeader(item.type))
        // dateEnd is treated as seconds and scaled to the milliseconds Date expects, so 1700000000
        // becomes 1700000000000.
        endDate.postValue(getEndDate(item.dateEnd * 1000L))
        title.postValue(item.title)
        description.postValue(item.description)
        hasLink.postValue(item.link.isNotEmpty())

        // An achievement id of 0 is read as "no achievement", so the achievement block can be
        // hidden.
        hasAchievement.postValue(item.achievement.id != 0)
        achievementIcon.postValue(item.achievement.icon)
        achievementTitle.postValue(item.achievement.text)
        // A points value of 50 is shown as "+50".
        achievementPoints.postValue("+${item.achievement.points}")
        achievementDescription.postValue(item.achievement.description)
    }

    //
    // Public
    //
    val isLoading = MutableLiveData<Boolean>()
    val isError = MutableLiveData<Boolean>()

    val internalLinkEvent = MutableLiveData<Event<Pair<String, String>>>() // <title, link>
    val externalLinkEvent = MutableLiveData<Event<String>>() // <link>

    val header = MutableLiveData<String>()
    val endDate = MutableLiveData<String>()
    val title = MutableLiveData<String>()
    val description = MutableLiveData<String>()
    val hasLink = MutableLiveData<Boolean>()

    val hasAchievement = MutableLiveData<Boolean>()
    val achievementIcon = MutableLiveData<String>()
    val achievementTitle = MutableLiveData<String>()
    val achievementPoints = MutableLiveData<String>()
    val achievementDescription = MutableLiveData<String>()

    companion object {
        const val TYPE_EVENT = 0
        const val TYPE_TASK = 1

        private val END_DATE_FORMATTER = SimpleDateFormat("dd MMMM yyyy", Locale("ru"))
        private val TASK_HEADER: String by lazy { App.sContext.getString(R.string.task) }
        private val EVENT_HEADER: String by lazy { App.sContext.getString(R.string.event) }
        private const val INTERNAL_LINK_PREFIX = "help://"

        private fun getEndDate(ms: Long): String {
            // The formatted date is lowercased and prefixed with the Russian "until" text.
            return "До ${END_DATE_FORMATTER.format(Date(ms)).toLowerCase()}"
        }

        private fun getHeader(type: Int): String {
            // Any type other than TYPE_EVENT, including unknown values, gets the task header.
            return if (type == TYPE_EVENT) EVENT_HEADER else TASK_HEADER
        }

        private fun getInternalLink(link: String): String {
            return link.substring(INTERNAL_LINK_PREFIX.length)
        }

        private fun isInternalLink(link: String): Boolean {
            return link.startsWith(INTERNAL_LINK_PREFIX) &&
                    link.length > INTERNAL_LINK_PREFIX.length
        }
    }

    fun load() {
        // Если уже грузится, то выходим
        if (isLoading.value == true) return

        // Flags are set synchronously before launching, so a repeated call sees isLoading true and
        // returns early.
        isError.value = false
        isLoading.value = true
        launch {
            try {
                val item = api.getGeopostItemAsync(geopostId)
                update(item)
                // The item is stored only on success, so after a failure more() finds no link and
                // returns.
                geopostItem.postValue(item)
            } catch (e: Exception) {
                ErrorLogger.logError(e)
                isError.postValue(true)
            } finally {
                // Runs after both success and failure, so load() can be called again.
                isLoading.postValue(false)
            }
        }
    }

    fun more() {
        // Запускаем внешнюю или внутреннюю ссылку
        val link = geopostItem.value?.link ?: ""
        if (link.isEmpty()) return
        if (isInternalLink(link)) {
            // A missing type falls back to 0, which selects the event header.
            val header = getHeader(geopostItem.value?.type ?: 0)
            internalLinkEvent.postValue(Event(header to getInternalLink(link)))
        } else {
            externalLinkEvent.postValue(Event(link))
        }
    }

}
