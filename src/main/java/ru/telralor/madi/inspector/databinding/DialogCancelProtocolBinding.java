/*
 * Declares the views and the ProtocolCancelDialogViewModel variable of the dialog_cancel_protocol
 * layout: an edit text inside a text input layout, and a radio group with draft and other-reason
 * buttons. It also gives static inflate and bind entry points. The shorter overloads add
 * DataBindingUtil's default component and pass it to the deprecated ones, which reach the layout
 * through ViewDataBinding.
 */
package ru.telralor.madi.inspector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.telralor.madi.inspector.R;
import ru.telralor.madi.inspector.vm.ProtocolCancelDialogViewModel;

public abstract class DialogCancelProtocolBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText editText;
    @NonNull
    public final RadioButton radioButtonDraft;
    @NonNull
    public final RadioButton radioButtonOtherReason;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextInputLayout textInputLayout;
    /**
     * Holds the model last given to setVm; it is null until one is set.
     */
    @Bindable
    protected ProtocolCancelDialogViewModel mVm;

    /**
     * All five views are already located when the subclass calls this, and _localFieldCount sizes
     * the observer slots the subclass uses.
     */
    protected DialogCancelProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText editText, RadioButton radioButtonDraft, RadioButton radioButtonOtherReason, RadioGroup radioGroup, TextInputLayout textInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.radioButtonDraft = radioButtonDraft;
        this.radioButtonOtherReason = radioButtonOtherReason;
        this.radioGroup = radioGroup;
        this.textInputLayout = textInputLayout;
    }

    /**
     * The subclass stores the model and schedules a rebind so the dialog views reflect it.
     */
    public abstract void setVm(@Nullable ProtocolCancelDialogViewModel vm);

    @Nullable
    public ProtocolCancelDialogViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static DialogCancelProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated dialog view is added to root or only measured
        // against it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCancelProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Creates the binding over a view already inflated from dialog_cancel_protocol.
     */
    public static DialogCancelProtocolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCancelProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<DialogCancelProtocolBinding>inflateInternal(inflater, R.layout.dialog_cancel_protocol, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogCancelProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller places the root view, for example in a dialog.
        return androidx.databinding.ViewDataBinding.<DialogCancelProtocolBinding>inflateInternal(inflater, R.layout.dialog_cancel_protocol, null, false, bindingComponent);
    }

    @Deprecated
    public static DialogCancelProtocolBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The bound result is cast to this type, so the view must belong to
        // dialog_cancel_protocol.
        return (DialogCancelProtocolBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_cancel_protocol);
    }
}
