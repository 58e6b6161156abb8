/*
 * Renders FPNotificationCompositeMessage items in a Rong IM conversation as a centered card with
 * no portrait. newView inflates the layout and stores its child views in a ViewHolder set as the
 * view's tag, and bindView reads that tag back to fill the card. Without a NotificationDataInfo,
 * bindView shows only the plain text. With one, it shows a title, subtitle, body, link and
 * thumbnail. Tapping the item or the link calls RongCloudHelper.switchToDestination with the
 * payload's jump type and data, using the Context given at construction.
 */
package com.dalmelia.firstpage.modules.rongcloud.holder;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.rongcloud.domain.info.NotificationDataInfo;
import com.dalmelia.firstpage.modules.rongcloud.domain.message.FPNotificationCompositeMessage;
import com.dalmelia.firstpage.modules.rongcloud.presenter.RongCloudHelper;
import com.dalmelia.firstpage.util.UIUtils;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

@ProviderTag(
        messageContent = FPNotificationCompositeMessage.class,
        showPortrait = false,
        showSummaryWithName = false,
        centerInHorizontal = true)
public class NotificationMessageItemProvider extends IContainerItemProvider.MessageProvider<FPNotificationCompositeMessage> {

    /**
     * This Context comes from construction and is used for navigation and image loading, not the
     * Context passed to newView.
     */
    private Context context;

    public NotificationMessageItemProvider(Context context) {
        this.context = context;
    }

    class ViewHolder {
        LinearLayout mLlContainer;
        TextView mTvTitle;
        TextView mTvSubTitle;
        TextView mTvJumpLink;
        TextView mTvBody;
        LinearLayout mLlInfosCont;
        ImageView mIvThumbnail;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.x2_holder_msg_notification_item, null);
        ViewHolder holder = new ViewHolder();
        holder.mLlContainer = (LinearLayout) view.findViewById(R.id.ll_msg_cont);
        holder.mLlInfosCont = (LinearLayout) view.findViewById(R.id.ll_infos_cont);
        holder.mTvTitle = (TextView) view.findViewById(R.id.tv_title);
        holder.mTvSubTitle = (TextView) view.findViewById(R.id.tv_subtitle);
        holder.mTvBody = (TextView) view.findViewById(R.id.tv_body);
        holder.mTvJumpLink = (TextView) view.findViewById(R.id.tv_jump_link);
        holder.mIvThumbnail = (ImageView) view.findViewById(R.id.iv_thumbnail);
        view.setTag(holder);

        // Fixes the card width at the screen width minus 40dp. For example, if dip2px(40) returns
        // 120 on a 1080-pixel-wide screen, the width is 960.
        ViewGroup.LayoutParams params = holder.mLlContainer.getLayoutParams();
        int w = UIUtils.getScreenWidth() - UIUtils.dip2px(40);
        params.width = w;
        holder.mLlContainer.setLayoutParams(params);

        return view;
    }

    @Override
    public void bindView(View v, int position, FPNotificationCompositeMessage content, UIMessage message) {
        // The cast relies on the tag always being the ViewHolder set in newView.
        ViewHolder holder = (ViewHolder) v.getTag();
        final NotificationDataInfo msgExtra = content.getExtra();
        // Without a payload, only the message's own text is shown and the info block is hidden.
        if (msgExtra == null) {
            holder.mTvTitle.setText(content.getContent());
            holder.mLlInfosCont.setVisibility(View.GONE);
        } else {
            holder.mLlInfosCont.setVisibility(View.VISIBLE);
            // With a payload, the title comes from the payload rather than from the message's
            // content text.
            holder.mTvTitle.setText(msgExtra.getTitle());
            holder.mTvSubTitle.setText(msgExtra.getSubTitle());
            holder.mTvBody.setText(msgExtra.getBody());
            // 跳转地址
            holder.mTvJumpLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG );
            holder.mTvJumpLink.getPaint().setAntiAlias(true);
            // Each bind sets a new listener that replaces the previous one, so a reused view
            // navigates to the target of the message now bound to it.
            holder.mTvJumpLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RongCloudHelper.switchToDestination(context, msgExtra.getJumpType(), msgExtra.getJumpData());
                }
            });
            // 图片
            ImageLoader.loadRoundImage(context, msgExtra.getThumbnail(), holder.mIvThumbnail, 5);
        }
    }

    @Override
    public Spannable getContentSummary(FPNotificationCompositeMessage data) {
        // No summary text is built for this type.
        return null;
    }

    @Override
    public void onItemClick(View view, int i, FPNotificationCompositeMessage data, UIMessage uiMessage) {
        // A tap on a message without a payload does nothing.
        if (data != null && data.getExtra() != null) {
            NotificationDataInfo extra = data.getExtra();
            RongCloudHelper.switchToDestination(context, extra.getJumpType(), extra.getJumpData());
        }
    }

    /**
     * Long clicks are ignored.
     */
    @Override
    public void onItemLongClick(View view, int i, FPNotificationCompositeMessage notificationDataInfo, UIMessage uiMessage) {}
}
