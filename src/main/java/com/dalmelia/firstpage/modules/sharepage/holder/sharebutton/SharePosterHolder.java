/*
 * A share-panel button whose doShare calls doPosterShare, which sends the view's poster image to a
 * WeChat chat. mPresenter is used without a null check, so it must not be null.
 */
package com.dalmelia.firstpage.modules.sharepage.holder.sharebutton;

import android.content.Context;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.sharepage.holder.BaseShareHolder;
import com.dalmelia.firstpage.modules.sharepage.presenter.SharePresenter;

public class SharePosterHolder extends BaseShareHolder {

    public SharePosterHolder(Context context, SharePresenter presenter) {
        super(context, presenter, R.drawable.share_poster, "微信海报");
    }

    @Override
    public void doShare() {
        mPresenter.doPosterShare();
    }
}
