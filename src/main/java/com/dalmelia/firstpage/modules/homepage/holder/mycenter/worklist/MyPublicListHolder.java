/*
 * Builds one list of works from two sources and keeps it in step with permission events. Each load
 * fetches a page from the presenter's doLoadMyPublishList and attaches authority data from one
 * batched request. It then appends works from Urls.CREATE_WORK, paged by its own newLastId cursor,
 * sorts the merged list newest first and passes it through the presenter's coverteData. The holder
 * registers with the default EventBus in the constructor and on attach, and unregisters on detach,
 * so two handlers can patch an item's authority by position. share(int) acts at once or leaves the
 * ID in noShareId for the next load.
 */
package com.dalmelia.firstpage.modules.homepage.holder.mycenter.worklist;

import android.content.Context;
import android.media.MediaRecorder;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.ServerUrlData;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.http.okgo.OkGoClient;
import com.dalmelia.firstpage.modules.homepage.holder.mycenter.worklist.itemholder.MyPublishItemHolder;
import com.dalmelia.firstpage.modules.homepage.presenter.mycenter.HPUserCenterPresenter;
import com.dalmelia.firstpage.modules.homepage.presenter.mycenter.assistant.UserCenterBaseAssistant;
import com.dalmelia.firstpage.modules.homepage.presenter.mycenter.assistant.worklist.PublishsAssistant;
import com.talrevia.base.utils.EmptyUtils;
import com.talrevia.data.DataManager;
import com.talrevia.data.http.BaseBean;
import com.talrevia.data.http.Urls;
import com.talrevia.edit.bean.EventBean;
import com.talrevia.edit.bean.webreturn.MyWork;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

// 我的发布
public class MyPublicListHolder extends WorkBaseListHolder<WorkInfo> {

