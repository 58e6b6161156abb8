/*
 * Shows the messages of one IM conversation, which arrives as a sticky BelnelixMessageGroup event.
 * The first page loads the latest 10 messages, and each later page asks for 10 more anchored at
 * the oldest loaded message. Every page is converted into BelneLixPushMsg items, and the date
 * labels for the whole list are rebuilt. Tapping an item opens its jump URL. A live
 * BelneLixPushMsg event is put at the top only if its sender matches the newest item's sender.
 */
package com.dalmelia.firstpage.v4.mesage.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.V4GoToUtils;
import com.dalmelia.firstpage.v4.mesage.BelneLixPushMsg;
import com.dalmelia.firstpage.v4.mesage.bean.BelnelixMessageGroup;
import com.dalmelia.firstpage.v4.mesage.bean.BelnelixPushChildData;
import com.dalmelia.firstpage.v4.mesage.viewbuild.BelnelixDetailsAdapter;
import com.talrevia.base.base.BaseActivity;
import com.talrevia.data.utils.time.DateUtil;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MessageListActivity extends BaseActivity  implements BaseQuickAdapter.OnItemClickListener,
    BaseQuickAdapter.OnLoadMoreListener {

    private BaseMultiItemQuickAdapter mBaseMultiItemQuickAdapter;
    /**
     * The adapter is built on this same list, so every change here must be followed by
     * notifyDataSetChanged. Index 0 is the newest message, and the last element is the paging
     * anchor.
     */
    private List<BelneLixPushMsg> mData = new ArrayList<>();
    /**
     * This is filled by the sticky subscriber below and stays null when no group was posted.
     */
    private BelnelixMessageGroup data;

    public static void open(Context context) {
        Intent intent = new Intent(context, MessageListActivity.class);
        context.startActivity(intent);
    }


    @Override
    public int bindLayout() {
        return R.layout.fragment_chuyemessage_details;
    }

    @Override
    public void initView() {
        setDarkStatusbar();
        // Registering makes EventBus deliver the sticky BelnelixMessageGroup to data(), which sets
        // the field that loadData checks.
        EventBus.getDefault().register(this);
        RecyclerView recyclerViewDetail = (RecyclerView) findViewById(R.id.rv_detail);
        recyclerViewDetail.setLayoutManager(new LinearLayoutManager(this));
        mBaseMultiItemQuickAdapter = new BelnelixDetailsAdapter(mData);
        mBaseMultiItemQuickAdapter.setOnItemClickListener(this);
        recyclerViewDetail.setAdapter(mBaseMultiItemQuickAdapter);
        mBaseMultiItemQuickAdapter.setOnLoadMoreListener(this);

    }

    @Override
    public void initData(Intent intent) {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData(Intent intent) {
        // Without a posted group there is nothing to load, so the screen shows a toast and closes.
        if (data == null) {
            UIUtils.showToastSafe("没有找到消息");
            finish();
            return;
        }
        // A null anchor asks for the latest 10 messages of the conversation.
        data.getTIMConversationExt().getMessage(10, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess(List<TIMMessage> timMessages) {
                ArrayList<BelneLixPushMsg> datas = getBelneLixPushMsgs(timMessages);
                addData(datas);

                // When the group is flagged isOpenNew, the newest item's jump URL opens
                // automatically, just as if it had been tapped.
                if (data.isOpenNew() && mData.size() > 0) {
                    BelneLixPushMsg msg = mData.get(0);
                    BelnelixPushChildData childData = msg.getChildData();
                    if (null == childData) {
                        return;
                    }
                    String jumpUrl = childData.getJumpUrl();
                    if (jumpUrl != null && jumpUrl.length() > 0) {
                        V4GoToUtils.from(MessageListActivity.this)
                            .autoCheckUrl(Uri.parse(jumpUrl));
                    }
                }
            }
        });

        // The title is set to the group id at once, without waiting for the message callback.
        mTvTitle.setText(data.getGroupId());
    }

    /**
     * Content is set only for messages with at least one element. The time is the SDK timestamp in
     * seconds, which fomatData scales to milliseconds.
     */
    private ArrayList<BelneLixPushMsg> getBelneLixPushMsgs(List<TIMMessage> timMessages) {
        ArrayList<BelneLixPushMsg> datas = new ArrayList<>();
        for (TIMMessage timMessage : timMessages) {
            BelneLixPushMsg msg = new BelneLixPushMsg();
            msg.setTitle(timMessage.getSender());
            if (timMessage.getElementCount() > 0) {
                msg.setContent(BelneLixPushMsg.getContent(timMessage));
            }
            msg.setTime(timMessage.timestamp());
            msg.setTimMsg(timMessage);
            datas.add(msg);
        }
        return datas;
    }


    /**
     * A null list still reformats the dates and refreshes the adapter. The adapter null check
     * covers calls made before initView has built it.
     */
    public void addData(@Nullable List<BelneLixPushMsg> data) {
        if (data != null) {

            mData.addAll(data);
        }
        fomatData();
        if (mBaseMultiItemQuickAdapter == null) {
            return;
        }
        mBaseMultiItemQuickAdapter.notifyDataSetChanged();
        // Clearing the loading state lets the next scroll to the end request another page.
        mBaseMultiItemQuickAdapter.loadMoreComplete();
    }

    /**
     * This walks the whole list on every call, and each item keeps its label only when its
     * friendly time differs from the item before it. For example, labels A, A, B become A, null,
     * B, so one heading covers a run of equal times.
     */
    private void fomatData() {
        String lastTemp = null;
        for (BelneLixPushMsg datum : mData) {
            // The 1000L factor turns seconds into milliseconds and keeps the product in long.
            String tempTime = "" + DateUtil.toFriendlyTime(new Date(datum.getTime() * 1000L));
            if (lastTemp == null) {
                datum.setDate(tempTime);
            } else if (lastTemp.equals(tempTime)) {
                datum.setDate(null);
            } else {
                datum.setDate(tempTime);
            }
            lastTemp = tempTime;
        }
    }

    /**
     * A sticky subscription still receives a group that was posted before this activity
     * registered.
     */
    @Subscribe(sticky = true)
    public void data(BelnelixMessageGroup data) {
        this.data = data;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes mData directly, because it is the list the adapter displays.
        BelneLixPushMsg msg = mData.get(position);
        BelnelixPushChildData childData = msg.getChildData();
        if (null == childData) {
            return;
        }
        String jumpUrl = childData.getJumpUrl();
        if (jumpUrl != null && jumpUrl.length() > 0) {
            V4GoToUtils.from(MessageListActivity.this)
                .autoCheckUrl(Uri.parse(jumpUrl));
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // This reads data before the empty check, so it assumes loadData already found a group.
        TIMConversation timConversationExt = data.getTIMConversationExt();
        if (mData == null || mData.size() == 0) {
            return;
        }
        // The oldest loaded message is the anchor, so each page continues with the 10 messages
        // before it.
        timConversationExt.getMessage(10, mData.get(mData.size() - 1).getTimmsg(), new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int i, String s) {
                // On an error the loading state is still cleared, so a later scroll can retry.
                mBaseMultiItemQuickAdapter.loadMoreComplete();
            }

            @Override
            public void onSuccess(List<TIMMessage> timMessages) {
                // An empty page means there are no older messages, and loadMoreEnd stops further
                // load-more requests.
                if (timMessages.size() == 0) {
                    mBaseMultiItemQuickAdapter.loadMoreEnd();
                    return;
                }
                ArrayList<BelneLixPushMsg> datas = getBelneLixPushMsgs(timMessages);
                addData(datas);
            }
        });

    }

    @Subscribe
    public void newNotify(BelneLixPushMsg msg) {
        if (mData != null) {
            if (msg != null) {
                if (mData.size() > 0) {
                    TIMMessage timmsg = mData.get(0).getTimmsg();
                    // A push is prepended only when its sender matches the newest item's sender.
                    // With an empty list it is dropped, and the date labels are not rebuilt here.
                    if (timmsg.getSender().equals(msg.getTimmsg().getSender())) {
                        mData.add(0, msg);
                        if (mBaseMultiItemQuickAdapter != null) {
                            mBaseMultiItemQuickAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }

    }
}
