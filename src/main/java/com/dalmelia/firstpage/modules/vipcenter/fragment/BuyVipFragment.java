/*
 * Shows the VIP packages a user can buy as a single-choice list and starts payment for the chosen
 * one. The host must call setPresenter and setViewOperator before the view is created.
 * onCreateView builds the title bar and list, then asks the presenter to load packages. The load
 * listener stores them in data, preselects the first, shows its price and redraws the list. Row
 * taps move the selection flag kept on each VipPackInfo, the pay button hands the selected package
 * to the presenter, and the back arrow and back key both delegate to the view operator.
 */
package com.dalmelia.firstpage.modules.vipcenter.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.Nullable;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseFragmentActivity;
import com.dalmelia.firstpage.base.fragment.BaseFragment;
import com.dalmelia.firstpage.base.holder.BaseHolder;
import com.dalmelia.firstpage.config.ServerUrlData;
import com.dalmelia.firstpage.modules.browser.activity.PureBrowsorActivity;
import com.dalmelia.firstpage.modules.vipcenter.activity.VipHisdebtActivity;
import com.dalmelia.firstpage.modules.vipcenter.domain.net.VipPackInfo;
import com.dalmelia.firstpage.modules.vipcenter.holder.VipPayListItemHolder;
import com.dalmelia.firstpage.modules.vipcenter.presenter.VipCenterPresenter;
import com.dalmelia.firstpage.social.adapter.holder.impl.BaseBackTitleHolder;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.utils.FunnelUtils;

import java.util.List;

public class BuyVipFragment extends BaseFragment implements View.OnClickListener {
    private VipCenterPresenter mPresenter;
    private ListView           mLvPayList;
    private MyPayListAdapter   mAdapter;
    /**
     * Package list from the presenter; it stays null until the first non-empty load. The selection
     * lives in its items' flags, not in a separate index.
     */
    private List<VipPackInfo>  data;
    private TextView           mTvMoney;
    /**
     * Supplied by the host; the back arrow and the back key both call its back method, so it must
     * be set before either can fire.
     */
    private BaseFragmentActivity.ViewOperator mViewOperator;

    private void initContent(View rootView) {//内容
        mLvPayList = rootView.findViewById(R.id.lv_pay_list);
        // A plain ColorDrawable draws nothing visible, so the 13dp divider height only spaces the
        // rows apart.
        mLvPayList.setDivider(new ColorDrawable());
        mLvPayList.setDividerHeight(UIUtils.dip2px(13));
        mAdapter = new MyPayListAdapter();
        mLvPayList.setAdapter(mAdapter);
        mLvPayList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Single choice: every flag is cleared, then the tapped row is marked. For
                // example, with three packs, tapping position 1 leaves only the second selected
                // and shows its price as the total.
                for (VipPackInfo info : data) {
                    info.setSelected(false);
                }
                data.get(position).setSelected(true);
                mTvMoney.setText(String.valueOf(data.get(position).getPrice()));
                mAdapter.notifyDataSetChanged();
            }
        });
        mTvMoney = rootView.findViewById(R.id.tv_pay_money);

        rootView.findViewById(R.id.tv_goto_pay).setOnClickListener(this);
        rootView.findViewById(R.id.tv_belnelix_law_state).setOnClickListener(this);//services agreement
    }

    private void initTittleBar(View rootView) {//标题栏
        RelativeLayout tittlesContainer = rootView.findViewById(R.id.rl_tittles_container);
        // Title bar with a back arrow and a right-hand link that opens the payment history.
        tittlesContainer.addView(new BaseBackTitleHolder() {
            @Override
            public String getTitle() {
                return getString(R.string.bug_vip);
            }

            @Override
            public boolean getOther() {
                // Returning true makes the title bar show the extra right-hand text that setOther
                // styles.
                return true;
            }

            @Override
            public void setOther(TextView mTvOtherText) {
                mTvOtherText.setText(getString(R.string.default_vip_history_pay));
                mTvOtherText.setTextColor(getResources().getColor(R.color.red_text_1));
            }

            @Override
            public void callbackToBack() {
                mViewOperator.back();
            }

            @Override
            public void callbackToOther(View rootView) {
                // 点击了查看历史付款
                VipHisdebtActivity.startVipHisdebtActivity(getActivity());
            }
        }.getRootView());
    }

    private void initView(View rootView) {
        initTittleBar(rootView);
        initContent(rootView);
    }

    public static BuyVipFragment newInstance() {
        return new BuyVipFragment();
    }

    @Override
    public boolean onBackPressed() {//当点击 back 键时 - 返回 false: 不截获
        mViewOperator.back();
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_goto_pay://支付
                // Nothing has loaded yet, so there is no package to pay for.
                if (Format.isEmpty(data)) {
                    return;
                }
                // Pays for the first selected package only; if none is flagged, the tap does
                // nothing. The funnel event records that package's validity step.
                for (VipPackInfo info : data) {
                    if (info.isSelected()) {
                        FunnelUtils.event(getActivity(), "belnelix_vip_pay", String.valueOf(info.getVipValidityStep()));
                        mPresenter.doPayDebtAction(info);
                        return;
                    }
                }
                return;
            case R.id.tv_belnelix_law_state://services agreement
                // Opens the services agreement page, built from the pointed static base plus the
                // contract page name and titled with the VIP privilege string.
                PureBrowsorActivity.startPureBrowsorActivity(getActivity(), ServerUrlData.point("http://static.vipcenter.example/vip") +
                        "/vip-contract.html", getString(R.string.vip_privilege));
                break;
        }
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are built before the load request, so mTvMoney and mAdapter exist when the
        // listener's result arrives.
        View rootView = inflater.inflate(R.layout.fragment_buy_vip, null);
        initView(rootView);
        // Without a presenter nothing is requested: the list stays empty and the money text keeps
        // its layout value.
        if (mPresenter != null) {
            mPresenter.loadPayListInfo();
        }
        return rootView;
    }

    public void setPresenter(VipCenterPresenter presenter) {
        mPresenter = presenter;
        // Registers the load callback; it touches this fragment's views, so the result is expected
        // after onCreateView.
        presenter.setOnVipPackInfoFinishListener(new VipCenterPresenter.OnVipPackInfoFinishListener() {
            @Override
            public void onLoadFinish(List<VipPackInfo> list) {
                // A null or empty result leaves any earlier list and selection unchanged.
                if (list == null || list.isEmpty()) {
                    return;
                }
                data = list;
                // Preselects the first package, so the pay button has a target without a tap.
                data.get(0).setSelected(true);
                mTvMoney.setText(String.valueOf(data.get(0).getPrice()));
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    public void setViewOperator(BaseFragmentActivity.ViewOperator viewOperator) {
        mViewOperator = viewOperator;
    }

    /**
     * Adapter over data; getCount reports 0 until a list is loaded.
     */
    public class MyPayListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return data == null ? 0 : data.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call builds a fresh VipPayListItemHolder and binds the package at this
            // position.
            BaseHolder<VipPackInfo> holder = new VipPayListItemHolder(getActivity());
            if (data == null) {
                return null;
            }
            holder.setData(data.get(position));
            return holder.getRootView();
        }
    }
}
