/*
 * Inflates the profile navigation layout through data binding and returns its root. No variables,
 * listeners or lifecycle owner are set on the binding.
 */
package ru.renviria.moshelper.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ru.renviria.moshelper.R

class ProfileNavigationFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false, so the fragment manager attaches the view.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_profile_navigation, container, false)
        return binding.root
    }
}
