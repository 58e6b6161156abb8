/*
 * Shows the homepage exhibition feed as a pull-to-refresh list of mixed cards under an
 * ExhibitionListHeadHolder. Data comes from HPExhibitionPresenter: cached official info and cards
 * at start, and presenter loads on paging. getMultiItemType turns each card's type string into a
 * view-type constant, createMultiItemHolder turns that constant into a card holder, and
 * initItemHolder binds the card. mOfficialInfo and mCardListInfo are written on worker threads and
 * read by later callbacks. The header only receives the official info when a refresh reports the
 * last page.
 */
package com.dalmelia.firstpage.modules.homepage.holder.exhibition;

import android.content.Context;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;

import android.support.annotation.NonNull;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.recycler.PullToRefreshRecyclerListHolder;
import com.dalmelia.firstpage.base.holder.recycler.RecyclerBaseHeaderHolder;
import com.dalmelia.firstpage.modules.homepage.domain.local.OfficialRecReunionInfo;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.NormalWorkInfo;
import com.dalmelia.firstpage.modules.homepage.domain.net.exhibition.FPCardListInfo;
import com.dalmelia.firstpage.modules.homepage.domain.net.exhibition.baseinfo.FPCardInfo;
import com.dalmelia.firstpage.modules.homepage.holder.HomepageBaseItemHolder;
import com.dalmelia.firstpage.modules.homepage.holder.exhibition.element.card.ForwardCardHolder;
import com.dalmelia.firstpage.modules.homepage.holder.exhibition.element.card.ForwardOfficialCardHolder;
import com.dalmelia.firstpage.modules.homepage.holder.exhibition.element.card.GeneralCardHolder;
import com.dalmelia.firstpage.modules.homepage.holder.exhibition.element.card.SolitaireCardHolder;
import com.dalmelia.firstpage.modules.homepage.holder.exhibition.element.horlist.HomepageRecUserListHolder;
import com.dalmelia.firstpage.modules.homepage.holder.exhibition.element.horlist.HomepageRecWorkListHolder;
import com.dalmelia.firstpage.modules.homepage.presenter.exhibition.HPExhibitionPresenter;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.view.ScrollImageListener;

import java.util.List;

/**
 * desc   : 首页 展览
 */
public class ExhibitionListHolder extends PullToRefreshRecyclerListHolder<FPCardInfo> {

	// 头部的首页推荐信息
	private OfficialRecReunionInfo mOfficialInfo;
	/**
	 * Holds the most recent card page; its getLastId is the paging cursor used by getLastId.
	 */
	private FPCardListInfo mCardListInfo;

	//presenter
	private HPExhibitionPresenter mPresenter;

	//为快速获知 头部holder的状态
	private ExhibitionListHeadHolder mHeadHolder;


	public ExhibitionListHolder(Context context, HPExhibitionPresenter presenter) {
		super(context);

		mPresenter = presenter;

		initWhenConstruct();

		// mWorkList is the list view from the base holder; ScrollImageListener is attached once,
		// at construction.
		mWorkList.addOnScrollListener(new ScrollImageListener());
	}

	/**
	 * Reads both caches on a new thread. data changes only when both caches return non-null.
	 * Unlike firstInitData, this calls safeFullAdapter directly from the worker thread and never
	 * calls refreshView.
	 */
	public void InitDataWithCacheOnly() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				mOfficialInfo = mPresenter.getOfficialInfoByCache();
				mCardListInfo = mPresenter.getCardListInfoByCache();

