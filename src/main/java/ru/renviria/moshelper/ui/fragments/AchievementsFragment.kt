/*
 * Inflates the achievements layout without attaching it to the container, and routes the back
 * button through the activity's own back handling.
 */
package ru.renviria.moshelper.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import ru.renviria.moshelper.R
import ru.renviria.moshelper.databinding.FragmentAchievementsBinding

class AchievementsFragment : BaseFragment() {
    /**
     * Reassigned on every onCreateView, so each new view gets a fresh binding. Reading it earlier
     * throws.
     */
    private lateinit var binding: FragmentAchievementsBinding
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentAchievementsBinding>(inflater, R.layout.fragment_achievements, container, false)
        
        binding.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        
        return binding.root
    }
}
