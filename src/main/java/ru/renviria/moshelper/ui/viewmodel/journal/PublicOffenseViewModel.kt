/*
 * Presents one entry of the public journal feed. Status, dates, address, author details, view
 * count and type title are read from the PublicFeedResponse into observable fields when the object
 * is built, and init looks up the type icon and title in SettingsService.offenseTypes. A click can
 * navigate to the offense detail screen, call onLikeAction with the offense id, or call
 * onAvatarAction with the author id when the author is not anonymous. isFined and isRejected
 * compare the current state with entries 3 and 5 of SettingsService.offenseStatuses.
 */
package ru.renviria.moshelper.ui.viewmodel.journal

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.navigation.Navigation
import java.util.Date
import ru.renviria.moshelper.App
import ru.renviria.moshelper.R
import ru.renviria.moshelper.extensions.humanize
import ru.renviria.moshelper.ui.fragments.JournalFragmentDirections
import ru.telralor.pakpm.data.common.DateFormatter
import ru.telralor.pakpm.data.models.OffenseStatus
import ru.telralor.pakpm.data.network2.models.PublicFeedResponse
import ru.telralor.pakpm.data.services.SettingsService

open class PublicOffenseViewModel(
        val offense: PublicFeedResponse,
        val onLikeAction: ((Long) -> Unit)? = null,
        val onAvatarAction: ((Int) -> Unit)? = null
) : JournalViewModel() {

    private fun isAnonymous(): Boolean {
        // A null user or name counts as anonymous, as does a name starting with «.
        return offense.user?.name?.startsWith("«") ?: true
    }

    val offenseId = offense.id
    /**
     * An unknown status id gives state 0.
     */
    val state = ObservableInt(OffenseStatus.withId(offense.status)?.state ?: 0)
    val dateField = ObservableField<Date>(DateFormatter.parseFromServer(offense.date))
    /**
     * Throws a NullPointerException whenever dateField holds null.
     */
    val date
        get() = dateField.get()!!

    val dateText = ObservableField<String>(IJournalViewModel.getFormattedDate(DateFormatter.parseFromServer(offense.date)))
    val address = ObservableField<String>(getAddressText(offense))
    val typeImageUri = ObservableField<String>("")
    val offenseType = ObservableField<String>("")

    val username = ObservableField<String>(offense.user?.name ?: "")
    val userSubtitle = ObservableField<String>(mapUserSubtitle(offense))
    val userAvatar = ObservableField<String>(offense?.user?.picture ?: "")
    val viewersCnt = ObservableField<String>(offense.views.humanize())

    val offenseType2 = ObservableField<String>(mapTitle())

    override val imageUri = ObservableField(offense.photo)

    init {
        val offenseType = SettingsService.offenseTypes[offense.type]
        offenseType?.let {
            this.offenseType.set(it.title)
            this.typeImageUri.set(it.icon)
        }
    }

    private fun getAddressText(it: PublicFeedResponse): String {
        // Drops everything up to and including the city prefix, whose length is 11. For example,
        // "Россия, г. Москва, ул. X" becomes "ул. X"; an address without the prefix is returned
        // unchanged.
        val firstLittle = it.address.indexOf("г. Москва, ")
        return if(firstLittle >= 0) {
            it.address.substring(11 + firstLittle)
        } else {
            it.address
        }
    }

    private fun mapCarsAllText(offense: PublicFeedResponse?): String {
        return App.sPluralResources.getQuantityString(R.plurals.profile_offense_fixations, offense?.user?.fixTimes ?: 0)
    }

    private fun mapUserSubtitle(offense: PublicFeedResponse?): String {
        if(offense == null) return ""

        val level = offense.user?.level ?: 0
        val fixes = offense.user?.fixTimes ?: 0

        val afterLevel = fixes

        return "${level} ${App.sContext.getString(R.string.profile_levels_fragment_level)}, $afterLevel ${mapCarsAllText(offense)}"
    }

    private fun mapTitle(): String {
        return SettingsService.offenseTypes[offense.type]?.title.orEmpty()
    }

    fun showOffense(view: View) {
        val action = JournalFragmentDirections.actionJournalFragmentToOffenseDetailFragment(offenseId)
        Navigation.findNavController(view).navigate(action)
    }

    fun sendClick(view: View) {
        onLikeAction?.invoke(offenseId)
    }

    fun showUserProfile() {
        val id = offense.user?.id ?: return
        if(!isAnonymous()) onAvatarAction?.invoke(id)
    }

    fun isFined(): Boolean {
        // Matches against the status at key 3. If that entry is missing, null never equals the Int
        // state, so the result is false.
        return SettingsService.offenseStatuses[3]?.state == state.get()
    }

    fun isRejected(): Boolean {
        return SettingsService.offenseStatuses[5]?.state == state.get()
    }
}
