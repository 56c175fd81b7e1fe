package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.viewmodel.RatingRowViewModel;

/**
 * Binding for cell_rating_row with six public views. vm is a RatingRowViewModel.
 */
public abstract class CellRatingRowBinding extends ViewDataBinding {

    @NonNull
    public final TextView carsTextView;
    @NonNull
    public final LinearLayout dynamicContainer;
    @NonNull
    public final TextView nameTextView;
    @NonNull
    public final TextView ratingTextView;
    @NonNull
    public final TextView subtitleTextView;
    @NonNull
    public final SimpleDraweeView typeIconDrawee;

    /**
     * The view model
     */
    @Bindable
    protected RatingRowViewModel mVm;

    /**
     * Subclasses must pass the views in exactly this order: cars, container, name, rating,
     * subtitle, drawee.
     */
    protected CellRatingRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView carsTextView, LinearLayout dynamicContainer, TextView nameTextView, TextView ratingTextView
        , TextView subtitleTextView, SimpleDraweeView typeIconDrawee) {
        // The super call must come first; only then are the final view fields assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.carsTextView = carsTextView;
        this.dynamicContainer = dynamicContainer;
        this.nameTextView = nameTextView;
        this.ratingTextView = ratingTextView;
        this.subtitleTextView = subtitleTextView;
        this.typeIconDrawee = typeIconDrawee;
    }

    /**
     * Binds an already inflated view and returns the binding
     */
    public static CellRatingRowBinding bind(@NonNull View view) {
        // Uses the default binding component for adapters.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a view that is bound to a given view model
     */
    @NonNull
    public static CellRatingRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component. When attachToRoot is true, root must be
        // non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the view model
     */
    @Nullable
    public RatingRowViewModel getVm() {
        // Null until setVm runs, or after setVm(null).
        return mVm;
    }

    /**
     * Sets the view model to be bound
     */
    public abstract void setVm(@Nullable RatingRowViewModel vm);

    /**
     * Binds an already inflated view and returns the binding
     */
    @Deprecated
    public static CellRatingRowBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Expects a view inflated from cell_rating_row, otherwise the cast does not hold.
        return (CellRatingRowBinding)bind(_bindingComponent, view, R.layout.cell_rating_row);
    }

    /**
     * Inflates a view that is bound to a given view model
     */
    @Deprecated
    @NonNull
    public static CellRatingRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Inflates cell_rating_row with the given binding component.
        return (CellRatingRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_rating_row, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflates a view that is bound to a given view model
     */
    @NonNull
    public static CellRatingRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a view that is bound to a given view model
     */
    @Deprecated
    @NonNull
    public static CellRatingRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // A null root with attachToRoot false leaves the view unattached and without parent layout
        // params.
        return (CellRatingRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_rating_row, null, false, _bindingComponent);
    }
}
