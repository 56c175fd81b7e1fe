/*
 * Declares the view references and the nullable MapActionsView variable for the view_map_actions
 * layout, plus static inflate and bind entry points that return a concrete binding. Each overload
 * without a component argument supplies DataBindingUtil's default component and defers to the one
 * that takes it, which passes the layout id to ViewDataBinding. Subclasses receive the views
 * already resolved and must implement setView.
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

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.view.MapActionsView;

public abstract class ViewMapActionsBinding extends ViewDataBinding {

    @Bindable
    protected MapActionsView mView;

    protected ViewMapActionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView addMessageCard
        , com.google.android.material.floatingactionbutton.FloatingActionButton addMessageFab
        , androidx.cardview.widget.CardView addProblemCard
        , com.google.android.material.floatingactionbutton.FloatingActionButton addProblemFab
        , androidx.constraintlayout.widget.ConstraintLayout containerLayout
        , com.google.android.material.floatingactionbutton.FloatingActionButton mainFab
        , View shadowView
    ) {
        // _localFieldCount is how many observable fields the subclass may register; the views are
        // stored exactly as the subclass resolved them.
        super(_bindingComponent, _root, _localFieldCount);
        this.addMessageCard = addMessageCard;
        this.addMessageFab = addMessageFab;
        this.addProblemCard = addProblemCard;
        this.addProblemFab = addProblemFab;
        this.containerLayout = containerLayout;
        this.mainFab = mainFab;
        this.shadowView = shadowView;
    }

    @NonNull
    public final androidx.cardview.widget.CardView addMessageCard;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton addMessageFab;
    @NonNull
    public final androidx.cardview.widget.CardView addProblemCard;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton addProblemFab;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton mainFab;
    @NonNull
    public final View shadowView;

    @NonNull
    public static ViewMapActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot keep their LayoutInflater meaning: root supplies layout parameters
        // and, when attachToRoot is true, becomes the parent.
        return ViewMapActionsBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMapActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewMapActionsBinding>inflateInternal(inflater, R.layout.view_map_actions, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewMapActionsBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewMapActionsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMapActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ViewMapActionsBinding>inflateInternal(inflater, R.layout.view_map_actions, null, false, bindingComponent);
    }

    public static ViewMapActionsBinding bind(@NonNull View view) {
        return ViewMapActionsBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMapActionsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding class is built for view; the cast holds only for a
        // view inflated from view_map_actions.
        return (ViewMapActionsBinding)bind(bindingComponent, view, R.layout.view_map_actions);
    }

    /**
     * ViewMapActionsBindingImpl stores the value in mView, sets a dirty bit and requests a rebind.
     */
    public abstract void setView(@Nullable MapActionsView view);

    @Nullable
    public MapActionsView getView() {
        return mView;
    }
}
