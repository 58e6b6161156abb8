/*
 * Opens one of the user's published works in a routed page, preferring a cached copy, and shows a
 * work's operation menu. checkData chooses between the local work cache and a network fetch by
 * version, puts the chosen Work in RamCache, and only then calls open. open builds an ARouter
 * navigation to the given route. The menu relays its two callbacks to the inherited listener.
 */
package com.dalmelia.firstpage.modules.homepage.presenter.mycenter.assistant.worklist;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.dalmelia.firstpage.config.ServerUrlData;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.browser.activity.BrowseWorkActivity;
import com.dalmelia.firstpage.modules.homepage.presenter.mycenter.assistant.UserCenterBaseAssistant;
import com.dalmelia.firstpage.modules.workdialog.operate.WorkOperateDialogHolder;
import com.talrevia.base.utils.PopwindowUtils;
import com.talrevia.data.DataManager;
import com.talrevia.data.http.BaseBean;
import com.talrevia.data.http.HttpCallBack;
import com.talrevia.data.http.Urls;
import com.talrevia.data.workbean.Work;
import com.talrevia.edit.bean.cache.RamCache;
import com.talrevia.edit.utils.DataUtils;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Description: [我发布的作品]的生命周期控制类
 */

public class PublishsAssistant extends UserCenterBaseAssistant{

    /**
     * Holds the most recent dialog holder, and each showMenu call replaces it.
     */
    private WorkOperateDialogHolder mWorkOperateDialogHolder;

    public PublishsAssistant(Context context) {
        super(context);
    }

    /**
     * 加载作品数据后跳转到指定的路由
     *
     * @param workinfo
     * @param url
     */
    public static void checkData(WorkInfo workinfo, String url, Context context) {
        int workId = workinfo.ID;
        Work workCache = null;
        int version = workinfo.getVersion();
        // context must be a FragmentActivity, or the cast throws ClassCastException before
        // anything is shown.
        PopwindowUtils.showProgressDialog(((FragmentActivity) context).getSupportFragmentManager());
        boolean isShowCache = true;
        workCache = DataManager.getInstance().getWorkCacheProxy().queryWork(workId);

        // The cache is used only if it exists and its version is at least the listed one. For
        // example, listed 5 with cached 5 or 6 uses the cache, while listed 6 with cached 5
        // fetches again.
        if (workCache == null || version > workCache.getVersion()) {
            isShowCache = false;
        }
        if (isShowCache) {
            //加载缓存
            RamCache.getInstance().setWork(workCache);
            PopwindowUtils.dismissRogressdialog();

            // RamCache is filled before open because the edit route reads the work back from it.
            open(url, workinfo.getAuthority().getLevel());
        } else {
            // On failure, or on a non-200 status, the progress dialog is dismissed and no page
            // opens.
            DataManager.getInstance().get(Urls.CREATE_WORK + workId, new HttpCallBack<String>() {
                @Override
                public void onSuccess(Response response, String o) {
                    BaseBean baseBean = JSON.parseObject(o, BaseBean.class);
                    if (baseBean == null || baseBean.getStatus() != 200) {
                        PopwindowUtils.dismissRogressdialog();
                        return;
                    }

                    // The envelope's data field is parsed a second time into a Work. The list
                    // entry's Uri is copied onto it as the share address when both exist.
                    Work work = JSON.parseObject(baseBean.getData(), Work.class);
                    // 补齐ShareUri
                    if (work != null && workinfo.getUri() != null) {
                        work.setShareUri(workinfo.getUri());
                    }

                    //保存到本地缓存
                    DataManager.getInstance().getWorkCacheProxy().addCache(work);
                    RamCache.getInstance().setWork(work);
                    PopwindowUtils.dismissRogressdialog();
                    open(url, workinfo.getAuthority().getLevel());
                }

                @Override
                public void onFailure(Request call, Exception e) {
                    PopwindowUtils.dismissRogressdialog();
                }
            });
        }
    }

    private static void open(String url, int authlevel) {
        // Only this exact route gets the preview address and the current RamCache work converted
        // by DataUtils.toJsData. Every other route receives just the authority level as "level".
        if (url.equals("/edit/BaseWebViewActivity")) {

            ARouter.getInstance().build(url).withString("url", ServerUrlData.point("http://appservice.example/ngn/preview#raw"))
                    .withString("data", DataUtils.toJsData(RamCache.getInstance().getWork())).navigation();
        } else {
            ARouter.getInstance().build(url).withInt("level", authlevel).navigation();
        }
    }


    /**
     * 浏览作品
     */
    public void browseWork(WorkInfo item) {

        BrowseWorkActivity.open(context, item, false);
    }


    /**
     * 显示作品操作弹框
     */
    public void showMenu(WorkInfo workinfo, int position) {
        // 菜单弹框
        mWorkOperateDialogHolder = new WorkOperateDialogHolder(position, context, workinfo, new Runnable() {
            @Override
            public void run() {
                // The first callback reports success with true, and the second asks the listener
                // for a network refresh. Either one does nothing when no listener is set.
                if (mOnActFinishListener != null) {
                    mOnActFinishListener.onActionFinish(true);
                }
            }
        },new Runnable() {
            @Override
            public void run() {
                // 刷新网络请求
                if (mOnActFinishListener != null){
                    mOnActFinishListener.onNetRefresh();
                }
            }
        }
        ).showDialog();
    }
}
