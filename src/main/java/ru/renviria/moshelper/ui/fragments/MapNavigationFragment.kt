/*
 * Shows the map navigation screen by inflating its layout through data binding and returning the
 * root view.
 */
package ru.renviria.moshelper.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ru.renviria.moshelper.R

class MapNavigationFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment host adds the returned view to the container
        // itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_map_navigation,
                container, false)
        return binding.root
    }
}
