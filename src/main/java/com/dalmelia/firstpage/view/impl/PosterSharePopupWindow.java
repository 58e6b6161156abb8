/*
 * Popup window that offers two share targets for a poster bitmap: tapping either option dismisses
 * the popup and hands the bitmap to WXUtils.wechatShare, with either the chat-session scene or the
 * timeline scene. Both constructors call init, which builds the layout, wires the clicks and sets
 * the window options. The bitmap can be given at construction or later through setBitmap. onClick
 * reads the field at tap time, so it must be set before a tap.
 */
package com.dalmelia.firstpage.view.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.util.WXUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

/**
 * @分享弹出界面
 */

public class PosterSharePopupWindow extends PopupWindow implements View.OnClickListener {


    private Context context;
    private TextView tvWechat;
    private TextView tvFriends;
    private Bitmap posterBmp;

    private int flag;


    /**
     * Leaves posterBmp null, so setBitmap supplies the image before a share option is tapped.
     */
    public PosterSharePopupWindow(Context context) {
        this.context = context;
        init();
    }

    public PosterSharePopupWindow(Context context, Bitmap posterBmp, int flag) {
        this.context = context;
        this.posterBmp = posterBmp;
        this.flag = flag;
        init();
    }


    private void init() {

        View viewPop = LayoutInflater.from(context).inflate(R.layout.x2_popupwindow_share_poster, null);

        tvWechat = (TextView) viewPop.findViewById(R.id.tv_share_wechat);
        tvFriends = (TextView) viewPop.findViewById(R.id.tv_share_friends);

        tvWechat.setOnClickListener(this);
        tvFriends.setOnClickListener(this);

        setContentView(viewPop);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // An empty background drawable is set so that, with outside touch enabled, tapping outside
        // the popup dismisses it.
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.anim_popup_dir);
    }

    @Override
    public void onClick(View v) {

        // Dismissing first closes the popup whichever view was clicked, before any share call
        // runs.
        PosterSharePopupWindow.this.dismiss();

        switch (v.getId()) {

            case R.id.tv_share_wechat:

                // WXSceneSession targets a single chat; the friends option below sends the same
                // bitmap with WXSceneTimeline instead.
                WXUtils.wechatShare(this.context, posterBmp, SendMessageToWX.Req.WXSceneSession);

                break;


            case R.id.tv_share_friends:

                WXUtils.wechatShare(this.context, posterBmp, SendMessageToWX.Req.WXSceneTimeline);

                break;

        }
    }

    /**
     * Replaces the bitmap that later taps will share; the popup's views are left unchanged.
     */
    public void setBitmap(Bitmap posterBmp) {

        this.posterBmp = posterBmp;

    }
}
