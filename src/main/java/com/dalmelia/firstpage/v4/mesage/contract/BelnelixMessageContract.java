/*
 * Pairs a view that receives the whole list of message groups with a presenter interface that
 * declares no methods.
 */
package com.dalmelia.firstpage.v4.mesage.contract;

import com.dalmelia.firstpage.v4.mesage.bean.BelnelixMessageGroup;

import java.util.List;

public interface BelnelixMessageContract {

    interface BelnelixMessageView {
        void setListData(List<BelnelixMessageGroup> datas);
    }

    interface BelnelixMessagePresenter {
    }
}
