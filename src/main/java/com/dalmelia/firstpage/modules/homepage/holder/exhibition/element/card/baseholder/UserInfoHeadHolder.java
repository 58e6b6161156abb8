/*
 * Shows a work card's user header with an avatar, VIP badge and nickname, plus a share button.
 * refreshView picks the displayed user by the same participator, forwarder, author priority and
 * records the publish date. It then creates an ItemCardAssistant and fills the views. Avatar and
 * name clicks open the user's center when a user was resolved, and share hands the whole work data
 * to the assistant. Clicks rely on refreshView having created the assistant first.
 */
package com.dalmelia.firstpage.modules.homepage.holder.exhibition.element.card.baseholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.NormalWorkInfo;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.workinfo.User;
import com.dalmelia.firstpage.modules.homepage.holder.HomepageBaseHolder;
import com.dalmelia.firstpage.modules.homepage.presenter.exhibition.assistant.ItemCardAssistant;

public class UserInfoHeadHolder extends HomepageBaseHolder<NormalWorkInfo> implements View.OnClickListener {
	// UI:
	private ImageView mCiThumbnail;
	private ImageView mIvUserVip;
	private TextView mTvUserName;
	private ImageView mIvShareBtn;

	// Data:
	private User mUserInfo;
	private String publishDate;

	// Logic:
	private ItemCardAssistant mCardLogic;

	public UserInfoHeadHolder(Context context) {
		super(context);
		initWhenConstruct();
	}

	/**
	 * Only a bare assistant is created here, with no operation listener attached.
	 */
	private void initCardLogic() {
		if (data != null) {
			mCardLogic = new ItemCardAssistant(context);
		}
	}

	private void loadMyVipsInfo() {
		// Hiding the badge also resets it to the closed icon, so a later VIP level other than 1 or
		// 2 shows that icon, not a stale level icon.
		if (mUserInfo == null || !mUserInfo.isVip()) {
			mIvUserVip.setVisibility(View.GONE);
			mIvUserVip.setImageResource(R.drawable.x3_vip_close);
		} else {
			mIvUserVip.setVisibility(View.VISIBLE);
			int vipLevel = mUserInfo.getVipData().getVipLevel();
			// Levels 1 and 2 map to their own icons; other levels leave the image unchanged.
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
			// A null or empty nickname keeps whatever name was shown before.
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
		// Inflated with a null parent, so the root view gets no layout params from a container.
		View view = LayoutInflater.from(context).inflate(
				R.layout.x2_holder_firstpage_card_userinfo
				, null);

		mCiThumbnail = (ImageView) view.findViewById(R.id.ci_thumbnail);
		mIvUserVip = (ImageView) view.findViewById(R.id.iv_privilege_status);
		mTvUserName = (TextView) view.findViewById(R.id.tv_user_name);
		mIvShareBtn = (ImageView) view.findViewById(R.id.iv_share_btn);

		mCiThumbnail.setOnClickListener(this);
		mTvUserName.setOnClickListener(this);
		mIvShareBtn.setOnClickListener(this);
		return view;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ci_thumbnail:
			case R.id.tv_user_name:
				// Without a resolved user, a tap on the avatar or name does nothing.
				if (mUserInfo == null) {
					return;
				}
				mCardLogic.gotoUserCenter(mUserInfo);
				break;
			case R.id.iv_share_btn:
				// Share receives the full work data, not just its ID.
				mCardLogic.doShare(data);
				break;
		}
	}

	@Override
	public void refreshView() {
		// parseData runs first so the user is set before the avatar, badge and name loaders read
		// it.
		parseData();
		initCardLogic();
		loadUserInfoDetail();
		loadMyVipsInfo();
		loadTextInfo();
	}

	private void parseData() {
		if (data != null) {
			if (data.getParticipator() != null) {
				mUserInfo = data.getParticipator();
			} else if (data.getForwarder() != null) {
				mUserInfo = data.getForwarder();
			} else {
				mUserInfo = data.getAuthor();
			}
			publishDate = data.getPublishDate();
		}
	}
}
