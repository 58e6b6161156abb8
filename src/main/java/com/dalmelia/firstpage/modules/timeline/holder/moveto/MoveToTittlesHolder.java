/*
 * Builds the move-to title bar, which shows the presenter's timeline title and turns taps on its
 * create and close buttons into presenter calls through one shared click listener.
 */
package com.dalmelia.firstpage.modules.timeline.holder.moveto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.timeline.holder.TimelineBaseHolder;
import com.dalmelia.firstpage.modules.timeline.presenter.moveto.TimelineMoveToPresenter;

public class MoveToTittlesHolder extends TimelineBaseHolder implements View.OnClickListener{
    private TimelineMoveToPresenter mPresenter;
    private TextView mTvTLTitle;
    private LinearLayout mTvCreatBtn;
    private ImageView mIvCloseBtn;

    public MoveToTittlesHolder(Context context, TimelineMoveToPresenter presenter) {
        super(context);
        this.mPresenter = presenter;
        initWhenConstruct();
    }

    @Override
    public View initView() {

        // The title is read from the presenter once, here; refreshView is empty, so this holder
        // does not show later title changes.
        View rootView = LayoutInflater.from(context).inflate(R.layout.x2_holder_timeline_moveto_tittle, null);
        mTvTLTitle = rootView.findViewById(R.id.tv_moveto_tittle);
        mTvTLTitle.setText(mPresenter.getTimelineTittle());
        mIvCloseBtn = rootView.findViewById(R.id.iv_close_btn);
        mTvCreatBtn = rootView.findViewById(R.id.ll_create_btn);

        mIvCloseBtn.setOnClickListener(this);
        mTvCreatBtn.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void refreshView() {

    }

    /**
     * Dispatches by view id. Only the two views registered in initView reach this method, and any
     * other id passes through the switch with no effect.
     */
    @Override
    public void onClick(View v) {
        int vID = v.getId();
        switch (vID) {
            case R.id.ll_create_btn:
                mPresenter.gotoCreate();

                break;
            case R.id.iv_close_btn:
                mPresenter.onClosePressed();
                break;
        }
    }
}
