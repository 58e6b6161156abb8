/*
 * Stores a per-name search history in the local cache as a JSON list of SearchTextBean. It also
 * builds GET requests for hot words, trie recommendations, layout, poster and search result data,
 * each returned as an RxJava Observable from OkGoClient. The history calls share one cache key,
 * the SEARCH_HISTORY prefix plus the history name, so addSearchCache and removeSearchHistory both
 * read through getSearchHistory, change the list and write the whole list back. Hot words use a
 * separate key for each sort value, and every hot-word request that succeeds overwrites it. search
 * and searchByType build their URLs the same way, from a keyword and a pipe-separated res string.
 */
package com.dalmelia.firstpage.v4.serch.repository;

import android.annotation.SuppressLint;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.dalmelia.firstpage.cache.db.impl.CacheDao;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.http.okgo.HttpResult;
import com.dalmelia.firstpage.http.okgo.JsonConvert;
import com.dalmelia.firstpage.http.okgo.OkGoClient;
import com.dalmelia.firstpage.http.okgo.QueryParameter;
import com.dalmelia.firstpage.v4.serch.bean.ResultBean;
import com.dalmelia.firstpage.v4.serch.bean.SearchTextBean;
import com.dalmelia.firstpage.v4.serch.contract.SearchContract;

import com.lzy.okrx2.adapter.ObservableBody;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SearchRepository {

    /**
     * 添加搜索关键字到缓存
     */
    public void addSearchCache(SearchTextBean textBean, String serchHistoryName) {
        // Null or blank text is ignored. Otherwise the text is stored trimmed, so "  shoes " and
        // "shoes" count as the same entry.
        if (textBean == null)
            return;
        if (textBean.getText() == null)
            return;
        String s = textBean.getText();
        if (s.equals("") || s.trim().equals("")) return;
        textBean.setText(s.trim());
        // History is kept newest-first: index 0 is the latest search.
        List<SearchTextBean> mHistoryTexts = getSearchHistory(serchHistoryName);
        for (SearchTextBean searchTextBean : mHistoryTexts) {
            // A match moves the entry to the front instead of adding a copy, so the size does not
            // change and the new bean replaces the old object. Removing inside this for-each works
            // only because the method returns right after, before the iterator is used again.
            if (searchTextBean.getText() != null && searchTextBean.getText().equals(textBean.getText())) {
                //有重复的历史，移除到第一位
                mHistoryTexts.remove(searchTextBean);
                mHistoryTexts.add(0, textBean);
                CacheDao.getInstance().addDataCache(CommonEnum.DataEnum.SEARCH_HISTORY.getPrefix() + serchHistoryName, mHistoryTexts);
                return;
            }
        }
        mHistoryTexts.add(0, textBean);
        // With 10 entries already stored, an 11th pushes out the last element, the oldest, so the
        // list stays at 10.
        if (mHistoryTexts.size() > 10) { //最多只存10条
            mHistoryTexts.remove(mHistoryTexts.size() - 1);
        }
        CacheDao.getInstance().addDataCache(CommonEnum.DataEnum.SEARCH_HISTORY.getPrefix() + serchHistoryName, mHistoryTexts);
    }

    /**
     * 获取本地搜索历史
     *
     * @return 结果
     */
    public List<SearchTextBean> getSearchHistory(String serchHistoryName) {

        // A null parse result becomes an empty list, so callers never receive null from this
        // method.
        List<SearchTextBean> mHistoryTexts = JSON.parseArray(CacheDao.getInstance().queryCache(CommonEnum.DataEnum.SEARCH_HISTORY.getPrefix() + serchHistoryName), SearchTextBean.class);
        if (mHistoryTexts == null) {
            mHistoryTexts = new ArrayList<>();
        }
        return mHistoryTexts;
    }


    @SuppressLint("CheckResult")
    public Observable<List<SearchTextBean>> loadHotWord(String sort) {
        // Cache-first. When a stored list exists, it is emitted at once, and a background request
        // runs only to refresh the cache for the next call. The fresh words are not emitted to
        // this caller.
        String cache = CacheDao.getInstance().queryCache(CommonEnum.DataEnum.SEARCH_HOT_WORD.getPrefix() + sort);
        if (cache != null) {
            List<SearchTextBean> hotWords = JSON.parseArray(cache, SearchTextBean.class);
            getHotWord(sort).subscribe(new Consumer<HttpResult<List<SearchTextBean>>>() {
                @Override
                public void accept(HttpResult<List<SearchTextBean>> listHttpResult) throws Exception {
                    if (listHttpResult.checkoutSuccess()) {
                        List<SearchTextBean> data = listHttpResult.getData();
                        //更新缓存
                        CacheDao.getInstance().addDataCache(CommonEnum.DataEnum.SEARCH_HOT_WORD.getPrefix() + sort, data);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // 请求失败时沿用缓存
                }
            });
            return Observable.just(hotWords);
        }
        // Without a cache, the caller gets words only after the request finishes. A failed
        // HttpResult maps to an empty list and caches nothing, while a transport error reaches the
        // subscriber as onError.
        return getHotWord(sort).map(new Function<HttpResult<List<SearchTextBean>>, List<SearchTextBean>>() {
            @Override
            public List<SearchTextBean> apply(HttpResult<List<SearchTextBean>> listHttpResult) throws Exception {
                if (listHttpResult.checkoutSuccess()) {
                    List<SearchTextBean> data = listHttpResult.getData();
                    //更新缓存
                    CacheDao.getInstance().addDataCache(CommonEnum.DataEnum.SEARCH_HOT_WORD.getPrefix() + sort, data);
                    return data;
                }
                return new ArrayList<SearchTextBean>();
            }
        });
    }


    /**
     * 获取布局数据
     */
    @NotNull
    public Observable<HttpResult<ResultBean>> loadLayoutData(int lastId, String currentLayoutIds, int sortId) {
        // lastId pages the results, and sortId is sent as selectedLayoutId. JsonConvert is created
        // as an anonymous subclass so the full generic type HttpResult<ResultBean> is available
        // for parsing.
        return OkGoClient.getRequest(FirstPageConstants.SERVER_URL_V4_GET_LAYOUT,
                new QueryParameter("lastId", lastId),
                new QueryParameter("selectedLayoutId", sortId),
                new QueryParameter("currentLayoutIds", currentLayoutIds)).
                converter(new JsonConvert<HttpResult<ResultBean>>() {
                }).adapt(new ObservableBody<>());
    }

    /**
     * 获取首页数据
     */
    @NotNull
    public Observable<HttpResult<ResultBean>> loadPosterData(int lastId) {
        return OkGoClient.getRequest(FirstPageConstants.SERVER_URL_V4_GET_HOME_POSTER
                , new QueryParameter("lastId", lastId)).
                converter(new JsonConvert<HttpResult<ResultBean>>() {
                }).adapt(new ObservableBody<>());
    }

    /**
     * 移除搜索历史
     */
    public void removeSearchHistory(String key, String serchHistoryName) {
        List<SearchTextBean> searchHistory = getSearchHistory(serchHistoryName);
        for (SearchTextBean searchTextBean : new ArrayList<>(searchHistory)) {
            // The loop walks a copy, so entries can be removed from the list while it continues.
            if (key == null) {
                if (searchTextBean.getText() == null) {
                    searchHistory.remove(searchTextBean);
                    CacheDao.getInstance().addDataCache(CommonEnum.DataEnum.SEARCH_HISTORY.getPrefix() + serchHistoryName, searchHistory);
                }
                continue;
            }
            if (searchTextBean.getText() != null && searchTextBean.getText().equals(key)) {
                searchHistory.remove(searchTextBean);
                CacheDao.getInstance().addDataCache(CommonEnum.DataEnum.SEARCH_HISTORY.getPrefix() + serchHistoryName, searchHistory);
                return;
            }
        }
    }

    /**
     * 推荐搜索历史，带根据关键字搜索的版本
     *
     * @param targetKey 目标关键字
     */
    public Observable<List<SearchTextBean>> searchRecommendWord(String targetKey) {
        // Delegates with no res segment.
        return searchRecommendWord(targetKey, null);
    }

    public Observable<List<SearchTextBean>> searchRecommendWord(String targetKey, String res) {
        // targetKey and res become path segments in that order, each encoded by Uri.Builder. A
        // null value is left out, so res alone can end up as the first segment.
        Uri.Builder uri = Uri.parse(FirstPageConstants.SERVER_URL_V4_SEARCH_TRIE).buildUpon();
        if (targetKey != null) {
            uri.appendPath(targetKey);
        }
        if (res != null) {
            uri.appendPath(res);
        }
        return OkGoClient.<HttpResult<List<SearchTextBean>>>getRequest(uri.toString()).converter(new JsonConvert<HttpResult<List<SearchTextBean>>>() {
        }).adapt(new ObservableBody<HttpResult<List<SearchTextBean>>>()).map(new Function<HttpResult<List<SearchTextBean>>, List<SearchTextBean>>() {

            @Override
            public List<SearchTextBean> apply(HttpResult<List<SearchTextBean>> listHttpResult) throws Exception {
                // The data is returned whether or not the result succeeded; missing data becomes an empty list.
                List<SearchTextBean> data = listHttpResult.getData();
                return data != null ? data : new ArrayList<SearchTextBean>();
            }

        });
    }

    /**
     * 搜索结果
     *
     * @param keyword 关键字
     * @param lastId  上一个的最后一个id
     * @param from    来源
     */
    public Observable<HttpResult<ResultBean>> search(String keyword, int lastId, SearchContract.SearchFrom from, String res) {
        // keyword is trimmed and becomes a path segment. res must not be null, and it is read as
        // "a=1|b=2", with each pair becoming a query parameter. For example, "sort=new|page"
        // yields ?sort=new and drops "page" because it has no "=". In "a=b=c", only a=b is kept.
        if (keyword != null) {
            keyword = keyword.trim();
        }
        Uri.Builder uri = Uri.parse(FirstPageConstants.SERVER_URL_V4_SEARCH).buildUpon();
        if (keyword != null) {
            uri.appendPath(keyword);
        }
        String[] split = res.split("\\|");
        for (String s : split) {
            String[] split1 = s.split("=");
            if (split1.length >= 2) {
                uri.appendQueryParameter(split1[0], split1[1]);
            }
        }
        // lastId and from are handed to OkGoClient as QueryParameter values, next to the query
        // already built into the URL.
        return OkGoClient.getRequest(uri.toString(),
                new QueryParameter("lastId", lastId),
                new QueryParameter("from", from.getString()))
                .converter(new JsonConvert<HttpResult<ResultBean>>() {
                }).adapt(new ObservableBody<>());
    }

    public Observable<HttpResult<ResultBean.ItemsBeanX>> searchByType(String keyword, int lastId, String type, SearchContract.SearchFrom from, String res) {
        if (keyword != null) {
            keyword = keyword.trim();
        }

        // Follows the same URL rules as search, with type as a second path segment after the
        // keyword, for example base/keyword/type?sort=new. The body is parsed as
        // ResultBean.ItemsBeanX instead of ResultBean.
        Uri.Builder uri = Uri.parse(FirstPageConstants.SERVER_URL_V4_SEARCH).buildUpon();
        if (keyword != null) {
            uri.appendPath(keyword);
        }
        if (type != null) {
            uri.appendPath(type);
        }
        String[] split = res.split("\\|");
        for (String s : split) {
            String[] split1 = s.split("=");
            if (split1.length >= 2) {
                uri.appendQueryParameter(split1[0], split1[1]);
            }
        }
        return OkGoClient.getRequest(uri.toString(),
                new QueryParameter("lastId", lastId),
                new QueryParameter("from", from.getString())).converter(new JsonConvert<HttpResult<ResultBean.ItemsBeanX>>() {
        }).adapt(new ObservableBody<>());
    }


    /**
     * 获取热门搜索词
     */
    private Observable<HttpResult<List<SearchTextBean>>> getHotWord(String sort) {
        // "discovery" is joined directly onto the search base URL text, and sort is then appended
        // as an encoded path segment.
        Uri.Builder uri = Uri.parse(FirstPageConstants.SERVER_URL_V4_SEARCH + "discovery").buildUpon();
        if (sort != null) {
            uri.appendPath(sort);
        }
        return OkGoClient.<HttpResult<List<SearchTextBean>>>getRequest(uri.toString()).converter(new JsonConvert<HttpResult<List<SearchTextBean>>>() {
        }).adapt(new ObservableBody<>());
    }
}
