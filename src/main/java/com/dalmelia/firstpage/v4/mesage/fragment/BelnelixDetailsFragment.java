/*
 * Lists push messages in a RecyclerView and opens a message's jump URL on tap. setData may run
 * before or after initView: mData keeps the list, and the adapter is refreshed only once initView
 * has built it. A message gets a date label only where the friendly time changes. New messages
 * posted on the default EventBus go to the top when they share the first message's sender.
 */
package com.dalmelia.firstpage.v4.mesage.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.v4.V4GoToUtils;
import com.dalmelia.firstpage.v4.mesage.BelneLixPushMsg;
import com.dalmelia.firstpage.v4.mesage.bean.BelnelixPushChildData;
import com.dalmelia.firstpage.v4.mesage.viewbuild.BelnelixDetailsAdapter;
import com.talrevia.base.base.BaseFragment;
import com.talrevia.data.utils.time.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class BelnelixDetailsFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    private List<BelneLixPushMsg> mData = new ArrayList<>();
    private BaseMultiItemQuickAdapter mBaseMultiItemQuickAdapter;
    /**
     * Callback given through setLoaddataListener. initView runs it once, after the adapter is
     * attached, so data it delivers through setData shows at once.
     */
    private Runnable load;

    @Override
    public int bindLayout() {
        return R.layout.fragment_chuyemessage_details;
    }

    @Override
    public void initView() {
        RecyclerView rvDetails = (RecyclerView) mRoot.findViewById(R.id.rv_detail);
        rvDetails.setLayoutManager(new LinearLayoutManager(getContext()));
        fomatData();
        mBaseMultiItemQuickAdapter = new BelnelixDetailsAdapter(mData);
        mBaseMultiItemQuickAdapter.setOnItemClickListener(this);
        rvDetails.setAdapter(mBaseMultiItemQuickAdapter);
        if (load != null) {
            load.run();
        }
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        // Consume clicks on the root view
        mRoot.setOnClickListener(v -> {

        });
    }


    /**
     * Walks mData in order and turns each time, given in seconds (hence the 1000L factor), into a
     * friendly string. A message whose string equals the previous one's gets a null date, so only
     * the first of a run shows a label. Example: if two messages in a row render as the same
     * friendly time, the first keeps it and the second gets null.
     */
    private void fomatData() {
        String end = null;
        for (BelneLixPushMsg belneLixPushMsgData : mData) {
            String start = "" + DateUtil.toFriendlyTime(new Date(belneLixPushMsgData.getTime() * 1000L));
            if (end != null && end.equals(start)) {
                belneLixPushMsgData.setDate(null);
            } else {
                belneLixPushMsgData.setDate(start);
            }
            end = start;
        }

    }

    public BaseMultiItemQuickAdapter getBaseMultiItemQuickAdapter() {
        return mBaseMultiItemQuickAdapter;
    }

    public List<BelneLixPushMsg> getData() {
        return mData;
    }

    @Override
    public void initData(Bundle arguments) {

    }

    @Override
    public String getTitle() {
        return "消息";
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BelneLixPushMsg belnelixDetailsBean = mData.get(position);
        BelnelixPushChildData data = belnelixDetailsBean.getChildData();
        if (data == null) {
            return;
        }
        String url = data.getJumpUrl();
        if (url == null || url.length() <= 0)
            return;
        V4GoToUtils.from(getContext()).autoCheckUrl(Uri.parse(url));
    }

    public void setData(List<BelneLixPushMsg> data) {
        // Copies into the existing list instead of keeping the caller's, so the adapter built on
        // mData stays bound to it; passing null just empties the list.
        mData.clear();
        if (data != null)
            mData.addAll(data);
        fomatData();
        if (mBaseMultiItemQuickAdapter == null) return;
        mBaseMultiItemQuickAdapter.notifyDataSetChanged();
        mBaseMultiItemQuickAdapter.loadMoreComplete();

    }

    public void setLoaddataListener(Runnable load) {
        this.load = load;
    }

    @Subscribe
    public void newNotify(BelneLixPushMsg msg) {
        // Adds the message only when the list is not empty and its first item has the same sender,
        // so messages from another sender are ignored. The newest message goes to index 0.
        if (mData == null || msg == null || mData.size() <= 0 || !mData.get(0).getTimmsg().getSender().equals(msg.getTimmsg().getSender()))
            return;
        mData.add(0, msg);
        if (mBaseMultiItemQuickAdapter != null) {
            mBaseMultiItemQuickAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }
}
