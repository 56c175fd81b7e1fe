package ru.renviria.moshelper.generated.callback;

import android.widget.CompoundButton;

/**
 * Forwards every checked change to the shared listener with mSourceId, so one listener can tell
 * many buttons apart.
 */
public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;

    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        mListener._internalCallbackOnCheckedChanged(mSourceId, button, checked);
    }

    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton button, boolean checked);
    }
}
