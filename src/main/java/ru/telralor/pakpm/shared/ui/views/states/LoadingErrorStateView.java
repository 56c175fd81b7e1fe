/*
 * Error overlay that inflates a layout with a message text and a retry button. The button stays
 * hidden until a retry listener is set, and both setters return this so calls can be chained
 * before show.
 */
package ru.telralor.pakpm.shared.ui.views.states;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.telralor.pakpm.shared.R;

public final class LoadingErrorStateView extends BaseStateView {

    public LoadingErrorStateView(@NonNull Context context) {
        this(context, null);
    }

    public LoadingErrorStateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingErrorStateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.item_loading_error, this);
        mRetryButton = findViewById(R.id.retry_button);
        mErrorTextView = findViewById(R.id.error_text_view);
        // Hidden by default, so an error without a retry action shows only the message.
        mRetryButton.setVisibility(GONE);
    }

    private Button mRetryButton;
    private TextView mErrorTextView;

    public LoadingErrorStateView setError(@Nullable String text) {
        mErrorTextView.setText(text);
        return this;
    }

    /**
     * Any call makes the button visible, even one with a null listener, and there is no call that
     * hides it again.
     */
    public LoadingErrorStateView setOnRetryClickListener(@Nullable OnClickListener listener) {
        mRetryButton.setVisibility(VISIBLE);
        mRetryButton.setOnClickListener(listener);
        return this;
    }
}
