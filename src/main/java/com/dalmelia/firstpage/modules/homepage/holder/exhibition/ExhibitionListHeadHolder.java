/*
 * Builds the exhibition list header by placing two child holders, a pinned top-love tip and a
 * daily recommended work, into frame containers from its own layout. Both child holders share one
 * HeadInteractAssistant. On refreshView it reads the top-love and recommended-work entries from
 * the current OfficialRecReunionInfo and passes each one to its child holder. Each child then
 * decides its own visibility.
 */
package com.dalmelia.firstpage.modules.homepage.holder.exhibition;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.homepage.domain.local.OfficialRecReunionInfo;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.actsinfo.Duration;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.actsinfo.JumpData;
import com.dalmelia.firstpage.modules.homepage.domain.net.exhibition.FPOfficalActsInfo;
import com.dalmelia.firstpage.modules.homepage.holder.HomepageBaseHeadHolder;
import com.dalmelia.firstpage.modules.homepage.holder.exhibition.dailyrec.DailyRecWorkHolder;
import com.dalmelia.firstpage.modules.homepage.holder.exhibition.dailyrec.DailyTopLoveHolder;
import com.dalmelia.firstpage.modules.homepage.presenter.exhibition.assistant.HeadInteractAssistant;

/**
 * desc   : 首页 展览
 */
@SuppressWarnings("ALL")
public class ExhibitionListHeadHolder extends HomepageBaseHeadHolder<OfficialRecReunionInfo> {

	private HeadInteractAssistant mAssist; // 控件交互的辅助类

	private FPOfficalActsInfo mRecWork; //日常推荐的内容

	private DailyRecWorkHolder mRecWorkHolder; //日常推荐内容的holder
	private FrameLayout mFlRecWorkCont;

	private FPOfficalActsInfo mTopLove; //官方置顶

	private DailyTopLoveHolder mLoveTipHolder; //官方置顶提示
	private FrameLayout mFlTopLoveCont;

	private Duration mDateInfo;
	private JumpData mJumpData;

	public ExhibitionListHeadHolder(Context context) {
		super(context, LayoutInflater.from(context).inflate(R.layout.x2_holder_firstpage_exhibition_list_head, null));

		// mAssist is set before initWhenConstruct, so any child holder built later in initView
		// gets a non-null assistant.
		initAssist();

		initWhenConstruct();
	}

	private void initAssist() {
		mAssist = new HeadInteractAssistant(context);
	}

	private void initRecWorkCont() {
		mFlRecWorkCont = (FrameLayout) itemView.findViewById(R.id.fl_recwork_cont);
		mRecWorkHolder = new DailyRecWorkHolder(context, mAssist);

		// The child's root view becomes the only content this holder adds to the recommended-work
		// frame.
		mFlRecWorkCont.addView(mRecWorkHolder.getRootView());
	}

	private void initTopLoveCont() {
		mFlTopLoveCont = (FrameLayout) itemView.findViewById(R.id.fl_toplove_cont);

		mLoveTipHolder = new DailyTopLoveHolder(context, mAssist);
		mFlTopLoveCont.addView(mLoveTipHolder.getRootView());
	}

	@Override
	public void initView() {
		// Each child goes into its own frame, so this order only affects the order in which the
		// holders are constructed.
		initTopLoveCont();
		initRecWorkCont();
	}

	private void loadDataToHolder() {
		// If initView has not built both children yet, the parsed entries stay in the fields and
		// are not pushed to them.
		if (mLoveTipHolder == null || mRecWorkHolder == null) {
			return;
		}
		mLoveTipHolder.setData(mTopLove);
		mRecWorkHolder.setData(mRecWork);
	}

	private void parseData() {
		// When data is null, the previous mTopLove and mRecWork are kept and pushed to the
		// children again.
		if (data != null) {
			mTopLove = data.getTopLove();
			mRecWork = data.getRecWork();
		}
	}

	@Override
	public void refreshView() {
		parseData();

		loadDataToHolder();
	}
}
