/*
 * Forwards every click on a view to a shared Listener, together with the sourceId fixed at
 * construction. One Listener can serve many views and tell them apart by that id.
 */
package com.dalmelia.firstpage.generated.callback;

// Listener Stub Implementations
// callback impls
public final class OnClickListener implements android.view.View.OnClickListener{
    public final Listener mListener;
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    public void onClick(android.view.View arg0) {
        // The clicked view is passed on unchanged, so the Listener receives both the id and the
        // view.
        mListener._internalCallbackOnClick(mSourceId, arg0);
    }
    // callback interfaces
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
