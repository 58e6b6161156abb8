/*
 * Loads two lists from RecommendRepository. One is user works for a tag, paged by a lastId string.
 * The other is official layouts for a layout ID, paged by an integer cursor. For user works, a
 * null lastId marks the first page and goes to loadNewUserData, and other values go to
 * loadMoreUserData. Both receive the server's lastId for the next request. Unsuccessful responses
 * and stream errors both call setError.
 */
package com.dalmelia.firstpage.v4.home.presenter;

import com.alibaba.fastjson.JSONObject;
import com.dalmelia.firstpage.http.okgo.HttpResult;
import com.dalmelia.firstpage.v4.bean.HomeData;
import com.dalmelia.firstpage.v4.home.contract.Sort;
import com.dalmelia.firstpage.v4.home.repository.RecommendRepository;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class SortPresenter implements Sort.IPresenter
{

	private       String mTagId;
	private       String mLayoutId;
	private       Sort.IView     mIView;
	private       RecommendRepository mRepository;


	public SortPresenter(Sort.IView iView, String tagId, String layoutId)
	{
		mIView = iView;
		mTagId = tagId;
		mLayoutId = layoutId;
		mRepository = new RecommendRepository();
	}


	@Override
	public void loadData(String lastId)
	{
		mRepository
									.getSortUsertData(mTagId, lastId)
									.subscribe(new Consumer<HttpResult<HomeData>>()
									{
										@Override
										public void accept(HttpResult<HomeData> result) throws Exception
										{
											if (result.checkoutSuccess())
											{
												if (lastId == null)
												{
													mIView.loadNewUserData(result.getData().getRecommends(), result.getData().getLastId());
												}
												else
												{
													mIView.loadMoreUserData(result.getData().getRecommends(), result.getData().getLastId());
												}
											}
											else
											{
												mIView.setError();
											}
										}
									}, new Consumer<Throwable>()
									{
										@Override
										public void accept(Throwable throwable) throws Exception
										{
											mIView.setError();
										}
									});

	}


	/**
	 * The layout ID is parsed on each call; a null or non-numeric value throws
	 * NumberFormatException before any request is made.
	 */
	public Observable<JSONObject> loadOfficialData(int cursor)
	{
		return mRepository.loadLayoutList(Integer.parseInt(mLayoutId), cursor);
	}
}
