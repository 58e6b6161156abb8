/*
 * Renders the detail area of a work card and handles its browse, like, praise-list and comment
 * taps. initView inflates one layout holding both a normal-work section and a moment section.
 * refreshView then builds an ItemCardAssistant, sizes and loads the thumbnail, and picks a section
 * by card type. Taps go to the assistant, whose like callback returns through refreshDolikeInfo to
 * redraw the praise count and animate the like icon on the main thread, while its cache callback
 * forwards the changed work to the presenter. The shared field data is replaced whenever a like
 * result arrives.
 */
package com.dalmelia.firstpage.modules.homepage.holder.exhibition.element.card.newdetailholder;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.NormalWorkInfo;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.workinfo.Counter;
import com.dalmelia.firstpage.modules.homepage.holder.HomepageBaseHolder;
import com.dalmelia.firstpage.modules.homepage.presenter.exhibition.HPExhibitionPresenter;
import com.dalmelia.firstpage.modules.homepage.presenter.exhibition.assistant.ItemCardAssistant;
import com.dalmelia.firstpage.util.CommonUtils;
import com.dalmelia.firstpage.util.Formater;
import com.dalmelia.firstpage.util.UIUtils;

/**
 * 描述:  细节区域
 */
public class GeneralWorkDetailHolder extends HomepageBaseHolder<NormalWorkInfo> implements View.OnClickListener {

    /**
     * Receives changed work info from the assistant's cache callback; when it is null, like
     * updates stay local to this holder.
     */
    private HPExhibitionPresenter mPresenter;

    private LinearLayout mLlNormalInfo;
    private ImageView mIvWork;
    private TextView mTvTitle;
    private TextView mTvBrowseCount;
    private TextView mTvShareCount;
    private TextView mTvPraiseCount;
    private View mPoint;
    private TextView mTvCommentCount;
    private ImageView mIvParise;

    private LinearLayout mLlMonentInfo;
    private TextView mTvTimeline;
    private TextView mTvLocation;

    /**
     * onClick uses this assistant, and it is assigned only in refreshView, after the non-null data
     * check.
     */
    private ItemCardAssistant mCardAssist;

    public GeneralWorkDetailHolder(Context context, HPExhibitionPresenter presenter) {
        super(context);
        mPresenter = presenter;
        initWhenConstruct();
    }


    /**
     * A praised work disables the like icon, so it stops firing onClick and this button cannot
     * send a repeated like.
     */
    private void checkBeLikeds() {
        boolean hasPraised = data.isHasPraised();
        mIvParise.setEnabled(!hasPraised);
    }

    /**
     * Wires both assistant callbacks: a finished like hands the updated work to refreshDolikeInfo,
     * and a data change is pushed to the presenter so the card list holds the new info.
     */
    private void initCardLogic() {
        mCardAssist = new ItemCardAssistant(context);
        mCardAssist.setOnOperateActLitener(new ItemCardAssistant.OnSimpleOperateActLitener() {
            @Override
            public void onDoLikesAct(NormalWorkInfo mWorkInfo) {
                refreshDolikeInfo(mWorkInfo);
            }
        });
        mCardAssist.setOnUpdateCacheListener(new ItemCardAssistant.OnUpdateCacheListener() {
            @Override
            public void onDataChange(NormalWorkInfo mWorkInfo) {
                if (mPresenter != null) {
                    mPresenter.updateCardListInfo(mWorkInfo);
                }
            }
        });
    }

