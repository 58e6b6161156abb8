package com.dalmelia.firstpage.modules.creatework.holder;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;

import com.dalmelia.firstpage.base.presenter.BasePresenter;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.edit.base.BaseHolder;
import com.dalmelia.firstpage.modules.edit.presenter.PublishWorkPresenter;
import com.dalmelia.firstpage.view.SwitchButton;

/**
 * An advanced publish setting: one switch; turning it writes 1 / 0 into the work being published.
 */
public abstract class ChildSwitchHolder extends BaseHolder<Boolean> implements CompoundButton.OnCheckedChangeListener {

    private SwitchButton mSwitch;
    private PublishWorkPresenter mPublishWorkPresenter;

    public ChildSwitchHolder(Activity activity) {
        super(activity);
    }

    /**
     * Inflates the setting's layout and binds its switch; initView of the subclass calls it.
     */
    protected View inflateSwitch(int layoutId, int switchId) {
        View rootView = View.inflate(mHostActivity, layoutId, null);
        mSwitch = (SwitchButton) rootView.findViewById(switchId);
        mSwitch.setOnCheckedChangeListener(this);
        return rootView;
    }

    /**
     * Writes the switch's state (1 on, 0 off) into the work.
     */
    protected abstract void writeStatus(WorkInfo workInfo, int status);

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
            writeStatus(mPublishWorkPresenter.getWorkInfo(), isChecked ? 1 : 0);
        }
    }

    @Override
    public void setPresenter(BasePresenter presenter) {
    }
}
