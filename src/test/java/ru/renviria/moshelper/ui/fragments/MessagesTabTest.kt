package ru.renviria.moshelper.ui.fragments

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test
import ru.renviria.moshelper.AppTest
import ru.renviria.moshelper.R

class MessagesTabTest : AppTest() {
    @Test
    fun explore() {
        val main = signIn() as FragmentActivity
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.messages
        val list = waitFor("list") { main.findViewById<RecyclerView>(R.id.recycler_view) }
        repeat(40) { waitFor("x") { true }; Thread.sleep(50) }
        for (f in main.supportFragmentManager.fragments) println("FRAG $f ${f.isAdded} ${f.isDetached} ${f.childFragmentManager.fragments}")
        val frag = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments[0] as MessagesFragment
        val vm = frag.javaClass.getDeclaredMethod("getViewModel").apply { isAccessible = true }.invoke(frag) as ru.renviria.moshelper.ui.viewmodel.messages.MessagesListViewModel
        println("VM loading=${vm.isLoading.value} err=${vm.hasError.value} ${vm.errorMessage.value} msgs=${vm.messages.value}")
        println("LIST ${list.adapter?.itemCount}")
        record(main, "messages-tab")
    }
}
