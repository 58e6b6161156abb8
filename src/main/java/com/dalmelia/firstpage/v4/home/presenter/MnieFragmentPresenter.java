/*
 * Loads the user's published works page by page into a recycler view by zipping two sources.
 * getOldData loads published works and attaches authority data. getNewData emits an empty
 * recommend list and, on the first page, refreshes user info and VIP level. mergeAndSort combines
 * both lists, sorts them newest first and converts them before mInternetObserver receives the
 * result. loadUserInfo must be subscribed before a first-page load, because getNewData pushes user
 * info through the emitter captured there.
 */
package com.dalmelia.firstpage.v4.home.presenter;

import com.alibaba.fastjson.JSON;
import com.dalmelia.firstpage.base.repository.common.CommonSocialRepository;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.homepage.logic.HPUserCenterLogic;
import com.dalmelia.firstpage.modules.homepage.repository.HPUserCenterRepository;
import com.dalmelia.firstpage.modules.homepage.repository.HPUserInfoRepository;
import com.dalmelia.firstpage.modules.vipcenter.domain.net.VipProfilesInfo;
import com.dalmelia.firstpage.modules.vipcenter.repository.VipCenterRepository;
import com.dalmelia.firstpage.social.domain.user.UserInfo;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.obbevo.framework.view.base.BaseRecyclerViewActivityView;
import com.obbevo.framework.view.base.BaseRecyclerViewPresenter;
import com.obbevo.library.utils.rxjava.schedulers.SchedulerProvider;
import com.talrevia.edit.bean.webreturn.MyWork;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class MnieFragmentPresenter extends BaseRecyclerViewPresenter<WorkInfo>
{
	/**
	 * Cursor for the recommend source. It is reset to 0 on refresh and not advanced in this class,
	 * so load-more passes its current value.
	 */
	public int    newLastId;
	/**
	 * String ID of the last work loaded by getOldData, used as the paging cursor for load-more;
	 * refresh passes "0" instead.
	 */
	public String lastId;

	/**
	 * Captured when loadUserInfo is subscribed; getNewData emits into it on the first page, so
	 * that subscription must come first.
	 */
	private ObservableEmitter<UserInfo> mUserInfoObservableEmitter;

	private HPUserCenterRepository mDataRepository;
	private HPUserCenterLogic      mDatalLogic;


	public MnieFragmentPresenter(BaseRecyclerViewActivityView<WorkInfo> iView)
	{
		super(iView);
		mDataRepository = new HPUserCenterRepository();
		mDatalLogic = new HPUserCenterLogic();
	}


	@Override
	public void loadMoreData()
	{
		// zip needs one item from each source, so an error from getOldData fails the whole
		// load-more.
		Observable.zip(getOldData(lastId), getNewData(newLastId), getSort(true)).subscribe(mInternetObserver);
	}


	@Override
	public void loadNewData()
	{
		newLastId = 0;
		// Passes "0" and 0 directly rather than the fields, restarting paging from the first page.
		Observable.zip(getOldData("0"), getNewData(0), getSort(false)).subscribe(mInternetObserver);
	}


	private BiFunction<List<WorkInfo>, List<MyWork.ItemsBean>, List<WorkInfo>> getSort(final boolean isLoadMore)
	{
		return (work, recommend) -> mergeAndSort(isLoadMore, work, recommend);
	}


	/**
	 * Records on mInternetObserver whether this result is a load-more. It then appends recommend
	 * beans, wrapped as WorkInfo, after the published works. It sorts the combined list and
	 * returns HPUserCenterLogic's converted list, or the sorted unconverted list when conversion
	 * returns null.
	 */
	private List mergeAndSort(boolean isLoadMore, List work, List recommend) throws Exception
	{
		mInternetObserver.setLoadMore(isLoadMore);
		List<WorkInfo> datas = new ArrayList<>();
		datas.addAll(work);
		if (recommend != null)
		{
			for (MyWork.ItemsBean bean : (List<MyWork.ItemsBean>) recommend)
			{
				WorkInfo info = new WorkInfo(bean);
				datas.add(info);
			}
		}

		// 排序
		Collections.sort(datas, (oo1, oo2) ->
		{
			Date oo1Publish = oo1.getPublish();
			Date oo2Publish = oo2.getPublish();
			// Compares publish times in whole seconds, giving a positive result when oo2 is later,
			// so newer works come first. For example, 1500 s sorts before 1000 s, while two works
			// 300 ms apart within the same second compare equal.
			return (int) (oo2Publish.getTime() / 1000 - oo1Publish.getTime() / 1000);
		});
		List<WorkInfo> indos = mDatalLogic.converteData(datas);
		if (indos == null)
		{
			return datas;
		}
		else
		{
			return indos;
		}
	}


	/**
	 * Saves the VIP level as a side effect and emits user info only when the repository returns
	 * it; the emitter is never completed, so getNewData can push later updates through it.
	 */
	public Observable<UserInfo> loadUserInfo()
	{
		return Observable.create(new ObservableOnSubscribe<UserInfo>()
		{
			@Override
			public void subscribe(ObservableEmitter<UserInfo> emitter) throws Exception
			{
				mUserInfoObservableEmitter = emitter;
				UserInfo userInfo = new CommonSocialRepository().getUserInfo(new HPUserInfoRepository().getUserId());
				VipProfilesInfo vipProfilesInfo = new VipCenterRepository().doLoadVipsProfile();
				if (vipProfilesInfo != null && vipProfilesInfo.getVipData() != null)
					SPCacheUtil.seveVip(vipProfilesInfo.getVipData().getVipLevel());
				if (userInfo != null)
				{
					emitter.onNext(userInfo);
				}

			}
		}).compose(SchedulerProvider.getInstance().applySchedulers());
	}


	private Observable<List<MyWork.ItemsBean>> getNewData(final int lastId)
	{
		return Observable.create(new ObservableOnSubscribe<List<MyWork.ItemsBean>>()
		{

			@Override
			public void subscribe(ObservableEmitter<List<MyWork.ItemsBean>> emitter) throws Exception
			{
				// User info and VIP level are refreshed only for the first page.
				if (lastId == 0)
				{
					UserInfo userInfo = new CommonSocialRepository().getUserInfo(new HPUserInfoRepository().getUserId());
					VipProfilesInfo vipProfilesInfo = new VipCenterRepository().doLoadVipsProfile();
					if (vipProfilesInfo != null && vipProfilesInfo.getVipData() != null)
						SPCacheUtil.seveVip(vipProfilesInfo.getVipData().getVipLevel());
					if (userInfo != null)
					{
						mUserInfoObservableEmitter.onNext(userInfo);
					}
				}
				// Always emits an empty list, so mergeAndSort adds no recommend items, but zip
				// still receives its second value.
				emitter.onNext(new ArrayList<MyWork.ItemsBean>());
			}
		}).compose(SchedulerProvider.getInstance().applySchedulers());

	}


	private Observable<List<WorkInfo>> getOldData(final String lastId)
	{

		return Observable.create(new ObservableOnSubscribe<List<WorkInfo>>()
		{

			@Override
			public void subscribe(ObservableEmitter<List<WorkInfo>> emitter) throws Exception
			{
				// 获取已发布作品列表
				List<WorkInfo> data = mDataRepository.doLoadMyPublishList(lastId);
				// IDs are joined with commas for the authority request; works 5, 8 and 13 become
				// "5,8,13".
				List<Integer> ids = new ArrayList<>();
				if (data != null)
				{
					// 组合作品ID集合
					for (WorkInfo datum : data)
					{
						ids.add(datum.getID());
					}
					StringBuilder builder = new StringBuilder();
					for (int i = 0; i < ids.size(); i++)
					{
						builder.append(ids.get(i));
						if (i != ids.size() - 1)
						{
							builder.append(",");
						}
					}
					// The cursor moves only when the page has works, so an empty page keeps the
					// previous cursor.
					if (!data.isEmpty())
						MnieFragmentPresenter.this.lastId = data.get(data.size() - 1).getID() + "";
					try
					{
						HPUserCenterRepository.StringRes jsonResult = mDataRepository.getAuthority(builder.toString());
						// Authority entries are assigned by position, the i-th entry to the i-th
						// work, so they must come back in the order of the ID list.
						if (jsonResult.getCode() == 200)
						{
							List<MyWork.ItemsBean.AuthorityBean> ms = JSON.parseArray(jsonResult.getData(), MyWork.ItemsBean.AuthorityBean.class);
							for (int i = 0; i < ms.size(); i++)
							{
								data.get(i).setAuthority(ms.get(i));
							}
						}
					}
					catch (Exception e)
					{

					}
					// Works are still emitted if the authority call fails. When data is null
					// an error is emitted so the zip terminates.
					emitter.onNext(data);
				}
				else
				{
					emitter.onError(new Exception("Published works could not be loaded"));
				}
			}
		}).compose(SchedulerProvider.getInstance().applySchedulers());

	}
}
