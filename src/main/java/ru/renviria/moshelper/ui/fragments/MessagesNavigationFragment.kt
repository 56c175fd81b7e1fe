/*
 * Inflates the messages navigation layout through data binding and returns its root view. No
 * binding variables and no lifecycle owner are set on the binding here, so nothing from code is
 * supplied to the layout.
 */
package ru.renviria.moshelper.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ru.renviria.moshelper.R

class MessagesNavigationFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.fragment_messages_navigation,
            container,
            false
        )

        return binding.root
    }
}
