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
 * Base binding for R.layout.view_share_preview, the image of the share preview dialog. It has no
 * variables.
 */
public abstract class ViewSharePreviewBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sharePreviewImageView;

    protected ViewSharePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView sharePreviewImageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sharePreviewImageView = sharePreviewImageView;
    }

    @NonNull
    public static ViewSharePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewSharePreviewBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSharePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewSharePreviewBinding>inflateInternal(inflater, R.layout.view_share_preview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewSharePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewSharePreviewBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSharePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewSharePreviewBinding>inflateInternal(inflater, R.layout.view_share_preview, null, false, bindingComponent);
    }

    public static ViewSharePreviewBinding bind(@NonNull View view) {
        return ViewSharePreviewBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSharePreviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewSharePreviewBinding)bind(bindingComponent, view, R.layout.view_share_preview);
    }
}
