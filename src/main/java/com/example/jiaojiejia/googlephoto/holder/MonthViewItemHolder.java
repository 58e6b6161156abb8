/*
 * Month-view photo cell that adds nothing to BasePhotoItemHolder and only passes the context and
 * selection state through.
 */
package com.example.jiaojiejia.googlephoto.holder;

import android.content.Context;

import com.example.jiaojiejia.googlephoto.config.SelectionConfig;

public class MonthViewItemHolder extends BasePhotoItemHolder {
    public MonthViewItemHolder(Context context, SelectionConfig.Selection selection) {
        super(context,selection);
    }

}
