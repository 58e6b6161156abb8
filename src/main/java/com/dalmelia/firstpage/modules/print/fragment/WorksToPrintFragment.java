package com.dalmelia.firstpage.modules.print.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.fragment.BaseFragment;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.print.activity.CoverEditActivity;
import com.dalmelia.firstpage.modules.print.contract.WorksToPrintContract;
import com.dalmelia.firstpage.modules.print.dialog.PrintStartDialog;
import com.dalmelia.firstpage.modules.print.domain.PrintData;
import com.dalmelia.firstpage.modules.print.holder.WorksToPritnHolder;
import com.dalmelia.firstpage.modules.print.presenter.WorksToPrintPresenter;
import com.dalmelia.firstpage.view.message.MessageManager;

/**
 * 选择要打印的作品
 */
public class WorksToPrintFragment extends BaseFragment implements WorksToPrintContract.View {

    private WorksToPritnHolder mWorkListHolder;
    private WorksToPrintPresenter mPresenter;

    public static WorksToPrintFragment newInstance() {
        return new WorksToPrintFragment();
    }

    private void init() {
        // The presenter must exist before initView, since the holder built there takes it.
        mPresenter = new WorksToPrintPresenter(getContext(), this);
        // WorksToSelectActivity hands its launch extras over as arguments: product_id and sku_id.
        if (getArguments() != null) {
            mPresenter.setProductId(getArguments().getInt("product_id"));
            mPresenter.setSkuId(getArguments().getInt("sku_id"));
        }
    }

    private void initView(FrameLayout fl) {
        mWorkListHolder = new WorksToPritnHolder(getActivity(), mPresenter);
        mWorkListHolder.firstInitData();
        fl.addView(mWorkListHolder.getRootView());
    }

    @Override
    public void showProgress() {
        MessageManager.showProgressDialog(getActivity());
    }

    @Override
    public void showDialog() {
        PrintStartDialog dialog = new PrintStartDialog(getActivity());
        dialog.setPresenter(mPresenter);
        dialog.showDialog();
    }

    @Override
    public void toEditCover(WorkInfo workInfo, PrintData data) {
        CoverEditActivity.open(getActivity(), workInfo, data, mPresenter.getProductId(), mPresenter.getSkuId());
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout fl = (FrameLayout) inflater.inflate(R.layout.activity_empty, container, false);

        init();

        initView(fl);
        return fl;
    }
}
