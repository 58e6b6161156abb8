/*
 * Keeps the sticker data for the editor: one shared instance fetches sticker lists from the server
 * through OkGoClient as RxJava Observables and mirrors them in CacheDao. Every cache key starts
 * with the PASTER_LIST prefix followed by "my" for the user's own stickers, a tag id for one tag's
 * stickers, or "categorys" and "category_" plus an id for the blocking API. getLocalPasters reads
 * the tag cache first and falls back to getOneTagPasters, which edits the reply and writes it to
 * the cache, so the next call is served locally. deletePaster and getMyPasters both change the
 * "my" entry that getMyLocalPasters reads, and the blocking methods wrap getOneTagPasters with
 * blockingFirst.
 */
package com.dalmelia.firstpage.modules.edit.repository;

import com.dalmelia.firstpage.domain.PasterCategoryListInfo;
import com.dalmelia.firstpage.domain.PasterListInfo;
import com.dalmelia.firstpage.base.domain.BaseDomain;

import com.dalmelia.firstpage.base.repository.BaseRepository;
import com.dalmelia.firstpage.cache.db.impl.CacheDao;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.http.okgo.HttpResult;
import com.dalmelia.firstpage.http.okgo.HttpResultFunction;
import com.dalmelia.firstpage.http.okgo.JsonConvert;
import com.dalmelia.firstpage.http.okgo.OkGoClient;
import com.dalmelia.firstpage.http.okgo.QueryParameter;
import com.dalmelia.firstpage.modules.edit.domain.paster.Paster;
import com.dalmelia.firstpage.modules.edit.domain.paster.PasterCategory;
import com.dalmelia.firstpage.modules.edit.domain.paster.PasterGroup;
import com.dalmelia.firstpage.modules.edit.domain.paster.PastersOneTag;
import com.talrevia.data.utils.Format;
import com.google.gson.Gson;

import com.lzy.okrx2.adapter.ObservableBody;

import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 贴纸操作仓库
 */

public class PasterRepository extends BaseRepository {
    /**
     * Created lazily by getInstance; the private constructor makes that the only way to get one.
     */
    private static PasterRepository instance;

    private PasterRepository() {
        super();
    }

