/*
 * Holds the state of a music-selection screen and hands the chosen Music back to the calling
 * activity. saveMusicSetting puts the Music into the result intent under "music", uses resultType
 * as the result code and finishes the activity. With no music chosen, it only finishes.
 * getWorkPublishInfo loads the work's publish info once and caches it.
 */
package com.dalmelia.firstpage.modules.edit.presenter;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.dalmelia.firstpage.base.presenter.BasePresenter;
import com.dalmelia.firstpage.domain.WorkPublishInfo;
import com.dalmelia.firstpage.modules.edit.logic.EditWorkLogic;
import com.dalmelia.firstpage.modules.searchpage.domain.music.Music;

/**
 * 选择音乐界面Presenter类
 */
public class SelectMusicPresenter extends BasePresenter {
    /**
     * Used as the activity result code in saveMusicSetting; it stays 0 unless setResultType is
     * called.
     */
    private int resultType;
    private String musicUrl;
    private Music music;
    private int workID;
    private WorkPublishInfo workPublishInfo;//作品发布对象


    private EditWorkLogic editWorkLogic = new EditWorkLogic();//编辑作品逻辑

    private FragmentActivity activity;

    public SelectMusicPresenter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void startTask() {

    }

    @Override
    public void start() {

    }


    /**
     * 取消选择
     */
    public void cancleSelect() {
        activity.finish();
    }

    public Music getMusic() {
        return music;
    }

    public void setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }

    public String getMusicUrl() {
        return musicUrl;
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }

    public void setMusic(Music music) {
        this.music = music;
    }


    public void setWorkID(int workID) {
        this.workID = workID;
    }

    /**
     * 获取作品发布对象
     * @param workID
     * @return
     */
    public WorkPublishInfo getWorkPublishInfo(int workID) {
        // The first non-null load is cached, and later calls ignore their workID argument: after
        // getWorkPublishInfo(5), a call with 7 still returns work 5. A null load is retried on the
        // next call.
        if (workPublishInfo == null) {
            this.workPublishInfo = editWorkLogic.getLocalWorkPublishInfo(workID);
        }
        return this.workPublishInfo;
    }

    /**
     * 保存音乐设置
     */
    public void saveMusicSetting() {
        if (music != null) {
            Intent intent = new Intent();
            intent.putExtra("music", music);
            activity.setResult(resultType, intent);
            activity.finish();
        } else {
            // No result is set on this path, so the caller receives the activity's default result.
            cancleSelect();
        }
    }

    @Override
    public void destory() {

    }
}
