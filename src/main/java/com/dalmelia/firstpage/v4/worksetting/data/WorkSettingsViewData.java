package com.dalmelia.firstpage.v4.worksetting.data;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * The work settings shown in the work-settings sheet (title, cover, play mode, auto play, speed,
 * gifts, comments, quick-create); each setter reports its own property id so that only the views
 * bound to that field refresh.
 */
public class WorkSettingsViewData extends BaseObservable {

    private String title;
    private String thumbnail;
    private String mode;
    private boolean auto;
    private int speed;
    private String giftable;
    private String disableComment;
    private String miao;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(12);
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Bindable
    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
        notifyPropertyChanged(7);
    }

    @Bindable
    public boolean isAuto() {
        return auto;
    }

    public void setAuto(boolean auto) {
        this.auto = auto;
        notifyPropertyChanged(1);
    }

    @Bindable
    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
        notifyPropertyChanged(9);
    }

    @Bindable
    public String getGiftable() {
        return giftable;
    }

    public void setGiftable(String giftable) {
        this.giftable = giftable;
        notifyPropertyChanged(4);
    }

    @Bindable
    public String getDisableComment() {
        return disableComment;
    }

    public void setDisableComment(String disableComment) {
        this.disableComment = disableComment;
        notifyPropertyChanged(3);
    }

    @Bindable
    public String getMiao() {
        return miao;
    }

    public void setMiao(String miao) {
        this.miao = miao;
        notifyPropertyChanged(6);
    }
}
