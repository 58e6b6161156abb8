/*
 * Keeps the already-received count for the receive record screen and passes history requests
 * straight to ReceiveRecordRepository on the caller's thread, with no AsyncTask.
 */
package com.dalmelia.firstpage.modules.cashing.presenter;

import com.dalmelia.firstpage.modules.cashing.contract.ReceiveRecordContract;
import com.dalmelia.firstpage.modules.cashing.domain.CashingHistoryDisplayModel;
import com.dalmelia.firstpage.modules.cashing.repository.ReceiveRecordRepository;

/**
 * 领取记录
 */

public class ReceiveRecordPresenter implements ReceiveRecordContract.Presenter {

    private ReceiveRecordContract.Veiw mReceiveRecordView;
    private ReceiveRecordRepository    mRepository;
    /**
     * Changed only by setAlreadyReceived, and 0 until it is first set.
     */
    private int mAlreadyReceived;

    public ReceiveRecordPresenter(ReceiveRecordContract.Veiw receiveRecordView) {
        mReceiveRecordView = receiveRecordView;
        mRepository = new ReceiveRecordRepository();
    }

    @Override
    public int getAlreadyReceived() {
        return mAlreadyReceived;
    }

    @Override
    public CashingHistoryDisplayModel getReceiveHistory(String lastId) {
        // Returns only after the repository request completes, so the caller decides which thread
        // waits.
        return mRepository.getReceiveHistory(lastId);
    }

    @Override
    public void setAlreadyReceived(int alreadyReceived) {
        this.mAlreadyReceived = alreadyReceived;
    }
}
