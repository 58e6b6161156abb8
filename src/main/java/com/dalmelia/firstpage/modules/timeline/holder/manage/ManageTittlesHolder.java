/*
 * Shows the management title bar. The presenter's timeline title is set once when the view is
 * built, and refreshView changes nothing afterwards. The back button is forwarded to the
 * presenter. The manage button flips a local flag, switches its own label, and then notifies the
 * presenter.
 */
package com.dalmelia.firstpage.modules.timeline.holder.manage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.timeline.holder.TimelineBaseHolder;
import com.dalmelia.firstpage.modules.timeline.presenter.manager.TimelineManagePresenter;

public class ManageTittlesHolder extends TimelineBaseHolder implements View.OnClickListener{
    private TextView mTvTLTitle, mTvManaBtn;
    private ImageView mIvBackBtn;
    private TimelineManagePresenter mPresenter;
    /**
     * This flag is kept separately from the presenter's manage state and changed only by
     * changeManaStatus. It starts false, so the button first shows the manage label.
     */
    private boolean inManage = false;

    public ManageTittlesHolder(Context context, TimelineManagePresenter presenter) {
        super(context);

        mPresenter = presenter;
        initWhenConstruct();
    }


    private void changeManaStatus() {
        inManage = !inManage;
        // For example, the first tap sets inManage to true and shows the cancel text, and a second
        // tap restores the manage text.
        mTvManaBtn.setText(inManage ? R.string.work_menu_cancels : R.string.detail_menu_manage_text);
    }

    @Override
    public View initView() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.x2_holder_timeline_manage_tittle, null);
        mTvTLTitle = (TextView) inflate.findViewById(R.id.tv_timeline_tittle);
        mTvTLTitle.setText(mPresenter.getTimelineTittle());

        mIvBackBtn = (ImageView) inflate.findViewById(R.id.iv_back_btn);
        mTvManaBtn = (TextView) inflate.findViewById(R.id.tv_mana_btn);

        mIvBackBtn.setOnClickListener(this);
        mTvManaBtn.setOnClickListener(this);

        return inflate;
    }

    @Override
    public void refreshView() {

    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.iv_back_btn:
                mPresenter.onBackPressed();
                break;
            case R.id.tv_mana_btn:
                // The local label is flipped before the presenter is told, so the button text
                // follows the tap even if the presenter ignores it.
                changeManaStatus();
                mPresenter.onManaPressed();
                break;
        }
    }
}
