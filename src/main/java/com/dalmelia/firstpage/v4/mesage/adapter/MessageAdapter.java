/*
 * Binds one row per conversation group through a chain of asynchronous calls. First it fetches the
 * latest 10 messages, then the newest message's sender profile, then that profile again through
 * the friendship manager to get the avatar URL. The itemView tag under R.id.tv_title records which
 * group a holder currently shows, so late callbacks skip view writes once the holder has been
 * rebound. Along the way the adapter records the first group whose newest message is unread and
 * may fire a one-shot load callback.
 */
package com.dalmelia.firstpage.v4.mesage.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.util.time.DateUtil;
import com.dalmelia.firstpage.v4.mesage.BelneLixPushMsg;
import com.dalmelia.firstpage.v4.mesage.bean.BelnelixMessageGroup;
import com.talrevia.base.utils.EmptyUtils;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<BelnelixMessageGroup, BaseViewHolder> {
    /**
     * This holds the first group found whose newest message is unread. It is set once and is not
     * reset anywhere in this class.
     */
    private BelnelixMessageGroup mNewMessageGroup;
    /**
     * This is a one-shot callback that is cleared right after it runs.
     */
    private Runnable mLoadSuccess;

    public MessageAdapter() {
        super(R.layout.item_chuyemessage);
    }

    public BelnelixMessageGroup getNewMessageGroup() {
        return mNewMessageGroup;
    }

    public void setLoadSuccess(Runnable loadSuccess) {
        mLoadSuccess = loadSuccess;
    }

    @Override
    public void convert(final BaseViewHolder helper, final BelnelixMessageGroup belneLixPushMsg) {
        // The callbacks compare this tag by identity with their captured group to tell whether the
        // holder still shows it.
        helper.itemView.setTag(R.id.tv_title, belneLixPushMsg);
        // Rows are made visible again because a recycled view may have been hidden by an earlier
        // bind.
        helper.itemView.setVisibility(View.VISIBLE);
        // A null anchor fetches the latest 10 messages. Only the first one drives the row text,
        // while all of them are stored on the group.
        belneLixPushMsg.getTIMConversationExt().getMessage(10, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess(List<TIMMessage> timMessages) {
                if (timMessages.size() > 0) {
                    final TIMMessage timMessage = timMessages.get(0);
                    timMessage.getSenderProfile(new TIMValueCallBack<TIMUserProfile>() {
                        @Override
                        public void onError(int i, String s) {
                        }

                        @Override
                        public void onSuccess(TIMUserProfile timUserProfile) {
                            // The list holds the sender's identifier, or nothing when no profile
                            // was returned.
                            ArrayList<String> strings = new ArrayList<>();
                            if (timUserProfile != null) {
                                strings.add(timUserProfile.getIdentifier());
                            }
                            TIMFriendshipManager.getInstance()
                                .getUsersProfile(strings, true, new TIMValueCallBack<List<TIMUserProfile>>() {
                                    @Override
                                    public void onError(int i, String s) {
                                    }

                                    @Override
                                    public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                                        // If the holder now shows another group, the avatar is not
                                        // loaded into it.
                                        if (helper.itemView.getTag(R.id.tv_title) != belneLixPushMsg) {
                                            return;
                                        }
                                        for (TIMUserProfile profile : timUserProfiles) {
                                            String faceUrl = profile.getFaceUrl();
                                            if (faceUrl != null) {
                                                ImageLoader.loadImage(helper.itemView.getContext(), faceUrl,
                                                    ((ImageView) helper.getView(R.id.iv_face)));
                                            }
                                        }
                                    }
                                });
                            if (timUserProfile != null) {
                                // The current check is made once here and guards every view write
                                // below. Model updates such as setGroupId still happen when it is
                                // false.
                                boolean current = helper.itemView.getTag(R.id.tv_title) == belneLixPushMsg;
                                String groupId = timUserProfile.getIdentifier();
                                String nickName = timUserProfile.getNickName();
                                // A non-empty nickname replaces the identifier as the displayed
                                // name.
                                if (nickName != null && !nickName.equals("")) {
                                    groupId = nickName;
                                }
                                // Only the newest message's read state decides the unread marker
                                // and whether this group becomes mNewMessageGroup.
                                if (!timMessage.isRead()) {
                                    if (current) {
                                        helper.getView(R.id.read_tag).setVisibility(View.VISIBLE);
                                    }
                                    if (mNewMessageGroup == null) {
                                        mNewMessageGroup = belneLixPushMsg;
                                    }
                                } else {
                                    if (current) {
                                        helper.getView(R.id.read_tag).setVisibility(View.GONE);
                                    }
                                }
                                // This fires only when an unread group exists and the holder's
                                // adapter position equals the data size, for example 5 when there
                                // are five groups. Clearing the field keeps later binds from
                                // running the callback again.
                                if (mNewMessageGroup != null && mLoadSuccess != null
                                    && helper.getAdapterPosition() == getData().size()) {
                                    mLoadSuccess.run();
                                    mLoadSuccess = null;
                                }
                                // The group's id is overwritten with the resolved display name.
                                belneLixPushMsg.setGroupId(groupId);
                                long timestamp = timMessage.timestamp();

                                if (current) {
                                    helper.setText(R.id.tv_title, groupId);
                                }

                                BelneLixPushMsg msg = new BelneLixPushMsg();
                                msg.setContent(BelneLixPushMsg.getContent(timMessage));
                                if (current && timMessage.getElementCount() > 0) {
                                    helper.setText(R.id.tv_dec, msg.getContent());
                                }
                                if (current) {
                                    // The SDK timestamp is in seconds and is multiplied by 1000
                                    // into milliseconds for Date.
                                    helper.setText(R.id.tv_time, DateUtil.toFriendlyTime(new Date(timestamp * 1000)) + "");
                                }
                                // The whole fetched page is converted and stored on the group, not
                                // just the message shown in the row.
                                List<BelneLixPushMsg> datas = new ArrayList<>();
                                for (TIMMessage timMessage : timMessages) {
                                    BelneLixPushMsg msg1 = new BelneLixPushMsg();
                                    msg1.setTitle(timMessage.getSender());
                                    if (timMessage.getElementCount() > 0) {
                                        msg1.setContent(BelneLixPushMsg.getContent(timMessage));
                                    }
                                    msg1.setTime(timMessage.timestamp());
                                    msg1.setTimMsg(timMessage);
                                    datas.add(msg1);
                                }
                                if (current && EmptyUtils.isEmpty(groupId)) {
                                    helper.itemView.setVisibility(View.GONE);
                                }
                                belneLixPushMsg.setMsgs(datas);
                            }
                        }
                    });
                }
            }
        });
    }
}
