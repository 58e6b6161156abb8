/*
 * Links the receive record screen's view and presenter. The record list asks the presenter for
 * history from a cursor id and reads the already-received total, which the fragment seeds through
 * setAlreadyReceived.
 */
package com.dalmelia.firstpage.modules.cashing.contract;

import com.dalmelia.firstpage.base.BasePresenter;
import com.dalmelia.firstpage.base.BaseView;
import com.dalmelia.firstpage.modules.cashing.domain.CashingHistoryDisplayModel;

public interface ReceiveRecordContract {

    interface Presenter extends BasePresenter {
        CashingHistoryDisplayModel getReceiveHistory(String fromId);

        int getAlreadyReceived();

        void setAlreadyReceived(int cashAlreadyReceived);
    }

    interface Veiw extends BaseView<Presenter> {

    }

}
