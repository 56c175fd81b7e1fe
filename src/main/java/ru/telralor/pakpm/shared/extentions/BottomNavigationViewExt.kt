package ru.telralor.pakpm.shared.extentions

import android.content.Intent
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Gives each graph of [navGraphIds] its own NavHostFragment in [containerId], so every tab keeps
 * its own back stack. A graph's id must equal its menu item's id. Selecting an item attaches that
 * graph's host and detaches the others. Hosts already restored by [fragmentManager] are reused.
 * A deep link in [intent] is handled by the graph that holds it, and that tab is selected.
 *
 * @return the controller of the selected tab, updated on every selection
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    @IdRes containerId: Int,
    intent: Intent
): LiveData<NavController> {
    val selectedNavController = MutableLiveData<NavController>()
    // graph id (the menu item id) -> tag of its host fragment
    val graphTags = linkedMapOf<Int, String>()

    navGraphIds.forEachIndexed { index, navGraphId ->
        val tag = "bottomNavigation#$index"
        val host = obtainNavHostFragment(fragmentManager, tag, navGraphId, containerId)
        val graphId = host.navController.graph.id
        graphTags[graphId] = tag
        fragmentManager.beginTransaction().apply {
            if (graphId == selectedItemId) {
                attach(host)
                setPrimaryNavigationFragment(host)
                selectedNavController.value = host.navController
            } else {
                detach(host)
            }
        }.commitNow()
    }

    setOnItemSelectedListener { item ->
        val tag = graphTags[item.itemId]
        // After onSaveInstanceState no transaction may run, so the selection is refused.
        if (tag == null || fragmentManager.isStateSaved) return@setOnItemSelectedListener false
        val selected = fragmentManager.findFragmentByTag(tag) as NavHostFragment
        fragmentManager.beginTransaction().apply {
            graphTags.values.filter { it != tag }
                .forEach { other -> fragmentManager.findFragmentByTag(other)?.let { detach(it) } }
            attach(selected)
            setPrimaryNavigationFragment(selected)
        }.commitNow()
        selectedNavController.value = selected.navController
        true
    }

    graphTags.forEach { (graphId, tag) ->
        val host = fragmentManager.findFragmentByTag(tag) as NavHostFragment
        if (host.navController.handleDeepLink(intent) && selectedItemId != graphId) {
            selectedItemId = graphId
        }
    }

    return selectedNavController
}

private fun obtainNavHostFragment(
    fragmentManager: FragmentManager,
    tag: String,
    @NavigationRes navGraphId: Int,
    @IdRes containerId: Int
): NavHostFragment =
    fragmentManager.findFragmentByTag(tag) as NavHostFragment?
        ?: NavHostFragment.create(navGraphId).also {
            fragmentManager.beginTransaction().add(containerId, it, tag).commitNow()
        }
