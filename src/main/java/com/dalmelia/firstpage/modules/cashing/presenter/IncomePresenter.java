/*
 * Drives the income screen by loading the user's account summary and requesting a cashing
 * credential, each on an AsyncTask. Each task asks the view to show progress, does the repository
 * work off the main thread, then closes the dialog through MessageManager. The last loaded account
 * is kept in mAccount so getAlreadyReceived can answer synchronously.
 */
package com.dalmelia.firstpage.modules.cashing.presenter;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.dalmelia.firstpage.modules.cashing.contract.IncomeContract;
import com.dalmelia.firstpage.modules.cashing.domain.AccountQueryDispalyModel;
import com.dalmelia.firstpage.modules.cashing.domain.CashingCredentialDisplayModel;
import com.dalmelia.firstpage.modules.cashing.domain.CashingSubmitDisplayModel;
import com.dalmelia.firstpage.modules.cashing.repository.IncomeRepository;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.view.message.MessageManager;

/**
 * 我的收益界面
 */

public class IncomePresenter implements IncomeContract.Presenter {

    private IncomeContract.View                mIncomeView;
    /**
     * Written by the load task's background thread and read later on the main thread. Stays null
     * until a load finishes, and goes back to null when a load finds neither network nor cached
     * data.
     */
    private AccountQueryDispalyModel           mAccount;
    private IncomeRepository                   mRepository;

    public IncomePresenter(IncomeContract.View view) {
        mIncomeView = view;
        mRepository = new IncomeRepository();
    }

    @Override
    public void fullUserCashingInfo(final boolean includeCashing) {
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                mIncomeView.shwoProgress();
            }

            @Override
            protected Boolean doInBackground(Void... params) {
                // The repository falls back to the cached account when the network returns null,
                // so a non-null value here may be stale cache data.
                mAccount = mRepository.getAccountInfo(includeCashing);

                /** 同步更新sp中缓存的提税券数量 */
                if (mAccount != null) {
                    SPCacheUtil.putInt("ticket_avaible", mAccount.getTicketAvailable());
                }
                // On false the dialog still closes, but the view keeps its previous content.
                return (mAccount != null);
            }

            @Override
            protected void onPostExecute(Boolean flag) {
                super.onPostExecute(flag);
                MessageManager.closeProgressDialog();
                if (flag) {
                    mIncomeView.refreshView(mAccount);
                }
            }
        }.execute();
    }

    @Override
    public int getAlreadyReceived() {
        // Gives 0 both before any successful load and when zero has truly been received.
        return mAccount == null ? 0 : mAccount.getCashAlreadyReceived();
    }

    @Override
    public void getCashingCode(final int amount) {

        new AsyncTask<Void, Void, CashingCredentialDisplayModel>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                mIncomeView.shwoProgress();
            }

            @Override
            protected CashingCredentialDisplayModel doInBackground(Void... params) {
                // Two requests run in sequence. The amount is first submitted to obtain a submit
                // code, and that code is then needed to fetch the credential.
                CashingSubmitDisplayModel submit = mRepository.getCashingSubmitCode(amount);
                String code = submit == null ? null : submit.getCashingSubmitCode();
                // A null response or an empty code ends the task with null and skips the second
                // request.
                if (TextUtils.isEmpty(code)) {
                    return null;
                }
                CashingCredentialDisplayModel cashingCode = mRepository.getCashingCode(code);
                return cashingCode;
            }

            @Override
            protected void onPostExecute(CashingCredentialDisplayModel o) {
                super.onPostExecute(o);
                MessageManager.closeProgressDialog();
                // A credential that is null or reports not available is dropped with no message to
                // the view.
                if (o != null && o.isAvailable()) {
                    mIncomeView.showCashingCode(o);
                }
            }
        }.execute();

    }


}
