/*
 * Hosts the inspector screen: a toolbar with back and settings actions above tabs bound to a view
 * pager of three child fragments. createBindings registers this fragment as both the toolbar menu
 * listener and the page-change listener. Menu clicks and page switches therefore come back here.
 * Selecting the documents page looks up the attached DocumentsFragment and asks it to reload.
 */
package ru.telralor.madi.inspector.ui.fragments

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import ru.telralor.madi.inspector.R
import ru.telralor.madi.inspector.databinding.FragmentInspectorBinding
import ru.telralor.madi.inspector.ui.adapters.InspectorTabAdapter

class InspectorFragment: BaseFragment<FragmentInspectorBinding>(),
    Toolbar.OnMenuItemClickListener,
    ViewPager.OnPageChangeListener {

    /**
     * Tab order fixes page positions: 0 check, 1 documents, 2 directory. onPageSelected uses getItem
     * for the tab type and reloads the instance held by childFragmentManager. The adapter is lazy because resources can only be
     * read once the fragment is attached.
     */
    val adapter by lazy {

        InspectorTabAdapter(childFragmentManager)
            .apply {
                addFragment(CheckFragment(), resources.getString(R.string.check))
                addFragment(DocumentsFragment(), resources.getString(R.string.documents))
                addFragment(DirectoryFragment(), resources.getString(R.string.directory))
            }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {

        // A null item consumes the click without navigating.
        val destinationId = item?.itemId ?: return true

        // Only the settings action navigates. Other ids fall through and are still reported as
        // handled.
        when(destinationId) {
            R.id.action_settings -> {
                findNavController().navigate(
                    InspectorFragmentDirections.openSettingsFragment()
                )
            }
        }

        return true
    }

    /**
     * Scroll callbacks are required by the listener interface but unused here.
     */
    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        when(adapter.getItem(position)) {
            is DocumentsFragment -> {
                // The safe call does nothing when no DocumentsFragment is attached yet, so the
                // first selection before creation skips the reload.
                childFragmentManager.fragments
                    .filterIsInstance<DocumentsFragment>()
                    .firstOrNull()
                    ?.reload()
            }
        }
    }

    override fun createBindings(): FragmentInspectorBinding {
        return FragmentInspectorBinding.inflate(layoutInflater)
            .apply {
                // установка адаптера
                viewPager.adapter = adapter

                // добавление листенера
                viewPager.addOnPageChangeListener(this@InspectorFragment)

                // associate tabs with view pager
                tabLayout.setupWithViewPager(viewPager)

                toolbar.title = "Ручной режим проверки"
                toolbar.inflateMenu(R.menu.settings_menu)
                // Menu item clicks are routed to onMenuItemClick above.
                toolbar.setOnMenuItemClickListener(this@InspectorFragment)
                toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
                toolbar.setNavigationOnClickListener {
                    // The back arrow hands off to the activity's back handling instead of popping
                    // the nav controller directly.
                    requireActivity().onBackPressed()
                }
            }
    }
}
