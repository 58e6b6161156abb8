/*
 * Renders the top of an official card: the author's avatar, name and VIP badge, a participator or
 * forwarder name, a friendly publish time, and the share and apply buttons. refreshView takes the
 * author, the other user and the date out of the NormalWorkInfo, builds one ItemCardAssistant the
 * first time, then fills each view. The apply button shows only when the work allows it. Taps go
 * through that assistant, which reports changed work info to HPExhibitionPresenter and treats the
 * context as an Activity or FragmentActivity for the VIP dialog, the gallery and the progress
 * dialog. onClick relies on the assistant and data that refreshView sets up, so a refresh must
 * come before any tap.
 */
package com.dalmelia.firstpage.modules.homepage.holder.exhibition.element.card.baseholder;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.GalleryRequestCode;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.NormalWorkInfo;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.workinfo.User;
import com.dalmelia.firstpage.modules.homepage.holder.HomepageBaseHolder;
import com.dalmelia.firstpage.modules.homepage.presenter.exhibition.HPExhibitionPresenter;
import com.dalmelia.firstpage.modules.homepage.presenter.exhibition.assistant.ItemCardAssistant;
import com.dalmelia.firstpage.util.CommonUtils;
import com.dalmelia.firstpage.util.time.DateUtil;
import com.dalmelia.firstpage.v4.dialog.DialogManage;
import com.dalmelia.firstpage.v4.dialog.VipDialog;
import com.dalmelia.firstpage.view.message.MessageManager;

import com.example.jiaojiejia.googlephoto.bean.GalleryBuilder;

/**
 * 官方卡片的头部：作者信息、参与者或转发者、发布时间、分享和申请按钮
 */
public class OfficialHeadHolder extends HomepageBaseHolder<NormalWorkInfo> implements View.OnClickListener {
    private HPExhibitionPresenter mPresenter;
    private TextView mTvOtherName;
    private TextView mTvPushsDate;
    private ImageView mCiThumbnail;
    private TextView mTvUsersName;
    private ImageView mIvUserVip;
    private ImageView mIvShareBtn;
    private TextView mTvApply;

    /**
     * The raw publish time copied from the item by parseData; loadPushsDate turns it into display
     * text.
     */
    private String publishDate;

    /**
     * Created on the first refresh and reused after that, so its listeners are registered only
     * once per holder.
     */
    private ItemCardAssistant mCardAssist;
    private User mUsersInfo;
    private User mOtherInfo;

