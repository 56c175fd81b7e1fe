/*
 * Switches the protocol view pager to the page index fixed at construction whenever the view is
 * clicked.
 */
package ru.telralor.madi.inspector.ui.fragments

import android.view.View
import ru.telralor.madi.inspector.databinding.FragmentProtocolBinding

class PagerTabClickListener(private val binding: FragmentProtocolBinding, private val index: Int) : View.OnClickListener {
    override fun onClick(it: View) {
        binding.viewPager.currentItem = index
    }
}
