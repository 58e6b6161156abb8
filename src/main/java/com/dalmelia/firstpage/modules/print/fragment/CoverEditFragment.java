package com.dalmelia.firstpage.modules.print.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalmelia.firstpage.base.fragment.BaseFragment;
import com.dalmelia.firstpage.databinding.FragmentCoverEditBinding;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.print.activity.ConfirmOrderActivity;
import com.dalmelia.firstpage.modules.print.contract.CoverEditContract;
import com.dalmelia.firstpage.modules.print.domain.PrintData;
import com.dalmelia.firstpage.modules.print.domain.PrintInfo;
import com.dalmelia.firstpage.modules.print.presenter.CoverEditPresenter;
import com.dalmelia.firstpage.view.message.MessageManager;

/**
 * 编辑封面: draws the front cover of the chosen work from the product's spec, takes its title and
 * name, and sends the album order before opening the order page.
 */
public class CoverEditFragment extends BaseFragment implements CoverEditContract.View {

    private FragmentCoverEditBinding mBinding;
    private CoverEditPresenter mPresenter;

    public static CoverEditFragment newInstance() {
        return new CoverEditFragment();
    }

    private void init() {
        mPresenter = new CoverEditPresenter(this);
        // CoverEditActivity hands its launch extras over as arguments: product_id, sku_id,
        // print_data and work_info.
        Bundle args = getArguments();
        if (args != null) {
            mPresenter.setProductId(args.getInt("product_id"));
            mPresenter.setSkuId(args.getInt("sku_id"));
            // The print data goes first: setWorkInfo ends in fullData, which draws only with it.
            mPresenter.setPrintData((PrintData) args.getSerializable("print_data"));
            mPresenter.setWorkInfo((WorkInfo) args.getParcelable("work_info"));
        }
    }

    @Override
    public FragmentActivity getCoverContext() {
        return getActivity();
    }

    @Override
    public void showDialog() {
        mBinding.rlLoadingContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void closeDialog() {
        mBinding.rlLoadingContainer.setVisibility(View.GONE);
    }

    @Override
    public void showProgerss() {
        MessageManager.showProgressDialog(getActivity());
    }

    @Override
    public void openOrder(PrintInfo printInfo) {
        ConfirmOrderActivity.open(getActivity(), printInfo);
    }

    @Override
    public void shootPrintImage(int code) {
        mPresenter.saveWorkImage(code);
    }

    @Override
    public void uploadCoverImage() {
        mPresenter.uploadCoverImage();
    }

    @Override
    public void startDrawCover() {
        // The title limits come from the front spec, read just before this call.
        if (mPresenter.getTitleMax() > 0) {
            mBinding.etTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mPresenter.getTitleMax())});
        }
        if (mPresenter.getSubTitltMax() > 0) {
            mBinding.etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mPresenter.getSubTitltMax())});
        }
        mPresenter.drawCover(mBinding.rlCoverPreview, CoverEditPresenter.CoverEnum.FRONT);
    }

    /**
     * The host's next button: the title and name go into the album order, and openOrder follows
     * once the server has taken it.
     */
    @Override
    public void toPreview() {
        mPresenter.toPreview(mBinding.etTitle.getText().toString(), mBinding.etName.getText().toString());
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before init, since a cached work draws the cover straight away.
        mBinding = FragmentCoverEditBinding.inflate(inflater, container, false);
        closeDialog();

        init();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.unRegister();
        }
    }
}
