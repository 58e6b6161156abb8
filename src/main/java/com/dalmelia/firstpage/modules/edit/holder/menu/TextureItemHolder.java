/*
 * Shows one background texture as a square image chosen from bundled drawables by its position.
 */
package com.dalmelia.firstpage.modules.edit.holder.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.edit.domain.background.BackgroundTextureInfo;
import com.dalmelia.firstpage.util.UIUtils;

/**
 * Item of the background texture list
 */
public class TextureItemHolder extends EditMenuHolder<BackgroundTextureInfo> {

    private ImageView mIvTexture;

    @Override
    public View initView() {
        view = inflateView(R.layout.holder_bg_texture_item);
        mIvTexture = (ImageView) view.findViewById(R.id.iv_texture);
        return view;
    }

    @Override
    public void refreshView() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mIvTexture.getLayoutParams();
        // The width is copied from the layout height to make the image square.
        params.width = params.height;
        mIvTexture.setLayoutParams(params);
        // data must be set before refresh; position 4 resolves to the drawable named c4.
        mIvTexture.setImageResource(UIUtils.getResources().getIdentifier("c" + data.getPosition(),"drawable","com.dalmelia.firstpage"));
    }
}