    /**
     * 单例实例
     *
     * @return 实例
     */
    public static PasterRepository getInstance() {
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (PasterRepository.class) {
                if (instance == null) {
                    instance = new PasterRepository();
                }
            }
        }
        return instance;
    }

    /** 创建贴纸 */
    public Observable<HttpResult<List<Integer>>> createPaster(String dstPng) {
        String httpPath = FirstPageConstants.UriWork.CREATE_PASTER;

        // The body is a one-element JSON array whose key is the Url field name, e.g.
        // [{"Url":"<dstPng>"}]; the reply is emitted whole, not unwrapped by HttpResultFunction.
        List<Url> urls = new ArrayList<>(1);
        Url url = new Url(dstPng);
        urls.add(url);

        String bodyStr = new Gson().toJson(urls);
        return OkGoClient.<HttpResult<List<Integer>>>postRequest(httpPath, bodyStr)
                .converter(new JsonConvert<HttpResult<List<Integer>>>() {})
                .adapt(new ObservableBody<HttpResult<List<Integer>>>());
    }

    /**
     * Serialized by Gson as the body of deletePaster, e.g. new Id(5) gives {"id":5}.
     */
    public class Id {
        public int id;

        public Id(int id) {
            this.id = id;
        }
    }

    /**
     * Emits the unwrapped reply, and the cached "my" list is edited when the Observable is
     * subscribed, before the server has answered.
     */
    public Observable<Object> deletePaster(final int id) {
        String httpPath = FirstPageConstants.UriWork.DELETE_PASTER;
        String bodyStr = new Gson().toJson(new Id(id));

        return OkGoClient.<HttpResult<Object>>postRequest(httpPath, bodyStr)
                .converter(new JsonConvert<HttpResult<Object>>() {})
                .adapt(new ObservableBody<HttpResult<Object>>())
                .map(new HttpResultFunction<Object>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        Type type = new TypeToken<List<Paster>>() {}.getType();
                        List<Paster> pasterList = (List<Paster>) CacheDao.getInstance()
                                .getListDataCache(CommonEnum.CacheEnum.PASTER_LIST.getPrefix() + "my", type);
                        // Only the first paster with a matching id is removed, and the cache is
                        // rewritten only when one was found; removing through the iterator keeps
                        // the loop from failing with ConcurrentModificationException.
                        if (!Format.isEmpty(pasterList)) {
                            Iterator<Paster> iterator = pasterList.iterator();
                            while (iterator.hasNext()) {
                                Paster tempPaster = iterator.next();
                                if (id == tempPaster.getId()) {
                                    iterator.remove();
                                    // 更新数据库
                                    CacheDao.getInstance()
                                            .addDataCache(CommonEnum.CacheEnum.PASTER_LIST.getPrefix() + "my", pasterList);
                                    break;
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 本地贴纸接口，缓存不完整时从网络获取
     */
    public Observable<PastersOneTag> getLocalPasters(final int tagId) {
        // The emitted 0 only starts the chain and is ignored; subscribeOn moves the cache read and
        // any network fallback onto the io scheduler.
        return Observable.just(0)     // 开启订阅
                .map(new Function<Integer, PastersOneTag>() { // 读取本地缓存
                    @Override
                    public PastersOneTag apply(Integer integer) throws Exception {
                        PastersOneTag oneTagPasters = (PastersOneTag) CacheDao.getInstance()
                                .getObjectDataCache(CommonEnum.CacheEnum.PASTER_LIST.getPrefix() + tagId, PastersOneTag.class);
                        if (oneTagPasters != null) {
                            return oneTagPasters;
                        }
                        // A cache miss becomes an empty PastersOneTag so the flatMap below makes
                        // the cache-or-network choice.
                        return new PastersOneTag();
                    }
                })
                .flatMap(new Function<PastersOneTag, ObservableSource<PastersOneTag>>() { // 数据处理
                    @Override
                    public ObservableSource<PastersOneTag> apply(PastersOneTag pastersOneTag) throws Exception {
                        List<PasterGroup> PasterGroup = pastersOneTag.getItems();
                        List<PasterCategory> PasterCategoryList = pastersOneTag.getTags();
                        // The cache counts only when both lists are non-null, even if they are
                        // empty; otherwise getOneTagPasters fetches the tag and caches it for the
                        // next call.
                        if (PasterCategoryList != null && PasterGroup != null) { // 判断本地缓存是否存在
                            return Observable.just(pastersOneTag);
                        } else {  // 从网络获取
                            return getOneTagPasters(tagId);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads only the "my" cache entry and never calls the network; a miss gives an empty list
     * instead of null.
     */
    public Observable<List<Paster>> getMyLocalPasters() {
        return Observable.just(0)     // 开启订阅
                .map(new Function<Integer, List<Paster>>() { // 读取本地缓存
                    @Override
                    public List<Paster> apply(Integer integer) throws Exception {
                        Type type = new TypeToken<List<Paster>>() {}.getType();
                        List<Paster> PasterList = (List<Paster>) CacheDao.getInstance()
                                .getListDataCache(CommonEnum.CacheEnum.PASTER_LIST.getPrefix() + "my", type);
                        if (PasterList != null) {
                            return PasterList;
                        }
                        return new ArrayList<>();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取我的贴纸列表
     */
    public Observable<List<Paster>> getMyPasters() {
        String url = FirstPageConstants.UriWork.GET_MY_PASTER_LIST;

        return OkGoClient.<HttpResult<List<Paster>>>getRequest(url)
                .converter(new JsonConvert<HttpResult<List<Paster>>>() {})
                .adapt(new ObservableBody<HttpResult<List<Paster>>>())
                .map(new HttpResultFunction<List<Paster>>())
                .doOnNext(new Consumer<List<Paster>>() {
                    @Override
                    public void accept(List<Paster> pasterList) throws Exception {
                        CacheDao.getInstance()
                                .addDataCache(CommonEnum.CacheEnum.PASTER_LIST.getPrefix() + "my", pasterList);
                    }
                });
    }

    /**
     * 获取指定标签下的贴纸列表
     */
    public Observable<PastersOneTag> getOneTagPasters(final int label) {
        String url = FirstPageConstants.UriWork.GET_PASTER_LIST;

        return OkGoClient.<HttpResult<PastersOneTag>>getRequest(url, new QueryParameter("tagId", label))
                .converter(new JsonConvert<HttpResult<PastersOneTag>>() {})
                .adapt(new ObservableBody<HttpResult<PastersOneTag>>())
                .map(new HttpResultFunction<PastersOneTag>())
                .doOnNext(new Consumer<PastersOneTag>() {
                    @Override
                    public void accept(PastersOneTag oneTagPasters) throws Exception {
                        if (oneTagPasters == null) {
                            return;
                        }
                        // A "我的贴纸" category is inserted at index 0 only when the reply has tags;
                        // the list is changed before caching, so later cache hits and
                        // getNetPasterCategorys see it first too.
                        if (!Format.isEmpty(oneTagPasters.getTags())) {
                            PasterCategory PasterCategory = new PasterCategory();
                            PasterCategory.setDisplayName("我的贴纸");
                            oneTagPasters.getTags().add(0, PasterCategory);
                        }
                        // Each sticker in each group is stamped with the requested label as its
                        // category.
                        if (!Format.isEmpty(oneTagPasters.getItems())) {
                            for (PasterGroup Pasters : oneTagPasters.getItems()) {
                                for (Paster Paster : Pasters.getItems()) {
                                    Paster.setCategory(label);
                                }
                            }
                        }
                        // The cache is written after both edits, keyed by the tag id, e.g. label 4
                        // gives the prefix followed by "4".
                        CacheDao.getInstance()
                                .addDataCache(CommonEnum.CacheEnum.PASTER_LIST.getPrefix() + label, oneTagPasters);
                    }
                });
    }


    /*
     * The older, blocking form of the sticker lists, used by PasterLogic: the categories, and the
     * stickers of one category (all its groups in one list), each with a local copy.
     */

    public PasterCategoryListInfo getLocalPasterCategorys() {
        // These keys differ from the tag keys of getLocalPasters: category 4 is stored under the
        // prefix followed by "category_4", not "4".
        return (PasterCategoryListInfo) CacheDao.getInstance()
                .getObjectDataCache(CommonEnum.CacheEnum.PASTER_LIST.getPrefix() + "categorys", PasterCategoryListInfo.class);
    }

    public void addLocalPasterCategorys(PasterCategoryListInfo info) {
        CacheDao.getInstance().addDataCache(CommonEnum.CacheEnum.PASTER_LIST.getPrefix() + "categorys", info);
    }

    public PasterListInfo getLocalPasterListByCategory(int categoryID) {
        return (PasterListInfo) CacheDao.getInstance()
                .getObjectDataCache(CommonEnum.CacheEnum.PASTER_LIST.getPrefix() + "category_" + categoryID, PasterListInfo.class);
    }

    public void addLocalPasterListInfo(int categoryID, PasterListInfo info) {
        CacheDao.getInstance().addDataCache(CommonEnum.CacheEnum.PASTER_LIST.getPrefix() + "category_" + categoryID, info);
    }

    /**
     * Asks for tag 0 and keeps only its tags. blockingFirst blocks the calling thread and rethrows
     * stream errors as RuntimeException, which becomes code 999 with the message; a successful
     * call also caches tag 0 through getOneTagPasters.
     */
    public PasterCategoryListInfo getNetPasterCategorys() {
        PasterCategoryListInfo info = new PasterCategoryListInfo();
        try {
            PastersOneTag oneTag = getOneTagPasters(0).blockingFirst();
            info.setData(oneTag.getTags());
            info.setCode(BaseDomain.CODE_SUCCESS);
        } catch (RuntimeException e) {
            info.setCode(999);
            info.setMessage(e.getMessage());
        }
        return info;
    }

    /**
     * Flattens all groups into one list, skipping groups whose item list is null; groups of 2 and
     * 3 stickers give 5, each already carrying categoryID as its category.
     */
    public PasterListInfo getNetPasterListByCategory(int categoryID) {
        PasterListInfo info = new PasterListInfo();
        try {
            PastersOneTag oneTag = getOneTagPasters(categoryID).blockingFirst();
            List<Paster> pasters = new ArrayList<>();
            if (oneTag.getItems() != null) {
                for (PasterGroup group : oneTag.getItems()) {
                    if (group.getItems() != null) {
                        pasters.addAll(group.getItems());
                    }
                }
            }
            info.setData(pasters);
            info.setCode(BaseDomain.CODE_SUCCESS);
        } catch (RuntimeException e) {
            info.setCode(999);
            info.setMessage(e.getMessage());
        }
        return info;
    }

    /**
     * Serialized by Gson for createPaster; the field name Url becomes the JSON key.
     */
    public class Url {
        public String Url;

        public Url(String url) {
            this.Url = url;
        }
    }

}
