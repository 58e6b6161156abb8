/*
 * Presenter that builds a fixed list of four channels and passes it to its view.
 */
package com.dalmelia.firstpage.modules.homepage.presenter;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.homepage.contract.BelnelixFlowContract;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.recsinfo.Channel;
import com.dalmelia.firstpage.modules.homepage.repository.HPDiscoverysRepository;
import com.dalmelia.firstpage.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class BelnelixFlowPresenter implements BelnelixFlowContract.Presenter {

    private List<Channel> mChannels;
    private BelnelixFlowContract.View mView;
    private HPDiscoverysRepository mRepository;

    /**
     * The repository is created here along with the presenter, not passed in.
     */
    public BelnelixFlowPresenter(BelnelixFlowContract.View view) {
        mView = view;
        mRepository = new HPDiscoverysRepository();
    }

    @Override
    public List<Channel> getChannels() {
        return mChannels;
    }

    @Override
    public void loadChannels() {
        List<Channel> data = new ArrayList<Channel>();
        // The first channel takes its title from string resources and uses -2 in both numeric
        // slots; the other three use 0 and fixed titles. The view receives them in this order.
        data.add(new Channel(-2,UIUtils.getString(R.string.btn_do_follow),-2));
        data.add(new Channel(0, "推荐", 0));
        data.add(new Channel(0,"模版",0));
        data.add(new Channel(0, "海报", 0));
        mView.fullData(data);
    }
}
