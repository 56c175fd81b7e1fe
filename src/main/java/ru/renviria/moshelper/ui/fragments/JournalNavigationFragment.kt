/*
 * Hosts the journal's nested navigation graph and lets outside code open an offense screen within
 * it. onCreateView only inflates the layout through data binding. showOffenseFragment finds the
 * controller of the journal_nav_host_fragment view in the activity and fires the global offense
 * action.
 */
package ru.renviria.moshelper.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import ru.renviria.moshelper.JournalDirections
import ru.renviria.moshelper.R

class JournalNavigationFragment: BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_journal_navigation, container, false)

        return binding.root
    }

    fun showOffenseFragment(offenseId: Long) {
        val action: NavDirections = JournalDirections.globalOffenseFragment(offenseId)
        // The lookup goes through the activity, so the fragment must be attached, because
        // requireActivity throws otherwise. A view with this id must also be in the activity's
        // hierarchy.
        val navController: NavController = Navigation.findNavController(requireActivity(), R.id.journal_nav_host_fragment)
        navController.navigate(action)
    }
}
