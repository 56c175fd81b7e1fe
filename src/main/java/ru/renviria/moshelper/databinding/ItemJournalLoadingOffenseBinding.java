/*
 * Holds the number plate view of the item_journal_loading_offense layout and the OffenseStage it
 * shows. It also provides static factories that inflate that layout or wrap a view already
 * inflated from it. Each overload passes the layout id to ViewDataBinding and casts the result to
 * this type. The stage lives in mVm, is set only through the abstract setVm and is read with
 * getVm; the layout's other views are held privately by ItemJournalLoadingOffenseBindingImpl.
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

import ru.renviria.moshelper.R;
import ru.telralor.pakpm.data.room.entities.OffenseStage;
import ru.telralor.pakpm.shared.ui.views.NumberPlateView;

public abstract class ItemJournalLoadingOffenseBinding extends ViewDataBinding {
    @NonNull
    public final NumberPlateView vehicleNumber;

    /**
     * Bound stage, null until setVm is called; a null stage is still passed on to the photo
     * lookup.
     */
    @Bindable
    protected OffenseStage mVm;

    /**
     * Only subclasses call this. ItemJournalLoadingOffenseBindingImpl passes zero local fields and
     * the view from slot 2.
     */
    protected ItemJournalLoadingOffenseBinding(Object _bindingComponent, View _root,
        int _localFieldCount, NumberPlateView vehicleNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vehicleNumber = vehicleNumber;
    }

    /**
     * Implementations store the stage, mark it dirty and request a rebind instead of updating
     * views at once.
     */
    public abstract void setVm(@Nullable OffenseStage vm);

    @Nullable
    public OffenseStage getVm() {
        return mVm;
    }

    @NonNull
    public static ItemJournalLoadingOffenseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false the caller attaches the
        // view, while root still supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemJournalLoadingOffenseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemJournalLoadingOffenseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_journal_loading_offense, root, attachToRoot, component);
    }

    @NonNull
    public static ItemJournalLoadingOffenseBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the view detached, with a null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemJournalLoadingOffenseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ItemJournalLoadingOffenseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_journal_loading_offense, null, false, component);
    }

    /**
     * Expects a view inflated from item_journal_loading_offense and uses the default component.
     */
    public static ItemJournalLoadingOffenseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemJournalLoadingOffenseBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemJournalLoadingOffenseBinding)bind(component, view, R.layout.item_journal_loading_offense);
    }
}
