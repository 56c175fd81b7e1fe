package ru.renviria.moshelper.ui

import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.renviria.moshelper.AppTest
import ru.renviria.moshelper.R

/** The help pages: the onboarding's FAQ button opens one, with its title and the loading state over the page. */
class HelpActivityTest : AppTest() {
    @Test
    fun faqOpensFromTheOnboarding() {
        val onboarding = launch()
        waitFor("the FAQ button") { onboarding.findViewById<View>(R.id.faq_button) }.performClick()
        val help = follow(onboarding) as HelpActivity
        record(help, "help-faq")
        assertEquals(help.getString(R.string.help_faq_fragment), help.supportActionBar!!.title)
        assertEquals(1, help.findViewById<ViewGroup>(R.id.states_container).childCount)
    }
}
