package com.dalmelia.firstpage.modules.creatework.holder;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.presenter.BasePresenter;
import com.dalmelia.firstpage.modules.edit.base.BaseHolder;
import com.dalmelia.firstpage.modules.edit.presenter.PublishWorkPresenter;
import com.dalmelia.firstpage.view.SwitchButton;

/**
 * Advanced publish setting: the "miao" switch, with a help tip; turning it writes 1 / 0 into the
 * work being published.
 */
public class ChildMiaoHolder extends BaseHolder<Boolean> implements CompoundButton.OnCheckedChangeListener {

    private SwitchButton mSwitch;
    private PublishWorkPresenter mPublishWorkPresenter;

    public ChildMiaoHolder(Activity activity) {
        super(activity);
    }

    @Override
    public View initView() {
        View rootView = View.inflate(mHostActivity, R.layout.layout_spinner_miao, null);
        mSwitch = (SwitchButton) rootView.findViewById(R.id.sb_miao);
        mSwitch.setOnCheckedChangeListener(this);
        // The help button shows or hides the tip under the switch.
        final View tipContainer = rootView.findViewById(R.id.rl_miao_help_tip_container);
        tipContainer.setVisibility(View.GONE);
        rootView.findViewById(R.id.iv_miao_help_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipContainer.setVisibility(tipContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        return rootView;
    }

    public void setPublishWorkPresenter(PublishWorkPresenter publishWorkPresenter) {
        this.mPublishWorkPresenter = publishWorkPresenter;
    }

    /**
     * Shows the work's current setting.
     */
    public void setStatus(boolean on) {
        setData(on);
    }

    @Override
    public void refreshView() {
        mSwitch.setChecked(data != null && data);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (mPublishWorkPresenter != null && mPublishWorkPresenter.getWorkInfo() != null) {
            mPublishWorkPresenter.getWorkInfo().setMiao(isChecked ? 1 : 0);
        }
    }

    @Override
    public void setPresenter(BasePresenter presenter) {
    }
}
