/*
 * Bridges a view click to a single handler: each instance carries a fixed source id, and onClick
 * passes that id along with the clicked view.
 */
package com.elneria.smarthome.generated.callback;

/**
 * Listener binding helper as the data-binding compiler generates it: forwards a click to the
 * binding together with the id of the expression that was bound to the view.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        // One Listener can serve many views; the id tells it which bound expression to run.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
