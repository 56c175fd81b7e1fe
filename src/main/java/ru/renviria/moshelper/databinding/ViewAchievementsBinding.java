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
 * Base binding for R.layout.view_achievements: the achievements grid and the container for its
 * loading and error states. It has no variables.
 */
public abstract class ViewAchievementsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.FrameLayout statesContainer;

    protected ViewAchievementsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.FrameLayout statesContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.statesContainer = statesContainer;
    }

    @NonNull
    public static ViewAchievementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewAchievementsBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAchievementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewAchievementsBinding>inflateInternal(inflater, R.layout.view_achievements, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewAchievementsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAchievementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewAchievementsBinding>inflateInternal(inflater, R.layout.view_achievements, null, false, bindingComponent);
    }

    public static ViewAchievementsBinding bind(@NonNull View view) {
        return ViewAchievementsBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAchievementsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewAchievementsBinding)bind(bindingComponent, view, R.layout.view_achievements);
    }
}
