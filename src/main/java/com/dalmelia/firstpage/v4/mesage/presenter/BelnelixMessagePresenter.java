package com.dalmelia.firstpage.v4.mesage.presenter;

import com.dalmelia.firstpage.v4.mesage.BelnelixPushMessagePresenter;
import com.dalmelia.firstpage.v4.mesage.bean.BelnelixMessageGroup;
import com.dalmelia.firstpage.v4.mesage.contract.BelnelixMessageContract;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.ext.message.TIMManagerExt;

import java.util.ArrayList;
import java.util.List;

/**
 * Also a Runnable, so the push presenter can rerun run() to rebuild the list when registered.
 */
public class BelnelixMessagePresenter implements BelnelixMessageContract.BelnelixMessagePresenter, Runnable {
    private final BelnelixMessageContract.BelnelixMessageView mView;

    public BelnelixMessagePresenter(BelnelixMessageContract.BelnelixMessageView mView) {
        this.mView = mView;
    }

    /**
     * Registers first, then loads once immediately so the view is filled without waiting for a
     * push.
     */
    public void initData() {
        BelnelixPushMessagePresenter.regist(this);
        run();

    }


    @Override
    public void run() {
        // Builds a fresh group per conversation on every call; the whole list is replaced, not
        // merged. The SDK gives null while it is not initialised: no conversations then.
        List<TIMConversation> list = TIMManagerExt.getInstance().getConversationList();
        List<BelnelixMessageGroup> datas = new ArrayList<>();
        for (TIMConversation tIMConversation : list == null ? new ArrayList<TIMConversation>() : list) {
            BelnelixMessageGroup belnelixMessageGroup = new BelnelixMessageGroup();
            belnelixMessageGroup.setTIMConversationExt(tIMConversation);
            datas.add(belnelixMessageGroup);
        }
        mView.setListData(datas);
    }
}
