package ru.telralor.madi.inspector.generated.callback;

import android.view.View;

/**
 * Forwards every click to the shared listener with mSourceId, so one listener can tell many views
 * apart.
 */
public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    
    @Override
    public void onClick(View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }
    
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
