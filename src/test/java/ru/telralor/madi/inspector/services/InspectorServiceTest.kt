package ru.telralor.madi.inspector.services

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowToast
import ru.renviria.moshelper.ui.OnboardingActivity
import ru.telralor.madi.inspector.InspectorTest

/** The inspector's session: opened at sign-in with the profile and dictionaries; an invalid one logs out. */
class InspectorServiceTest : InspectorTest() {
    @Test
    fun signInOpensTheSessionWithTheProfileAndDictionaries() {
        openInspector()
        val service = GlobalContext.get().get<InspectorService>()
        assertTrue(state("inspectorSessions").has(service.session))
        waitFor("the profile") { service.cachedInspectorProfile }
        assertEquals("insp", service.cachedInspectorProfile!!.user!!.name)
        val colours = waitFor("the dictionaries") { service.getDictionary("colorAvto").takeIf { it.isNotEmpty() } }
        assertEquals(state("inspector")["dictionaries"]["colorAvto"].size(), colours.size)
    }

    @Test
    fun invalidSessionRefusesTheProtocolAndLogsOut() {
        val main = openInspector()
        val protocol = fixate(main, "Стоянка на озеленённой территории")
        // The server has forgotten the session (it expired there).
        GlobalContext.get().get<InspectorService>().session = "expired"
        fillProtocol(protocol)
        page(protocol, 2)
        click(root(protocol), "Отправить")
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Сессия не действительна" } }
        assertFalse(state("documents").elements().hasNext())
        assertEquals(OnboardingActivity::class.java, launch().javaClass)
    }
}
