/*
 * Shows the user's available tickets and cash, and lets them fetch a cashing code once enough cash
 * is available. initData builds an IncomePresenter, setContentView asks it for account info, and
 * the result comes back through refreshView, which highlights the counts and arms the receive
 * button. Tapping the button asks the presenter for a code, which returns through showCashingCode
 * and opens RedReceiveCodeDialogHolder; a back press closes that dialog first. The title's extra
 * action passes the presenter's received total to the activity's ViewOperator to open the record
 * screen.
 */
package com.dalmelia.firstpage.modules.cashing.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.fragment.CommonFragment;
import com.dalmelia.firstpage.base.holder.common.CommonBaseDialogHolder;
import com.dalmelia.firstpage.modules.cashing.activity.IncomeActivity;
import com.dalmelia.firstpage.modules.cashing.contract.IncomeContract;
import com.dalmelia.firstpage.modules.cashing.domain.AccountQueryDispalyModel;
import com.dalmelia.firstpage.modules.cashing.domain.CashingCredentialDisplayModel;
import com.dalmelia.firstpage.modules.cashing.holder.RedReceiveCodeDialogHolder;
import com.dalmelia.firstpage.modules.cashing.presenter.IncomePresenter;
import com.dalmelia.firstpage.social.adapter.holder.impl.BaseBackTitleHolder;
import com.dalmelia.firstpage.view.message.MessageManager;

public class MyIncomeFragment extends CommonFragment implements IncomeContract.View, View.OnClickListener {


    private IncomeContract.Presenter mPresenter;

    private TextView mTvYeCount;
    private TextView mTvRMB;
    private TextView mTvReceiveBtn;
    private IncomeActivity.ViewOperator viewOperator;

    private RedReceiveCodeDialogHolder mDialog;

    public static MyIncomeFragment newInstance() {
        MyIncomeFragment fragment = new MyIncomeFragment();

        return fragment;
    }

    @Override
    public void initData() {
        // setContentView, onClick and the title action all use this presenter, so it has to exist
        // before any of them run.
        mPresenter = new IncomePresenter(this);
    }

    @Override
    public boolean onBackPressed() {
        // While the code dialog is open, the back press is consumed so that it closes the dialog
        // and the screen stays.
        CommonBaseDialogHolder dialog = mDialog;
        if (dialog != null && dialog.isShowing()) {
            mDialog.closeDialog();
            return true;
        } else
            return super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // This only runs after refreshView has set the fragment as the button's listener. The
        // ticket count passed here is always 0.
        mPresenter.getCashingCode(0);
    }

    @Override
    public void refreshView(AccountQueryDispalyModel model) {
        // Fragment是否还依赖的有Activity
        if (!isAdded())
            return;
        // Counts of zero or less keep the layout's default text and colour. For example, 3 tickets
        // shows "3" in red.
        if (model.getTicketAvailable() > 0) {
            mTvYeCount.setText(String.valueOf(model.getTicketAvailable()));
            mTvYeCount.setTextColor(getResources().getColor(R.color.red_text_1));
        }
        if (model.getCashAvailable() > 0) {
            mTvRMB.setText(String.valueOf(model.getCashAvailable()));
            mTvRMB.setTextColor(getResources().getColor(R.color.red_text_1));
        }
        // Both checks must pass. For example, 0.8 in cash is shown in red above but leaves the
        // button inactive, and 5 with cashing forbidden does too.
        if (model.getCashAvailable() >= 1 && !model.isCashingForbidden()) {
            mTvReceiveBtn.setText(getString(R.string.receive_red));
            mTvReceiveBtn.setBackground(getResources().getDrawable(R.drawable.background_receive_red));
            mTvReceiveBtn.setOnClickListener(this);
        }
    }

    @Override
    public View setContentView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_income, null);
        mTvYeCount = (TextView) view.findViewById(R.id.tv_yecount);
        mTvRMB = (TextView) view.findViewById(R.id.tv_rmb);
        mTvReceiveBtn = (TextView) view.findViewById(R.id.tv_receive_btn);
        // This uses mPresenter, so initData must already have run. The false is passed as
        // isNeedJudgeCashCode.
        mPresenter.fullUserCashingInfo(false);
        return view;
    }

    @Override
    public View setTitleView() {
        BaseBackTitleHolder titleHolder = new BaseBackTitleHolder() {
            @Override
            public void callbackToBack() {
                // The title's back button closes the whole activity, unlike the device back press,
                // which closes an open dialog first.
                MyIncomeFragment.this.getActivity().finish();
            }

            @Override
            public void callbackToOther(View v) {
                // Passes the presenter's received total so the record screen's header can show it.
                // viewOperator must have been set through setViewOperator before this is tapped.
                viewOperator.openReceiveRecord(mPresenter.getAlreadyReceived());
            }

            @Override
            public boolean getOther() {
                return true;
            }

            @Override
            public void setOther(TextView otherView) {
                otherView.setText(MyIncomeFragment.this.getString(R.string.receive_record));
                otherView.setTextColor(MyIncomeFragment.this.getResources().getColor(R.color.red_text_1));
                super.setOther(otherView);
            }

            @Override
            public String getTitle() {
                return MyIncomeFragment.this.getString(R.string.my_income);
            }
        };
        return titleHolder.getRootView();
    }

    public void setViewOperator(IncomeActivity.ViewOperator viewOperator) {
        this.viewOperator = viewOperator;
    }

    @Override
    public void showCashingCode(CashingCredentialDisplayModel model) {
        // A new holder is built for each code, and it replaces the reference that onBackPressed
        // checks.
        mDialog = new RedReceiveCodeDialogHolder(getContext());
        mDialog.setData(model);
        mDialog.showDialog();
    }

    @Override
    public void shwoProgress() {
        MessageManager.showProgressDialog(getActivity());
    }
}
