package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.R;

/**
 * Base binding for R.layout.item_messages_category, a leaf category row with its title,
 * description and the two favourite buttons. It has no variables; the adapter fills the views.
 */
public abstract class ItemMessagesCategoryBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView descriptionTextView;
    @NonNull
    public final android.widget.FrameLayout favoriteButtons;
    @NonNull
    public final android.widget.ImageView favoriteOffButton;
    @NonNull
    public final android.widget.ImageView favoriteOnButton;
    @NonNull
    public final android.widget.TextView titleTextView;

    protected ItemMessagesCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView descriptionTextView
        , android.widget.FrameLayout favoriteButtons
        , android.widget.ImageView favoriteOffButton
        , android.widget.ImageView favoriteOnButton
        , android.widget.TextView titleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionTextView = descriptionTextView;
        this.favoriteButtons = favoriteButtons;
        this.favoriteOffButton = favoriteOffButton;
        this.favoriteOnButton = favoriteOnButton;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static ItemMessagesCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ItemMessagesCategoryBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMessagesCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemMessagesCategoryBinding>inflateInternal(inflater, R.layout.item_messages_category, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMessagesCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemMessagesCategoryBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMessagesCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemMessagesCategoryBinding>inflateInternal(inflater, R.layout.item_messages_category, null, false, bindingComponent);
    }

    public static ItemMessagesCategoryBinding bind(@NonNull View view) {
        return ItemMessagesCategoryBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMessagesCategoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemMessagesCategoryBinding)bind(bindingComponent, view, R.layout.item_messages_category);
    }
}
