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
 * Base binding for R.layout.view_add_friend_edit_text, the friend code field of the add friend
 * dialog. It has no variables.
 */
public abstract class ViewAddFriendEditTextBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText friendCodeEditText;

    protected ViewAddFriendEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText friendCodeEditText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.friendCodeEditText = friendCodeEditText;
    }

    @NonNull
    public static ViewAddFriendEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewAddFriendEditTextBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAddFriendEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewAddFriendEditTextBinding>inflateInternal(inflater, R.layout.view_add_friend_edit_text, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewAddFriendEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewAddFriendEditTextBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAddFriendEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewAddFriendEditTextBinding>inflateInternal(inflater, R.layout.view_add_friend_edit_text, null, false, bindingComponent);
    }

    public static ViewAddFriendEditTextBinding bind(@NonNull View view) {
        return ViewAddFriendEditTextBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAddFriendEditTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewAddFriendEditTextBinding)bind(bindingComponent, view, R.layout.view_add_friend_edit_text);
    }
}
