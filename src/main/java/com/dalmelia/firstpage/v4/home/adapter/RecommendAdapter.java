/*
 * Binds each RecommendsBean to an item_recommend row: author name, avatar and VIP badge, a 16:9
 * thumbnail, the title and counts, and an apply button shown only when miao is 1. Each bind
 * creates a RecommendOnclickListener for that row, which opens the author page, the comments, the
 * praise list or the apply flow, and handles liking with an optimistic update. initCardLogic hooks
 * an ItemCardAssistant to the VIP dialog, the progress dialog and the photo picker. The picker is
 * started with the request code that SortActivity checks in onActivityResult.
 */
package com.dalmelia.firstpage.v4.home.adapter;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.GalleryRequestCode;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.browser.activity.BrowseWorkActivity;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.workinfo.Counter;
import com.dalmelia.firstpage.modules.homepage.presenter.exhibition.assistant.ItemCardAssistant;
import com.dalmelia.firstpage.modules.othercenter.activity.OtherCenterActivity;
import com.dalmelia.firstpage.modules.socialpage.activity.SocialListActivity;
import com.dalmelia.firstpage.util.Formater;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.bean.RecommendsBean;
import com.dalmelia.firstpage.v4.dialog.DialogManage;
import com.dalmelia.firstpage.v4.dialog.VipDialog;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.dalmelia.firstpage.view.ui.widget.RoundCornerImageView;

import com.example.jiaojiejia.googlephoto.bean.GalleryBuilder;

import io.reactivex.functions.Consumer;

public class RecommendAdapter extends BaseQuickAdapter<RecommendsBean, BaseViewHolder> {

    /**
     * Both fields are overwritten on every bind, so they hold whatever the most recent convert
     * call made.
     */
    private RecommendOnclickListener mRecommendOnclickListener;
    /**
     * RecommendOnclickListener reads this field when clicked, not when built, so every row's
     * clicks go through the assistant from the latest bind.
     */
    private ItemCardAssistant mCardAssist;

    public RecommendAdapter() {
        // getLayoutId is static because the argument to super is evaluated before the instance
        // exists, when instance methods cannot be called.
        super(getLayoutId());
    }

    private static int getLayoutId() {
        return R.layout.item_recommend;
    }

