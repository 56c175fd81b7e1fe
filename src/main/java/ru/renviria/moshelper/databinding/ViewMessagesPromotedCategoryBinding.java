/*
 * Gives typed access to the icon image view and the title text view of the
 * view_messages_promoted_category layout, and declares no variables. The inflate and bind
 * overloads without a component argument supply DataBindingUtil's default component and delegate
 * to the deprecated overloads. Those pass the layout id to ViewDataBinding and cast the result.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.R;

public abstract class ViewMessagesPromotedCategoryBinding extends ViewDataBinding {

    protected ViewMessagesPromotedCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView iconDrawee
        , android.widget.TextView titleTextView
    ) {
        // _localFieldCount goes to ViewDataBinding unchanged; the two views are stored as the
        // subclass resolved them.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconDrawee = iconDrawee;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView iconDrawee;
    @NonNull
    public final android.widget.TextView titleTextView;

    @NonNull
    public static ViewMessagesPromotedCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot keep their LayoutInflater meaning: root supplies layout parameters
        // and, when attachToRoot is true, becomes the parent.
        return ViewMessagesPromotedCategoryBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMessagesPromotedCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewMessagesPromotedCategoryBinding>inflateInternal(inflater, R.layout.view_messages_promoted_category, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewMessagesPromotedCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewMessagesPromotedCategoryBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMessagesPromotedCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller must add the root view.
        return ViewDataBinding.<ViewMessagesPromotedCategoryBinding>inflateInternal(inflater, R.layout.view_messages_promoted_category, null, false, bindingComponent);
    }

    public static ViewMessagesPromotedCategoryBinding bind(@NonNull View view) {
        return ViewMessagesPromotedCategoryBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMessagesPromotedCategoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects the binding class for view; the cast holds only for a view
        // inflated from this layout.
        return (ViewMessagesPromotedCategoryBinding)bind(bindingComponent, view, R.layout.view_messages_promoted_category);
    }
}