    public MyPublicListHolder(Context context, HPUserCenterPresenter mPresenter) {
        super(context);
        this.mPresenter = mPresenter;
        // Registering here covers the first display; the attach listener registers again only when
        // not already registered, because greenrobot EventBus throws if one subscriber is
        // registered twice.
        EventBus.getDefault().register(this);
        // 界面移除时注销，重新添加时再注册
        getRootView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!EventBus.getDefault().isRegistered(MyPublicListHolder.this)) {
                    EventBus.getDefault().register(MyPublicListHolder.this);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Unregistering on detach stops event delivery while the view is off screen, and
                // the bus no longer holds this holder.
                EventBus.getDefault().unregister(MyPublicListHolder.this);
            }
        });
    }

    @Override
    public UserCenterBaseAssistant createAssist() {
        return new PublishsAssistant(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createItemHolder() {
        return new MyPublishItemHolder(context, (PublishsAssistant) mItemAssist);
    }

    @Override
    public void initItemHolder(RecyclerView.ViewHolder holder, WorkInfo info, int position) {
        // Rows of any other type are left unbound; matching rows receive this holder as a back
        // reference before setData binds the work.
        if (holder instanceof MyPublishItemHolder) {
            MyPublishItemHolder myPublishItemHolder = (MyPublishItemHolder) holder;
            myPublishItemHolder.setMyPublicListHolder(this);
            myPublishItemHolder.setData(info);
        }

    }

    @Override
    public View createEmptyView() {
        return View.inflate(context, R.layout.holder_my_publish_empty, null);
    }

    /**
     * This is the cursor sent as lastUpdateAt: 0 starts from the beginning, a positive value
     * continues from the last response's cursor, and -1 skips the request entirely.
     */
    public int newLastId = 0;

    @Subscribe
    public void refresPermission(EventBean event) {
        if (event.getAction() == EventBean.Action.REFRESPERMISSION_WORK) {
            // The event's position indexes data directly, so it must lie inside the current list.
            // Both handlers receive every EventBean, act only on their own action, then redraw the
            // whole list.
            data.get(event.getPosition()).setAuthority(event.getAuthorityBean());
            notifyDataSetChanged();
        }
    }

    @Subscribe
    public void refresWorkPermission(EventBean event) {
        if (event.getAction() == EventBean.Action.REFRESPERMISSION_PUBLIC) {
            data.get(event.getPosition()).setAuthority(event.getAuthorityBean());
            notifyDataSetChanged();
        }
    }

    @Override
    public List doLoadMoreTask(String lastDataId, int mPageIndex) {
        List<WorkInfo> allDatas = new ArrayList<>();
        List<WorkInfo> dataList = mPresenter.doLoadMyPublishList(lastDataId);
        // && binds tighter than ||, so the cursor resets on the first page (mPageIndex 0), or when
        // lastDataId is "0" and the presenter returned works.
        if (lastDataId != null && lastDataId.equals("0") && dataList != null && dataList.size() != 0 || mPageIndex == 0) {
            newLastId = 0;
        }

        //进行作品的权限请求
        List<Integer> list = new ArrayList<>();
        if (dataList != null) {
            for (WorkInfo data : dataList) {
                list.add(data.getID());
            }
            // IDs are joined with commas and no trailing comma, so IDs 12, 34 and 56 give
            // "12,34,56".
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                stringBuilder.append(list.get(i));
                if (i != list.size() - 1) {
                    stringBuilder.append(",");
                }
            }
            try {
                Uri.Builder builder = Uri.parse(ServerUrlData.point("http://api.service.example/agent//fusion/v4.1/authority/")).buildUpon().
                        appendPath("work").appendQueryParameter("list", stringBuilder.toString());
                String data = DataManager.getInstance().getSync(builder.toString()).body().string();
                BaseBean baseBean = JSON.parseObject(data, BaseBean.class);
                if (baseBean.getStatus() == 200) {
                    List<MyWork.ItemsBean.AuthorityBean> authorityBeans =
                            JSON.parseArray(baseBean.getData(), MyWork.ItemsBean.AuthorityBean.class);
                    // Authorities are matched by index, so the i-th entry of the response must
                    // belong to the i-th work requested; the loop runs over the response length.
                    for (int i = 0; i < authorityBeans.size(); i++) {
                        dataList.get(i).setAuthority(authorityBeans.get(i));
                    }
                }
            } catch (Exception e) {
                // Any failure in the authority request only prints the trace; the works are still
                // added below without authority data.
                e.printStackTrace();
            }
        }
        // A null or empty presenter result adds nothing, so the merged list may hold only works
        // from the second request.
        if (EmptyUtils.isNotEmpty(dataList)) {
            allDatas.addAll(dataList);
        }


        //请求H5创建作品
        String url = Uri.parse(Urls.CREATE_WORK).buildUpon()
                .appendQueryParameter("lastUpdateAt", newLastId + "").build().toString();
        try {
            // The request runs only while the cursor is not -1 and OkGoClient.checkCokie() returns
            // true; otherwise checkCokie is called once more and this source adds nothing.
            if (newLastId != -1 && OkGoClient.checkCokie()) {
                String data = DataManager.getInstance().getSync(url).body().string();
                BaseBean baseBean = JSON.parseObject(data, BaseBean.class);
                if (baseBean.getStatus() == 200) {
                    MyWork myWorks = JSON.parseObject(baseBean.getData(), MyWork.class);
                    if (myWorks != null) {
                        newLastId = myWorks.getCursor();
                        // A returned cursor of 0 is stored as -1, so later loads skip this request
                        // until the reset above; a returned 1500 would be sent as
                        // lastUpdateAt=1500 next time.
                        if (newLastId == 0) {
                            newLastId = -1;
                        }
                        for (MyWork.ItemsBean item : myWorks.getItems()) {
                            WorkInfo workInfo = new WorkInfo(item);
                            allDatas.add(workInfo);
                        }
                    }
                }
            } else {
                OkGoClient.checkCokie();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //排序
        List<Long> beforSortList = new ArrayList<>();
        for (WorkInfo data : allDatas) {
            beforSortList.add(data.getPublish().getTime());
        }
        // Orders by publish time in whole seconds, newest first: lhs at 100 s and rhs at 200 s
        // give 100, placing rhs first. Every work needs a non-null publish date.
        Comparator sortCom = new Comparator<WorkInfo>() {
            @Override
            public int compare(WorkInfo lhs, WorkInfo rhs) {
                Date date0 = lhs.getPublish();
                Date date1 = rhs.getPublish();
                return (int) (date1.getTime() / 1000 - date0.getTime() / 1000);
            }
        };

        List<Long> afterSortList = new ArrayList<>();
        for (WorkInfo data : allDatas) {
            afterSortList.add(data.getPublish().getTime());
        }
        // Collections.sort is stable, so works published in the same second keep their merged
        // order, presenter works before the others.
        Collections.sort(allDatas, sortCom);
        // A share requested before its work was loaded runs here once the work appears in the
        // merged list, and noShareId is then cleared to -1.
        if (noShareId != -1) {
            for (WorkInfo work : allDatas) {
                if (work.getID() == noShareId) {
                    share(work);
                    noShareId = -1;
                }
            }

        }
        return mPresenter.coverteData(allDatas);
    }

    @Override
    public String getLastId() {
        // Scans from the end for the last item whose getEditversion() is 3 and returns its ID. For
        // [ID 5 with version 3, ID 9 with another version] the cursor is "5"; with no such item,
        // mLastDataId is used.
        if (null != data && data.size() != 0) {
            for (int i=data.size()-1 ; i>=0; i--) {
                WorkInfo info = data.get(i);
                if (info.getEditversion() == 3){
                    return info.getID()+"";
                }
            }
        }

        MediaRecorder recorder = new MediaRecorder();
        return mLastDataId;
    }

    @Override
    public int setFootHeightDP() {
        return 90;
    }

    /**
     * -1 means no share is waiting; any other value is a work ID still to be shared once it loads.
     */
    public int noShareId = -1;

    /**
     * When data is null, isSharing stays true and nothing is queued. Otherwise each item with a
     * matching ID is shared, and if none matched, the ID waits in noShareId for the next
     * doLoadMoreTask.
     */
    public void share(int workId) {
        boolean isSharing = true;
        if (null != data) {
            isSharing = false;
            for (WorkInfo info : data) {
                if (info.getID() == workId) {
                    share(info);
                    isSharing = true;
                }
            }

        }
        if (!isSharing)
            noShareId = workId;
    }

    private void share(WorkInfo info) {
    }
}
