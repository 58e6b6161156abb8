/*
 * Pairs a view that receives a list of Channel objects through fullData with a presenter that
 * loads channels and returns its current list through getChannels.
 */
package com.dalmelia.firstpage.modules.homepage.contract;

import com.dalmelia.firstpage.base.BasePresenter;
import com.dalmelia.firstpage.base.BaseView;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.recsinfo.Channel;

import java.util.List;

public interface BelnelixFlowContract {

	interface View extends BaseView
	{
		void fullData(List<Channel> channels);
	}
	
	interface Presenter extends BasePresenter
	{
		List<Channel> getChannels();
		
		void loadChannels();
	}
	
}
