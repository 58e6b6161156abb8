/*
 * Shows the detail area of a forwarded work card: a description line plus an embedded
 * WorktipHolder. initView inflates the layout and attaches the tip holder's root into a container.
 * refreshView later fills both from the bound NormalWorkInfo, hiding the description when there is
 * no forward message and passing the same data on to the tip holder.
 */
package com.dalmelia.firstpage.modules.homepage.holder.exhibition.element.card.detailholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.NormalWorkInfo;
import com.dalmelia.firstpage.modules.homepage.holder.HomepageBaseHolder;
import com.dalmelia.firstpage.modules.homepage.holder.exhibition.element.card.baseholder.WorktipHolder;

public class ForwardDetailHolder extends HomepageBaseHolder<NormalWorkInfo> {

    private TextView mTvDiscription;
    private FrameLayout mFlWorktipCont;
    private WorktipHolder mWorktipHolder;

    public ForwardDetailHolder(Context context) {
        super(context);
        initWhenConstruct();
    }

    /**
     * Creates the nested WorktipHolder and adds its root view to the container, so the tip area is
     * built once for each inflated layout rather than on every refresh.
     */
    private void initTipCont(View rootView) {
        mFlWorktipCont = (FrameLayout) rootView.findViewById(R.id.fl_worktip_container);
        mWorktipHolder = new WorktipHolder(context);
        mFlWorktipCont.addView(mWorktipHolder.getRootView());
    }

    @Override
    public View initView() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.x2_holder_firstpage_card_forward_detail, null);
        mTvDiscription = (TextView) rootView.findViewById(R.id.tv_discription);
        initTipCont(rootView);
        return rootView;
    }

    @Override
    public void refreshView() {
        if (data == null) {
            return;
        }
        if (mTvDiscription != null) {
            String forwardMessage = data.getForwardMessage();
            // A null or empty forward message collapses the line with GONE so it takes no space. A
            // non-empty one is set VISIBLE again, because an earlier refresh may have hidden it.
            if (forwardMessage == null || forwardMessage.isEmpty()) {
                mTvDiscription.setVisibility(View.GONE);
            } else {
                mTvDiscription.setVisibility(View.VISIBLE);
                mTvDiscription.setText(forwardMessage);
            }
        }
        if (mWorktipHolder != null) {
            mWorktipHolder.setData(data);
        }
    }
}
