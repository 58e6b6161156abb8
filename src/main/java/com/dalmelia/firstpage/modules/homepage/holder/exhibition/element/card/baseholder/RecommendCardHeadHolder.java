/*
 * Shows the header row of a recommended work card: the user's round avatar, a VIP badge, their
 * nickname and an apply button. refreshView picks which user to show, builds a fresh
 * ItemCardAssistant and then fills each view from that user. The assistant's listener sends
 * progress dialogs, gallery picking and VIP prompts to the hosting activity. Clicks on the avatar
 * or name open that user's center, and the apply button sends the work ID to the assistant.
 * onClick uses the assistant and user that refreshView sets, so refreshView must run before any
 * click is handled.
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
import com.dalmelia.firstpage.v4.dialog.DialogManage;
import com.dalmelia.firstpage.v4.dialog.VipDialog;
import com.dalmelia.firstpage.view.message.MessageManager;

import com.example.jiaojiejia.googlephoto.bean.GalleryBuilder;

public class RecommendCardHeadHolder extends HomepageBaseHolder<NormalWorkInfo> implements View.OnClickListener {
	// UI:
	private ImageView mCiThumbnail;
	private ImageView mIvUserVip;
	private TextView mTvUserName;
	private TextView mTvApply;

	// Data:
	private User mUserInfo;

	// Presenter
	private HPExhibitionPresenter mPresenter;

	// Logic:
	private ItemCardAssistant mCardAssist;

	public RecommendCardHeadHolder(Context context, HPExhibitionPresenter presenter) {
		super(context);
		mPresenter = presenter;
		initWhenConstruct();
	}

	/**
	 * A new assistant is built on every refresh, but only when data is set. Its listener casts the
	 * context to Activity and FragmentActivity, so a non-activity context would throw
	 * ClassCastException once a callback fires.
	 */
	private void initCardLogic() {
		if (data != null) {
			mCardAssist = new ItemCardAssistant(context);
			mCardAssist.setOnOperateActLitener(new ItemCardAssistant.OnSimpleOperateActLitener() {
				@Override
				public void dismissProgress() {
					MessageManager.closeProgressDialog();
				}

				@Override
				public void openGallery(int position) {
					// The position argument becomes the gallery's maximum selection count, and the
					// picker is started with the APPLY_WORK request code.
					GalleryBuilder.from((Activity) context).requestCode(GalleryRequestCode.APPLY_WORK).maxCount(position).start();
				}

				@Override
				public void showProgerss() {
					MessageManager.showProgressDialog((Activity) context, "");
				}

				@Override
				public void showVipDialog(int level) {
					DialogManage.getInstance().showVipDialog((FragmentActivity) context, VipDialog.Type
							.TEMPLATE.setVipLevel(level));
				}
			});
		}
	}

	private void loadMyVipsInfo() {
		// A missing or non-VIP user hides the badge and also resets it to the closed icon. For
		// example, a non-VIP refresh followed by a level-3 refresh shows the closed icon, not an
		// older level's icon.
		if (mUserInfo == null || !mUserInfo.isVip()) {
			mIvUserVip.setVisibility(View.GONE);
			mIvUserVip.setImageResource(R.drawable.x3_vip_close);
		} else {
			mIvUserVip.setVisibility(View.VISIBLE);
			int vipLevel = mUserInfo.getVipData().getVipLevel();
			// Levels 1 and 2 each have their own icon; any other level keeps whatever image the view
			// already had.
			switch (vipLevel) {
				case 2:
					mIvUserVip.setImageResource(R.drawable.vip_level2_head_icon);
					break;
				case 1:
					mIvUserVip.setImageResource(R.drawable.vip_level1_head_icon);
					break;
			}
		}
	}

	private void loadTextInfo() {
		if (mUserInfo != null) {
			String name = mUserInfo.getNickname();
			// A null or empty nickname leaves the text view's previous text unchanged rather than
			// clearing it.
			if (name == null || name.isEmpty()) {

			} else {
				mTvUserName.setText(name);
			}
		}
	}

	private void loadUserInfoDetail() {
		if (mUserInfo != null) {
			ImageLoader.loadCircleImage(context, mUserInfo.getHeadPhoto(), mCiThumbnail);
		}
	}

	//
	// Public methods:
	//
	@Override
	public View initView() {
		// The layout is inflated with a null parent, so its root does not get layout params from a
		// container.
		View view = LayoutInflater.from(context).inflate(
				R.layout.holder_recommend_card_head
				, null);

		mCiThumbnail = (ImageView) view.findViewById(R.id.ci_thumbnail);
		mIvUserVip = (ImageView) view.findViewById(R.id.iv_privilege_status);
		mTvUserName = (TextView) view.findViewById(R.id.tv_user_name);
		mTvApply = (TextView) view.findViewById(R.id.tv_apply_btn);

		// The avatar, name and apply button share this holder as their listener, and onClick tells
		// them apart by view ID.
		mCiThumbnail.setOnClickListener(this);
		mTvUserName.setOnClickListener(this);
		mTvApply.setOnClickListener(this);
		return view;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_apply_btn:
				mCardAssist.apply(data.getWorkID());
				break;
			case R.id.ci_thumbnail:
			case R.id.tv_user_name:
				mCardAssist.gotoUserCenter(mUserInfo);
				break;
		}
	}

	@Override
	public void refreshView() {
		// parseData must set mUserInfo before the load methods read it, and initCardLogic creates
		// the assistant that onClick later uses.
		parseData();
		initCardLogic();
		loadUserInfoDetail();
		loadMyVipsInfo();
		loadTextInfo();
		// INVISIBLE, unlike GONE, keeps the button's space in the layout when the work is not
		// applicable.
		CommonUtils.updateVisibility(mTvApply, data
				.isMiaoable() ? View.VISIBLE : View.INVISIBLE);
	}

	/**
	 * The participator takes priority over the forwarder, and the forwarder over the author. A
	 * work with a forwarder and an author but no participator shows the forwarder. When data is
	 * null, mUserInfo keeps its previous value.
	 */
	private void parseData() {
		if (data != null) {
			if (data.getParticipator() != null) {
				mUserInfo = data.getParticipator();
			} else if (data.getForwarder() != null) {
				mUserInfo = data.getForwarder();
			} else {
				mUserInfo = data.getAuthor();
			}
		}
	}
}
