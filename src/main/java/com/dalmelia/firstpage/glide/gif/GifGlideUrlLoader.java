/*
 * Lets Glide load models of this kind: for each target size, the URL to fetch comes from the
 * model's buildSize, called with width then height.
 */
package com.dalmelia.firstpage.glide.gif;

import android.content.Context;

import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader;

public class GifGlideUrlLoader extends BaseGlideUrlLoader<GifBaseDataModel> {
    public GifGlideUrlLoader(Context context) {
        super(context);
    }

    @Override
    public String getUrl(GifBaseDataModel model, int width, int height) {
        return model.buildSize(width,height);
    }
}
