/*
 * Links the income screen's view and presenter. The view asks the presenter for account info and
 * for a cashing code, and the presenter answers through refreshView and showCashingCode.
 * getAlreadyReceived supplies the total that the view hands on when opening the receive record
 * screen.
 */
package com.dalmelia.firstpage.modules.cashing.contract;

import com.dalmelia.firstpage.base.BasePresenter;
import com.dalmelia.firstpage.base.BaseView;
import com.dalmelia.firstpage.modules.cashing.domain.AccountQueryDispalyModel;
import com.dalmelia.firstpage.modules.cashing.domain.CashingCredentialDisplayModel;

public interface IncomeContract {

    interface Presenter extends BasePresenter {

        void getCashingCode(int ticketCount);

        void fullUserCashingInfo(boolean isNeedJudgeCashCode);

        int getAlreadyReceived();
    }

    interface View extends BaseView<Presenter> {

        void refreshView(AccountQueryDispalyModel model);

        void showCashingCode(CashingCredentialDisplayModel model);

        void shwoProgress();
    }

}
