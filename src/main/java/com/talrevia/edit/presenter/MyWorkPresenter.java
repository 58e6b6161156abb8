/*
 * Loads the user's list of works from the server into a view, opens a selected work after making
 * sure an up-to-date copy is cached, and reacts to bus events that point at one work. loadPage
 * fetches the list and stores it in mItemData. checkData, showItemSlideMenu and reLoad all index
 * that list, so they need a completed load first. Opening a work puts it into RamCache before
 * asking the view to open the target screen. The presenter registers itself with the default
 * EventBus when it is built, and it also receives the MYWORK event that loadPage itself posts.
 */
package com.talrevia.edit.presenter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.talrevia.data.DataManager;
import com.talrevia.data.http.BaseBean;
import com.talrevia.data.http.HttpCallBack;
import com.talrevia.data.http.Urls;
import com.talrevia.data.workbean.Work;
import com.talrevia.edit.R;
import com.talrevia.edit.bean.EventBean;
import com.talrevia.edit.bean.cache.RamCache;
import com.talrevia.edit.bean.webreturn.MyWork;
import com.talrevia.edit.contract.MyWorkListContract;

import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyWorkPresenter implements MyWorkListContract.Presenter {

    private MyWorkListContract.View mView;
    /**
     * Items from the last successful list load; positions passed in from the view index into this
     * list.
     */
    private List<MyWork.ItemsBean> mItemData;

    public MyWorkPresenter(MyWorkListContract.View mView) {
        this.mView = mView;
        EventBus.getDefault().register(this);
    }

    @SuppressLint("CheckResult")
    public void initData(Intent intent) {
        //请求数据
        loadPage(-1);
    }

    /**
     * A workId of -1 is a plain load. Any other id, once the list arrives, posts a MYWORK event
     * for that id and navigates to the share screen.
     */
    private void loadPage(int workId) {
        mView.showProgressDialog();
        DataManager.getInstance().get(Urls.CREATE_WORK, new HttpCallBack<String>() {
            @Override
            public void onFailure(Request call, Exception e) {
                mView.dismissProgressDialog();
                mView.tost(String.valueOf(e));
            }

            @Override
            public void onSuccess(Response response, String json) {
                BaseBean baseBean = JSON.parseObject(json, BaseBean.class);
                // On a non-200 status the progress dialog is dismissed and the raw JSON is shown
                // as a toast.
                if (baseBean.getStatus() != 200) {
                    mView.dismissProgressDialog();
                    mView.tost(json);
                    return;
                }
                MyWork myWork = JSON.parseObject(baseBean.getData(), MyWork.class);
                mView.dismissProgressDialog();
                // The dialog is dismissed before this null check, so it closes even when the data
                // part does not parse into a MyWork.
                if (myWork == null) return;
                mItemData = myWork.getItems();
                mView.setDataList(mItemData);
                //隐藏引导页
                if (mItemData.size() > 0)
                    mView.goneEmptyView();

                //新作品：通知列表并打开分享页
                if (workId != -1) {
                    // This event is delivered back to showItemSlideMenu in this presenter, which
                    // opens the slide menu on the row of the new work.
                    EventBus.getDefault().post(new EventBean(EventBean.Action.MYWORK, workId));
                    ARouter.getInstance().build("/v4edit/ShareActivity").navigation();
                }
            }
        });
    }

    public void checkData(int position, Class aClass) {
        //检查作品是否需要更新，然后打开
        int workId = mItemData.get(position).getId();
        int version = mItemData.get(position).getVersion();
        mView.showProgressDialog();
        // queryWork looks the work up in the local cache by id; null means it is not cached. For
        // example, a list version of 3 with a cached version of 3 opens from the cache, while a
        // cached version of 2 falls through to the network fetch below.
        Work work = DataManager.getInstance().getWorkCacheProxy().queryWork(workId);
        //如果已缓存，且版本不高于缓存版本，则直接打开
        if (work != null && version <= work.getVersion()) {
            RamCache.getInstance().setWork(work);
            mView.dismissProgressDialog();
            mView.open(aClass);
            return;
        }
        // The full work is fetched by appending the item id to the same endpoint that serves the
        // list.
        DataManager.getInstance().get(Urls.CREATE_WORK + mItemData.get(position).getId(), new HttpCallBack<String>() {
            @Override
            public void onFailure(Request call, Exception e) {
                mView.dismissProgressDialog();
                mView.tost(String.valueOf(e));
            }

            @Override
            public void onSuccess(Response response, String json) {
                BaseBean baseBean = JSON.parseObject(json, BaseBean.class);
                if (baseBean == null || baseBean.getStatus() != 200) {
                    mView.dismissProgressDialog();
                    mView.tost(json);
                    return;
                }
                Work work = JSON.parseObject(baseBean.getData(), Work.class);
                if (work != null && mItemData.get(position) != null && mItemData.get(position).getUri() != null) {
                    //重新设置一下URI
                    work.setShareUri(mItemData.get(position).getUri());
                }
                //加入缓存
                DataManager.getInstance().getWorkCacheProxy().addCache(work);
                // NewEditworkPresenter.initData reads the work from RamCache, so it is set here
                // before open is called.
                RamCache.getInstance().setWork(work);
                mView.dismissProgressDialog();
                mView.open(aClass);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mw_start_create) {
            mView.goToCreateTitle();
        }
    }

    public void load(int workId) {
        loadPage(workId);
    }

    /**
     * Passes the list position straight to DataManager; mItemData is left unchanged here.
     */
    public void remove(int position) {
        DataManager.getInstance().removeWork(position);
    }

    /**
     * Runs on the main thread because it calls the view. The view receives the matching index plus
     * one: a work at index 2 yields 3. Every matching item triggers its own call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showItemSlideMenu(EventBean eventBean) {
        if (eventBean.getAction() == EventBean.Action.MYWORK) {
            for (int i = 0; i < mItemData.size(); i++) {
                if (mItemData.get(i).getId() == eventBean.getWorkId()) {
                    mView.showItemSlideMenu(i + 1);
                }
            }
        }
    }

    /**
     * With no thread mode given, EventBus runs this on the posting thread. Only the first item
     * with the event's work id is removed. The break also ends the for-each right after the
     * removal, which would otherwise throw ConcurrentModificationException on the next step. The
     * empty check runs even when nothing matched.
     */
    @Subscribe
    public void reLoad(EventBean eventBean) {
        if (eventBean.getAction() == EventBean.Action.MYWORKACTIVITY_RELOAD) {
            for (MyWork.ItemsBean bean : mItemData) {
                if (bean.getId() == eventBean.getWorkId()) {
                    mItemData.remove(bean);
                    mView.setDataList(mItemData);
                    break;
                }
            }
            if (mItemData.size() == 0) {
                mView.showEmptyView();
            }
        }
    }

}
