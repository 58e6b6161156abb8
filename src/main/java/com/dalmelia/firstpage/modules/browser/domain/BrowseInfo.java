/*
 * Holds one work's display, sharing, author and counter fields, and exposes them both through
 * plain getters and setters and through the IWork interface. The IWork methods read and write the
 * same fields: for example, getWorkAccess and setAccess use visitCount, and getWorkUri returns
 * timelineUrl. An instance comes from the no-argument constructor plus setters, from parse (which
 * fills only four fields from a TimelineInfo), from the full constructor, or as a shallow copy of
 * another instance. getUserSocial and getWorkCreateAt build new values from stored fields on each
 * call rather than caching them.
 */
package com.dalmelia.firstpage.modules.browser.domain;

import android.text.TextUtils;

import com.dalmelia.firstpage.base.domain.common.UserSocial;
import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;
import com.dalmelia.firstpage.social.domain.IWork;
import com.dalmelia.firstpage.social.domain.social.Relationship;
import com.dalmelia.firstpage.social.domain.user.IUser;
import com.dalmelia.firstpage.util.time.DateUtil;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Work shown in the browser, kept Serializable so it can be passed whole between screens.
 * belnelixUser must also be Serializable, or serializing this object fails at run time.
 */
public class BrowseInfo implements IWork, Serializable {
    private String type;
    /**
     * Backs getId, setId and IWork's getWorkID, so all three see the same number; parse fills it
     * from TimelineInfo.getId.
     */
    private int ID;             // 作品ID
    private int visibility;     // 可见性
    private String workTitle;       // 作品标题
    private String workThumbnail;     // 作品缩略图
    private String shareTitle;  // 分享标题
    private String shareThumbnail;  // 分享图标
    private String shareUrl;    // 分享地址
    private String authorNickname;  // 作者的信息:昵称
    private String authorThumbnail; // 作者的信息:头像
    private int authorId;       // 作者的信息:ID
    /**
     * Also read and written as the IWork access count by getWorkAccess and setAccess.
     */
    private int visitCount;     // 访问的次数
    /**
     * Shared with IWork's getWorkShare and setShare.
     */
    private int shareCount;     // 分享的次数
    /**
     * Shared with IWork's getWorkLike and setLike.
     */
    private int likeCount;      // 点赞的次数
    /**
     * Shared with IWork's getWorkComment and setComment.
     */
    private int commentCount;        // 评论的次数
    /**
     * Kept as text; getWorkCreateAt parses it with DateUtil.parseUTCTime each time it is called.
     */
    private String publishAt;      // 发布的时间
    /**
     * Also read and written by isWorkLiked and setWorkLiked.
     */
    private boolean isLike;           // 是否赞过
    /**
     * Copied by both copying constructors, but not shown in toString and not used by any IWork
     * method.
     */
    private boolean isFavorite;       // 是否收藏过
    /**
     * Returned by isInteraction as well as isSolitaire.
     */
    private boolean isSolitaire;     // 是否是接龙
    /**
     * Also read and written by getSolitaires and setSolitaires.
     */
    private int solitaireJoinNumber;    //接龙加入人数
    /**
     * An int, not a boolean, even though the isMiao getter returns it; callers get the stored
     * number unchanged.
     */
    private int miao;                           // 是否已经发过小视频
    private int pictureNumber;
    private int timelineId;     // 作品在时间轴ID
    /**
     * Returned by getWorkUri; parse fills it from TimelineInfo.getUri.
     */
    private String timelineUrl;// 作品在H5的URL
    /**
     * Held by reference and set only through setBelnelixUser or the full constructor; parse leaves
     * it null.
     */
    private IUser belnelixUser;




    public int getAuthorId() {
        return authorId;
    }

    /**
     * Leaves every field at its Java default: 0 for the ints, false for the booleans, and null for
     * the strings and belnelixUser. parse starts from this state.
     */
    public BrowseInfo() {

    }

    /**
     * Copies only the URI, thumbnail, title and id from timelineInfo; timelineId, author data,
     * counters and share fields stay at their defaults. A null argument throws
     * NullPointerException at the first getter call. The TimelineInfo id goes into ID, so
     * getTimelineId on the result returns 0.
     */
    public static BrowseInfo parse(TimelineInfo timelineInfo) {
        BrowseInfo browseInfo = new BrowseInfo();
        browseInfo.setTimelineUrl(timelineInfo.getUri());
        browseInfo.setWorkThumbnail(timelineInfo.getThumbnail());
        browseInfo.setWorkTitle(timelineInfo.getTitle());
        browseInfo.setId(timelineInfo.getId());
        return browseInfo;
    }

    public String getAuthorNickname() {
        return authorNickname;
    }

