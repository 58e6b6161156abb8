/*
 * Assembles one poster: a local screenshot of the work on top and a PosterBottomsHolder strip
 * below, whose size follows isBig. refreshView loads the screenshot and passes the same ShareInfo
 * on to the strip. getScreenShot renders the whole assembled view to a bitmap after fixing the
 * strip's QR state, and toggleQRAnim forwards the live fade to the strip.
 */
package com.dalmelia.firstpage.modules.sharepage.holder.itemholder.imgchoose.poster;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.common.CommonBaseHolder;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.sharepage.domain.ShareInfo;

/**
 * 海报
 */

public class PosterContentHolder extends CommonBaseHolder<ShareInfo> {
    private boolean isBig;

    private ImageView mIvScreensShot;
    private PosterBottomsHolder mBottomsHolder;

    public PosterContentHolder(Context context, boolean isBig) {
        super(context);
        // Set before initWhenConstruct because initBottomsCont passes it to the bottom holder.
        this.isBig = isBig;

        initWhenConstruct();
    }

    @Override
    public View initView() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.x2_holder_share_poster_content, null);

        // 初始化内容框
        initContentCont(rootView);

        // 初始化底部页面
        initBottomsCont(rootView);

        return rootView;
    }

    /**
     * 初始化内容框
     */
    private void initContentCont(View rootView) {
        mIvScreensShot = (ImageView) rootView.findViewById(R.id.iv_screenshot);
    }

    /**
     * 初始化底部页面
     */
    private void initBottomsCont(View rootView) {
        FrameLayout flBottomsCont = (FrameLayout) rootView.findViewById(R.id.rl_bottom_cont);

        // 生成底部页面
        mBottomsHolder = new PosterBottomsHolder(context, isBig);
        flBottomsCont.addView(mBottomsHolder.getRootView());
    }

    @Override
    public void refreshView() {
        if (data == null) {
            return;
        }

        // 加载截图
        loadScreensShot();

        // 加载底下页面
        loadBottomsCont();
    }

    /**
     * 加载截图
     */
    private void loadScreensShot() {
        String screenshot = data.getScreenShot();
        // A null or empty path leaves the image view as it was. Otherwise the path is turned into
        // a file URI for the loader.
        if (screenshot != null && !screenshot.isEmpty()) {
            ImageLoader.loadImage(context, "file://" + screenshot, mIvScreensShot);
        }
    }

    /**
     * 加载底下页面
     */
    private void loadBottomsCont() {
        mBottomsHolder.setData(data);
    }

    public void toggleQRAnim(boolean showQR) {
        if (mBottomsHolder != null) {
            mBottomsHolder.toggleQRAnim(showQR);
        }
    }

    public Bitmap getScreenShot(boolean isShowQR) {
        Bitmap screenShot = null;
        if (view != null && mBottomsHolder != null) {
            // Sets the QR state without animation first, so the capture shows the finished layout
            // rather than a frame from the middle of a fade.
            mBottomsHolder.showResultPoster(isShowQR);
            // 将重构好的布局转换成bitmap
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache();
            // The bitmap is made from the drawing cache before caching is turned off, which
            // releases that cache. The method returns null if the view or the bottom holder has
            // not been built.
            screenShot = Bitmap.createBitmap(view.getDrawingCache());
            // 释放内存
            view.setDrawingCacheEnabled(false);
        }

        return screenShot;
    }
}
