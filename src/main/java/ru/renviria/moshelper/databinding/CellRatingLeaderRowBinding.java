package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.viewmodel.RatingLeaderRowViewModel;

/**
 * Binding for cell_rating_leader_row with five public views. vm is a RatingLeaderRowViewModel.
 */
public abstract class CellRatingLeaderRowBinding extends ViewDataBinding {

    @NonNull
    public final TextView captionTextView;
    @NonNull
    public final ImageView iconImageView;
    @NonNull
    public final TextView nameTextView;
    @NonNull
    public final TextView pointsTextView;
    @NonNull
    public final SimpleDraweeView typeIconDrawee;

    /**
     * The view model
     */
    @Bindable
    protected RatingLeaderRowViewModel mVm;

    /**
     * The subclass passes the views in this order: caption at index 1, icon at 5, name at 2,
     * points at 3 and the drawee at 4. Reordering parameters must keep these pairings.
     */
    protected CellRatingLeaderRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView captionTextView, ImageView iconImageView, TextView nameTextView, TextView pointsTextView
        , SimpleDraweeView typeIconDrawee) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captionTextView = captionTextView;
        this.iconImageView = iconImageView;
        this.nameTextView = nameTextView;
        this.pointsTextView = pointsTextView;
        this.typeIconDrawee = typeIconDrawee;
    }

    /**
     * Binds an already inflated view and returns the binding
     */
    public static CellRatingLeaderRowBinding bind(@NonNull View view) {
        // Uses the default binding component for adapters.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a view that is bound to a given view model
     */
    @NonNull
    public static CellRatingLeaderRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the view model
     */
    @Nullable
    public RatingLeaderRowViewModel getVm() {
        // Null until setVm runs, or after setVm(null).
        return mVm;
    }

    /**
     * Sets the view model to be bound
     */
    public abstract void setVm(@Nullable RatingLeaderRowViewModel vm);

    /**
     * Binds an already inflated view and returns the binding
     */
    @Deprecated
    public static CellRatingLeaderRowBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Expects a view inflated from cell_rating_leader_row, otherwise the cast does not hold.
        return (CellRatingLeaderRowBinding)bind(_bindingComponent, view, R.layout.cell_rating_leader_row);
    }

    /**
     * Inflates a view that is bound to a given view model
     */
    @Deprecated
    @NonNull
    public static CellRatingLeaderRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Inflates cell_rating_leader_row. When attachToRoot is true, root must be non-null.
        return (CellRatingLeaderRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_rating_leader_row, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflates a view that is bound to a given view model
     */
    @NonNull
    public static CellRatingLeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a view that is bound to a given view model
     */
    @Deprecated
    @NonNull
    public static CellRatingLeaderRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // No parent and no attach, so the returned root is detached.
        return (CellRatingLeaderRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_rating_leader_row, null, false, _bindingComponent);
    }
}
