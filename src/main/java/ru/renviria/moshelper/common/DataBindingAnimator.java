/*
 * A rebind callback: before each rebind it starts a delayed transition on the binding's root, so
 * view changes from the new values go through mTransition.
 */
package ru.renviria.moshelper.common;

import android.view.ViewGroup;

import androidx.databinding.OnRebindCallback;
import androidx.databinding.ViewDataBinding;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

public final class DataBindingAnimator extends OnRebindCallback {
    private TransitionSet mTransition = new TransitionSet();

    public DataBindingAnimator(ViewDataBinding binding) {
    }

    @Override
    public boolean onPreBind(ViewDataBinding binding) {
        // The cast requires the binding's root to be a ViewGroup.
        TransitionManager.beginDelayedTransition(((ViewGroup) binding.getRoot()), mTransition);
        // Returning true lets the rebind go ahead, because OnRebindCallback cancels it on false.
        return true;
    }
}
