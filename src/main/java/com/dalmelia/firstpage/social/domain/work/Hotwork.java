/*
 * Adapts a hot work record to the IWork interface. The plain getters and setters hold the record's
 * fields, and each getWork* method forwards to one of them, so code written against IWork can read
 * a Hotwork without knowing its field names. The creation time is kept as a string and is only
 * turned into a Date when getWorkCreateAt is called. Like state is split over two fields: a count
 * in like and a separate boolean in isLike.
 */
package com.dalmelia.firstpage.social.domain.work;

import com.dalmelia.firstpage.base.domain.common.UserSocial;
import com.dalmelia.firstpage.social.domain.IWork;
import com.dalmelia.firstpage.social.domain.social.Relationship;
import com.dalmelia.firstpage.social.domain.user.IUser;

import java.util.Date;
import java.util.List;

/**
 *
 * 首页热点专题作品详情
 */
public class Hotwork implements IWork {
    public static final long serialVersionUID = -6337541458924218760L;

    /**
     * 作品ID
     */
    private int ID;

    /**
     * 标题
     */
    private String Title;

    /**
     * 描述,简述
     */
    private String Description;

    /**
     * 用户信息
     */
    private UserSocial User;

    /**
     * 创建时间
     */
    private String CreateAt;

    /**
     * 访问权限
     */
    private int Access;

    /**
     * 分享次数
     */
    private int Share;

    /**
     * 评论次数
     */
    private int Comment;

    /**
     * 顶的次数
     */
    private int like;

    /**
     * 缩略图
     */
    private String Thumbnail;

    /**
     * 访问地址
     */
    private String Url;

    private int Solitaires;

    /*
     * 喜欢的用户
     */
    private List<Relationship> likedUsers;

    /**
     * This flag is separate from the like count; isWorkLiked reads it and setWorkLiked writes it.
     */
    private boolean isLike;

    /**
     * Stored as an int. isInteraction treats only the value 1 as true, so 0, 2 or any negative
     * number all read as false.
     */
    private int Interaction;

    public int getAccess() {
        return this.Access;
    }

    public int getComment() {
        return this.Comment;
    }

    public String getCreateAt() {
        return this.CreateAt;
    }

    public String getDescription() {
        return this.Description;
    }

    public int getID() {
        return this.ID;
    }

    public int getLike() {
        return this.like;
    }

    @Override
    public List<Relationship> getLikedUsers() {
        return likedUsers;
    }

    public int getShare() {
        return this.Share;
    }

    @Override
    public int getSolitaires() {
        return Solitaires;
    }

    public String getThumbnail() {
        return this.Thumbnail;
    }

    public String getTitle() {
        return this.Title;
    }

    public String getUrl() {
        return this.Url;
    }

    public UserSocial getUser() {
        return User;
    }

    @Override
    public int getWorkAccess() {
        // IWork's access value is the Access field, and setAccess below writes that same field.
        return this.getAccess();
    }

    @Override
    public int getWorkComment() {
        return this.getComment();
    }

    @Override
    public Date getWorkCreateAt() {
        // Takes the 13 characters at indexes 6 through 18 of CreateAt and reads them as
        // milliseconds since the epoch. For example, six leading characters followed by
        // 1000000000000 give the Date at 1000000000000 ms. CreateAt must be at least 19 characters
        // long with digits in that range; otherwise substring or Long.valueOf throws. A null
        // CreateAt throws NullPointerException.
        return new Date(Long.valueOf(this.CreateAt.substring(6, 6 + 13)));
    }

    @Override
    public String getWorkDescription() {
        return this.getDescription();
    }

    @Override
    public int getWorkID() {
        return this.getID();
    }

    @Override
    public int getWorkLike() {
        return this.getLike();
    }

    @Override
    public int getWorkShare() {
        return this.getShare();
    }

    @Override
    public String getWorkThumbnail() {
        return this.getThumbnail();
    }

    @Override
    public String getWorkTitle() {
        return this.getTitle();
    }

    @Override
    public String getWorkUri() {
        return this.getUrl();
    }

    @Override
    public IUser getWorkUser() {
        // Returns the UserSocial field as an IUser, which compiles only because UserSocial is an
        // IUser. A null User is returned as null.
        return this.getUser();
    }

    @Override
    public boolean isInteraction() {
        return Interaction == 1;
    }

    @Override
    public boolean isWorkLiked() {
        return isLike;
    }

    @Override
    public void setAccess(final int Access) {
        this.Access = Access;
    }

    @Override
    public void setComment(final int Comment) {
        this.Comment = Comment;
    }

    public void setCreateAt(final String CreateAt) {
        this.CreateAt = CreateAt;
    }

    public void setDescription(final String Description) {
        this.Description = Description;
    }

    public void setID(final int ID) {
        this.ID = ID;
    }

    @Override
    public void setLike(final int Like) {
        this.like = Like;
    }

    @Override
    public void setLikedUsers(List<Relationship> likedUsers) {
        this.likedUsers = likedUsers;
    }

    @Override
    public void setShare(final int Share) {
        this.Share = Share;
    }

    @Override
    public void setSolitaires(int solitaires) {
        this.Solitaires = solitaires;
    }

    public void setThumbnail(final String Thumbnail) {
        this.Thumbnail = Thumbnail;
    }

    public void setTitle(final String Title) {
        this.Title = Title;
    }

    public void setUrl(final String Url) {
        this.Url = Url;
    }

    public void setUser(final UserSocial User) {
        this.User = User;
    }

    @Override
    public void setWorkLiked(final boolean isLike) {
        this.isLike = isLike;
    }

    @Override
    public String toString() {
        // Leaves out likedUsers, Solitaires, isLike and Interaction, so two objects that print the
        // same may still differ in those fields.
        return "Hotwork [ID=" + ID + ", Title=" + Title + ", Description="
                + Description + ", User=" + User + ", CreateAt=" + CreateAt
                + ", Access=" + Access + ", Share=" + Share + ", Comment="
                + Comment + ", like=" + like + ", Thumbnail=" + Thumbnail
                + ", Url=" + Url + "]";
    }
}
