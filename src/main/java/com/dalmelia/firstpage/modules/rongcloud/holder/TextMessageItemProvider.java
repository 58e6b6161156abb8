/*
 * Renders the custom FPTextMessage as a centered notification row in a RongCloud conversation, and
 * sends taps on the row to other screens. newView builds the row once and caches its children in a
 * ViewHolder. bindView fetches the sender's profile on a background pool, then returns to the main
 * thread to fill the name, type line and body through initWithType and initItem, and the images
 * through loadImageMethod. Each holder records the message it currently shows, and the lookup
 * result is checked against it before the name and type text are applied. A tap on the row goes
 * through onItemClick to switchToDestination, which does its lookups off the main thread and uses
 * the shared isClick flag so only one navigation is pending at a time.
 */
package com.dalmelia.firstpage.modules.rongcloud.holder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.domain.common.UserSocial;
import com.dalmelia.firstpage.base.repository.baseprotocol_to_repository.WorkInteractRepository;
import com.dalmelia.firstpage.base.repository.common.CommonSocialRepository;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.manager.thread.ThreadManager;
import com.dalmelia.firstpage.modules.browser.activity.BrowseWorkActivity;
import com.dalmelia.firstpage.modules.comment.activity.CommentActivity;
import com.dalmelia.firstpage.modules.comment.domain.CommentData;
import com.dalmelia.firstpage.modules.homepage.activity.infosactivity.HPSolitUsersActivity;
import com.dalmelia.firstpage.modules.othercenter.activity.OtherCenterActivity;
import com.dalmelia.firstpage.modules.rongcloud.domain.info.TextMessageInfo;
import com.dalmelia.firstpage.modules.rongcloud.domain.message.FPTextMessage;
import com.dalmelia.firstpage.modules.socialpage.activity.SocialListActivity;
import com.dalmelia.firstpage.social.domain.InteractiveWork;
import com.dalmelia.firstpage.social.domain.user.UserInfo;
import com.dalmelia.firstpage.social.domain.work.InteractiveWorkInfo;
import com.dalmelia.firstpage.util.UIUtils;
import com.google.gson.Gson;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * <p>
 * 类描述：第一次创作会话界面消息item
 * <p>
 */
@ProviderTag(messageContent = FPTextMessage.class, showPortrait = false, showSummaryWithName = false, centerInHorizontal = true)
public class TextMessageItemProvider extends IContainerItemProvider.MessageProvider<FPTextMessage> {

    /**
     * Kept from construction and used for every image load and startActivity call made by rows
     * this provider binds.
     */
    private Context context;
    /**
     * One flag shared by every row this provider binds, not one per message.
     */
    private boolean isClick = false;

