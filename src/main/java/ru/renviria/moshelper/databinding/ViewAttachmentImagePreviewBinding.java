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
 * Base binding for R.layout.view_attachment_image_preview, the image of the attachment preview
 * dialog. It has no variables.
 */
public abstract class ViewAttachmentImagePreviewBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView imageSimpleDraweeView;

    protected ViewAttachmentImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView imageSimpleDraweeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageSimpleDraweeView = imageSimpleDraweeView;
    }

    @NonNull
    public static ViewAttachmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewAttachmentImagePreviewBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAttachmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewAttachmentImagePreviewBinding>inflateInternal(inflater, R.layout.view_attachment_image_preview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewAttachmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewAttachmentImagePreviewBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAttachmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewAttachmentImagePreviewBinding>inflateInternal(inflater, R.layout.view_attachment_image_preview, null, false, bindingComponent);
    }

    public static ViewAttachmentImagePreviewBinding bind(@NonNull View view) {
        return ViewAttachmentImagePreviewBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAttachmentImagePreviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewAttachmentImagePreviewBinding)bind(bindingComponent, view, R.layout.view_attachment_image_preview);
    }
}
