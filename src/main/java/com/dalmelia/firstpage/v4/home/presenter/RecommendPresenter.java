/*
 * Fetches home feed data from RecommendRepository and routes each successful result to the view: a
 * null lastId means the first page (loadNewData), any other value the next page (loadMoreData).
 * Both unsuccessful responses and stream errors end in showErrorView. init does nothing.
 */
package com.dalmelia.firstpage.v4.home.presenter;

import android.annotation.SuppressLint;

import com.dalmelia.firstpage.http.okgo.HttpResult;
import com.dalmelia.firstpage.v4.bean.HomeData;
import com.dalmelia.firstpage.v4.home.contract.Recommend;
import com.dalmelia.firstpage.v4.home.repository.RecommendRepository;

import io.reactivex.functions.Consumer;

public class RecommendPresenter implements Recommend.IPresenter
{
	private final Recommend.IView  mView;
	private       RecommendRepository mRepository;


	public RecommendPresenter(Recommend.IView view)
	{
		mView = view;
		mRepository = new RecommendRepository();
	}


	@SuppressLint("CheckResult")
	@Override
	public void init()
	{
	}


	@Override
	public void loadData(String lastId)
	{
		mRepository
									.getHomeDatas(lastId)
									.subscribe((o) -> handleResult(lastId, (HttpResult<HomeData>) o), new Consumer<Throwable>()
									{
										@Override
										public void accept(Throwable o) throws Exception
										{
											if (mView != null)
												mView.showErrorView();
										}
									});
	}


	/**
	 * Only the error path checks mView for null; this path calls the view directly.
	 */
	private void handleResult(String lastId, HttpResult<HomeData> result) throws Exception
	{
		if (result.checkoutSuccess())
		{
			HomeData homeData = result.getData();
			if (lastId == null)
			{
				mView.loadNewData(homeData);
			}
			else
			{
				mView.loadMoreData(homeData);
			}
		}
		else
		{
			mView.showErrorView();
		}
	}
}