    private void loadCountsInfo() {
        if (!TextUtils.isEmpty(data.getTitle())) {
            mTvTitle.setText(data.getTitle());
        }
        // A missing counter is treated as all zeros, so the counts still render and the praise
        // count is hidden.
        Counter counter = data.getCounter();
        if (null == counter) {
            counter = new Counter(0, 0, 0, 0);
        }

        mTvBrowseCount.setText(Formater.formatBigDecimal(counter.getViews()) + "浏览");
        mTvShareCount.setText(Formater.formatBigDecimal(counter.getShares()) + "分享");
        // With zero praises the count and its separator dot become INVISIBLE rather than GONE, so
        // they keep their space and the rest of the row stays in place.
        if (counter.getPraises() == 0) {
            CommonUtils.updateVisibility(mPoint, View.INVISIBLE);
            CommonUtils.updateVisibility(mTvPraiseCount, View.INVISIBLE);
        } else {
            CommonUtils.updateVisibility(mPoint, View.VISIBLE);
            CommonUtils.updateVisibility(mTvPraiseCount, View.VISIBLE);
            mTvPraiseCount.setText(Formater.formatBigDecimal(counter.getPraises()) + "赞");
        }
        mTvCommentCount.setText(Formater.formatBigDecimal(counter.getComments()));
    }

    /**
     * Moment cards reuse the title view for the moment text and show the location only when it is
     * present. The timeline line shows the work title wrapped in corner brackets.
     */
    private void loadMomentInfo() {
        // 标题
        if (!TextUtils.isEmpty(data.getMomentText())) {
            mTvTitle.setText(data.getMomentText());
        }
        // 地点
        if (!TextUtils.isEmpty(data.getLocationInfo())) {
            CommonUtils.updateVisibility(mTvLocation, View.VISIBLE);
            mTvLocation.setText(data.getLocationInfo());
        } else {
            CommonUtils.updateVisibility(mTvLocation, View.GONE);
        }
        // 内容
        mTvTimeline.setText("『" + data.getTitle() + "』");
    }

    private void loadTypeInfos() {
        // 普通作品和H5作品，都有访问，点赞，评论
        int type = data.getType();
        switch (type) {
            case NormalWorkInfo.CARD_TYPE_NORMALART:
            case NormalWorkInfo.CARD_TYPE_SOLITAIRE:
            case NormalWorkInfo.CARD_TYPE_ALL:
            case NormalWorkInfo.CARD_TYPE_NONE:
                CommonUtils.updateVisibility(mLlNormalInfo, View.VISIBLE);
                CommonUtils.updateVisibility(mLlMonentInfo, View.GONE);
                loadCountsInfo();
                checkBeLikeds();
                break;
            case NormalWorkInfo.CARD_TYPE_MOMENTART:
                CommonUtils.updateVisibility(mLlNormalInfo, View.GONE);
                CommonUtils.updateVisibility(mLlMonentInfo, View.VISIBLE);
                loadMomentInfo();
                break;
        }
    }

    /**
     * The thumbnail is sized to the screen width minus 54dp at a 16:9 ratio, and the same size is
     * passed to the loader. For example, a 1080px screen at density 3 gives 1080 - 162 = 918px
     * wide and 918 * 9 / 16 = 516px high after integer division. Without a thumbnail URL the image
     * view is left untouched.
     */
    private void loadWorkImage() {
        if (!TextUtils.isEmpty(data.getWorkThumbnail())) {
            int screenWidth = UIUtils.getScreenWidth();
            int dip2px = UIUtils.dip2px(54);
            int imageWidth = screenWidth - dip2px;
            int imageHeight = imageWidth * 9 / 16;

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mIvWork.getLayoutParams();
            layoutParams.width = imageWidth;
            layoutParams.height = imageHeight;
            mIvWork.setLayoutParams(layoutParams);
            ImageLoader.loadImage(context, data.getWorkThumbnail(), mIvWork, imageWidth, imageHeight);
        }
    }

