/*
 * Loading overlay that inflates a layout with one text view. setLoadingText fills it from a string
 * resource and returns this for chaining.
 */
package ru.telralor.pakpm.shared.ui.views.states;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import ru.telralor.pakpm.shared.R;

public final class LoadingStateView extends BaseStateView {

    public LoadingStateView(@NonNull Context context) {
        this(context, null);
    }

    public LoadingStateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingStateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With this as the root, the layout's children are attached to this view, so the
        // findViewById call that follows finds the text view.
        inflate(context, R.layout.item_loading, this);
        mLoadingTextView = findViewById(R.id.loading_text_view);
    }

    private TextView mLoadingTextView;

    public LoadingStateView setLoadingText(@StringRes int resId) {
        mLoadingTextView.setText(resId);
        return this;
    }
}