    public TextMessageItemProvider(Context context) {
        this.context = context;
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // The parent is null here, so the layout parameters on the root element of the XML are not
        // applied.
        View view = LayoutInflater.from(context).inflate(R.layout.x2_holder_msg_info_item, null);
        ViewHolder holder = new ViewHolder();
        holder.mIvPhoto = (ImageView) view.findViewById(R.id.iv_photo);
        holder.mDot = view.findViewById(R.id.v_dot);
        holder.mIvThumbnail = (ImageView) view.findViewById(R.id.iv_thumbnail);
        holder.mTvType = (TextView) view.findViewById(R.id.tv_type);
        holder.mTvName = (TextView) view.findViewById(R.id.tv_name);
        holder.mIvLikeBtn = (ImageView) view.findViewById(R.id.iv_like_btn);
        holder.mTvBody = (TextView) view.findViewById(R.id.tv_body);
        // The holder travels with the view, so a recycled row reuses the children found above
        // instead of searching for them again.
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(final View view, int i, final FPTextMessage data, UIMessage uiMessage) {
        // Without an extra there is no user, tag or work to show, so the row keeps whatever it
        // showed before.
        if (data == null || data.getExtra() == null) return;
        final ViewHolder holder = (ViewHolder) view.getTag();
        // A recycled row drops the late lookup of the message it showed before.
        holder.mMessage = data;
        final TextMessageInfo msgExtra = data.getExtra();
        // A null or non-numeric user id names no user to look up, so the row is left as it was.
        int userId;
        try {
            // For example "42" yields 42, and the lookup below runs for user 42.
            userId = Integer.parseInt(msgExtra.getUserId());
        } catch (NumberFormatException e) {
            return;
        }
        // The profile lookup runs on the long-running pool, so the repository call stays off the
        // main thread.
        ThreadManager.getLongPool().execute(new Runnable() {
            @Override
            public void run() {
                final UserInfo userInfo = new CommonSocialRepository().getUserInfo(userId);
                // If the lookup gives no user, or the row shows another message by now, name, type
                // text, images and click listeners are all left as they were.
                if(userInfo != null && userInfo.getBelnelixUser() != null && holder.mMessage == data) {
                    final UserSocial mySocial = userInfo.getBelnelixUser();
                    UIUtils.runInMainThread(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again because the row may have been rebound between the
                            // background check and the moment this post runs.
                            if (holder.mMessage != data) return;
                            holder.mTvName.setText(mySocial.getUserName());
                            /**
                             * item布局显示初始化
                             */
                            initWithType(holder, msgExtra);
                        }
                    });

                    /**
                     * 加载图片
                     */
                    loadImageMethod(mySocial.getHeadPhoto(), holder.mIvPhoto);
                    // The thumbnail comes from the message extra, not from the profile, but it is
                    // only loaded once the profile lookup has succeeded.
                    loadImageMethod(msgExtra.getWorkThumbnail(), holder.mIvThumbnail);



                    /**
                     * 打开用户的个人中心界面
                     */
                    holder.mIvPhoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // mySocial is already known to be non-null here, so a tap opens the
                            // sender's user center with the parsed id under UserId.
                            if (mySocial != null) {
                                Intent intent = new Intent(context, OtherCenterActivity.class);
                                // NEW_TASK lets startActivity work from the stored context even
                                // when that context is not an Activity; the other launches below
                                // set it for the same reason.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("UserId", userId);
                                context.startActivity(intent);
                            }
                        }
                    });
                    holder.mIvThumbnail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            /**
                             * 打开用户的浏览界面
                             */
                            if (msgExtra.getWorkId() != null) {
                                // The browse URI is not carried in the message, so the work is
                                // fetched off the main thread before the screen can open.
                                ThreadManager.getLongPool().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        int workId;
                                        try {
                                            workId = Integer.parseInt(msgExtra.getWorkId());
                                        } catch (NumberFormatException e) {
                                            // A non-numeric work id ends the task, and nothing
                                            // opens.
                                            return;
                                        }
                                        InteractiveWorkInfo workInfo = new WorkInteractRepository().getInteractionWorkUserList(workId, 0);
                                        // Only the work inside the result is used; a null result
                                        // or a missing work means no screen opens.
                                        final InteractiveWork singleWorkInfo = workInfo != null ? workInfo.getWork() : null;
                                        UIUtils.runInMainThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (singleWorkInfo != null) {
                                                    Intent intent = new Intent(context, BrowseWorkActivity.class);
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    intent.setData(Uri.parse(singleWorkInfo.getUri()));
                                                    context.startActivity(intent);
                                                }
                                            }
                                        });
                                    }
                                });

                            }
                        }
                    });
                }
            }
        });
    }
    /**
     * Sets the type line, body text and like icon for the message tag; an unknown or missing tag
     * leaves the recycled views unchanged.
     */
    private void initWithType(TextMessageItemProvider.ViewHolder holder, TextMessageInfo msgExtra) {
        String type = msgExtra.getTag();
        if (type == null) return;
        // A switch on a String compares with equals, so tags must match exactly; "Praise" would
        // match no case and leave the row unchanged.
        switch (type) {
            case "subscribe":
                /**
                 * 订阅
                 */
                initItem(holder, "订阅了您", "好棒啊，又涨粉啦！", View.VISIBLE, View.GONE);
                break;
            // A like keeps the body's space with INVISIBLE and shows the like icon; every other
            // tag shows the body and removes the icon with GONE.
            case "praise":
                /**
                 * 点赞
                 */
                initItem(holder, "点赞～", "", View.INVISIBLE, View.VISIBLE);
                break;
            // Comment and interactive rows take their body from the extra (the comment text and
            // the work title), while the other tags use fixed strings.
            case "comment":
                /**
                 * 评论
                 */
                initItem(holder, "评论了", msgExtra.getComment(), View.VISIBLE, View.GONE);
                break;
            case "interactive":
                /**
                 * 参与者
                 */
                initItem(holder, "参与了", msgExtra.getWorkTitle(), View.VISIBLE, View.GONE);
                break;
            case "addFriend":
                /**
                 * 新加好友
                 */
                initItem(holder, "新增好友", "亲，您又有了新的好哟哦～", View.VISIBLE, View.GONE);
                break;
        }
    }
    /**
     * All four view properties are set on each call, so a row rebound with a known tag keeps
     * nothing from the tag it had before.
     */
    private void initItem(TextMessageItemProvider.ViewHolder holder, String typeText, String bodyText, int bodyVisibility, int likeVisibility) {
        holder.mTvType.setText(typeText);
        holder.mTvBody.setText(bodyText);
        holder.mTvBody.setVisibility(bodyVisibility);
        holder.mIvLikeBtn.setVisibility(likeVisibility);
    }
    /**
     * Posts to the main thread because bindView calls this from the pool thread and the target is
     * a view.
     */
    private void loadImageMethod(final String imageData , final ImageView imageView) {
        UIUtils.runInMainThread(new Runnable() {
            @Override
            public void run() {
                ImageLoader.loadImage(context, imageData, imageView);
            }
        });
    }
    class ViewHolder {
        /**
         * Volatile because bindView writes it on the main thread while the pool thread reads it to
         * decide whether its lookup still applies.
         */
        public volatile FPTextMessage mMessage;
        public ImageView mIvPhoto;
        public View mDot;
        public ImageView mIvThumbnail;
        public TextView mTvType;
        public TextView mTvName;
        public ImageView mIvLikeBtn;
        public TextView mTvBody;
    }

    @Override
    public Spannable getContentSummary(FPTextMessage data) {
        return null;
    }

    @Override
    public void onItemClick(View view, int i, FPTextMessage data, UIMessage uiMessage) {
        // The first tap sets the flag, and later taps on any row are dropped until
        // switchToDestination clears it.
        if (!isClick) {
            isClick = true;
            switchToDestination(data.getExtra());
        }
    }
    @Override
    public void onItemLongClick(View view, int i, FPTextMessage data, UIMessage uiMessage) {

    }
    /**
     * 消息Item点击事件
     *
     * @param msgExtra
     */
    private void switchToDestination(final TextMessageInfo msgExtra) {
        // With no tag there is no destination, so the flag is cleared at once; otherwise no later
        // tap could navigate.
        if (msgExtra == null || msgExtra.getTag() == null) {
            isClick = false;
            return;
        }
        final String type = msgExtra.getTag();
        // Every branch runs on the pool because the subscribe and interactive cases call
        // repositories before they can launch anything.
        ThreadManager.getLongPool().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    switch (type) {
                        case "subscribe":
                            /**
                             * 跳转到粉丝列表
                             */
                            // The row's own user, looked up again here: rows share this provider.
                            UserInfo userInfo = new CommonSocialRepository().getUserInfo(Integer.parseInt(msgExtra.getUserId()));
                            if (userInfo != null && userInfo.getBelnelixUser() != null) {
                                Intent intent = new Intent(context, SocialListActivity.class);
                                intent.putExtra("UserSocial", userInfo.getBelnelixUser());
                                // Type 1 here and Type 2 in the praise case tell
                                // SocialListActivity which list to open.
                                intent.putExtra("Type", 1);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            } else {
                                // Clears the flag itself because this return skips the reset at
                                // the end of the task.
                                isClick = false;
                                return;
                            }
                            break;
                        case "praise":
                            /**
                             * 获取点赞的人列表
                             */
                            Intent intent = new Intent(context, SocialListActivity.class);
                            intent.putExtra("Work", Integer.parseInt(msgExtra.getWorkId()));
                            intent.putExtra("Type", 2);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                            break;
                        case "comment":
                            /**
                             * 跳转到评论列表
                             */
                            int workId = Integer.parseInt(msgExtra.getWorkId());
                            String commentString = msgExtra.getComment();
                            int userId = Integer.parseInt(msgExtra.getUserId());
                            String workThumbnail = msgExtra.getWorkThumbnail();
                            String workTitle = msgExtra.getWorkTitle();
                            Intent myIntent = new Intent(context, CommentActivity.class);
                            // Both ids are parsed before the intent is built, so one bad id opens
                            // nothing even if the other id is valid.
                            myIntent.putExtra("comment_data", new CommentData(workId, userId, workTitle, commentString, workThumbnail));
                            myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(myIntent);
                            break;
                        case "interactive":
                            /**
                             * 获取参与的好友列表
                             */
                            int interactiveId = Integer.parseInt(msgExtra.getWorkId());
                            // Unlike praise, this case needs the whole work, which is fetched here
                            // and passed as JSON; a null result or a missing work opens nothing.
                            InteractiveWorkInfo interactiveInfo = new WorkInteractRepository().getInteractionWorkUserList(interactiveId, 0);
                            if(interactiveInfo != null && interactiveInfo.getWork() != null) {
                                Intent SUIntent = new Intent(context, HPSolitUsersActivity.class);
                                SUIntent.putExtra("WorkInfo", new Gson().toJson(interactiveInfo.getWork()));
                                SUIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(SUIntent);
                            }
                            break;
                        // addFriend has no destination and only falls through to the flag reset.
                        case "addFriend":
                            /**
                             * 添加好友
                             */
                            break;
                    }
                } catch (NumberFormatException e) {
                    // A missing or non-numeric user or work id opens nothing.
                }
                // Reached after every case and after a caught parse error, so the next tap can
                // navigate.
                isClick = false;
            }
        });
    }
}