    @Override
    public View initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.x2_holder_firstpage_card_userinfo_official, null);
        mTvOtherName = (TextView) view.findViewById(R.id.tv_pusher_name);
        mTvPushsDate = (TextView) view.findViewById(R.id.tv_pusher_last_date);
        mCiThumbnail = (ImageView) view.findViewById(R.id.ci_thumbnail);
        mTvUsersName = (TextView) view.findViewById(R.id.tv_user_name);
        mIvUserVip = (ImageView) view.findViewById(R.id.iv_privilege_status);
        mIvShareBtn = (ImageView) view.findViewById(R.id.iv_share_btn);
        mTvApply = (TextView) view.findViewById(R.id.tv_apply_btn);

        // Only the avatar, name, share and apply views take taps; the other user's name and the
        // date do not.
        mCiThumbnail.setOnClickListener(this);
        mTvUsersName.setOnClickListener(this);
        mIvShareBtn.setOnClickListener(this);
        mTvApply.setOnClickListener(this);
        return view;
    }

    @Override
    public void refreshView() {
        // parseData must come first, because every load step reads the fields it sets.
        parseData();
        initCardLogic();

        // Other info is cleared when absent; user, date and VIP each skip their update on missing
        // values, so stale text can remain after a recycled refresh.
        loadOtherInfo();
        loadUsersInfo();
        loadPushsDate();
        loadMyVipsInfo();
        // INVISIBLE rather than GONE keeps the button's space, so the header layout does not shift
        // between works that allow applying and works that don't.
        CommonUtils.updateVisibility(mTvApply, data.isMiaoable() ? View.VISIBLE : View.INVISIBLE);
    }

    private void initCardLogic() {
        // After the first call this returns at once, so the listeners keep the presenter captured
        // at construction.
        if (mCardAssist != null) {
            return;
        }
        mCardAssist = new ItemCardAssistant(context);
        mCardAssist.setOnUpdateCacheListener(new ItemCardAssistant.OnUpdateCacheListener() {
            @Override
            public void onDataChange(NormalWorkInfo info) {
                mPresenter.updateCardListInfo(info);
            }
        });
        mCardAssist.setOnOperateActLitener(new ItemCardAssistant.OnSimpleOperateActLitener() {
            @Override
            public void showVipDialog(int vipCode) {
                context.getString(R.string.vip_template_dialog);
                // The context is cast to FragmentActivity, so the holder must be built with that
                // kind of context for the VIP dialog to open.
                DialogManage.getInstance().showVipDialog((FragmentActivity) context,
                        VipDialog.Type.TEMPLATE.setVipLevel(vipCode));
            }

            @Override
            public void openGallery(int mposition) {
                // mposition is passed as the gallery's maximum selection count, and the result
                // comes back to the activity under GalleryRequestCode.APPLY_WORK.
                GalleryBuilder.from((Activity) context).requestCode(GalleryRequestCode.APPLY_WORK).maxCount(mposition).start();
            }

            @Override
            public void showProgerss() {
                // Shows a progress dialog with empty text; dismissProgress closes it.
                MessageManager.showProgressDialog((Activity) context, "");
            }

            @Override
            public void dismissProgress() {
                MessageManager.closeProgressDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ci_thumbnail:
            case R.id.tv_user_name:
                // mUsersInfo may be null when the item has no author; the assistant receives it
                // unchanged.
                mCardAssist.gotoUserCenter(mUsersInfo);
                break;
            case R.id.iv_share_btn:
                mCardAssist.doShare(data);
                break;
            case R.id.tv_apply_btn:
                mCardAssist.apply(data.getWorkID());
                break;
        }
    }


    public OfficialHeadHolder(Context context, HPExhibitionPresenter presenter) {
        super(context);
        mPresenter = presenter;
        initWhenConstruct();
    }

    private void loadUsersInfo() {
        // A missing author skips both the avatar and the name. An empty nickname still loads the
        // avatar but leaves the previous name in place.
        if (mUsersInfo != null) {
            ImageLoader.loadCircleImage(context, mUsersInfo.getHeadPhoto(), mCiThumbnail);
            String nickName = mUsersInfo.getNickname();
            if (nickName == null || nickName.isEmpty()) {
                return;
            }
            mTvUsersName.setText(nickName);
        }
    }

    private void loadMyVipsInfo() {
        // A missing or non-VIP author hides the badge and resets it to the closed image, so a
        // badge left over from a recycled card never shows.
        if (mUsersInfo == null || !mUsersInfo.isVip()) {
            mIvUserVip.setVisibility(View.GONE);
            mIvUserVip.setImageResource(R.drawable.x3_vip_close);
        } else {
            mIvUserVip.setVisibility(View.VISIBLE);
            if (mUsersInfo.isVip()) {
                // This needs getVipData to be non-null whenever isVip returns true.
                int vip = mUsersInfo.getVipData().getVipLevel();
                // Only levels 1 and 2 set an icon, each its own drawable; any other level keeps the
                // previous image.
                switch (vip) {
                    case 1:
                        mIvUserVip.setImageResource(R.drawable.vip_level1_head_icon);
                        break;
                    case 2:
                        mIvUserVip.setImageResource(R.drawable.vip_level2_head_icon);
                        break;
                }
            }
        }
    }

    private void loadOtherInfo() {
        if (mOtherInfo == null) {
            mTvOtherName.setText("");
            return;
        }
        String nickName = mOtherInfo.getNickname();
        // An empty nickname leaves whatever name the previous card set.
        if (nickName == null || nickName.isEmpty()) {
            return;
        }
        mTvOtherName.setText(nickName);
    }

    private void loadPushsDate() {
        // Null or empty dates are never passed to DateUtil.toFriendlyTime, so the date view keeps
        // its previous text.
        if (publishDate == null || publishDate.isEmpty()) {
            return;
        }
        mTvPushsDate.setText(DateUtil.toFriendlyTime(publishDate));
    }

    /**
     * mOtherInfo is reset to null when neither a participator nor a forwarder exists. The
     * participator takes precedence over the forwarder.
     */
    private void parseData() {
        // The author is taken as is, possibly null; loadUsersInfo and loadMyVipsInfo both handle
        // null.
        mUsersInfo = data.getAuthor();
        if (data.getParticipator() != null) {
            mOtherInfo = data.getParticipator();
        } else if (data.getForwarder() != null) {
            mOtherInfo = data.getForwarder();
        } else {
            mOtherInfo = null;
        }
        publishDate = data.getPublishDate();
    }
}
