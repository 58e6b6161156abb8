/*
 * Holds a share item's display name and drawable id; V4ShareRvb shows the name only when non-null
 * and uses the id to choose the share action.
 */
package com.dalmelia.firstpage.v4.share.data;

public class V4ShareListData {
    private String mShareName;
    private int imgId;

    public V4ShareListData(String shareName, int imgId) {
        mShareName = shareName;
        this.imgId = imgId;
    }

    public int getImgId() {
        return imgId;
    }

    public String getShareName() {
        return mShareName;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public void setShareName(String shareName) {
        mShareName = shareName;
    }
}
