/*
 * Carries the minimum and maximum number of images to select, and a prompt built from them between
 * two string resources.
 */
package com.dalmelia.firstpage.modules.gallery.domain;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.util.UIUtils;

public class GalleryStartInfo extends BaseDomain {
    private String imgSelectMsg;
    private int minNum;
    private int maxNum;
    /**
     * Leaves both counts at 0 and the message null, since autoInitMsg runs only from the
     * two-argument constructor.
     */
    public GalleryStartInfo(){}
    public GalleryStartInfo(int min, int max){
        this.minNum = min;
        this.maxNum = max;
        autoInitMsg();
    }

    /**
     * Shows a single number when min equals max, else a range: min 3 and max 3 give "3", while min
     * 1 and max 9 give "1 - 9". The result is placed between the left and right prompt strings.
     */
    private void autoInitMsg() {
        String msg = minNum==maxNum?""+minNum:minNum+" - "+maxNum;
        imgSelectMsg = UIUtils.getString(R.string.gallery_select_l_text)+msg+ UIUtils.getString(R.string.gallery_select_r_text);
    }

    public String getImgSelectMsg() {
        return imgSelectMsg;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public int getMinNum() {
        return minNum;
    }

    @Override
    public String toString() {
        return "GalleryStartInfo{" +
                "imgSelectMsg='" + imgSelectMsg + '\'' +
                ", minNum=" + minNum +
                ", maxNum=" + maxNum +
                '}';
    }
}
