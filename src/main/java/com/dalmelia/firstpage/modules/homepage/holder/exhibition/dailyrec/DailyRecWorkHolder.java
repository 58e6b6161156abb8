/*
 * Shows one official activity entry in the exhibition header: thumbnail, titles, description, date
 * range and a type flag. On click it sends the user to a work, URL, template or topic through the
 * shared HeadInteractAssistant. refreshView hides the view for null or empty data. Otherwise it
 * caches the jump data, duration, activity type and jump type before the load steps read them.
 * Values are only written when present, so a missing value leaves the previous content on screen.
 */
package com.dalmelia.firstpage.modules.homepage.holder.exhibition.dailyrec;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.actsinfo.Duration;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.actsinfo.JumpData;
import com.dalmelia.firstpage.modules.homepage.domain.net.exhibition.FPOfficalActsInfo;
import com.dalmelia.firstpage.modules.homepage.holder.HomepageBaseHeadHolder;
import com.dalmelia.firstpage.modules.homepage.presenter.exhibition.assistant.HeadInteractAssistant;
import com.dalmelia.firstpage.util.CommonUtils;
import com.talrevia.data.utils.time.StandardDateUtils;

/**
 * desc   : 首页 展览 日常的交互
 */
public class DailyRecWorkHolder extends HomepageBaseHeadHolder<FPOfficalActsInfo> implements View.OnClickListener {

	// 跳转页面
	public static final String JUMP_TYPE_A_URL = "url"; // 地址
	/**
	 * Jump type strings, compared with data.getJumpType() to choose the assistant call in onClick.
	 */
	public static final String JUMP_TYPE_WORKS = "work"; // 跳转至作品
	public static final String JUMP_TYPE_TEMPS = "layout"; // 跳转至模板
	public static final String JUMP_TYPE_TOPIC = "topic"; // 跳转至魔法

	// 活动的类型
	public static final String ACTIVITY_TYPE_PROMOTION = "promotion"; // 进行广告推广
	/**
	 * Activity type strings that choose the flag image in loadInfosType.
	 */
	public static final String ACTIVITY_TYPE_OFFICIALS = "official"; // 推荐官方作品


	private HeadInteractAssistant mAssist; // 控件交互的辅助类 (如 跳转的实现类)

	private ImageView mIvWorksThumb;//作品的缩略图
	private ImageView mIvTypesFlags;//推荐的标志

	private TextView mTvWorksTittle; //显示作品的title
	private TextView mTvTopicTittle; //显示魔法的title
	private TextView mTvDiscription; //显示描述的信息

	private TextView mTvDateInRange; //显示范围日期的文字 "5月27日-6月29日"

	private ImageView mIvDate; //日历的标志 (有日期时显示)


	private Duration mDateInfo;
	private JumpData mJumpData;

	// 另做缓存
	private String mInfoType;
	/**
	 * mInfoType and mJumpType are cached so later steps and clicks use the values from the last
	 * refresh.
	 */
	private String mJumpType;


	public DailyRecWorkHolder(Context context, HeadInteractAssistant assist) {
		super(context, LayoutInflater.from(context).inflate(R.layout.x2_holder_firstpage_daily_recwork, null));

		mAssist = assist;
		initWhenConstruct();
	}

	@Override
	public void initView() {
		mIvWorksThumb = (ImageView) itemView.findViewById(R.id.iv_recwork_thumb);
		mIvTypesFlags = (ImageView) itemView.findViewById(R.id.iv_infotype_flag);
		mTvWorksTittle = (TextView) itemView.findViewById(R.id.tv_works_tittle);
		mTvTopicTittle = (TextView) itemView.findViewById(R.id.tv_topic_tittle);
		mTvDiscription = (TextView) itemView.findViewById(R.id.tv_discription);

		mTvDateInRange = (TextView) itemView.findViewById(R.id.tv_date_range);
		mIvDate = (ImageView) itemView.findViewById(R.id.iv_date);

		itemView.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Clicks do nothing until refreshView has cached jump data and a non-empty jump type.
		if (mJumpData == null || mJumpType == null || mJumpType.isEmpty())
			return;

		switch (mJumpType) {
			case JUMP_TYPE_WORKS:
				mAssist.browseWork(mJumpData.getWorkUrl());
				break;
			case JUMP_TYPE_A_URL:
				mAssist.browseUrl(mJumpData.getUrl());
				break;
			case JUMP_TYPE_TEMPS:
				mAssist.browseTemplate(mJumpData.getLayoutId());
				break;
			case JUMP_TYPE_TOPIC:
				mAssist.browseTopic(mJumpData.getTopicId());
				break;
			// Unknown jump types are ignored.
			default:
				break;
		}
	}

	@Override
	public void refreshView() {
		if (!checkData()) {
			return;
		}

		// parseData must run before the load steps, because loadTextsInfo reads mDateInfo and
		// loadInfosType reads mInfoType.
		parseData();

		loadImageInfo();

		loadTextsInfo();

		loadInfosType();
	}

	//可见性
	private boolean checkData() {
		// Null data, or data reporting itself empty, hides the whole view and stops the refresh;
		// anything else makes it visible.
		if (data == null || data.isEmpty()) {
			show(false);
			return false;
		}
		show(true);
		return true;
	}

	//解析记录内容
	private void parseData() {
		mJumpData = data.getJumpData();
		mDateInfo = data.getDuration();

		mInfoType = data.getActivityType();
		mJumpType = data.getJumpType();
	}

	//加载图片内容
	private void loadImageInfo() {
		// 加载缩略图
		String url = data.getThumbnailUrl();
		// With no thumbnail URL the previous image stays in place.
		if (url == null || url.isEmpty()) {
			return;
		}
		ImageLoader.loadRoundImage(context, url, mIvWorksThumb, 5);
	}

	private void loadTextsInfo() {
		// 标题
		String tittle = data.getTitle();
		// An empty title leaves the previous text in place. Both title views are filled from
		// getTitle.
		if (tittle != null && !tittle.isEmpty()) {
			mTvWorksTittle.setText(tittle);
		}

		//魔法标签
		String topicTittle = data.getTitle();
		if (topicTittle != null && !topicTittle.isEmpty()) {
			mTvTopicTittle.setText(topicTittle);
		}

		// 描述
		String disc = data.getDescription();
		if (disc != null && !disc.isEmpty()) {
			mTvDiscription.setText(disc);
		}

		//日期 和 标签
		if (mDateInfo != null) {
			// The start and end month-day strings are joined with "-", giving text like the
			// "5月27日-6月29日" shown on mTvDateInRange.
			String desc = StandardDateUtils.getMDStr(mDateInfo.getStart()) + "-" + StandardDateUtils.getMDStr(mDateInfo.getEnd());
			mTvDateInRange.setText(desc);

			// The calendar icon is only switched to visible here; without a duration its
			// visibility is not changed by this method.
			CommonUtils.updateVisibility(mIvDate, View.VISIBLE);
		}
	}

	//加载类型 及 标志
	private void loadInfosType() {
		// A missing activity type, or an unknown one, leaves the flag image unchanged.
		if (mInfoType == null || mInfoType.isEmpty()) {
			return;
		}

		switch (mInfoType) {
			case ACTIVITY_TYPE_OFFICIALS:
				mIvTypesFlags.setImageResource(R.drawable.x3_firstpage_official_flag);
				break;
			case ACTIVITY_TYPE_PROMOTION:
				mIvTypesFlags.setImageResource(R.drawable.x3_firstpage_promote_flag);
				break;
			default:
				break;
		}
	}
}
