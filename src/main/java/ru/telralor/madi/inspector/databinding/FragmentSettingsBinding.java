package ru.telralor.madi.inspector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.telralor.madi.inspector.R;
import ru.telralor.madi.inspector.vm.SettingsFragmentViewModel;

/**
 * Base binding for the fragment_settings layout: the toolbar, the device number (shown as text or,
 * in edit mode, as an input), the night mode and vibration switches and the network and support
 * rows, bound to the SettingsFragmentViewModel variable mVm.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TextInputEditText deviceNumberInputEditText;

    @NonNull
    public final TextInputLayout deviceNumberInputLayout;

    @NonNull
    public final TextView deviceNumberTitleTextView;

    @NonNull
    public final TextView deviceNumberValueTextView;

    @NonNull
    public final LinearLayout linearLayoutNetwork;

    @NonNull
    public final LinearLayout linearLayoutSupport;

    @NonNull
    public final Switch nightModeSwitch;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final Switch vibrationSwitch;

    @Bindable
    protected SettingsFragmentViewModel mVm;

    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, TextInputEditText deviceNumberInputEditText,
            TextInputLayout deviceNumberInputLayout, TextView deviceNumberTitleTextView,
            TextView deviceNumberValueTextView, LinearLayout linearLayoutNetwork,
            LinearLayout linearLayoutSupport, Switch nightModeSwitch, Toolbar toolbar,
            Switch vibrationSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.deviceNumberInputEditText = deviceNumberInputEditText;
        this.deviceNumberInputLayout = deviceNumberInputLayout;
        this.deviceNumberTitleTextView = deviceNumberTitleTextView;
        this.deviceNumberValueTextView = deviceNumberValueTextView;
        this.linearLayoutNetwork = linearLayoutNetwork;
        this.linearLayoutSupport = linearLayoutSupport;
        this.nightModeSwitch = nightModeSwitch;
        this.toolbar = toolbar;
        this.vibrationSwitch = vibrationSwitch;
    }

    public abstract void setVm(@Nullable SettingsFragmentViewModel vm);

    @Nullable
    public SettingsFragmentViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
    }

    public static FragmentSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
    }
}
