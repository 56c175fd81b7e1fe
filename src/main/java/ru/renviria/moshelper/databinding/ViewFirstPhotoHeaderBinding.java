/*
 * Declares the binding for the view_first_photo_header layout, which exposes one TextView,
 * statusTextView, and no bindable variables. Every static inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or the base bind, using the default component when none is
 * given.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.R;

public abstract class ViewFirstPhotoHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView statusTextView;

    /**
     * status_text_view is kept as statusTextView; the observable slot count is passed straight to
     * the base class.
     */
    protected ViewFirstPhotoHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView status_text_view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusTextView = status_text_view;
    }

    @NonNull
    public static ViewFirstPhotoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFirstPhotoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewFirstPhotoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the returned view is detached.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_first_photo_header, null, false, component);
    }

    public static ViewFirstPhotoHeaderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFirstPhotoHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from view_first_photo_header.
        return (ViewFirstPhotoHeaderBinding)bind(component, view, R.layout.view_first_photo_header);
    }

    @Deprecated
    @NonNull
    public static ViewFirstPhotoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here; root and attachToRoot go to the inflater unchanged.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_first_photo_header, root, attachToRoot, component);
    }
}
