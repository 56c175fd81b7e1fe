/*
 * Sets the toolbar title to the observed protocol's title; the cast throws if the observed value
 * is null or not an Offenses.Protocol.
 */
package ru.telralor.madi.inspector.ui.fragments

import androidx.lifecycle.Observer
import ru.telralor.madi.inspector.databinding.FragmentProtocolBinding
import ru.telralor.madi.inspector.models.Offenses

class ToolbarTitleObserver<T>(private val binding: FragmentProtocolBinding) : Observer<T> {
    override fun onChanged(it: T) {
        val protocol = it as Offenses.Protocol
        binding.toolbar.title = protocol.title
    }
}
