/*
 * Builds the body of the move-to screen. initView inflates a container layout, puts a
 * MoveToListHolder in its middle frame and a MoveToMenuHolder in its bottom frame, and gives both
 * the same TimelineMoveToPresenter, so list selection and the confirm menu work on shared
 * presenter state. The public data calls go only to the list holder.
 */
package com.dalmelia.firstpage.modules.timeline.holder.moveto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.timeline.holder.TimelineBaseHolder;
import com.dalmelia.firstpage.modules.timeline.holder.moveto.listholder.MoveToListHolder;
import com.dalmelia.firstpage.modules.timeline.holder.moveto.listholder.MoveToMenuHolder;
import com.dalmelia.firstpage.modules.timeline.presenter.moveto.TimelineMoveToPresenter;

public class MoveToContentHolder extends TimelineBaseHolder{
    private TimelineMoveToPresenter mPresenter;
    private FrameLayout mMiddlesContainer;
    private MoveToListHolder mMoveToListHolder;
    private FrameLayout mButtomsContainer;
    private MoveToMenuHolder mManageMenuHolder;

    /**
     * initView passes mPresenter on to both child holders, so it is stored before
     * initWhenConstruct runs.
     */
    public MoveToContentHolder(Context context, TimelineMoveToPresenter presenter) {
        super(context);
        this.mPresenter = presenter;
        initWhenConstruct();
    }

    @Override
    public View initView() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.x2_holder_timeline_moveto_container, null);
        mMiddlesContainer = rootView.findViewById(R.id.fl_middle_container);
        mMoveToListHolder = new MoveToListHolder(context, mPresenter);
        mMiddlesContainer.addView(mMoveToListHolder.getRootView());

        mButtomsContainer = rootView.findViewById(R.id.fl_buttom_container);
        mManageMenuHolder = new MoveToMenuHolder(context ,mPresenter);
        mButtomsContainer.addView(mManageMenuHolder.getRootView());
        return rootView;
    }

    @Override
    public void refreshView() {

    }

    /**
     * Both delegating methods need initView to have run first, because mMoveToListHolder is
     * assigned only there; before that they would throw a NullPointerException.
     */
    public void firstInitData() {
        mMoveToListHolder.firstInitData();
    }

    public void notifyDataSetChanged() {
        mMoveToListHolder.notifyDataSetChanged();
    }

}
