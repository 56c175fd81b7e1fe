/*
 * Declares the view holder for the dialog_dev_mode layout: five public view references, set once
 * in the constructor, plus static factories that inflate the layout or attach to an existing view.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with R.layout.dialog_dev_mode. The
 * short forms supply DataBindingUtil's default component.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.R;

public abstract class DialogDevModeBinding extends ViewDataBinding {

    @NonNull
    public final TextView apiKeyTextView;

    @NonNull
    public final Button closeButton;

    @NonNull
    public final Button copyButton;

    @NonNull
    public final Button newApiKeyButton;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Subclasses pass in views already resolved from the layout. The fields are final, so they
     * cannot be swapped later.
     */
    protected DialogDevModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView apiKeyTextView, Button closeButton, Button copyButton, Button newApiKeyButton,
        ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.apiKeyTextView = apiKeyTextView;
        this.closeButton = closeButton;
        this.copyButton = copyButton;
        this.newApiKeyButton = newApiKeyButton;
        this.progressBar = progressBar;
    }

    @NonNull
    public static DialogDevModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogDevModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogDevModeBinding>inflateInternal(inflater, R.layout.dialog_dev_mode, root, attachToRoot, component);
    }
    @NonNull
    public static DialogDevModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogDevModeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates the layout detached, with a null parent and attachToRoot false, leaving the
        // caller to place the root view.
        return ViewDataBinding.<DialogDevModeBinding>inflateInternal(inflater, R.layout.dialog_dev_mode, null, false, component);
    }
    public static DialogDevModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogDevModeBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the base bind, which receives the layout id along with the view.
        return (DialogDevModeBinding)bind(component, view, R.layout.dialog_dev_mode);
    }
}
