package ru.renviria.moshelper

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.renviria.moshelper.ui.MainActivity
import ru.renviria.moshelper.ui.OnboardingActivity

/** The app's start: the launcher's route for a new user, sign-in, and the main screen. */
class AppStartTest : AppTest() {
    @Test
    fun newUserIsSentToOnboarding() {
        val shown = launch()
        record(shown, "new-user")
        assertEquals(OnboardingActivity::class.java, shown.javaClass)
    }

    @Test
    fun signInOpensTheMainScreen() {
        val shown = signIn()
        record(shown, "signed-in")
        assertEquals(MainActivity::class.java, shown.javaClass)
        assertEquals(MainActivity::class.java, launch().javaClass)
    }
}
