/*
 * Declares the binding for the view_journal_offense_user layout: five views exposed as public
 * final fields and one bindable PublicOffenseViewModel. Callers get an instance from the static
 * inflate or bind factories, which resolve to the concrete binding for that layout, and then hand
 * it a model through setVm. The constructor only stores the views it is given. How those views are
 * found, and how the model reaches them, is left to the subclass.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseViewModel;

public abstract class ViewJournalOffenseUserBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected PublicOffenseViewModel mVm;
    /**
     * The five views are annotated non-null and are public, so callers can use them directly
     * without looking them up by id.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView avatarDraweeView;
    @NonNull
    public final android.widget.TextView bioTextView;
    @NonNull
    public final android.widget.ImageView ivLikeIcon;
    @NonNull
    public final android.widget.TextView nameTextView;
    @NonNull
    public final android.widget.TextView tvCntLikes;

    /**
     * The views arrive in the same order as the fields and are stored as given; _localFieldCount
     * goes to ViewDataBinding unchanged.
     */
    protected ViewJournalOffenseUserBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView avatarDraweeView, android.widget.TextView bioTextView, android.widget.ImageView ivLikeIcon, android.widget.TextView nameTextView, android.widget.TextView tvCntLikes) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.avatarDraweeView = avatarDraweeView;
        this.bioTextView = bioTextView;
        this.ivLikeIcon = ivLikeIcon;
        this.nameTextView = nameTextView;
        this.tvCntLikes = tvCntLikes;
    }

    @NonNull
    public static ViewJournalOffenseUserBinding inflate(@NonNull LayoutInflater inflater) {
        // This forwards to the deprecated overload with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
            @NonNull
    public static ViewJournalOffenseUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false yields a detached root, so no layout params from a
        // parent are applied.
        return androidx.databinding.ViewDataBinding.<ViewJournalOffenseUserBinding>inflateInternal(inflater, ru.renviria.moshelper.R.layout.view_journal_offense_user, null, false, bindingComponent);
    }

    @NonNull
    public static ViewJournalOffenseUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root view is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
            @NonNull
    public static ViewJournalOffenseUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ViewJournalOffenseUserBinding>inflateInternal(inflater, ru.renviria.moshelper.R.layout.view_journal_offense_user, root, attachToRoot, bindingComponent);
    }

    public static ViewJournalOffenseUserBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewJournalOffenseUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of this layout; bind looks up the binding for that layout id, and
        // the result is cast to this type.
        return (ViewJournalOffenseUserBinding)bind(bindingComponent, view, ru.renviria.moshelper.R.layout.view_journal_offense_user);
    }

    /**
     * The method is abstract: the concrete binding decides how a new model reaches the views, and
     * getVm only returns the stored field.
     */
    public abstract void setVm(@Nullable PublicOffenseViewModel Vm);

    @Nullable
    public PublicOffenseViewModel getVm() {
        return mVm;
    }

}
