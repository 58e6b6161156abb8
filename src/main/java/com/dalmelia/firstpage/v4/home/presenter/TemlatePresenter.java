/*
 * Supplies the template screen with tab titles and per-tab layout lists. It shows JSON cached in
 * SPCacheUtil first, then passes network data to the view only when it differs from the cache, and
 * stores the new data. Tab navigation maps a tag ID to its index among the view's
 * TemplateListBuild pages and scrolls to the neighbouring page, clamped to the ends.
 */
package com.dalmelia.firstpage.v4.home.presenter;

import android.annotation.SuppressLint;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.v4.bean.TemplateTitleBean;
import com.dalmelia.firstpage.v4.home.contract.TemlateContract;
import com.dalmelia.firstpage.v4.home.repository.TemplateRepository;
import com.dalmelia.firstpage.v4.home.viewbuild.TemplateListBuild;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.List;

public class TemlatePresenter implements TemlateContract.Presenter
{
	private TemlateContract.View       mView;
	private TemplateRepository mRepository;


	public TemlatePresenter(TemlateContract.View view)
	{
		mView = view;
		mRepository = new TemplateRepository();
	}


	@SuppressLint("CheckResult")
	@Override
	public void initData()
	{
		// Replaces the repository made in the constructor with a new instance.
		mRepository = new TemplateRepository();
		final String string = SPCacheUtil.getString(FirstPageConstants.UriWork.TEMPLATE_TITLES, null);
		// Cached titles are shown before the request. After the fetch the view is reloaded only
		// when the serialized titles differ, so an unchanged list gives a single loadTitles call.
		// A failed request is ignored and the cached titles stay.
		if (string != null)
		{
			mView.loadTitles(JSON.parseArray(string, TemplateTitleBean.class));
		}

		mRepository
									.getTitles()
									.subscribe(new Consumer<List<TemplateTitleBean>>()
									{
										@Override
										public void accept(List<TemplateTitleBean> titles) throws Exception
										{
											if (string == null || !JSON.toJSONString(titles).equals(string))
											{
												mView.loadTitles(titles);
											}
											SPCacheUtil.putString(FirstPageConstants.UriWork.TEMPLATE_TITLES, JSON.toJSONString(titles));
										}
									}, new Consumer<Throwable>()
									{
										@Override
										public void accept(Throwable throwable) throws Exception
										{

										}
									});
	}


	/**
	 * Returns 0 when no page has the tag, so nextPage and lastPage treat an unknown tag as the
	 * first page.
	 */
	public int getCurrentIndex(int tagId)
	{
		List<TemplateListBuild> builds = mView.getViews();
		for (int i = 0; i < builds.size(); i++)
		{
			if (builds.get(i).getTagId() == tagId)
			{
				return i;
			}
		}
		return 0;
	}


	/**
	 * Clamped at the last page: with three pages and the tag at index 2, the target 3 becomes 2.
	 */
	public void nextPage(int tagId)
	{
		int current = getCurrentIndex(tagId) + 1;
		if (current >= mView.getViews().size())
		{
			current = mView.getViews().size() - 1;
		}
		mView.scrollIndext(current);
	}


	/**
	 * Clamped at the first page: index 0 gives -1, which becomes 0.
	 */
	public void lastPage(int tagId)
	{
		int current = getCurrentIndex(tagId) - 1;
		if (current < 0)
		{
			current = 0;
		}
		mView.scrollIndext(current);
	}


	/**
	 * Cursor 0 is the first page. It emits the cached JSON if present, then the network result
	 * only when its text differs, completes, and stores the new JSON. Identical data therefore
	 * yields just the cached emission. Other cursors go straight to the network.
	 */
	@SuppressLint("CheckResult")
	public Observable<JSONObject> loadListData(final int id, final int cursor)
	{
		if (cursor == 0)
		{
			return Observable.create(new ObservableOnSubscribe<JSONObject>()
			{
				@Override
				public void subscribe(final ObservableEmitter<JSONObject> emitter) throws Exception
				{
					final String string = SPCacheUtil.getString(FirstPageConstants.UriWork.TEMPLATE_LIST + id, null);
					if (string != null)
					{
						emitter.onNext(JSON.parseObject(string));
					}
					// Ties the inner request to the outer subscription, so disposing the outer
					// observable also disposes the request.
					emitter.setDisposable(mRepository
												.loadLayoutList(id, cursor)
												.subscribe(new Consumer<JSONObject>()
												{
													@Override
													public void accept(JSONObject jsonObject) throws Exception
													{
														if (string == null || !string.equals(jsonObject.toJSONString()))
														{
															emitter.onNext(jsonObject);
														}
														// Completion is signalled before the cache write,
														// which still runs afterwards in the same callback.
														emitter.onComplete();
														SPCacheUtil.putString(FirstPageConstants.UriWork.TEMPLATE_LIST + id, jsonObject.toJSONString());
													}
												}, new Consumer<Throwable>()
												{
													@Override
													public void accept(Throwable throwable) throws Exception
													{
														emitter.onError(throwable);
													}
												}));
				}
			});

		}
		else
		{
			// Later pages bypass the cache: only the network result is emitted.
			return mRepository
										.loadLayoutList(id, cursor)
										.doOnNext(new Consumer<JSONObject>()
										{
											@Override
											public void accept(JSONObject jsonObject) throws Exception
											{
												if (cursor == 0)
												{
													SPCacheUtil.putString(FirstPageConstants.UriWork.TEMPLATE_LIST + id, jsonObject.toJSONString());
												}
											}
										});
		}
	}

}
