/*
 * Handles touches on one sticker thumbnail in a list. A press shorter than 100 ms from down to up
 * either opens a VIP dialog, when the sticker needs one, or returns the Paster as the activity
 * result and finishes the activity. Holding for the system long-press timeout shows a popup
 * preview above or below the thumbnail; a GIF is loaded from a local cache or downloaded, and any
 * other image is loaded statically. Dragging more than half the thumbnail's width or height
 * cancels the pending preview and closes any preview already shown, and every UP or CANCEL closes
 * it too.
 */
package com.dalmelia.firstpage.listener;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.http.okgo.OkGoClient;
import com.dalmelia.firstpage.modules.edit.domain.paster.Paster;
import com.dalmelia.firstpage.util.FilePathUtils;
import com.dalmelia.firstpage.util.FileUtils;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.dialog.AuthorityUtils;
import com.dalmelia.firstpage.v4.dialog.VipDialog;

import java.io.File;
import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 点击贴纸列表中的的点击事件和长按事件监听
 */

public class PasterInListTouchListener implements View.OnTouchListener {


    private static final int TOUCH_SLOP = 20;
    /**
     * The thumbnail whose layout size sets the preview size and which anchors the popup.
     */
    private final ImageView mGifImageView;
    private PopupWindow popupWindow;
    private View mContainer;
    private FrameLayout mIvGifContainer;
    private ImageView mGifView;
    private int mGifWidth;
    private int mGifHeight;
    private ImageView mTopArror;
    private ImageView mBottomArror;
    private String dataUrl;
    private String urlExt;
    private Runnable mLongPressRunnable;
    private int topBarHeigh;

    /**
     * Threshold in dip for the press's raw Y: presses above it show the popup below the thumbnail.
     */
    private int mTopLimit;
    private boolean isShowAtTop = false;
    public GestureDetector mDetector;
    public Handler handler = new Handler();
    /**
     * Holds the DOWN timestamp until UP, where it becomes the press length in ms.
     */
    private long duration;
    /**
     * Set once per gesture when the drag threshold is passed, so the cancel runs only once; it is
     * reset on DOWN.
     */
    private boolean isMoved;//是否在移动
    private int lastX, lastY;//上次点击的点的坐标
    private boolean moved;

    private Context mContext;    //上下文

    private ViewGroup.LayoutParams mParams;

    private final Paster mData;


    /**
     * pasterData must be non-null. The context is cast to Activity on a tap, so it must be one.
     */
    public PasterInListTouchListener(Context context, ImageView gifImageView, Paster pasterData) {
        mContext = context;
        mGifImageView = gifImageView;
        dataUrl = pasterData.getUrl();
        urlExt = pasterData.getUrlExt();
        mData = pasterData;
    }

    /**
     * 计算手指点击的位置区域
     */
    private void cacluateShowPlace() {
        // The limit is two top-bar heights plus the thumbnail height plus 5, in px, converted to
        // dip and compared with the DOWN raw Y in dip. For example, a 48px bar and a 120px
        // thumbnail give 221px before conversion.
        topBarHeigh = UIUtils.getDimens(R.dimen.image_list_title_height);
        mTopLimit = UIUtils.px2dip(topBarHeigh * 2 + mGifHeight + 5);
        if (UIUtils.px2dip(lastY) < mTopLimit)
            isShowAtTop = true;
    }


    /**
     * 关闭popuWindow
     */
    private void closePopupWindow() {
        // Acts only once a long press has built a popup.
        if (popupWindow != null && mContainer != null && mGifView != null) {
            popupWindow.setFocusable(false);
            popupWindow.dismiss();
        }
    }

