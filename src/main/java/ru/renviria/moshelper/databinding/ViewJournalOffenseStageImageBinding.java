/*
 * Declares the bindable state of the offense-stage image layout, a nullable placeholder flag and a
 * stage view model, and the static factories that inflate that layout or attach to an existing
 * view. Each factory without a component argument forwards to its deprecated twin with the default
 * component. The setters are abstract, so dirty-flag marking and rebinding live in the subclass,
 * while the getters only return the stored fields.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.ui.viewmodel.journal.JournalOffenseStageViewModel;

public abstract class ViewJournalOffenseStageImageBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected Boolean mShowImagePlaceholder;
    @Bindable
    protected JournalOffenseStageViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass will register; it goes to
     * ViewDataBinding unchanged.
     */
    protected ViewJournalOffenseStageImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    @NonNull
    public static ViewJournalOffenseStageImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
            @NonNull
    public static ViewJournalOffenseStageImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false inflates a detached view, so no layout params from
        // a parent are applied.
        return androidx.databinding.ViewDataBinding.<ViewJournalOffenseStageImageBinding>inflateInternal(inflater, ru.renviria.moshelper.R.layout.view_journal_offense_stage_image, null, false, bindingComponent);
    }

    @NonNull
    public static ViewJournalOffenseStageImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
            @NonNull
    public static ViewJournalOffenseStageImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The root view is added to root only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<ViewJournalOffenseStageImageBinding>inflateInternal(inflater, ru.renviria.moshelper.R.layout.view_journal_offense_stage_image, root, attachToRoot, bindingComponent);
    }

    public static ViewJournalOffenseStageImageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewJournalOffenseStageImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of this layout; the result is cast to this type.
        return (ViewJournalOffenseStageImageBinding)bind(bindingComponent, view, ru.renviria.moshelper.R.layout.view_journal_offense_stage_image);
    }

    /**
     * The shown implementation stores the value, marks a dirty bit and requests a rebind; once
     * unboxed, null counts as false.
     */
    public abstract void setShowImagePlaceholder(@Nullable Boolean ShowImagePlaceholder);

    @Nullable
    public Boolean getShowImagePlaceholder() {
        return mShowImagePlaceholder;
    }

    public abstract void setVm(@Nullable JournalOffenseStageViewModel Vm);

    @Nullable
    public JournalOffenseStageViewModel getVm() {
        return mVm;
    }

}
