/*
 * Typed binding for the item_offense_public_list_user layout. It holds an avatar view, two text
 * views, a frame and the PublicOffenseUserViewModel in mVm. Each inflate overload and each bind
 * overload ends in a ViewDataBinding call with that layout id, and the result is cast to this
 * type. Overloads without a component pass DataBindingUtil's default component. setVm is abstract,
 * so a concrete subclass decides how setting the model schedules view updates.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemOffensePublicListUserBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView avatarDraweeView;
    @NonNull
    public final android.widget.TextView bioTextView;
    @NonNull
    public final android.widget.LinearLayout llFrame;
    @NonNull
    public final android.widget.TextView nameTextView;
    @Bindable
    protected ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseUserViewModel mVm;

    /**
     * Subclasses pass the views already located in the inflated tree, plus the number of
     * observable slots they track.
     */
    protected ItemOffensePublicListUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView avatarDraweeView
        , android.widget.TextView bioTextView
        , android.widget.LinearLayout llFrame
        , android.widget.TextView nameTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarDraweeView = avatarDraweeView;
        this.bioTextView = bioTextView;
        this.llFrame = llFrame;
        this.nameTextView = nameTextView;
    }

    public abstract void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseUserViewModel Vm);

    @Nullable
    public ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseUserViewModel getVm() {
        return this.mVm;
    }

    @NonNull
    public static ItemOffensePublicListUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOffensePublicListUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root, and root may be null.
        return (ItemOffensePublicListUserBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, ru.renviria.moshelper.R.layout.item_offense_public_list_user, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOffensePublicListUserBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOffensePublicListUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is inflated without being attached anywhere.
        return (ItemOffensePublicListUserBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, ru.renviria.moshelper.R.layout.item_offense_public_list_user, null, false, component);
    }
    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static ItemOffensePublicListUserBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOffensePublicListUserBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemOffensePublicListUserBinding) androidx.databinding.ViewDataBinding.bind(component, view, ru.renviria.moshelper.R.layout.item_offense_public_list_user);
    }
}
