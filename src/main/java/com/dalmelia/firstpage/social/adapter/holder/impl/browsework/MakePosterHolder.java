/*
 * Shows a share poster for a work, made of a screenshot, title, author and a QR code pointing at
 * the work, and sends a captured image of it to WeChat. refreshView fills the views from data and
 * from the listener's screenshot or shareImagePath, and hides the code area when the work has no
 * ID or a timeline's visibility is not 1. The flags isShow and isBig are shared by onClick and
 * hideOrShowQRcode, so showing the code pairs with a shrunken screenshot and hiding it pairs with
 * a full-size one. When the work lacks an ID or URI, checkCode polls until a server copy appears.
 */
package com.dalmelia.firstpage.social.adapter.holder.impl.browsework;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.domain.common.UserSocial;
import com.dalmelia.firstpage.config.CommonData;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.manager.UserInfoRepository;
import com.dalmelia.firstpage.manager.thread.ThreadManager;
import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;
import com.dalmelia.firstpage.social.adapter.holder.BaseHolder;
import com.dalmelia.firstpage.social.domain.IWork;
import com.dalmelia.firstpage.util.FileUtils;
import com.dalmelia.firstpage.util.ImageLoader;
import com.dalmelia.firstpage.util.ImageUtils;
import com.dalmelia.firstpage.util.QRUtils;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.util.WXUtils;
import com.dalmelia.firstpage.view.impl.PosterSharePopupWindow;

import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.io.IOException;

/**
 * refreshView reads data, timelineInfo, shareImagePath and the listener, so the setters must be
 * called before it runs.
 */
public class MakePosterHolder extends BaseHolder<IWork> implements View.OnClickListener {
    //二维码
    private ImageView ivQRcode;
    //作品截图
    private ImageView ivScreenshot;
    //隐藏二维码时显示的logo
    private ImageView ivPosterLogo;
    //显示二维码和文字图片的区域
    private RelativeLayout rlPoster;
    //展示作品名字和作者区域的区域
    private RelativeLayout rlBottom;
    //展示作品名字
    private TextView tvTitle;
    //展示作者
    private TextView tvAuthor;
    //作者头像
    private ImageView ivAvatar;
    //截图区域
    private RelativeLayout rlScreenshot;
    //作者区域
    private LinearLayout rlAuthor;
    private View view;
    //二维码是否展示，展示为true，否则为false
    private boolean isShow = true;
    //截图区域动画，比例变化是否结束，如果为大为true，如果为小为false
    private boolean isBig = true;
    //微信
    private ImageView wxTv;
    //朋友圈
    private ImageView wxCircleTv;
    //二维码
    private Bitmap mQRcodeBitmap;
    //截图文件path
    private String shareImagePath;
    //作品状态，控制二维码展示
    private ImageView codeManageIv;
    //微信分享调度
    private PosterSharePopupWindow sharePop;
    //时光轴信息
    private TimelineInfo timelineInfo;
    //保存位图
    private Bitmap posterBmp;
    //作品截图
    private Bitmap mScreenshotBitmap;
    //隐藏二维码需要移动的距离
    private int moveX;
    //隐藏二维码需要移动的距离
    private int moveY;
    //检查二维码进度条
    private ProgressBar codePb;
    //browserWork的监听
    private BrowseWorkListener mBrowseWorkListener;
    /**
     * 作品添加到时光轴轴会生成二维码，所以需要更新二维码
     * 已新作品为例：
     * 1、进入预览后拿着EditorId查询作品信息
     * 2、查询作品信息成功后，生成二维码替换掉之前的显示界面
     * 3、处理二维码和页面显示
     */
    public Runnable codeTask = new Runnable() {
        @Override
        public void run() {
            // Each run makes one check, and checkCode reposts this task itself while the server
            // copy is still missing.
            checkCode();
        }
    };

