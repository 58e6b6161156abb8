/*
 * Fetches the full set of layout tags and layout categories, either from a local cache or from the
 * server. getAllTemplatesByLoc keeps the cached model in a static WeakReference shared by every
 * instance and reloads it from CacheDao once it has been collected. getAllLayouts tries that local
 * copy first and falls back to the network when it is missing or incomplete.
 * getAllLayoutsModelByNet always goes to the network. Both network paths put a "current use" tag
 * at the front of the tags and write the result to CacheDao under KEY_ALL_LAYOUT.
 */
package com.dalmelia.firstpage.modules.layout.repository;

import android.net.Uri;
import android.util.Log;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.repository.common.CommonBaseRepository;
import com.dalmelia.firstpage.cache.db.impl.CacheDao;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.modules.layout.domain.AllLayoutListInfo;
import com.dalmelia.firstpage.modules.layout.domain.AllLayoutsModel;
import com.dalmelia.firstpage.modules.layout.domain.TagsModel;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.NetworkUtil;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.util.UIUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONException;

/**
 * 负责调取更多版式服务
 */
public class MoreLayoutRepository extends CommonBaseRepository {

    public static final String KEY_ALL_LAYOUT = "key_all_template";
    /**
     * Weak, so the parsed model can be garbage-collected and then read from CacheDao again on the
     * next local lookup.
     */
    private static WeakReference<AllLayoutsModel> mAllLayoutsModel; // 所有数据集合

    /**
     * 获取数据
     */
    private AllLayoutListInfo getAllLayoutsByNet() {
        // The "layout_test" preference picks one of two majorVer values sent to the server.
        String majorVer = SPCacheUtil.getBoolean("layout_test", false) ? "37" : "36";
        String device = "2";
        Uri build = Uri.parse(FirstPageConstants.UriWork.GET_ALL_LAYOUTS).buildUpon()
                .appendQueryParameter("majorVer", majorVer)
                .appendQueryParameter("device", device)
                .build();
        // NetworkUtil adds its shared query parameters, and the header map is built from the final
        // URL, so the header is built only after the URL is complete.
        String url = NetworkUtil.addQuery(build.toString());

        Map<String, String> headers = NetworkUtil.initHeader(url, "get", "");

        String getStr = null;
        try {
            getStr = getHttpOperater()
                    .getWithAuthorization(url, headers, "Authorization");
        } catch (IOException | JSONException e) {
            // On an I/O or JSON failure, a JSON body with code 999 and the exception message is
            // built, so the failure is parsed through the same path as a server reply instead of
            // being thrown.
            getStr = "{\"code\":999, \"message\":\"" + e.getMessage() + "\" }";
        }
        AllLayoutListInfo allLayoutListInfo =
                (AllLayoutListInfo) fromJsonSimple(getStr, AllLayoutListInfo.class);

        return allLayoutListInfo;
    }

    /**
     * 获取所有的版式数据
     */
    public AllLayoutsModel getAllLayouts() {
        long start = System.currentTimeMillis();
        AllLayoutsModel allLayouts = getAllTemplatesByLoc();
        long end = System.currentTimeMillis();
        Log.e("Layouts", "getAllLayouts" + (end - start));
        // A model without tags or without layouts counts as missing, and triggers a network fetch.
        if (allLayouts == null || Format.isEmpty(allLayouts.getTags())
                || Format.isEmpty(allLayouts.getLayouts())) {
            // 加个当前使用的tag
            AllLayoutListInfo allLayoutListInfo = getAllLayoutsByNet();
            if (allLayoutListInfo != null && allLayoutListInfo.getData() != null) {
                allLayouts = allLayoutListInfo.getData();
                if (!Format.isEmpty(allLayouts.getTags())) {
                    // Added only when the server returned tags; the layouts list gets no matching
                    // entry, which is why tag indexes run one ahead of layout indexes.
                    allLayouts.getTags()
                            .add(0, new TagsModel("0", UIUtils.getString(R.string.current_use)));
                }
                // The fetched model is written only to CacheDao; the static reference is reloaded
                // from there only once it no longer holds a model.
                CacheDao.getInstance().addDataCache(KEY_ALL_LAYOUT, allLayouts);
            }
        }
        return allLayouts;
    }

    /**
     * Skips the local cache; returns null when the reply cannot be parsed or has no data.
     */
    public AllLayoutsModel getAllLayoutsModelByNet() {
        AllLayoutListInfo allLayoutListInfo = getAllLayoutsByNet();
        AllLayoutsModel allLayouts = null;
        if (allLayoutListInfo != null && allLayoutListInfo.getData() != null) {
            allLayouts = allLayoutListInfo.getData();
            if (!Format.isEmpty(allLayouts.getTags())) {
                allLayouts.getTags().add(0, new TagsModel("0", UIUtils.getString(R.string.current_use)));
            }
            CacheDao.getInstance().addDataCache(KEY_ALL_LAYOUT, allLayouts);
        }
        return allLayouts;
    }

    /**
     * 获取本地的所有数据
     */
    public synchronized AllLayoutsModel getAllTemplatesByLoc() {
        // Reloads from the cache store when there is no reference yet or its model has been
        // collected; this can still return null when nothing is cached.
        if (mAllLayoutsModel == null || mAllLayoutsModel.get() == null) {
            AllLayoutsModel baseModel = (AllLayoutsModel) CacheDao.getInstance().getObjectDataCache(KEY_ALL_LAYOUT, AllLayoutsModel.class);
            mAllLayoutsModel = new WeakReference<>(baseModel);
        }
        return mAllLayoutsModel.get();
    }
}
