/*
 * Holds typed references to the seven views of the item_journal_header layout and to the
 * JournalHeaderViewModel they display. It also offers static factories that inflate that layout or
 * wrap a view already inflated from it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id and casts the result, so callers get
 * the concrete subclass that fills these fields. The model lives in mVm, is written only through
 * the abstract setVm and is read back through getVm.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.viewmodel.journal.JournalHeaderViewModel;

public abstract class ItemJournalHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelledNumberTextView;

    /**
     * The view model's counter visibility flag is applied to this group as a whole rather than to
     * each counter view.
     */
    @NonNull
    public final Group countersGroup;

    @NonNull
    public final TextView finedNumberTextView;

    @NonNull
    public final TextView reviewNumberTextView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView titleTextView;

    /**
     * Backing field for the bound model. It stays null until setVm is called, and a null model
     * makes the binding show zero counters and no title.
     */
    @Bindable
    protected JournalHeaderViewModel mVm;

    /**
     * Only subclasses call this. _localFieldCount is the number of observable fields the subclass
     * tracks, and ItemJournalHeaderBindingImpl passes zero.
     */
    protected ItemJournalHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cancelledNumberTextView, Group countersGroup, TextView finedNumberTextView,
        TextView reviewNumberTextView, TextView textView, TextView textView2, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelledNumberTextView = cancelledNumberTextView;
        this.countersGroup = countersGroup;
        this.finedNumberTextView = finedNumberTextView;
        this.reviewNumberTextView = reviewNumberTextView;
        this.textView = textView;
        this.textView2 = textView2;
        this.titleTextView = titleTextView;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind; the views are updated
     * later, not inside this call.
     */
    public abstract void setVm(@Nullable JournalHeaderViewModel vm);

    @Nullable
    public JournalHeaderViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemJournalHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false the caller adds the view
        // itself, while root still supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemJournalHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemJournalHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_journal_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemJournalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null root and attachToRoot false, so the view is created detached and
        // without parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemJournalHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ItemJournalHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_journal_header, null, false, component);
    }

    /**
     * Expects a view inflated from item_journal_header and uses the default component.
     */
    public static ItemJournalHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemJournalHeaderBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemJournalHeaderBinding)bind(component, view, R.layout.item_journal_header);
    }
}
