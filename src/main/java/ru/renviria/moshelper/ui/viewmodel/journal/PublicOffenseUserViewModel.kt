/*
 * Derives the display state for the user header of a public offense item. The name, subtitle, text
 * colour and bubble background are computed once at construction from offense.yourFix and
 * offense.purpose and held in ObservableFields. A purpose of 2 selects the comment style; if
 * yourFix is also 1, the header shows the my-request string instead of the user's name and hides
 * the subtitle. onClick passes the user id to onAction only when the user is not judged anonymous.
 */
package ru.renviria.moshelper.ui.viewmodel.journal

import androidx.databinding.ObservableField
import ru.renviria.moshelper.App
import ru.renviria.moshelper.R
import ru.telralor.pakpm.data.network2.models.PublicOffense

class PublicOffenseUserViewModel(
        val offense: PublicOffense,
        private val colorOnSurface: Int,
        private val isDarkTheme: Boolean = false,
        private val onAction: ((Int) -> Unit)? = null
) {
    private fun isAnonymous(): Boolean {
        // A missing user name counts as anonymous. Otherwise the user is anonymous if the name
        // starts with « or the header shows the my-request string.
        val name = offense.user?.name ?: return true
        // This reads offenseUser, which is initialised below, so it must only be called after
        // construction, as onClick does.
        return name.startsWith("«") or
                (App.sContext.getString(R.string.offense_public_my_request) == offenseUser.get())
    }
    val offenseUser = ObservableField(mapUserName())
    val userSubtitle = ObservableField(mapUserSubtitle(offense))

    val bg = ObservableField(
        if(offense.purpose == 2) R.color.journal_item_comment_bg else R.color.transparent
    )
    val textColor = ObservableField(
        if(offense.purpose == 2 && !(offense.yourFix == 1)) {
            R.color.comment_user_name_color
        } else {
            colorOnSurface
        }
    )

    val subtitleVisible = ObservableField(mapSubtitleVisibility())

    val bgDrw = ObservableField(mapBackground())

    /**
     * Compares the resource id held in textColor. The result is true only in the comment style
     * when yourFix is not 1.
     */
    fun isColored() = textColor.get()?.equals(R.color.comment_user_name_color) ?: false

    fun onClick() {
        val id = offense.user?.id ?: return
        if(!isAnonymous()) onAction?.invoke(id)
    }

    private fun mapBackground(): Int? {
        return if(offense.purpose == 2) {
            if(isDarkTheme) R.drawable.bg_bubble_commnet_dark else R.drawable.bg_bubble_commnet
        } else {
            null
        }
    }

    private fun mapCarsAllText(offense: PublicOffense?): String {
        return App.sPluralResources.getQuantityString(R.plurals.profile_offense_fixations, offense?.user?.fixTimes ?: 0)
    }

    private fun mapSubtitleVisibility(): Boolean {
        return !(offense.yourFix == 1 && offense.purpose == 2)
    }

    private fun mapUserName(): String {
        return if(offense.yourFix == 1){
            if(offense.purpose == 2) App.sContext.getString(R.string.offense_public_my_request) else offense.user?.name.orEmpty()
        } else {
            offense.user?.name.orEmpty()
        }
    }

    private fun mapUserSubtitle(offense: PublicOffense?): String {
        if(offense == null) return ""
        if(offense.yourFix == 1 && offense.purpose == 2) return ""

        val level = offense.user?.level ?: 0
        val fixes = offense.user?.fixTimes ?: 0

        val afterLevel = fixes

        // For example, level 3 and fixTimes 5 give "3 <level string>, 5 <plural form for 5>".
        return "${level} ${App.sContext.getString(R.string.profile_levels_fragment_level)}, $afterLevel ${mapCarsAllText(offense)}"
    }

}