    /**
     * The assistant may report a like from another thread, but views must be changed on the main
     * thread. The update therefore runs directly when already on it, or is posted to it otherwise.
     */
    private void refreshDolikeInfo(final NormalWorkInfo mWorkInfo) {
        if (UIUtils.isRunInMainThread()) {
            updateLocalLike(mWorkInfo);
        } else {
            UIUtils.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    updateLocalLike(mWorkInfo);
                }
            });
        }
    }

    /**
     * Replaces the holder's data with the returned work, so later taps and refreshes use the new
     * praise state. It then redraws the praise count the same way loadCountsInfo does.
     */
    private void updateLocalLike(NormalWorkInfo data) {
        this.data = data;
        final boolean isSucceed = data.isHasPraised();

        Counter counter = data.getCounter();
        if (counter == null || counter.getPraises() == 0) {
            CommonUtils.updateVisibility(mPoint, View.INVISIBLE);
            CommonUtils.updateVisibility(mTvPraiseCount, View.INVISIBLE);
        } else {
            CommonUtils.updateVisibility(mPoint, View.VISIBLE);
            CommonUtils.updateVisibility(mTvPraiseCount, View.VISIBLE);
            mTvPraiseCount.setText(Formater.formatBigDecimal(counter.getPraises()) + "赞");
        }

        // The like icon shrinks horizontally to zero and then grows back. The set's duration
        // applies to both animators, so each half takes 125 ms and the whole flip takes 250 ms.
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(mIvParise, "scaleX", 1f, 0f);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(mIvParise, "scaleX", 0f, 1f);
        animator1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            // The enabled state switches while the icon is scaled to zero, so the change lands
            // mid-flip. Cancel does the same, so an interrupted animation still applies it.
            @Override
            public void onAnimationEnd(Animator animator) {
                if (mIvParise != null) {
                    mIvParise.setEnabled(!isSucceed);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                if (mIvParise != null) {
                    mIvParise.setEnabled(!isSucceed);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator1.setInterpolator(new AccelerateInterpolator());
        animator2.setInterpolator(new DecelerateInterpolator());
        animatorSet.play(animator2).after(animator1);
        animatorSet.setDuration(125).start();
    }

    /**
     * Both sections come from one layout, and loadTypeInfos later shows one and hides the other.
     * Besides the like icon and image, the praise count, comment count and comment icon are
     * clickable.
     */
    @Override
    public View initView() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.holder_big_image_inflow, null);
        //普通
        mLlNormalInfo = (LinearLayout) rootView.findViewById(R.id.ll_normal);
        mIvWork = (AppCompatImageView) rootView.findViewById(R.id.iv_work);
        mTvTitle = (TextView) rootView.findViewById(R.id.tv_work_title);
        mTvBrowseCount = (TextView) rootView.findViewById(R.id.tv_browse_count);
        mTvShareCount = (TextView) rootView.findViewById(R.id.tv_share_count);
        mTvPraiseCount = (TextView) rootView.findViewById(R.id.tv_praise_count);
        mPoint = rootView.findViewById(R.id.tv_point);
        mTvCommentCount = (TextView) rootView.findViewById(R.id.tv_comment_count);
        mIvParise = (ImageView) rootView.findViewById(R.id.iv_praise);
        //动态
        mLlMonentInfo = (LinearLayout) rootView.findViewById(R.id.ll_moment);
        mTvTimeline = (TextView) rootView.findViewById(R.id.tv_timeline);
        mTvLocation = (TextView) rootView.findViewById(R.id.tv_location);

        mIvParise.setOnClickListener(this);
        mIvWork.setOnClickListener(this);
        mTvPraiseCount.setOnClickListener(this);
        mTvCommentCount.setOnClickListener(this);
        rootView.findViewById(R.id.iv_comment).setOnClickListener(this);
        return rootView;
    }

    /**
     * Each tap is dispatched by view id to the assistant with the currently bound data. The
     * comment count and the comment icon both open comments.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_work:
                mCardAssist.browseWork(data);
                break;
            case R.id.iv_praise:
                mCardAssist.doLike(data);
                break;
            case R.id.tv_praise_count:
                mCardAssist.gotoPraiseList(data);
                break;
            case R.id.tv_comment_count:
            case R.id.iv_comment:
                mCardAssist.gotoComment(data);
                break;
        }
    }

    @Override
    public void refreshView() {
        if (data == null) return;
        // The assistant is created before the loaders run, so it exists for any tap that arrives
        // after this refresh.
        initCardLogic();
        loadWorkImage();
        loadTypeInfos();
    }
}
