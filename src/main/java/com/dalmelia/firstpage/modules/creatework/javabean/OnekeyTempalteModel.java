package com.dalmelia.firstpage.modules.creatework.javabean;

import com.talrevia.data.workbean.Image;

import java.util.List;

/**
 * Body of the one-key create / switch template requests: the photos, the background music and
 * the suit template.
 */
public class OnekeyTempalteModel {

    public List<Image> Images;

    public int BgMusicId;

    public String BgMusic;

    public int musicType;

    public int suitTemplateId;

    public void setImages(List<Image> images) {
        Images = images;
    }

    public void setBgMusicId(int bgMusicId) {
        BgMusicId = bgMusicId;
    }

    public void setBgMusic(String bgMusic) {
        BgMusic = bgMusic;
    }

    public void setMusicType(int musicType) {
        this.musicType = musicType;
    }

    public void setSuitTemplateId(int suitTemplateId) {
        this.suitTemplateId = suitTemplateId;
    }
}
