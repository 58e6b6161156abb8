package com.dalmelia.firstpage.v4.mesage.viewbuild;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.v4.mesage.BelneLixPushMsg;
import com.dalmelia.firstpage.v4.mesage.adapter.MessageAdapter;
import com.dalmelia.firstpage.v4.mesage.bean.BelnelixMessageGroup;
import com.dalmelia.firstpage.v4.mesage.fragment.BelnelixDetailsFragment;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * The conversation list of the message center. A tap on a conversation opens its messages in the
 * detail panel (msg_detail_group) over the list; back() closes the panel again.
 */
public class BelnelixMessageViewBuild implements BaseQuickAdapter.OnItemClickListener {

    private final FragmentActivity mActivity;
    private final MessageAdapter mAdapter;
    private final View mDetailGroup;
    private BelnelixDetailsFragment mDetailsFragment;

    public BelnelixMessageViewBuild(RecyclerView recyclerView, FragmentActivity activity) {
        mActivity = activity;
        mDetailGroup = activity.findViewById(R.id.msg_detail_group);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter = new MessageAdapter();
        mAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(mAdapter);
    }

    public List<BelnelixMessageGroup> getListData() {
        return mAdapter.getData();
    }

    public void setListData(List<BelnelixMessageGroup> list) {
        mAdapter.setNewData(list == null ? new ArrayList<BelnelixMessageGroup>() : new ArrayList<>(list));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        final BelnelixMessageGroup group = (BelnelixMessageGroup) adapter.getData().get(position);
        final BelnelixDetailsFragment fragment = new BelnelixDetailsFragment();
        fragment.setLoaddataListener(() -> group.getTIMConversationExt().getMessage(10, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess(List<TIMMessage> timMessages) {
                List<BelneLixPushMsg> messages = new ArrayList<>();
                for (TIMMessage timMessage : timMessages) {
                    BelneLixPushMsg msg = new BelneLixPushMsg();
                    msg.setTitle(timMessage.getSender());
                    if (timMessage.getElementCount() > 0) {
                        msg.setContent(BelneLixPushMsg.getContent(timMessage));
                    }
                    msg.setTime(timMessage.timestamp());
                    msg.setTimMsg(timMessage);
                    messages.add(msg);
                }
                fragment.setData(messages);
            }
        }));
        mDetailsFragment = fragment;
        mActivity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.msg_detail_group, fragment)
                .commitAllowingStateLoss();
        mDetailGroup.setVisibility(View.VISIBLE);
    }

    /**
     * 关闭消息详情
     */
    public void back() {
        if (mDetailsFragment != null) {
            mActivity.getSupportFragmentManager().beginTransaction()
                    .remove(mDetailsFragment)
                    .commitAllowingStateLoss();
            mDetailsFragment = null;
        }
        mDetailGroup.setVisibility(View.GONE);
    }
}
