/*
 * Carries one share target as a Serializable object, so it can travel in an Intent extra to the
 * share screen. Each constructor maps a different source model (topic, work, timeline item, user,
 * topic share) into the same id, link, title, description and thumbnail fields. Any field a source
 * does not fill keeps its default: 0, null or false, and true for useDetail. Setters let callers
 * adjust values after construction, for example setMy, which no constructor sets. Because the
 * whole object is serialized, a WorkInfo or UserInfo stored in it must itself be serializable.
 */
package com.dalmelia.firstpage.modules.sharepage.domain;

import com.dalmelia.firstpage.base.domain.common.UserSocial;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.manager.UserInfoRepository;
import com.dalmelia.firstpage.modules.browser.domain.ShareWorkInfo;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.NormalWorkInfo;
import com.dalmelia.firstpage.modules.print.domain.TopicShareInfo;
import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;
import com.dalmelia.firstpage.modules.topicpage.domain.TopicInfo;

import com.dalmelia.firstpage.social.domain.user.UserInfo;

import java.io.Serializable;

public class ShareInfo implements Serializable {
    private int userId;
    private int workId;
    private String shareTittle;
    private String shareDetail;
    private String shareUrl;
    private String shareThumbs;
    private String screenShot;
    private WorkInfo workInfo;
    /**
     * No constructor sets this, so it stays false until setMy is called; ShareActivity reads it to
     * decide whether the print entry shows.
     */
    private boolean isMy;
    /** The author the share poster shows; none by default, so the poster shows no author. */
    private UserInfo userInfo;
    /** Whether the share poster shows its QR detail block. */
    private boolean useDetail = true;

    /**
     * Carries only link, title, description and picture; both ids stay 0 and there is no
     * screenshot.
     */
    public ShareInfo(TopicShareInfo topicShareInfo) {
        this.shareUrl = topicShareInfo.getUrl();
        this.shareTittle = topicShareInfo.getTitle();
        this.shareDetail = topicShareInfo.getDesc();
        this.shareThumbs = topicShareInfo.getPicture();
    }

    /**
     * The only constructor that sets screenShot, which is what lets ShareActivity build a poster.
     */
    public ShareInfo(ShareWorkInfo workInfo) {
        this.workId = workInfo.getWorkId();
        this.userId = workInfo.getUserId();
        this.screenShot = workInfo.getShootImage();
        this.shareTittle = workInfo.getTitle();
        this.shareDetail = workInfo.getDesc();
        this.shareThumbs = workInfo.getThumbnail();
        this.shareUrl = workInfo.getUrl();
    }

    public ShareInfo(NormalWorkInfo workInfo) {
        // Falls back to userId 0 when the work has no author.
        this.userId = workInfo.getAuthor() != null ? workInfo.getAuthor().getId() : 0;
        this.workId = workInfo.getWorkID();
        this.shareUrl = workInfo.getWorkUrl();
        this.shareThumbs = workInfo.getWorkThumbnail();
        this.shareTittle = workInfo.getWorkTitle();
        this.shareDetail = workInfo.getWorkDescription();
    }

    public ShareInfo(WorkInfo workInfo) {
        // Also keeps the source WorkInfo, the only constructor to do so; userId is 0 when the work
        // has no user.
        this.userId = workInfo.getWorkUser() != null ? workInfo.getWorkUser().getUserId() : 0;
        this.workId = workInfo.getWorkID();
        this.shareUrl = workInfo.getWorkUri();
        this.shareThumbs = workInfo.getWorkThumbnail();
        this.shareTittle = workInfo.getWorkTitle();
        this.shareDetail = workInfo.getWorkDescription();
        this.workInfo = workInfo;
    }

    public ShareInfo(TimelineInfo timelineInfo) {
        // The user id comes from UserInfoRepository rather than from the timeline item, and no
        // description is set.
        this.userId = UserInfoRepository.getUserId();
        this.workId = timelineInfo.getId();
        this.shareUrl = timelineInfo.getUri();
        this.shareThumbs = timelineInfo.getThumbnail();
        this.shareTittle = timelineInfo.getTitle();
    }

    public ShareInfo(UserSocial userSocial) {
        this.userId = userSocial.getId();
        // userId is assigned first because this format call reads it to build the user's share
        // link; workId stays 0.
        this.shareUrl = String.format(FirstPageConstants.UriUser.SHARE_USER_URL, userId);
        this.shareThumbs = userSocial.getHeadPhoto();
        this.shareTittle = userSocial.getUserName();
        this.shareDetail = userSocial.getUserIntroduction();
    }

    public ShareInfo(TopicInfo topicInfo) {
        this.workId = topicInfo.getId();
        // workId holds the topic id here and must be set before the format call reads it.
        this.shareUrl = String.format(FirstPageConstants.DataLoadUrl.SHARE_TOPIC_URL, workId);
        this.shareThumbs = topicInfo.getThumbnailUrl();
        this.shareTittle = topicInfo.getShareTitle();
        this.shareDetail = topicInfo.getDescription();
    }

    public String getScreenShot() {
        return screenShot;
    }

    public String getShareDetail() {
        return shareDetail;
    }

    public String getShareThumbs() {
        return shareThumbs;
    }

    public String getShareTittle() {
        return shareTittle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getUserId() {
        return userId;
    }

    public int getWorkId() {
        return workId;
    }

    public WorkInfo getWorkInfo() {
        return workInfo;
    }

    public boolean isMy() {
        return isMy;
    }

    public void setMy(boolean my) {
        isMy = my;
    }

    public void setScreenShot(String screenShot) {
        this.screenShot = screenShot;
    }

    public void setShareDetail(String shareDetail) {
        this.shareDetail = shareDetail;
    }

    public void setShareThumbs(String shareThumbs) {
        this.shareThumbs = shareThumbs;
    }

    public void setShareTittle(String shareTittle) {
        this.shareTittle = shareTittle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setWorkId(int workId) {
        this.workId = workId;
    }

    public void setWorkInfo(WorkInfo workInfo) {
        this.workInfo = workInfo;
    }

    public boolean isUseDetail() {
        return useDetail;
    }

    public void setUseDetail(boolean useDetail) {
        this.useDetail = useDetail;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
