/*
 * Shows the receive record list. initData builds a ReceiveRecordPresenter and seeds it with the
 * total from the "alreadyReceived" argument. setContentView then builds a RecordListHolder that
 * reads that total for its header and loads history through the presenter. Both the device back
 * press and the title's back button return to the income screen through the activity's
 * ViewOperator.
 */
package com.dalmelia.firstpage.modules.cashing.fragment;

import android.view.LayoutInflater;
import android.view.View;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.fragment.CommonFragment;
import com.dalmelia.firstpage.modules.cashing.activity.IncomeActivity;
import com.dalmelia.firstpage.modules.cashing.contract.ReceiveRecordContract;
import com.dalmelia.firstpage.modules.cashing.holder.RecordListHolder;
import com.dalmelia.firstpage.modules.cashing.presenter.ReceiveRecordPresenter;
import com.dalmelia.firstpage.social.adapter.holder.impl.BaseBackTitleHolder;

public class ReceiveRecordFragment extends CommonFragment implements ReceiveRecordContract.Veiw {


    private ReceiveRecordContract.Presenter mPresenter;
    private IncomeActivity.ViewOperator viewOperator;

    public static ReceiveRecordFragment newInstance() {
        ReceiveRecordFragment fragment = new ReceiveRecordFragment();
        return fragment;
    }

    @Override
    public void initData() {
        mPresenter = new ReceiveRecordPresenter(this);
        // The list header reads this total through the presenter, so it has to be set before
        // setContentView builds the list.
        if (getArguments() != null)
            mPresenter.setAlreadyReceived(getArguments()
                    .getInt("alreadyReceived"));
    }

    @Override
    public boolean onBackPressed() {
        viewOperator.backToIncome();
        // Always consumes the press and switches back to the income view rather than leaving.
        // viewOperator must be set beforehand, or this call has nothing to act on.
        return true;
    }

    @Override
    public View setContentView(LayoutInflater inflater) {
        RecordListHolder recordListHolder = new RecordListHolder(getContext(), mPresenter);
        recordListHolder.firstInitData();
        return recordListHolder.getRootView();
    }

    @Override
    public View setTitleView() {
        BaseBackTitleHolder titleHolder = new BaseBackTitleHolder() {
            @Override
            public void callbackToBack() {
                // Sends the title's back button through onBackPressed so that both back paths act
                // the same.
                ReceiveRecordFragment.this.onBackPressed();
            }

            @Override
            public String getTitle() {
                return ReceiveRecordFragment.this.getString(R.string.receive_record);
            }
        };
        return titleHolder.getRootView();
    }

    public void setViewOperator(IncomeActivity.ViewOperator viewOperator) {
        this.viewOperator = viewOperator;
    }
}
