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

/**
 * Base binding for R.layout.item_journal_tab, the custom view of one journal tab: its title
 * and a count badge tinted with the tab's colour.
 */
public abstract class ItemJournalTabBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView countTextView;
    @NonNull
    public final android.widget.TextView titleTextView;

    @Bindable
    protected java.lang.Integer mType;
    @Bindable
    protected java.lang.String mTitle;
    @Bindable
    protected java.lang.Integer mColorRes;
    @Bindable
    protected java.lang.Integer mCount;

    protected ItemJournalTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView countTextView
        , android.widget.TextView titleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countTextView = countTextView;
        this.titleTextView = titleTextView;
    }

    public abstract void setType(@Nullable java.lang.Integer type);

    @Nullable
    public java.lang.Integer getType() {
        return mType;
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    public abstract void setColorRes(@Nullable java.lang.Integer colorRes);

    @Nullable
    public java.lang.Integer getColorRes() {
        return mColorRes;
    }

    public abstract void setCount(@Nullable java.lang.Integer count);

    @Nullable
    public java.lang.Integer getCount() {
        return mCount;
    }

    @NonNull
    public static ItemJournalTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ItemJournalTabBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemJournalTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemJournalTabBinding>inflateInternal(inflater, R.layout.item_journal_tab, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemJournalTabBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemJournalTabBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemJournalTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemJournalTabBinding>inflateInternal(inflater, R.layout.item_journal_tab, null, false, bindingComponent);
    }

    public static ItemJournalTabBinding bind(@NonNull View view) {
        return ItemJournalTabBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemJournalTabBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemJournalTabBinding)bind(bindingComponent, view, R.layout.item_journal_tab);
    }
}