    @Override
    public void convert(final BaseViewHolder helper, final RecommendsBean item) {
        // The listener captures this row's item and holder, so one instance serves all eight
        // clickable views set below.
        mRecommendOnclickListener = new RecommendOnclickListener(item, helper);
        // This assistant is replaced again inside initCardLogic a few calls later.
        mCardAssist = new ItemCardAssistant(mContext);
        loadUserInfo(helper, item.getAuthor());
        loadWorkImage(item.getThumbnailUrl(), (RoundCornerImageView) helper.getView(R.id.iv_work));
        loadCountsInfo(helper, item);
        // author must be non-null: it is read for the name and avatar above and for the VIP level
        // here.
        loadVipInfo(helper, item.getAuthor().getVipLevel());
        setApply(helper, item.getMiao());
        // Creates the assistant that ends up in mCardAssist, with its callbacks attached.
        initCardLogic();
        // A tap anywhere else on the row opens the work's page; the child views below have their
        // own listeners.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BrowseWorkActivity.open(mContext, item.getWorkUrl());
            }
        });

        helper.getView(R.id.tv_praise_count).setOnClickListener(mRecommendOnclickListener);
        helper.getView(R.id.tv_apply_btn).setOnClickListener(mRecommendOnclickListener);
        helper.getView(R.id.iv_thumbnail).setOnClickListener(mRecommendOnclickListener);
        helper.getView(R.id.iv_comment).setOnClickListener(mRecommendOnclickListener);
        helper.getView(R.id.tv_comment_count).setOnClickListener(mRecommendOnclickListener);
        helper.getView(R.id.iv_praise).setOnClickListener(mRecommendOnclickListener);
        helper.getView(R.id.iv_comment_gr).setOnClickListener(mRecommendOnclickListener);
        helper.getView(R.id.iv_praise_gr).setOnClickListener(mRecommendOnclickListener);
        // Sets the praise icon's enabled state from this item's flag, since a recycled row may
        // still show a previous item's state.
        checkBeLikeds(helper, item);
    }



    /**
     * The callbacks cast mContext to FragmentActivity or Activity, so the adapter has to run
     * inside a FragmentActivity for the VIP dialog to open.
     */
    private void initCardLogic() {
        mCardAssist = new ItemCardAssistant(mContext);
        mCardAssist.setOnOperateActLitener(new ItemCardAssistant.OnSimpleOperateActLitener() {
            @Override
            public void showVipDialog(int vip) {
                DialogManage.getInstance().showVipDialog((FragmentActivity) mContext, VipDialog.Type.TEMPLATE.setVipLevel(vip));
            }

            @Override
            public void openGallery(int index) {
                // APPLY_WORK is the code that SortActivity.onActivityResult matches; the given
                // count becomes the picker's maximum number of photos.
                GalleryBuilder.from((Activity) mContext)
                        .requestCode(GalleryRequestCode.APPLY_WORK)
                        .maxCount(index)
                        .start();
            }

            @Override
            public void showProgerss() {
                MessageManager.showProgressDialog((Activity) mContext, "");
            }

            @Override
            public void dismissProgress() {
                MessageManager.closeProgressDialog();
            }
        });
    }



    /**
     * Per-row click handler; it keeps the bound item and holder so that a like can update the row
     * it came from.
     */
    public class RecommendOnclickListener implements View.OnClickListener {
        private final BaseViewHolder mHelper;
        private RecommendsBean mBean;

        public RecommendOnclickListener(RecommendsBean bean, BaseViewHolder helper) {
            mBean = bean;
            mHelper = helper;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_thumbnail:
                    OtherCenterActivity.startOtherCenter(mContext,mBean.getAuthor().getUserId());
                    break;
                // All three comment views lead to the same action.
                case R.id.iv_comment:
                case R.id.tv_comment_count:
                case R.id.iv_comment_gr:
                    mCardAssist.gotoComment(mBean);
                    break;
                case R.id.tv_praise_count:
                    SocialListActivity.startSocialListActivity(mContext, 2, mBean.getWorkId());
                    break;
                case R.id.tv_apply_btn:
                    mCardAssist.apply(mBean.getWorkId());
                    break;
                case R.id.iv_praise_gr:
                case R.id.iv_praise:
                    // The flag is set before the request goes out, so a second tap while the
                    // request is pending also returns here.
                    if (mBean.isHasPraised()) {
                        return;
                    }
                    // Optimistic update: mark the item praised and disable the icon at once, then
                    // pop the tapped view on both axes from 1.3 to 1.0 over 300 ms.
                    mBean.setHasPraised(true);
                    checkBeLikeds(mHelper, mBean);
                    ObjectAnimator.ofFloat(v, "scaleX", new float[]{1.3f, 1.0f}).setDuration(300).start();
                    ObjectAnimator.ofFloat(v, "scaleY", new float[]{1.3f, 1.0f}).setDuration(300).start();
                    mCardAssist.doLike(mBean).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean isSuccess) throws Exception {
                            // The count goes up by one only when isSuccess is true; the flag
                            // follows the result.
                            mBean.setHasPraised(isSuccess);
                            checkBeLikeds(mHelper, mBean);
                            if (isSuccess) {
                                mBean.setLike(mBean.getLike() + 1);
                                loadCountsInfo(mHelper, mBean);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // On error the flag goes back to false, which enables the icon again;
                            // the like count is left unchanged.
                            mBean.setHasPraised(false);
                            checkBeLikeds(mHelper, mBean);
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Only iv_praise is disabled; iv_praise_gr stays enabled and relies on the hasPraised check in
     * onClick.
     */
    private void checkBeLikeds(BaseViewHolder helper, RecommendsBean item) {
        boolean hasPraised = item.isHasPraised();
        helper.getView(R.id.iv_praise).setEnabled(!hasPraised);
    }

    private void loadCountsInfo(BaseViewHolder helper, RecommendsBean item) {
        // An empty title clears whatever text the recycled view already showed.
        if (!TextUtils.isEmpty(item.getTitle())) {
            helper.setText(R.id.tv_work_title, item.getTitle());
        } else {
            helper.setText(R.id.tv_work_title, "");
        }
        // Each of the four raw numbers goes through Counter and Formater.formatBigDecimal; browse,
        // share and praise get a text suffix, while the comment count shows the number alone. Also
        // called after a successful like to show the new total.
        Counter counter = new Counter(item.getLike(), item.getComment(), item.getAccess(), item.getShare());
        helper.setText(R.id.tv_browse_count, Formater.formatBigDecimal(counter.getViews()) + "浏览");
        helper.setText(R.id.tv_share_count, Formater.formatBigDecimal(counter.getShares()) + "分享");
        helper.setText(R.id.tv_praise_count, Formater.formatBigDecimal(counter.getPraises()) + "赞");
        helper.setText(R.id.tv_comment_count, Formater.formatBigDecimal(counter.getComments()));
    }

    private  void loadUserInfo(BaseViewHolder helper, RecommendsBean.AuthorBean author) {
        helper.setText(R.id.tv_user_name, author.getNickname());
        ImageView iv = helper.getView(R.id.iv_thumbnail);
        ImageLoader.loadCircleImage(mContext, author.getHeadPhotoUrl(), iv);
    }

    /**
     * Any level above 0 shows the badge and sets an icon for levels 1 and 2; 0 or below hides it,
     * which also resets a recycled row.
     */
    private void loadVipInfo(BaseViewHolder helper, int vipLevel) {
        if (vipLevel > 0) {
            switch (vipLevel) {
                case 0:
                    break;
                case 1:
                    ((ImageView)helper.getView(R.id.iv_privilege_status)).setImageResource(R.drawable.vip_level1_head_icon);
                    break;
                case 2:
                    ((ImageView)helper.getView(R.id.iv_privilege_status)).setImageResource(R.drawable.vip_level1_head_icon);
                    break;
            }
            helper.getView(R.id.iv_privilege_status).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_privilege_status).setVisibility(View.GONE);
        }
    }

    private void loadWorkImage(String thumbnailUrl, RoundCornerImageView ivWork) {
        // An empty URL leaves the view's size and picture as they were.
        if (!TextUtils.isEmpty(thumbnailUrl)) {
            // Width is the screen minus 30 dp, and height keeps 16:9 with integer division: on a
            // 1080 px screen where 30 dp is 90 px, width is 990 and height is 990 * 9 / 16 = 556.
            int width = UIUtils.getScreenWidth() - UIUtils.dip2px(30);
            int height = width * 9 / 16;
            // The cast requires the image's parent in item_recommend to be a LinearLayout.
            LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) ivWork.getLayoutParams();
            ll.width = width;
            ll.height = height;
            ivWork.setLayoutParams(ll);
            ImageLoader.simpLoadImg(mContext, thumbnailUrl, ivWork);
        }

    }

    private void setApply(BaseViewHolder helper, int miao) {
        // Any other value, including 0, hides the button.
        if (miao == 1) {
            helper.getView(R.id.tv_apply_btn).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_apply_btn).setVisibility(View.GONE);
        }
    }
}
