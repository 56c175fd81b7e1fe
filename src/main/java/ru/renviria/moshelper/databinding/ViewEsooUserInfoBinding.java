/*
 * Declares the binding for the view_esoo_user_info layout. It holds eight final view references
 * set once by the constructor and two bindable variables, an EsooUserInfoView and a
 * MessagesCreateViewModel, whose setters a subclass supplies. Static inflate and bind entry points
 * complete it. Each inflate overload ends in ViewDataBinding.inflateInternal and each bind in the
 * base bind, with DataBindingUtil's default component used whenever none is given.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.R;

public abstract class ViewEsooUserInfoBinding extends ViewDataBinding {

    @NonNull
    public final
    LinearLayout bottomSheetDialog;

    @NonNull
    public final
    LinearLayout editEmailLayout;

    @NonNull
    public final
    LinearLayout editNameLayout;

    @NonNull
    public final
    LinearLayout editPhoneLayout;

    @NonNull
    public final
    LinearLayout editPostalLayout;

    @NonNull
    public final
    TextView feedbackInfoTextView;

    @NonNull
    public final
    LinearLayout infoLayout;

    @NonNull
    public final
    ImageView warningIconImageView;

    /**
     * Readable through getView and getVm; both stay null until a subclass setter stores a value.
     */
    @androidx.databinding.Bindable
    protected ru.renviria.moshelper.ui.view.EsooUserInfoView mView;
    @androidx.databinding.Bindable
    protected ru.renviria.moshelper.ui.viewmodel.MessagesCreateViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass will register. The view
     * arguments are stored unchanged, in the order the subclass passes them.
     */
    protected ViewEsooUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount

            , LinearLayout bottom_sheet_dialog, LinearLayout editEmailLayout, LinearLayout editNameLayout, LinearLayout editPhoneLayout, LinearLayout editPostalLayout, TextView feedback_info_text_View, LinearLayout infoLayout, ImageView warningIconImageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetDialog = bottom_sheet_dialog;
        this.editEmailLayout = editEmailLayout;
        this.editNameLayout = editNameLayout;
        this.editPhoneLayout = editPhoneLayout;
        this.editPostalLayout = editPostalLayout;
        this.feedbackInfoTextView = feedback_info_text_View;
        this.infoLayout = infoLayout;
        this.warningIconImageView = warningIconImageView;
    }

    //getters
    @Nullable
    public ru.renviria.moshelper.ui.view.EsooUserInfoView getView() {
        return mView;
    }

    @Nullable
    public ru.renviria.moshelper.ui.viewmodel.MessagesCreateViewModel getVm() {
        return mVm;
    }

    //setters
    public abstract void setView(@Nullable ru.renviria.moshelper.ui.view.EsooUserInfoView View);

    public abstract void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.MessagesCreateViewModel Vm);

    @NonNull
    public static ViewEsooUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewEsooUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewEsooUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root stays detached and gets no
        // layout params from a parent.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_esoo_user_info, null, false, component);
    }

    public static ViewEsooUserInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewEsooUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns the binding for this layout id; the cast assumes view came from
        // view_esoo_user_info.
        return (ViewEsooUserInfoBinding) bind(component, view, R.layout.view_esoo_user_info);
    }

    @Deprecated
    @NonNull
    public static ViewEsooUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here; attachToRoot true adds the new view to root.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_esoo_user_info, root, attachToRoot, component);
    }
}