    /**
     * 查询作品信息,查看一下作品是否已经添加到时光轴上,没有添加到时光轴上就轮训
     */
    private void checkCode() {
        // On success polling stops, the progress bar gives way to the toggle, and the toggle runs
        // with isShow as refreshView left it, which is false when the work had no ID.
        if (dealDataCode()) {
            UIUtils.removeCallbacks(codeTask);
            codePb.setVisibility(View.GONE);
            codeManageIv.setVisibility(View.VISIBLE);
            hideOrShowQRcode();
        } else {
            // The task is removed before it is reposted, so each failed check schedules the next
            // one 300 ms later, with no retry limit.
            UIUtils.removeCallbacks(codeTask);
            UIUtils.postDelayed(codeTask, 300);
        }
    }


    /**
     * 处理二维码
     */
    private boolean dealDataCode() {
        // Only WorkInfo data can be refreshed; other IWork types, or a missing server copy, return
        // false and leave data and the views unchanged.
        if (data instanceof WorkInfo) {
            //获取服务端的作品
            WorkInfo workInfoServer = CommonData.getWorkByID(((WorkInfo) data).getEditorVer());
            if (workInfoServer != null) {
                //获取用户基本信息，获取失败，展示的作者为空，
                //没网的时候对于分享出去没影响，对于作品来说不影响
                UserSocial userSocial = UserInfoRepository.getBasicUserInfo();
                if (userSocial != null) {
                    workInfoServer.setWorkUser(userSocial);
                }
                // From here on data is the server copy, so later toggle clicks see its ID and URI
                // and act directly instead of polling.
                data = (IWork) workInfoServer;
                String url = data.getWorkUri();
                // For work ID 42 with a null URI, the code encodes SERVER_URL_WORK_REPLESE +
                // "/42".
                if (null == url) {
                    //查询不到后台的工作，直接拼接作品的id，避免无网络无法打开的
                    mQRcodeBitmap = QRUtils.createQRImage(FirstPageConstants.SERVER_URL_WORK_REPLESE + "/" + data.getWorkID());
                } else {
                    mQRcodeBitmap = QRUtils.createQRImage(url);
                }
                if (timelineInfo != null) {
                    //时光轴信息可能为空，所以放个空值处理
                    tvTitle.setText("来自时光轴" + "  · " + "「" + timelineInfo.getTitle() + "」");
                }
                ivQRcode.setImageBitmap(mQRcodeBitmap);
                // refreshView may have left rlBottom GONE and rlAuthor INVISIBLE, and both must be
                // visible before hideOrShowQRcode animates their alpha.
                rlBottom.setVisibility(View.VISIBLE);
                rlAuthor.setVisibility(View.VISIBLE);
                // isBig is left as it is so hideOrShowQRcode resizes the screenshot to match the
                // code; the move distance is measured first in case the poster started big.
                moveX = (int) (rlScreenshot.getWidth() * 0.15 / 2);
                if (data.getWorkUser() != null) {
                    tvAuthor.setText(data.getWorkUser().getUserName());
                    ImageLoader.instance().loadImage(data.getWorkUser().getUserHeadImage(), ivAvatar, true, true, 1, UIUtils.dip2px(32), UIUtils.dip2px(32));
                }
                return true;
            }
        }

        return false;
    }

