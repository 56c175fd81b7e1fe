package ru.telralor.madi.inspector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.telralor.madi.inspector.R;
import ru.telralor.madi.inspector.vm.ProtocolPrintingActivityViewModel;

/**
 * Base binding for the activity_protocol_printing layout: the preview of the printed protocol, the
 * copies counter with its minus and plus buttons, the printing progress and the print and cancel
 * buttons, bound to the ProtocolPrintingActivityViewModel variable mVm.
 */
public abstract class ActivityProtocolPrintingBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final FrameLayout buttonsLayout;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final LinearLayout controlLayout;

    @NonNull
    public final TextView countTextView;

    @NonNull
    public final ImageView deviceButton;

    @NonNull
    public final FloatingActionButton minusButton;

    @NonNull
    public final FloatingActionButton plusButton;

    @NonNull
    public final ImageView previewImageView;

    @NonNull
    public final MaterialButton printButton;

    @NonNull
    public final ProgressBar printingProgressBar;

    @NonNull
    public final TextView printingStateTextView;

    @NonNull
    public final LinearLayout progressLayout;

    @Bindable
    protected ProtocolPrintingActivityViewModel mVm;

    protected ActivityProtocolPrintingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appBar, ImageView backButton,
            FrameLayout buttonsLayout, MaterialButton cancelButton, LinearLayout controlLayout,
            TextView countTextView, ImageView deviceButton, FloatingActionButton minusButton,
            FloatingActionButton plusButton, ImageView previewImageView, MaterialButton printButton,
            ProgressBar printingProgressBar, TextView printingStateTextView,
            LinearLayout progressLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.backButton = backButton;
        this.buttonsLayout = buttonsLayout;
        this.cancelButton = cancelButton;
        this.controlLayout = controlLayout;
        this.countTextView = countTextView;
        this.deviceButton = deviceButton;
        this.minusButton = minusButton;
        this.plusButton = plusButton;
        this.previewImageView = previewImageView;
        this.printButton = printButton;
        this.printingProgressBar = printingProgressBar;
        this.printingStateTextView = printingStateTextView;
        this.progressLayout = progressLayout;
    }

    public abstract void setVm(@Nullable ProtocolPrintingActivityViewModel vm);

    @Nullable
    public ProtocolPrintingActivityViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityProtocolPrintingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProtocolPrintingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityProtocolPrintingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityProtocolPrintingBinding>inflateInternal(inflater, R.layout.activity_protocol_printing, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityProtocolPrintingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityProtocolPrintingBinding>inflateInternal(inflater, R.layout.activity_protocol_printing, root, attachToRoot, component);
    }

    public static ActivityProtocolPrintingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProtocolPrintingBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityProtocolPrintingBinding)bind(component, view, R.layout.activity_protocol_printing);
    }
}
