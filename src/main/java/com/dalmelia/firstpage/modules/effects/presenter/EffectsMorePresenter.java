/*
 * Presenter for a screen that lists more effects of one family, with type fixed at construction (0
 * for weather screen, otherwise shake effects). Downloads run in an AsyncTask that calls
 * EffectsLogic off the main thread. On success, the task registers the effect with EffectsManager
 * back on the main thread. Choosing an effect stores it, hands it to the calling Activity as the
 * "Effects" result extra and finishes the Activity.
 */
package com.dalmelia.firstpage.modules.effects.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.base.presenter.BasePresenter;
import com.dalmelia.firstpage.manager.EffectsManager;
import com.dalmelia.firstpage.manager.UserInfoRepository;
import com.dalmelia.firstpage.manager.module.upload.ProgressResponseListener;
import com.dalmelia.firstpage.modules.effects.domain.Effects;
import com.dalmelia.firstpage.modules.effects.logic.EffectsLogic;
import com.dalmelia.firstpage.view.message.VipMessageDialog;

public class EffectsMorePresenter extends BasePresenter {
    private Activity activity;
    private int type;    //0表示天气屏,1表示摇一摇

    private Effects selectedEffects;
    private EffectsLogic effectsLogic;
    private VipMessageDialog vipMessageDialog;

    public EffectsMorePresenter(Activity activity, int type) {
        this.activity = activity;
        this.type = type;

        effectsLogic = new EffectsLogic();
    }

    /**
     * Sets the result only when an effect was chosen, so leaving without a choice sets no result.
     * It has to run before finish for the caller to receive the result.
     */
    @Override
    public void destory() {
        if (selectedEffects != null) {
            Intent intent = new Intent();
            intent.putExtra("Effects", selectedEffects);
            activity.setResult(Activity.RESULT_OK, intent);
        }
    }

    /**
     * EffectsLogic already writes the per-user cache in the background. onPostExecute then adds
     * the effect to EffectsManager, which isExists consults. Nothing is added when the result is
     * null or not a success.
     */
    public void downloadEffects(final Effects effects, final ProgressResponseListener progressResponseListener) {
        new AsyncTask<Void, Void, BaseDomain>() {
            @Override
            public BaseDomain doInBackground(Void... params) {
                return effectsLogic.downloadEffects(type, effects, progressResponseListener);
            }

            @Override
            public void onPostExecute(BaseDomain baseDomain) {
                super.onPostExecute(baseDomain);
                if (baseDomain != null && baseDomain.checkCodeSuccess()) {
                    //缓存
                    if (type == 0) {
                        EffectsManager.getInstance().addDownloadWeatherScreen(effects);
                    } else {
                        EffectsManager.getInstance().addDownloadShakeEffects(effects);
                    }
                }
            }
        }.execute();
    }

    public Activity getActivity() {
        return activity;
    }

    public Effects getSelectedEffects() {
        return selectedEffects;
    }

    /**
     * Looks up the id within this screen's effect family by passing the fixed type along.
     */
    public boolean isExists(int id) {
        return EffectsManager.getInstance().isExists(type, id);
    }

    public boolean isVip() {
        return UserInfoRepository.IsVip();
    }

    public void setSelectedEffects(Effects selectedEffects) {
        this.selectedEffects = selectedEffects;

        //结束当前页面,返回上一页
        destory();
        // destory runs first so the result intent is already set when the Activity finishes.
        activity.finish();
    }

    public void showVipDialog() {
    }

    @Override
    public void start() {
    }

    @Override
    public void startTask() {
    }
}
