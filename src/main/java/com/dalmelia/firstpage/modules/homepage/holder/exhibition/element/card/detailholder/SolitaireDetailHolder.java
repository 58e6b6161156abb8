/*
 * Shows the detail area of a solitaire-style work card: a description line plus an embedded
 * WorktipHolder whose root is added to a container when the layout is inflated. refreshView copies
 * the bound NormalWorkInfo's participate message into the description and hands the same data to
 * the tip holder.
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

/**
 * 描述: 接龙的样式
 */
public class SolitaireDetailHolder extends HomepageBaseHolder<NormalWorkInfo> {

    private TextView mTvDiscription;
    private FrameLayout mFlWorktipCont;
    private WorktipHolder mWorktipHolder;

    public SolitaireDetailHolder(Context context) {
        super(context);
        initWhenConstruct();
    }

    private void initTipCont(View rootView) {
        mFlWorktipCont = (FrameLayout) rootView.findViewById(R.id.fl_worktip_container);
        mWorktipHolder = new WorktipHolder(context);
        if(mWorktipHolder == null) return;
        mFlWorktipCont.addView(mWorktipHolder.getRootView());
    }

    @Override
    public View initView() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.x2_holder_firstpage_card_solitaire_detail, null);
        mTvDiscription = (TextView) rootView.findViewById(R.id.tv_discription);
        initTipCont(rootView);
        return rootView;
    }

    @Override
    public void refreshView() {
        // Nothing is updated until data is bound, so the views keep their inflated defaults.
        if (data == null) {
            return;
        }

        if (mTvDiscription != null) {
            String participateMessage = data.getParticipateMessage();
            // Only a non-empty participate message is written. For null or empty text the view
            // keeps its previous text and visibility, since nothing here changes them.
            if (participateMessage != null && !participateMessage.isEmpty()) {
                mTvDiscription.setText(participateMessage);
            }
        }

        if (mWorktipHolder != null) {
            mWorktipHolder.setData(data);
        }
    }
}