				if (mOfficialInfo != null && mCardListInfo != null) {
					data = mCardListInfo.getEntities();
					safeFullAdapter();
				}
			}
		}).start();
	}

	@Override
	@NonNull
	public RecyclerBaseHeaderHolder createHeaderHolder() {
		mHeadHolder = new ExhibitionListHeadHolder(context);
		return mHeadHolder;
	}


	@Override
	public RecyclerView.ViewHolder createItemHolder() {
		// Returns null; row holders for this list come from createMultiItemHolder.
		return null;
	}


	// 多样式的Holder
	@Override
	public RecyclerView.ViewHolder createMultiItemHolder(int viewType) {
		switch (viewType) {
			// 推荐用户
			case FPCardInfo.INFO_TYPE_RECOMEND_USER:
				return new HomepageRecUserListHolder(context);
			// 推荐作品
			case FPCardInfo.INFO_TYPE_RECOMEND_WORK:
				return new HomepageRecWorkListHolder(context);
			// 常规交互卡片
			case FPCardInfo.INFO_TYPE_NORMUSED_WORK:
				return new GeneralCardHolder(context, mPresenter);
			// 接龙卡片
			case FPCardInfo.INFO_TYPE_SOLITAIR_WORK:
				return new SolitaireCardHolder(context);
			// 转发卡片
			case FPCardInfo.INFO_TYPE_FORWARDS_WORK:
				return new ForwardCardHolder(context);
			// 转发官方卡片
			case FPCardInfo.INFO_TYPE_FORWARDS_WORK_OFFICIAL:
				return new ForwardOfficialCardHolder(context, mPresenter);
			// Unrecognised view types, including the -1 given to a null card, are handled by the
			// base class.
			default:
				return super.createMultiItemHolder(viewType);
		}
	}

	@Override
	public List<FPCardInfo> doLoadMoreTask(String lastId, int page) {

		// The cursor falls back to 0 when lastId is not numeric: "1052" gives 1052, while "abc" or
		// null (Integer.parseInt throws NumberFormatException for both) gives 0.
		int intLastId = 0;
		try {
			intLastId = Integer.parseInt(lastId);
		} catch (NumberFormatException ex) {
			intLastId = 0;
		}

		// Official info is reloaded on every load, not only the first. A null card page also sets
		// mCardListInfo to null, so getLastId then falls back to mLastDataId.
		mOfficialInfo = mPresenter.doLoadOfficialInfo();
		mCardListInfo = mPresenter.doLoadCardListInfo(intLastId);
		if (mCardListInfo == null) {
			return null;
		}
		return mCardListInfo.getEntities();
	}



	/**
	 * 启动时第一次加载数据
	 */
	@Override
	public void firstInitData() {
		// Caches are read in doInBackground. onPostExecute runs on the UI thread: it fills the
		// adapter only when both caches were present, and always calls refreshView.
		// setFirstOpen(false) runs whether or not the cache was found.
		new AsyncTask<Integer, Void, Boolean>() {
			@Override
			public Boolean doInBackground(Integer... params) {
				mOfficialInfo = mPresenter.getOfficialInfoByCache();
				mCardListInfo = mPresenter.getCardListInfoByCache();
				mPresenter.setFirstOpen(false);

				if (mOfficialInfo != null && mCardListInfo != null) {
					data = mCardListInfo.getEntities();
					return true;
				}

				return false;
			}

			@Override
			public void onPostExecute(Boolean result) {
				if (result) {
					safeFullAdapter();
				}

				refreshView();
			}

		}.execute();
	}

	/**
	 * 获取最后一个卡片的id
	 *
	 * @return 返回最后一个数据的id
	 */
	@Override
	public String getLastId() {
		// Falls back to mLastDataId when there are no cards, no card page, or the last visible
		// position minus 2 is outside 0..size. For example, with 10 cards, mLastVisibleItem 1
		// gives -1 and mLastVisibleItem 13 gives 11, and both fall back.
		if (data == null || data.size() == 0 ||
				mLastVisibleItem - 2 < 0 || mLastVisibleItem - 2 > data.size() ||
				mCardListInfo == null) {
			return mLastDataId;
		}

		return mCardListInfo.getLastId();
	}

	/**
	 * 初始化监听事件
	 */
	@Override
	public void initEvent() {
		// 添加监听下拉刷新事件
		setOnListRefreshListener(new OnListRefreshListener() {
			@Override
			public void onRefreshed(List datas, boolean isLastPage) {
				if (isLastPage) { // 刷新头部的官方推荐信息
					// mHeadHolder is set in createHeaderHolder, which must have run before a
					// refresh reports the last page.
					mHeadHolder.setData(mOfficialInfo);
				}
			}
		});
	}


	// 初始化必要的参数
	@Override
	public void initNecessaryParams() {
		// 屏幕可见的高度
		int screenHeight = UIUtils.getScreenHeight();
		// item的实际高度
		int itemHeight = UIUtils.getDimens(R.dimen.timeline_detail_item_height);
		// 顶部与底部所占的高度
		final int paddingDp = 65;
		int paddingHeight = UIUtils.dip2px(paddingDp);
		// Integer division rounds down. For example, a 1920 px screen with 195 px of padding and
		// 300 px items gives (1920 - 195) / 300 = 5 items per screen.
		mOneScreentDataSize = (screenHeight - paddingHeight) / itemHeight;
	}

	// 设置脚部的高度
	@Override
	public int setFootHeightDP() {
		// Foot height in dp, as the method name states.
		return 90;
	}

	//多类Item的设置 ------------------------------------------------------------------------------
	@Override
	public int getMultiItemType(FPCardInfo entity) {
		if (entity == null) {
			return -1;
		}

		String oriType = entity.getType();

		// Official forwards are detected by the body's isSpecial flag, not by a type string.
		// "work-official" maps to the recommended-work list, not to the official-forward card.
		switch (oriType) {
			// 转发
			case "forward":
				NormalWorkInfo workInfo = entity.getBody();

				if (workInfo != null && workInfo.isSpecial()) {
					return FPCardInfo.INFO_TYPE_FORWARDS_WORK_OFFICIAL;
				}
				return FPCardInfo.INFO_TYPE_FORWARDS_WORK;
			// 推荐用户
			case "user":
				return FPCardInfo.INFO_TYPE_RECOMEND_USER;
			case "work":
				return FPCardInfo.INFO_TYPE_NORMUSED_WORK;
			case "interactive":
				return FPCardInfo.INFO_TYPE_SOLITAIR_WORK;
			case "work-official":
				return FPCardInfo.INFO_TYPE_RECOMEND_WORK;
			default:
				return super.getMultiItemType(entity);
		}
	}

	// 适配多类Item
	@Override
	public void initItemHolder(RecyclerView.ViewHolder holder, FPCardInfo textCard, int position) {
		// This cast requires every row holder, including any returned by the base class, to be a
		// HomepageBaseItemHolder; otherwise it throws ClassCastException.
		HomepageBaseItemHolder recyclerHolder = (HomepageBaseItemHolder) holder;
		recyclerHolder.setData(textCard);
	}
}