    /**
     * 初始化长按事件任务
     */
    private void initLongPressRunnable(final View v, final MotionEvent event) {
        // Built only once, so it keeps the view from the first press, and later presses reuse it.
        // It picks the side, shows the popup, then stops the parent from intercepting, so the list
        // cannot take over the gesture.
        if (mLongPressRunnable == null) {
            mLongPressRunnable = new Runnable() {
                @Override
                public void run() {
                    cacluateShowPlace();
                    showPopupWindow();
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
            };
        }
    }

    /**
     * 初始化弹窗容器控件
     */
    private void initPopupContainer() {
        // Each long press inflates a new container and a new image view, sized to the thumbnail's
        // layout width and height, and starts loading the image into it.
        Application context = UIUtils.getContext();
        mContainer = LayoutInflater.from(context).inflate(R.layout.x2_holder_popup_window_holder, null);
        mIvGifContainer = (FrameLayout) mContainer.findViewById(R.id.iv_popup_gif_container);
        ViewGroup.LayoutParams layoutParams = mGifImageView.getLayoutParams();
        mGifWidth = layoutParams.width;
        mGifHeight = layoutParams.height;

        topBarHeigh = UIUtils.getDimens(R.dimen.image_list_title_height);
        mTopLimit = UIUtils.px2dip(topBarHeigh * 2 + mGifHeight + 5);
        mParams = new ViewGroup.LayoutParams(mGifWidth, mGifHeight);
        mGifView = new ImageView(context);
        loadImage();
        mGifView.setLayoutParams(mParams);
        mIvGifContainer.addView(mGifView);

        mTopArror = (ImageView) mContainer.findViewById(R.id.iv_popup_gif_arror_top);
        mBottomArror = (ImageView) mContainer.findViewById(R.id.iv_popup_gif_arror_bottom);
    }

    /**
     * 初始化PopupWindow容器配置
     */
    private void initPopupWindow() {
        popupWindow = new PopupWindow(mContainer, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        // Not touchable, so touches keep reaching the thumbnail under it and the gesture can end
        // normally.
        popupWindow.setTouchable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        // showAsDropDown places the popup below the anchor. When it should sit above, yoff lifts
        // it by twice the preview height plus 20dp; for example, a 120px preview moves up 240px
        // plus 20dp.
        int yoff = isShowAtTop ? 0 : -mParams.height * 2 - UIUtils.dip2px(20);   //选择弹出显示的位置
        popupWindow.showAsDropDown(mGifImageView, 0, yoff);

        // The bottom arrow is shown when the popup is above the thumbnail, and the top arrow when
        // it is below.
        if (!isShowAtTop && mBottomArror != null && mTopArror != null) {
            if (mBottomArror.getVisibility() != View.VISIBLE) {
                mBottomArror.setVisibility(View.VISIBLE);
                mTopArror.setVisibility(View.INVISIBLE);
            }
        } else {
            if (mTopArror.getVisibility() != View.VISIBLE) {
                mTopArror.setVisibility(View.VISIBLE);
                mBottomArror.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void loadImage() {
        // GIFs are cached by URL file name in the common image path. A cached file is shown
        // directly; otherwise the GIF is downloaded there first. Other formats go through
        // ImageLoader.
        if (".gif".equalsIgnoreCase(FileUtils.getUrlExt(mData.getUrl()))) {
            String urlFileName = FileUtils.getUrlFileName(mData.getUrl());
            File gifFile = new File(FilePathUtils.getCommonImagePath() + urlFileName);
            if (gifFile.exists()) {
                showGif(gifFile);
            } else {
                OkGoClient.download(mData.getUrl(), FilePathUtils.getCommonImagePath(), new OkGoClient.DownloadCallback(){
                    @Override
                    public void onFail(Throwable e) {
                        // On a download failure only a log line is written, and the preview stays
                        // empty.
                        Log.i("======", "gif下载失败");
                    }

                    @Override
                    public void onSuccess(File file) {
                        showGif(file);
                    }
                });
            }
        } else {
            ImageLoader.loadImageStaticPaster(mContext, mData.getUrl(), mGifView, null);
        }
    }

    private void showGif(File gifFile) {
        // A file that cannot be decoded is logged and the preview is left blank.
        try {
            GifDrawable gifDrawable = new GifDrawable(gifFile);
            mGifView.setImageDrawable(gifDrawable);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示popuWindow
     */
    private void showPopupWindow() {
        initPopupContainer();
        initPopupWindow();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(final View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The parent may still intercept, so a list scroll can take over until the long
                // press fires and forbids it.
                v.getParent().requestDisallowInterceptTouchEvent(false);
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                mGifWidth = mGifImageView.getLayoutParams().width;
                mGifHeight = mGifImageView.getLayoutParams().height;
                duration = System.currentTimeMillis();
                isMoved = false;
                initLongPressRunnable(v, event);
                // The preview appears only after the system long-press timeout, unless UP, CANCEL
                // or a large move removes the task first.
                handler.postDelayed(mLongPressRunnable, ViewConfiguration.getLongPressTimeout());
                break;
            case MotionEvent.ACTION_UP:
                duration = System.currentTimeMillis() - duration;
                // Only presses shorter than 100 ms count as a pick; a longer press, including a
                // long press, just falls through to the cleanup.
                if (duration < 100) {
                    duration = 0;
                    if (AuthorityUtils.getAuthorityUtils().needShowDialog(mData)){
                        AuthorityUtils.getAuthorityUtils().showVipDialog(mContext, VipDialog.Type.STICK.setVipLevel(mData.getVipLevel()));
                    }else{
                        Intent intent = new Intent();
                        // The selected Paster goes back to the caller as the result extra
                        // "paster".
                        intent.putExtra("paster", mData);
                        ((Activity) mContext).setResult(Activity.RESULT_OK, intent);
                        ((Activity) mContext).finish();
                    }
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                // UP falls through to here, so both endings restore parent interception, cancel
                // the pending preview and close the popup.
                if (v.getParent() != null) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                handler.removeCallbacks(mLongPressRunnable);
                closePopupWindow();
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: a 120x120 thumbnail needs a move of more than 60px on either axis from
                // the DOWN point.
                int offsetX = Math.abs((int) (event.getRawX() - lastX));
                int offsetY = Math.abs((int) (event.getRawY() - lastY));
                if (!isMoved && (offsetX > mGifWidth / 2 || offsetY > mGifHeight / 2)) {
                    isMoved = true;
                    //此处应该关闭长按事件的任务
                    handler.removeCallbacks(mLongPressRunnable);
                    closePopupWindow();
                }
                break;
        }

        return true;
    }
}
