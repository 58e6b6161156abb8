/*
 * Messages tab. Its behaviour is a click on the message row, which opens the customer-service chat
 * through the chat client, plus its tab title; the other overrides only call the base class or do
 * nothing.
 */
package com.dalmelia.firstpage.v4.home.fragment;

import android.os.Bundle;
import android.view.View;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.rongcloud.presenter.ZhichiCostomerClient;
import com.talrevia.base.base.BaseFragment;

public class MessageFragment extends BaseFragment {
    @Override
    public int bindLayout() {
        return R.layout.v4_fragment_message;
    }

    @Override
    public boolean canBack() {
        return super.canBack();
    }

    @Override
    public void initView() {
        mRoot.findViewById(R.id.message)
                .setOnClickListener(v -> {
                    openCustomerChat(v);
                });
    }

    @Override
    public void initData(Bundle data) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The clicked view is not used; only the fragment context is passed to open the service.
     */
    private void openCustomerChat(View view) {
        ZhichiCostomerClient.openCostomerService(getContext());
    }

    @Override
    public String getTitle() {
        return "消息";
    }
}
