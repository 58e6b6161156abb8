/*
 * Shows the VIP center screen: a title bar, a user header chosen by membership, and a grid of
 * privileges that open documentation pages. onCreateView returns no view unless setPresenter was
 * called first. Otherwise it fills the header from the presenter's cached profile and requests a
 * fresh one. The profiles listener then reconciles the header with that fresh profile, keeping the
 * VIP header only while the user is still VIP and otherwise switching to the normal-user header.
 * Clicks that open the browser call setAllow(true) on the VIP header, and onPause calls
 * setForbidden(true) on it.
 */
package com.dalmelia.firstpage.modules.vipcenter.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.Nullable;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseFragmentActivity;
import com.dalmelia.firstpage.base.fragment.BaseFragment;
import com.dalmelia.firstpage.base.holder.BaseHolder;
import com.dalmelia.firstpage.config.ServerUrlData;
import com.dalmelia.firstpage.manager.UserInfoRepository;
import com.dalmelia.firstpage.modules.browser.activity.PureBrowsorActivity;
import com.dalmelia.firstpage.modules.vipcenter.domain.VipPrivilege;
import com.dalmelia.firstpage.modules.vipcenter.domain.net.VipProfilesInfo;
import com.dalmelia.firstpage.modules.vipcenter.holder.NormalUserHolder;
import com.dalmelia.firstpage.modules.vipcenter.holder.VipPrivilegeItemHolder;
import com.dalmelia.firstpage.modules.vipcenter.holder.VipUserHolder;
import com.dalmelia.firstpage.modules.vipcenter.presenter.VipCenterPresenter;
import com.dalmelia.firstpage.social.adapter.holder.impl.BaseBackTitleHolder;
import com.dalmelia.firstpage.utils.FunnelUtils;

import java.util.ArrayList;
import java.util.List;

public class VipCenterFragment extends BaseFragment {
    /**
     * Backing list for the privilege grid; init creates it empty, with room for seven entries.
     */
    private List<VipPrivilege> mVipPrivileges;
    private TextView           mTvVipDetail;
    /**
     * initUserInfo creates only one of these two headers; the listener may add the normal one
     * later while this field stays set.
     */
    private VipUserHolder      mVipUserHolder;
    private NormalUserHolder   normalUserHolder;
    /**
     * Passed into both user headers when they are built, so setViewOperator should run before
     * onCreateView.
     */
    private BaseFragmentActivity.ViewOperator mViewOperator;
    private FrameLayout        mFlContainer;
    private VipCenterPresenter mPresenter;

    private void init() {
        mVipPrivileges = new ArrayList<>(7);
    }

