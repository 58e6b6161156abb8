/*
 * Builds the bottom menu of the move-to screen. Its confirm button hands the presenter's default
 * flag, source timeline id, destination timeline id and cached prepare list to a
 * MoveMenuAssistant. When the assistant reports a data change, the holder asks the presenter to
 * close, so a completed move ends the screen.
 */
package com.dalmelia.firstpage.modules.timeline.holder.moveto.listholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.timeline.domain.TimelinePageInfo;
import com.dalmelia.firstpage.modules.timeline.holder.TimelineBaseHolder;
import com.dalmelia.firstpage.modules.timeline.presenter.moveto.TimelineMoveToPresenter;
import com.dalmelia.firstpage.modules.timeline.presenter.moveto.assistant.MoveMenuAssistant;

import java.util.List;

public class MoveToMenuHolder extends TimelineBaseHolder implements View.OnClickListener{
    private TimelineMoveToPresenter mPresenter;
    private TextView mTvConfirmBtn;
    private MoveMenuAssistant mMenuAssist;

    public MoveToMenuHolder(Context context, TimelineMoveToPresenter presenter) {
        super(context);
        this.mPresenter = presenter;
        // The assistant is created in the constructor, before the view exists, so mMenuAssist is
        // already set by the time the confirm button can be tapped.
        initItemAssist();

        initWhenConstruct();
    }

    private void initItemAssist() {
        mMenuAssist = new MoveMenuAssistant(context);
        mMenuAssist.setOnUpdateCacheListener(new MoveMenuAssistant.OnUpdateCacheListener() {
            @Override
            public void onDataChange(List<TimelinePageInfo> checkList) {
                // The checkList passed in is not used; any data change just closes the screen.
                mPresenter.onClosePressed();
            }
        });
    }

    @Override
    public View initView() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.x2_holder_timeline_moveto_menu, null);
        mTvConfirmBtn = rootView.findViewById(R.id.tv_menu_moveto_confirm);
        mTvConfirmBtn.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void refreshView() {

    }

    @Override
    public void onClick(View v) {
        int vID = v.getId();
        switch (vID) {
            case R.id.tv_menu_moveto_confirm:
                // All four values are read from the presenter at tap time, so the destination most
                // recently picked in the list is the one sent.
                mMenuAssist.doMovetoAction(
                        mPresenter.isDefault(),
                        mPresenter.getTimelineId(),
                        mPresenter.getDestTimelineId(),
                        mPresenter.getPrepareListFromCache());

                break;
        }
    }
}
