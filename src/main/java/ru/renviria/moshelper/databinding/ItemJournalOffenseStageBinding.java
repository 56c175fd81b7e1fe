/*
 * Declares the views and the model slot of the item_journal_offense_stage layout, with static
 * helpers that inflate or bind that layout and cast the result to this type. Subclasses supply
 * setVm and the binding logic, and the constructor receives the views that the subclass has
 * already mapped.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemJournalOffenseStageBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View divider;
    /**
     * Binding of the included stage-image layout; it gets the same model as this item.
     */
    @NonNull
    public final ru.renviria.moshelper.databinding.ViewJournalOffenseStageImageBinding include;
    @NonNull
    public final android.widget.TextView offenseDateTextView;
    @NonNull
    public final android.widget.TextView offenseTypeInfoTextView;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView offenseTypeSimpleDraweeView;
    /**
     * Holds the current model; it is written only by the subclass's setVm, read through getVm, and
     * null until a model is set.
     */
    @Bindable
    protected ru.renviria.moshelper.ui.viewmodel.journal.JournalOffenseStageViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass uses.
     */
    protected ItemJournalOffenseStageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.view.View divider, ru.renviria.moshelper.databinding.ViewJournalOffenseStageImageBinding include,
        android.widget.TextView offenseDateTextView, android.widget.TextView offenseTypeInfoTextView,
        com.facebook.drawee.view.SimpleDraweeView offenseTypeSimpleDraweeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.include = include;
        this.offenseDateTextView = offenseDateTextView;
        this.offenseTypeInfoTextView = offenseTypeInfoTextView;
        this.offenseTypeSimpleDraweeView = offenseTypeSimpleDraweeView;
    }

    public abstract void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.journal.JournalOffenseStageViewModel Vm);

    @Nullable
    public ru.renviria.moshelper.ui.viewmodel.journal.JournalOffenseStageViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemJournalOffenseStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemJournalOffenseStageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller must place the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemJournalOffenseStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemJournalOffenseStageBinding)ViewDataBinding.inflateInternal(inflater, ru.renviria.moshelper.R.layout.item_journal_offense_stage, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemJournalOffenseStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemJournalOffenseStageBinding)ViewDataBinding.inflateInternal(inflater, ru.renviria.moshelper.R.layout.item_journal_offense_stage, root, attachToRoot, bindingComponent);
    }
    public static ItemJournalOffenseStageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemJournalOffenseStageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of this layout, since the library lookup is asked for
        // item_journal_offense_stage.
        return (ItemJournalOffenseStageBinding)bind(bindingComponent, view, ru.renviria.moshelper.R.layout.item_journal_offense_stage);
    }
}
