/*
 * Declares the bound views and the bindable comment and loading fields for the number-detect
 * pass-violation dialog. It also provides static factories that inflate or bind that one layout.
 * The getters return the stored fields, while the setters are abstract, so a concrete subclass
 * decides how a new value reaches the views. The overloads that take no component fall back to
 * DataBindingUtil's default component.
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

import com.google.android.material.textfield.TextInputLayout;

import ru.renviria.moshelper.R;
import ru.telralor.pakpm.shared.ui.views.states.LoadingErrorStateView;

/**
 * A binding of this type always belongs to the dialog_number_detect_fix_pass_violation layout,
 * because every factory below passes that same resource.
 */
public abstract class DialogNumberDetectFixPassViolationBinding extends ViewDataBinding {
    @NonNull
    public final TextInputLayout commentInputLayout;
    @NonNull
    public final LoadingErrorStateView loadingErrorStateView;
    /**
     * These fields are nullable, and the getters return them unchanged, including null before any
     * setter has run.
     */
    @Bindable
    protected String mComment;
    @Bindable
    protected String mCommentError;
    @Bindable
    protected Boolean mIsLoading;
    @Bindable
    protected Boolean mIsLoadingError;
    /**
     * The caller supplies the two views already resolved from the layout, and the count tells the
     * base class how many observable fields to track.
     */
    protected DialogNumberDetectFixPassViolationBinding(Object _bindingComponent, View _root,
                                                        int _localFieldCount, TextInputLayout commentInputLayout,
                                                        LoadingErrorStateView loadingErrorStateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentInputLayout = commentInputLayout;
        this.loadingErrorStateView = loadingErrorStateView;
    }

    public abstract void setComment(@Nullable String Comment);

    @Nullable
    public String getComment() {
        return mComment;
    }

    public abstract void setCommentError(@Nullable String CommentError);

    @Nullable
    public String getCommentError() {
        return mCommentError;
    }

    public abstract void setIsLoading(@Nullable Boolean IsLoading);

    @Nullable
    public Boolean getIsLoading() {
        return mIsLoading;
    }

    public abstract void setIsLoadingError(@Nullable Boolean IsLoadingError);

    @Nullable
    public Boolean getIsLoadingError() {
        return mIsLoadingError;
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root; otherwise root only
     * supplies layout parameters.
     */
    @NonNull
    public static DialogNumberDetectFixPassViolationBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNumberDetectFixPassViolationBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogNumberDetectFixPassViolationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_number_detect_fix_pass_violation, root, attachToRoot, component);
    }

    @NonNull
    public static DialogNumberDetectFixPassViolationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNumberDetectFixPassViolationBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable Object component) {
        // With no parent, the inflated root gets no layout parameters from a container and is not
        // attached anywhere.
        return (DialogNumberDetectFixPassViolationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_number_detect_fix_pass_violation, null, false, component);
    }

    public static DialogNumberDetectFixPassViolationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNumberDetectFixPassViolationBinding bind(@NonNull View view,
                                                                 @Nullable Object component) {
        // Binds an existing view tree that was inflated from this layout, instead of inflating a
        // new one.
        return (DialogNumberDetectFixPassViolationBinding) ViewDataBinding.bind(component, view, R.layout.dialog_number_detect_fix_pass_violation);
    }
}