    public String getAuthorThumbnail() {
        return authorThumbnail;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getId() {
        return ID;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getPublishAt() {
        return publishAt;
    }

    public int getShareCount() {
        return shareCount;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getSolitaireJoinNumber() {
        return solitaireJoinNumber;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public boolean isLike() {
        return isLike;
    }

    public int isMiao() {
        return miao;
    }

    public boolean isSolitaire() {
        return isSolitaire;
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }

    public void setAuthorNickname(String authorNickname) {
        this.authorNickname = authorNickname;
    }

    public void setAuthorThumbnail(String authorThumbnail) {
        this.authorThumbnail = authorThumbnail;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setId(int id) {
        ID = id;
    }

    public void setIsFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }

    public void setIsSolitaire(boolean isSolitaire) {
        this.isSolitaire = isSolitaire;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setMiao(int miao) {
        this.miao = miao;
    }

    public void setPictureNumber(int pictureNumber) {
        this.pictureNumber = pictureNumber;
    }

    public void setPublishAt(String publishAt) {
        this.publishAt = publishAt;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSolitaireJoinNumber(int solitaireJoinNumber) {
        this.solitaireJoinNumber = solitaireJoinNumber;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public void setWorkTitle(String workTitle) {
        this.workTitle = workTitle;
    }

    public void setWorkThumbnail(String workThumbnail) {
        this.workThumbnail = workThumbnail;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareThumbnail() {
        return shareThumbnail;
    }

    public void setShareThumbnail(String shareThumbnail) {
        this.shareThumbnail = shareThumbnail;
    }

    public int getTimelineId() {
        return timelineId;
    }

    public void setTimelineId(int timelineId) {
        this.timelineId = timelineId;
    }

    public String getTimelineUrl() {
        return timelineUrl;
    }

    public void setTimelineUrl(String timelineUrl) {
        this.timelineUrl = timelineUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public IUser getBelnelixUser() {
        return belnelixUser;
    }

    public void setBelnelixUser(IUser belnelixUser) {
        this.belnelixUser = belnelixUser;
    }

    @Override
    public int getWorkID() {
        return ID;
    }

    /**
     * Always null here; use getBelnelixUser or getUserSocial for the author.
     */
    @Override
    public IUser getWorkUser() {
        return null;
    }

    /**
     * The IWork access count is the visit count: setAccess(5) makes getVisitCount return 5 as
     * well.
     */
    @Override
    public int getWorkAccess() {
        return visitCount;
    }

    @Override
    public void setAccess(int access) {
        visitCount=access;
    }

    @Override
    public int getWorkLike() {
        return likeCount;
    }

    @Override
    public void setLike(int like) {
        likeCount=like;
    }

    @Override
    public boolean isWorkLiked() {
        return isLike;
    }

    @Override
    public void setWorkLiked(boolean is) {
        this.isLike=is;
    }

    @Override
    public int getWorkComment() {
        return commentCount;
    }

    @Override
    public void setComment(int comment) {
        commentCount=comment;
    }

    @Override
    public int getWorkShare() {
        return shareCount;
    }

    @Override
    public void setShare(int share) {
        shareCount=share;
    }

    /**
     * No list is stored, since setLikedUsers below discards its argument, so this returns null
     * even after that setter is called.
     */
    @Override
    public List<Relationship> getLikedUsers() {
        return null;
    }

    @Override
    public void setLikedUsers(List<Relationship> users) {

    }

    /**
     * Returns null when publishAt is null or empty, or when DateUtil.parseUTCTime gives back null;
     * otherwise returns the Calendar's instant as a new Date. Nothing is cached, so each call
     * parses again and a later setPublishAt changes the result.
     */
    @Override
    public Date getWorkCreateAt() {
        if (!TextUtils.isEmpty(publishAt)) {
            Calendar calendar = DateUtil.parseUTCTime(publishAt);
            if (null != calendar) {
                return calendar.getTime();
            }
        }
        return null;
    }

    @Override
    public String getWorkTitle() {
        return workTitle;
    }

    /**
     * No description field exists in this class, so this is always null.
     */
    @Override
    public String getWorkDescription() {
        return null;
    }

    @Override
    public String getWorkUri() {
        return timelineUrl;
    }

    @Override
    public String getWorkThumbnail() {
        return workThumbnail;
    }

    public int getPictureNumber() {
        return pictureNumber;
    }

    /**
     * Interaction here means the isSolitaire flag, so setIsSolitaire(true) makes this return true.
     */
    @Override
    public boolean isInteraction() {
        return isSolitaire;
    }

    /** 接龙个数
     */

    @Override
    public int getSolitaires() {
        // Reads solitaireJoinNumber, the same field as getSolitaireJoinNumber; setSolitaires below
        // writes it.
        return solitaireJoinNumber;
    }

    @Override
    public void setSolitaires(int s) {
        solitaireJoinNumber=s;
    }

    public UserSocial getUserSocial() {
        // Builds a fresh UserSocial from authorId, authorNickname and authorThumbnail on every
        // call, so editing the returned object does not change this BrowseInfo.
        UserSocial userSocial = new UserSocial();
        userSocial.setId(authorId);
        userSocial.setNickname(authorNickname);
        userSocial.setHeadPhoto(authorThumbnail);
        return  userSocial;
    }

    @Override
    public String toString() {
        // isFavorite and belnelixUser are left out of this text.
        return "BrowseInfo{" +
                "type='" + type + '\'' +
                ", ID=" + ID +
                ", visibility=" + visibility +
                ", workTitle='" + workTitle + '\'' +
                ", workThumbnail='" + workThumbnail + '\'' +
                ", shareTitle='" + shareTitle + '\'' +
                ", shareThumbnail='" + shareThumbnail + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                ", authorNickname='" + authorNickname + '\'' +
                ", authorThumbnail='" + authorThumbnail + '\'' +
                ", authorId=" + authorId +
                ", visitCount=" + visitCount +
                ", shareCount=" + shareCount +
                ", likeCount=" + likeCount +
                ", commentCount=" + commentCount +
                ", publishAt='" + publishAt + '\'' +
                ", isLike=" + isLike +
                ", isSolitaire=" + isSolitaire +
                ", solitaireJoinNumber=" + solitaireJoinNumber +
                ", miao=" + miao +
                ", pictureNumber=" + pictureNumber +
                ", timelineId=" + timelineId +
                ", timelineUrl='" + timelineUrl + '\'' +
                '}';
    }

    /**
     * Parameters follow the field declaration order one to one. Swapping two neighbours of the
     * same type, such as visitCount and shareCount, still compiles but stores the values in the
     * wrong fields.
     */
    public BrowseInfo(String type, int ID, int visibility, String workTitle, String workThumbnail, String shareTitle, String shareThumbnail, String shareUrl, String authorNickname, String authorThumbnail, int authorId, int visitCount, int shareCount, int likeCount, int commentCount, String publishAt, boolean isLike, boolean isFavorite, boolean isSolitaire, int solitaireJoinNumber, int miao, int pictureNumber, int timelineId, String timelineUrl, IUser belnelixUser) {
        this.type = type;
        this.ID = ID;
        this.visibility = visibility;
        this.workTitle = workTitle;
        this.workThumbnail = workThumbnail;
        this.shareTitle = shareTitle;
        this.shareThumbnail = shareThumbnail;
        this.shareUrl = shareUrl;
        this.authorNickname = authorNickname;
        this.authorThumbnail = authorThumbnail;
        this.authorId = authorId;
        this.visitCount = visitCount;
        this.shareCount = shareCount;
        this.likeCount = likeCount;
        this.commentCount = commentCount;
        this.publishAt = publishAt;
        this.isLike = isLike;
        this.isFavorite = isFavorite;
        this.isSolitaire = isSolitaire;
        this.solitaireJoinNumber = solitaireJoinNumber;
        this.miao = miao;
        this.pictureNumber = pictureNumber;
        this.timelineId = timelineId;
        this.timelineUrl = timelineUrl;
        this.belnelixUser = belnelixUser;
    }

    /**
     * Shallow copy: the string fields and belnelixUser point at the same objects as the source.
     * Passing null throws NullPointerException.
     */
    public BrowseInfo(BrowseInfo browseInfo) {
        /**
         * 复制对象
         */
        this.type = browseInfo.getType();
        this.ID = browseInfo.getId();
        this.visibility = browseInfo.getVisibility();
        this.workTitle = browseInfo.getWorkTitle();
        this.workThumbnail = browseInfo.getWorkThumbnail();
        this.shareTitle = browseInfo.getShareTitle();
        this.shareThumbnail = browseInfo.getShareThumbnail();
        this.shareUrl = browseInfo.getShareUrl();
        this.authorNickname = browseInfo.getAuthorNickname();
        this.authorThumbnail = browseInfo.getAuthorThumbnail();
        this.authorId = browseInfo.getAuthorId();
        this.visitCount = browseInfo.getVisitCount();
        this.shareCount = browseInfo.getShareCount();
        this.likeCount = browseInfo.getLikeCount();
        this.commentCount = browseInfo.getCommentCount();
        this.publishAt = browseInfo.getPublishAt();
        this.isLike = browseInfo.isLike();
        this.isFavorite = browseInfo.isFavorite();
        this.isSolitaire = browseInfo.isSolitaire();
        this.solitaireJoinNumber = browseInfo.getSolitaireJoinNumber();
        // isMiao returns the int miao, so the exact stored number is copied, not a true/false
        // value.
        this.miao = browseInfo.isMiao();
        this.pictureNumber = browseInfo.getPictureNumber();
        this.timelineId = browseInfo.getTimelineId();
        this.timelineUrl = browseInfo.getTimelineUrl();
        this.belnelixUser = browseInfo.getBelnelixUser();
    }
}
