/*
 * Declares the binding for the confirm dialog layout: four views of it are exposed as final public
 * fields, and six variables (video activity, photo activity, photo name, offense stage, offense
 * type and the dialog view model) sit in @Bindable fields. The setters are abstract, so an
 * implementing class decides how setting each one leads to a rebind, while the getters return the
 * stored field and give null until it is set. Instances come from inflate or bind with
 * R.layout.dialog_confirm, using the default DataBindingComponent unless one is passed.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.AutoPhotoActivity;
import ru.renviria.moshelper.ui.AutoVideoActivity;
import ru.renviria.moshelper.ui.viewmodel.OffenseDialogConfirmViewModel;
import ru.telralor.pakpm.data.models.OffenseType;
import ru.telralor.pakpm.data.room.entities.OffenseStage;

public abstract class DialogConfirmBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton resetButton;

    @NonNull
    public final MaterialButton sendButton;

    @NonNull
    public final SimpleDraweeView typeIconDrawee;

    @NonNull
    public final TextView typeTextView;

    @Bindable
    protected AutoVideoActivity mActivity;

    @Bindable
    protected AutoPhotoActivity mActivityPhoto;

    @Bindable
    protected OffenseDialogConfirmViewModel.PhotoName mName;

    @Bindable
    protected OffenseStage mStage;

    @Bindable
    protected OffenseType mType;

    @Bindable
    protected OffenseDialogConfirmViewModel mVm;

    /**
     * The implementing class finds these four views in the inflated layout and hands them here;
     * they are kept for the binding's lifetime.
     */
    protected DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton resetButton, MaterialButton sendButton,
        SimpleDraweeView typeIconDrawee, TextView typeTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resetButton = resetButton;
        this.sendButton = sendButton;
        this.typeIconDrawee = typeIconDrawee;
        this.typeTextView = typeTextView;
    }

    /**
     * Each setter takes null, which leaves the matching getter returning null.
     */
    public abstract void setActivity(@Nullable AutoVideoActivity activity);
    public abstract void setActivityPhoto(@Nullable AutoPhotoActivity activityPhoto);
    public abstract void setName(@Nullable OffenseDialogConfirmViewModel.PhotoName name);
    public abstract void setStage(@Nullable OffenseStage stage);
    public abstract void setType(@Nullable OffenseType type);
    public abstract void setVm(@Nullable OffenseDialogConfirmViewModel vm);
    @Nullable
    public AutoVideoActivity getActivity() {
        return mActivity;
    }
    @Nullable
    public AutoPhotoActivity getActivityPhoto() {
        return mActivityPhoto;
    }
    @Nullable
    public OffenseDialogConfirmViewModel.PhotoName getName() {
        return mName;
    }
    @Nullable
    public OffenseStage getStage() {
        return mStage;
    }
    @Nullable
    public OffenseType getType() {
        return mType;
    }
    @Nullable
    public OffenseDialogConfirmViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the binding uses whatever DataBindingUtil has
        // installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable java.lang.Object component) {
        // Inflates with no parent and no attachment, so the dialog view's root layout params are
        // not applied.
        return (DialogConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirm, null, false, component);
    }
    @Deprecated
    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable java.lang.Object component) {
        // All inflate overloads end here or in the overload above, each passing
        // R.layout.dialog_confirm to inflateInternal.
        return (DialogConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirm, root, attachToRoot, component);
    }
    public static DialogConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the static bind inherited from ViewDataBinding to bind an already inflated
        // dialog_confirm view, then casts the result to this type.
        return (DialogConfirmBinding)bind(component, view, R.layout.dialog_confirm);
    }
}
