package ru.telralor.madi.inspector.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseFragment<T : ViewDataBinding> : Fragment() {
    /**
     * Built on first access and kept for the fragment's lifetime, so createBindings runs once even
     * when the view is recreated.
     */
    val binding: T by lazy(::createBindings)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is created once and reused, so detach its root from any previous parent
        return binding.root.also { root ->
            (root.parent as? ViewGroup)?.removeView(root)
        }
    }

    protected abstract fun createBindings(): T
}