    private void initPrivileges(View rootView) {
        GridView gv = rootView.findViewById(R.id.gv_vip_privileges);
        gv.setFocusable(false);
        gv.setAdapter(new MyAdaper());
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Null for non-VIP users, so the allow flag is only set when a VIP header exists.
                if (null != mVipUserHolder) {
                    mVipUserHolder.setAllow(true);
                }
                setVipFunnel(position);
                // The tapped position is appended to the pointed base. For example, cell 3 opens
                // the page with suffix 3, titled with the privilege string.
                PureBrowsorActivity.startPureBrowsorActivity(getActivity(),
                        ServerUrlData.point("http://api.vipcenter.example/work/u/vipdoc#") + position,
                        getActivity().getString(R.string.vip_privilege));
            }
        });

        mTvVipDetail = rootView.findViewById(R.id.tv_vip_detail);
        // Underlines the detail text so it reads as a link.
        mTvVipDetail.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvVipDetail.getPaint().setAntiAlias(true);//抗锯齿
        mTvVipDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mVipUserHolder) {
                    mVipUserHolder.setAllow(true);
                }
                FunnelUtils.event(getActivity(), "belnelix_privilege_detail");
                PureBrowsorActivity.startPureBrowsorActivity(getActivity(),
                        ServerUrlData.point("http://api.vipcenter.example/work/u/vipdoc"),
                        getActivity().getString(R.string.vip_privilege));
            }
        });
    }

    private void initTittleBar(View view) {
        RelativeLayout tittleContainer = view.findViewById(R.id.rl_tittles_container);
        tittleContainer.addView(new BaseBackTitleHolder() {
            @Override
            public String getTitle() {
                return getString(R.string.vipcenter_tittle);
            }

            @Override
            public void callbackToBack() {
                // Back finishes the whole host activity instead of going through the view
                // operator.
                getActivity().finish();
            }
        }.getRootView());
    }

    private void initUserInfo(View view) {
        mFlContainer = view.findViewById(R.id.fl_container);
        // Picks the header from the stored membership flag; either header starts from the cached
        // profile and is corrected when loadUserVipInfo returns.
        if (UserInfoRepository.IsVip()) {
            mVipUserHolder = new VipUserHolder(getContext(), mViewOperator);
            mVipUserHolder.setData(mPresenter.getUserProfileByCache());
            mFlContainer.addView(mVipUserHolder.getRootView());
        } else {
            normalUserHolder = new NormalUserHolder(getContext(), mViewOperator);
            normalUserHolder.setData(mPresenter.getUserProfileByCache());
            mFlContainer.addView(normalUserHolder.getRootView());
        }
    }

    private void initView(View view) {
        initTittleBar(view);
        initUserInfo(view);
        initPrivileges(view);
    }

    public static VipCenterFragment newInstance() {
        return new VipCenterFragment();
    }


    /**
     * Maps grid positions 0 to 8 to their funnel event names; any other position logs nothing.
     */
    private void setVipFunnel(int position) {
        switch (position) {
            case 0:
                FunnelUtils.event(getActivity(), "belnelix_privilege_downloadimage");
                break;
            case 1:
                FunnelUtils.event(getActivity(), "belnelix_privilege_copywork");
                break;
            case 2:
                FunnelUtils.event(getActivity(), "belnelix_privilege_changename");
                break;
            case 3:
                FunnelUtils.event(getActivity(), "belnelix_privilege_40page");
                break;
            case 4:
                FunnelUtils.event(getActivity(), "belnelix_privilege_viptemplate");
                break;
            case 5:
                FunnelUtils.event(getActivity(), "belnelix_privilege_vipweather");
                break;
            case 6:
                FunnelUtils.event(getActivity(), "belnelix_privilege_noad");
                break;
            case 7:
                FunnelUtils.event(getActivity(), "belnelix_privilege_vipmark");
                break;
            case 8:
                FunnelUtils.event(getActivity(), "belnelix_privilege_more");
                break;
        }
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No view is built without a presenter, since initUserInfo reads the cached profile from
        // it.
        if (mPresenter == null) {
            return null;
        }
        View rootView = inflater.inflate(R.layout.activity_vip_center, null);
        // The privilege list must exist before initPrivileges installs the adapter that reads its
        // size.
        init();
        initView(rootView);
        // Requested after the header is in place, so the listener can update or replace it.
        mPresenter.loadUserVipInfo();
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the VIP header gets this call; the normal header has no matching call.
        if (null != mVipUserHolder) {
            mVipUserHolder.setForbidden(true);
        }
    }

    public void setPresenter(VipCenterPresenter presenter) {
        mPresenter = presenter;
        presenter.setOnVipProfilesFinishListener(new VipCenterPresenter.OnVipProfilesFinishListener() {
            @Override
            public void onLoadFinish(VipProfilesInfo vipProfilesInfo) {
                // Drops a missing profile, and results that arrive after the fragment is detached,
                // when getContext could return null.
                if (vipProfilesInfo == null || !isAdded()) {
                    return;
                }
                // For a VIP user, normalUserHolder is still null here. While the fresh profile is
                // still VIP, the VIP header receives it and stays in place.
                // mVipUserHolder stays set, so the later setAllow and setForbidden calls still
                // reach it.
                if (mVipUserHolder != null && vipProfilesInfo.isVip()) {
                    mVipUserHolder.setData(vipProfilesInfo);
                    return;
                }
                // Reached for a non-VIP profile, or for a VIP profile when no VIP header exists.
                // For example, if the user is cached as VIP but the fresh profile is not, the
                // normal header is built once and replaces the VIP view in the container.
                if (normalUserHolder == null) {
                    normalUserHolder = new NormalUserHolder(getContext(), mViewOperator);
                    mFlContainer.removeAllViews();
                    mFlContainer.addView(normalUserHolder.getRootView());
                }
                // Later loads reuse the same normal header and only rebind its data.
                normalUserHolder.setData(vipProfilesInfo);
            }
        });
    }

    public void setViewOperator(BaseFragmentActivity.ViewOperator viewOperator) {
        mViewOperator = viewOperator;
    }

    /**
     * Grid adapter over mVipPrivileges; each cell gets a fresh VipPrivilegeItemHolder bound to its
     * entry.
     */
    public class MyAdaper extends BaseAdapter {

        @Override
        public int getCount() {
            return mVipPrivileges.size();
        }

        @Override
        public Object getItem(int position) {
            return mVipPrivileges.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            BaseHolder<VipPrivilege> holder = new VipPrivilegeItemHolder(getActivity());
            holder.setData(mVipPrivileges.get(position));
            return holder.getRootView();
        }
    }
}
