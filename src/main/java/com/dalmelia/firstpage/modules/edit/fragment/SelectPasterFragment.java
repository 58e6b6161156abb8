/*
 * A paster picking screen. load triggers PasterManager's data initialisation once if it has not
 * finished, and always reports success. createLoadView reads the "resultCode" argument into a new
 * SelectPasterPresenter along with the activity, inflates the template layout and sets its title
 * and colour. It then hands the presenter to a PasterPagerHolder whose filled root view goes into
 * the container. The close button finishes the activity.
 */
package com.dalmelia.firstpage.modules.edit.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.manager.PasterManager;
import com.dalmelia.firstpage.modules.edit.holder.paster.PasterPagerHolder;
import com.dalmelia.firstpage.modules.edit.presenter.SelectPasterPresenter;
import com.dalmelia.firstpage.social.fragment.BaseFragment;
import com.dalmelia.firstpage.social.fragment.FragmentFactory;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.ui.widget.LoadingPager;

/**
 * 选择贴纸页面
 */
public class SelectPasterFragment extends BaseFragment {
    private View mRootView;

    private PasterPagerHolder mPasterPagerHolder;
    private SelectPasterPresenter pasterPresenter;

    @Override
    public boolean onBackPressed() {
        // Returning false leaves back-press handling to the host.
        return false;
    }

    public void colse() {
        getActivity().finish();
    }

    /**
     * Picking is finished by finishing the whole activity.
     */
    private void selectPasterFinish() {
        colse();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getKey() {
        return FragmentFactory.FragmentIndexEnum.select_paster.getIndex();
    }

    @Override
    public String getFlag() {
        return FragmentFactory.FragmentIndexEnum.select_paster.getTag();
    }

    @Override
    public String getHumanReadableFlag() {
        return null;
    }


    @Override
    protected View createLoadView() {
        //媒体类型
        int resultType =  getArguments().getInt("resultCode");
        pasterPresenter = new SelectPasterPresenter();
        // The media type from the "resultCode" argument and the activity reach the presenter
        // before the holder gets it in initMoreTemplata.
        pasterPresenter.setResultType(resultType);
        pasterPresenter.setActivity(getActivity());
        mRootView = UIUtils.inflate(R.layout.x2_fragment_template);
        ImageView mIvClose = (ImageView) mRootView.findViewById(R.id.iv_close_template_page);
        TextView mTvPageTitle = (TextView)mRootView.findViewById(R.id.tv_page_title);
        mTvPageTitle.setText("选择贴纸");
        mTvPageTitle.setTextColor(UIUtils.getColor(R.color.red_font));
        // 关闭贴纸列表
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPasterFinish();
            }
        });
        // mRootView must already be inflated, because the holder's view is added to a container
        // inside it.
        initMoreTemplata();
        return mRootView;
    }

    public void initMoreTemplata() {
        // 贴纸容器
        mPasterPagerHolder = new PasterPagerHolder();
        // The presenter is set before refreshView so the holder fills itself from it.
        mPasterPagerHolder.setPresenter(pasterPresenter);
        RelativeLayout oldContainer = (RelativeLayout) mRootView.findViewById(R.id.rl_old_template_container);
        // 填充
        mPasterPagerHolder.refreshView();
        // 添加贴纸列表
        oldContainer.addView(mPasterPagerHolder.getRootView());
    }

    @Override
    protected LoadingPager.LoadResult load() {
        // Data initialisation is requested only while the manager reports it unfinished, so
        // repeated loads do not start it again.
        if (!PasterManager.instance().isInitDataFinishFlag()) {
            PasterManager.instance().initData();
        }
        return LoadingPager.LoadResult.SUCCESSED;
    }

}
