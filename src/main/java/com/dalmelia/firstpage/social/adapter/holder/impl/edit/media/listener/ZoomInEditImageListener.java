/*
 * A one-method callback, zoomInUpdate, that hands its implementer only the canEdit flag.
 */
package com.dalmelia.firstpage.social.adapter.holder.impl.edit.media.listener;

public interface ZoomInEditImageListener {
    public void zoomInUpdate(boolean canEdit);
}
