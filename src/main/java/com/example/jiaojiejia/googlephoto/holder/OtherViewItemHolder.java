/*
 * Photo cell for other views that adds nothing to BasePhotoItemHolder and only forwards the
 * context and selection state.
 */
package com.example.jiaojiejia.googlephoto.holder;

import android.content.Context;

import com.example.jiaojiejia.googlephoto.config.SelectionConfig;

public class OtherViewItemHolder extends BasePhotoItemHolder {
    public OtherViewItemHolder(Context context, SelectionConfig.Selection selection) {
        super(context,selection);
    }
}
