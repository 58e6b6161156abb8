/*
 * Renders FPNotificationMessage items as a single centered line of text with no portrait, and
 * sends taps to the destination in the payload. newView stores the title TextView in a ViewHolder
 * set as the view's tag, and bindView reads it back to show the message text.
 */
package com.dalmelia.firstpage.modules.rongcloud.holder;

import android.content.Context;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.rongcloud.domain.info.NotificationDataInfo;
import com.dalmelia.firstpage.modules.rongcloud.domain.message.FPNotificationMessage;
import com.dalmelia.firstpage.modules.rongcloud.presenter.RongCloudHelper;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

@ProviderTag(
        messageContent = FPNotificationMessage.class,
        showPortrait = false,
        showSummaryWithName = false,
        centerInHorizontal = true)
public class NotificationTextItemProvider extends IContainerItemProvider.MessageProvider<FPNotificationMessage> {

    /**
     * This Context comes from construction and is used only when navigating after a tap.
     */
    private Context context;

    public NotificationTextItemProvider(Context context) {
        this.context = context;
    }

    class ViewHolder {
        TextView mTvTitle;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.x2_holder_msg_notification_text_item, null);
        ViewHolder holder = new ViewHolder();
        holder.mTvTitle = (TextView) view.findViewById(R.id.tv_title);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View v, int position, FPNotificationMessage content, UIMessage message) {
        ViewHolder holder = (ViewHolder) v.getTag();
        // Only the text is shown, and a null text leaves the line empty. The payload is used only
        // when the item is tapped.
        holder.mTvTitle.setText(content.getContent());
    }

    @Override
    public Spannable getContentSummary(FPNotificationMessage data) {
        // No summary text is built for this type.
        return null;
    }

    @Override
    public void onItemClick(View view, int i, FPNotificationMessage data, UIMessage uiMessage) {
        // A tap on a message without a payload does nothing; otherwise it navigates to the
        // payload's jump type and data.
        if (data != null && data.getExtra() != null) {
            NotificationDataInfo extra = data.getExtra();
            RongCloudHelper.switchToDestination(context, extra.getJumpType(), extra.getJumpData());
        }
    }

    @Override
    public void onItemLongClick(View view, int i, FPNotificationMessage notificationDataInfo, UIMessage uiMessage) {}
}