    @Override
    public View initView() {
        // Every other method uses these views, so initView must run before refreshView or any
        // click.
        view = UIUtils.inflate(R.layout.fragment_make_poster);
        ivQRcode = (ImageView) view.findViewById(R.id.iv_qrcode);
        ivScreenshot = (ImageView) view.findViewById(R.id.iv_screenshot);
        rlPoster = (RelativeLayout) view.findViewById(R.id.rl_poster);
        tvTitle = (TextView) view.findViewById(R.id.tv_work_title);
        ivAvatar = (ImageView) view.findViewById(R.id.iv_avatar);
        tvAuthor = (TextView) view.findViewById(R.id.tv_work_author);
        rlBottom = (RelativeLayout) view.findViewById(R.id.rl_bottom);
        rlAuthor = (LinearLayout) view.findViewById(R.id.rl_author);
        ivPosterLogo = (ImageView) view.findViewById(R.id.iv_poster_logo2);
        rlScreenshot = (RelativeLayout) view.findViewById(R.id.rl_screenshot);
        wxTv = (ImageView) view.findViewById(R.id.fragment_make_poster_tv_share_friends);
        wxCircleTv = (ImageView) view.findViewById(R.id.fragment_make_poster_tv_share_wechat);
        codeManageIv = (ImageView) view.findViewById(R.id.fragment_make_poster_share_code_iv);
        codePb = (ProgressBar) view.findViewById(R.id.fragment_make_poster_share_code_pb);
        // The screenshot, both share buttons and the code toggle all send their clicks to onClick.
        ivScreenshot.setOnClickListener(this);
        wxTv.setOnClickListener(this);
        wxCircleTv.setOnClickListener(this);
        codeManageIv.setOnClickListener(this);
        sharePop = new PosterSharePopupWindow(UIUtils.getContext());
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_screenshot://改变截图大小
                AnimatorSet set = new AnimatorSet();
                ObjectAnimator animator1 = new ObjectAnimator();
                ObjectAnimator animator2 = new ObjectAnimator();
                // isBig flips on every click, so clicks alternate between shrinking to 0.85 and
                // growing back to 1, and the author row moves in step through moveToSmall and
                // moveToBig.
                if (isBig) {//是大的变小
                    animator1 = ObjectAnimator.ofFloat(rlScreenshot, "scaleX", 1f, 0.85f);
                    animator2 = ObjectAnimator.ofFloat(rlScreenshot, "scaleY", 1f, 0.85f);
                    moveToSmall();
                    isBig = false;
                } else {
                    animator1 = ObjectAnimator.ofFloat(rlScreenshot, "scaleX", 0.85f, 1f);
                    animator2 = ObjectAnimator.ofFloat(rlScreenshot, "scaleY", 0.85f, 1f);
                    moveToBig();
                    isBig = true;
                }
                // The pivot is centred horizontally and placed a sixth of the way down, so the
                // shrunken screenshot stays near its top edge; a 600×1200 view pivots at (300,
                // 200).
                rlScreenshot.setPivotX(rlScreenshot.getWidth() / 2);
                rlScreenshot.setPivotY(rlScreenshot.getHeight() / 6);
                set.setDuration(500);
                set.play(animator1).with(animator2);
                set.start();
                break;
            case R.id.fragment_make_poster_tv_share_friends:
                // 2 shares to the timeline scene and 1 to the chat session, as mapped in
                // getPosterBitmap.
                getPosterBitmap(2);
                break;
            case R.id.fragment_make_poster_tv_share_wechat:
                getPosterBitmap(1);
                break;
            case R.id.fragment_make_poster_share_code_iv://二维码是否需要展示
                // The code can be toggled directly only with a nonzero work ID and a non-empty
                // URI; otherwise the progress bar replaces the toggle until checkCode succeeds.
                if (data != null && data.getWorkID() != 0 && !TextUtils.isEmpty(data.getWorkUri())) {
                    hideOrShowQRcode();
                } else {
                    codePb.setVisibility(View.VISIBLE);
                    codeManageIv.setVisibility(View.GONE);
                    checkCode();
                }
                break;
        }
    }

    /**
     * @param type 判断是微信还是朋友圈
     */
    private void getPosterBitmap(int type) {
        // The image is what rlPoster draws at this moment, so whether it contains the QR code
        // follows the current code state.
        rlPoster.setDrawingCacheEnabled(true);
        rlPoster.buildDrawingCache();
        final Bitmap screenBitmap = Bitmap.createBitmap(rlPoster.getDrawingCache());
        rlPoster.setDrawingCacheEnabled(false);
        if (screenBitmap != null) {
            // Saving runs on the short pool while sharing proceeds at once; a failed save only
            // prints the stack trace and does not stop the share.
            ThreadManager.getShortPool().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Each save gets a new name built from the current time in milliseconds,
                        // share_poster_<millis>.jpg, at JPEG quality 80.
                        FileUtils.saveBitmap(FirstPageConstants.FileRoot.getFirstPageCachePath() + "/ExampleApp/picture/poster/", "share_poster_" + String.valueOf(System.currentTimeMillis()) + ".jpg", screenBitmap, 80, Bitmap.CompressFormat.JPEG);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
            // A type other than 1 or 2 saves the file but shares nothing.
            if (type == 1) {
                WXUtils.wechatShare(UIUtils.getContext(), screenBitmap, SendMessageToWX.Req.WXSceneSession);
            } else if (type == 2) {
                WXUtils.wechatShare(UIUtils.getContext(), screenBitmap, SendMessageToWX.Req.WXSceneTimeline);
            }
        }
    }

    /**
     * 展示或者隐藏二维码，顺便改变按钮状态，动画效果，图层状态
     */
    private void hideOrShowQRcode() {
        ObjectAnimator animator;
        ObjectAnimator animatorAuthor;
        // Hiding fades both rows out over 500 ms, shows the logo and sets the add icon, while
        // showing does the reverse. The screenshot click is triggered only when its size does not
        // yet match, since hidden code wants a big screenshot and shown code wants a small one.
        if (isShow) {
            AnimatorSet set = new AnimatorSet();
            animator = ObjectAnimator.ofFloat(rlBottom, "alpha", 1.0f, 0.0f);
            animatorAuthor = ObjectAnimator.ofFloat(rlAuthor, "alpha", 1.0f, 0.0f);
            set.setDuration(500);
            //两个动画同时执行
            set.play(animator).with(animatorAuthor);
            set.start();
            ivPosterLogo.setVisibility(View.VISIBLE);
            codeManageIv.setImageDrawable(UIUtils.getResources().getDrawable(R.drawable.share_code_add));
            isShow = false;
            rlAuthor.setVisibility(View.INVISIBLE);
            if (isBig) {//如果已经是大的了，就不用再次变大
                return;
            }
        } else {
            AnimatorSet set = new AnimatorSet();
            animator = ObjectAnimator.ofFloat(rlBottom, "alpha", 0.0f, 1.0f);
            animatorAuthor = ObjectAnimator.ofFloat(rlAuthor, "alpha", 0.0f, 1.0f);
            set.setDuration(500);
            set.play(animator).with(animatorAuthor);
            set.start();
            ivPosterLogo.setVisibility(View.GONE);
            codeManageIv.setImageDrawable(UIUtils.getResources().getDrawable(R.drawable.share_code_delete));
            rlAuthor.setVisibility(View.VISIBLE);
            isShow = true;
            if (!isBig) {//如果已经是小的了，就不用再次变小
                return;
            }
        }
        //再点一次改变图片大小
        ivScreenshot.callOnClick();
    }

    /**
     * 作品图片变大
     */
    private void moveToBig() {
        AnimatorSet set = new AnimatorSet();
        // getY() reads layout positions, which scaling and translation do not change, so this
        // undoes moveToSmall over the same distance.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(rlAuthor, "translationX", -moveX, 0);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(rlAuthor, "translationY", getY(), 0);
        set.setDuration(500);
        set.play(animatorX).with(animatorY);
        set.start();
    }

    /**
     * 作品图片变小
     */
    private void moveToSmall() {
        AnimatorSet set = new AnimatorSet();
        // rlAuthor slides left by moveX and vertically by getY(); moveX stays 0 until
        // refreshView's delayed task or dealDataCode measures it.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(rlAuthor, "translationX", 0, -moveX);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(rlAuthor, "translationY", 0, getY());
        set.setDuration(500);
        set.play(animatorX).with(animatorY);
        set.start();
    }

    @Override
    public void refreshView() {
        //如果已经展示，实时显示作品状态
        if (data == null || data.getWorkID() == 0) {
            isShow = false;
            isBig = true;
            rlAuthor.setVisibility(View.INVISIBLE);
            rlBottom.setVisibility(View.GONE);
            ivScreenshot.setClickable(false);
        } else if (timelineInfo != null) {
            // Visibility 1 shows the toggle, and any other value gets the same hidden layout as a
            // missing ID; with a null timelineInfo neither branch runs and the flags keep their
            // values.
            if (timelineInfo.getVisibility() == 1) {
                codeManageIv.setVisibility(View.VISIBLE);
            } else {
                isShow = false;
                isBig = true;
                rlAuthor.setVisibility(View.INVISIBLE);
                rlBottom.setVisibility(View.GONE);
                ivScreenshot.setClickable(false);
            }
        }
        // The screenshot comes from the listener when one is set; otherwise it is decoded from
        // shareImagePath, and if that fails ImageLoader fetches the path at ivScreenshot's current
        // size.
        UIUtils.runInMainThread(new Runnable() {
            @Override
            public void run() {
                if (mBrowseWorkListener != null) {
                    mScreenshotBitmap = mBrowseWorkListener.getScreenshot();
                    ivScreenshot.setImageBitmap(mScreenshotBitmap);
                } else {
                    mScreenshotBitmap = ImageUtils.getBitmap(shareImagePath);
                    if (mScreenshotBitmap != null) {
                        ivScreenshot.setImageBitmap(mScreenshotBitmap);
                    } else {
                        ImageLoader.instance().loadImage(shareImagePath, ivScreenshot,
                                false, true, 1, ivScreenshot.getWidth(), ivScreenshot.getHeight());
                    }
                }
                // When the code is shown, moveX is measured after 500 ms, once rlScreenshot has a
                // width, and the click then shrinks the screenshot to make room, because isBig
                // starts true.
                if (isShow) {
                    rlScreenshot.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            moveX = (int) (rlScreenshot.getWidth() * 0.15 / 2);
                            ivScreenshot.callOnClick();
                        }
                    }, 500);
                }
            }
        });
        // The code is built again here with the same null-URI fallback as dealDataCode, and the
        // title is the work's own title rather than the timeline title.
        if (data != null && data.getWorkID() != 0) {
            String url = data.getWorkUri();
            //准备参数完毕，调用生成二维码
            if (null == url) {
                //查询不到后台的工作，直接拼接作品的id，避免无网络无法打开的
                mQRcodeBitmap = QRUtils.createQRImage(FirstPageConstants.SERVER_URL_WORK_REPLESE + "/" + data.getWorkID());
            } else {
                mQRcodeBitmap = QRUtils.createQRImage(url);
            }
            //添加标题
            tvTitle.setText(data.getWorkTitle());
            if (data.getWorkUser() != null) {
                //添加作者和头像
                tvAuthor.setText(data.getWorkUser().getUserName());
                ImageLoader.instance().loadImage(data.getWorkUser().getUserHeadImage(), ivAvatar, true, true, 1, UIUtils.dip2px(32), UIUtils.dip2px(32));
            }
            //二维码设置
            ivQRcode.setImageBitmap(mQRcodeBitmap);
        }
    }

    /**
     * 获取移动后需要下移动的距离
     */
    private int getY() {
        // This is the screenshot's bottom, less 15% of its height, less the author row's top
        // offset. For example, with bottom 1000, height 800, rlAuthor top 700 and tvAuthor top 20,
        // the result is 1000 - 120 - 720 = 160.
        int s = rlScreenshot.getBottom() - (int) (rlScreenshot.getHeight() * 0.15) - (tvAuthor.getTop() + rlAuthor.getTop());
        return s;
    }

    public void setShareImagePath(String shareImagePath) {
        this.shareImagePath = shareImagePath;
    }

    public void setTimelineInfo(TimelineInfo timelineInfo) {
        this.timelineInfo = timelineInfo;
    }

    /**
     * When a listener is set, its screenshot is used and shareImagePath is ignored.
     */
    public void setBrowseWorkListener(BrowseWorkListener listener) {
        mBrowseWorkListener = listener;
    }
}
