/*
 * Holds one recommended work: its id, title, URLs, publish date string, several int counters, a
 * praised flag and a nested author. AuthorBean carries the author's profile and VIP data. There
 * are only getters and setters, so the ints default to 0, the booleans to false and the objects to
 * null.
 */
package com.dalmelia.firstpage.v4.bean;

public class RecommendsBean {

    /**
     * Int counters default to 0 when never set.
     */
    private int Access;
    /**
     * Null until setAuthor is called.
     */
    private AuthorBean Author;
    private int Comment;
    /**
     * Exposed as isHasPraised and setHasPraised, so the bean property is named hasPraised.
     */
    private boolean HasPraised;
    private int Like;
    private int Miao;
    /**
     * Stored as raw text; no date parsing happens here.
     */
    private String PublishDate;
    private int Share;
    private String ThumbnailUrl;
    private String Title;
    /**
     * The numeric id and the work's URL are kept separately; neither is derived from the other.
     */
    private int WorkId;
    private String WorkUrl;

    public int getAccess() {
        return Access;
    }

    public AuthorBean getAuthor() {
        return Author;
    }

    public int getComment() {
        return Comment;
    }

    public int getLike() {
        return Like;
    }

    public int getMiao() {
        return Miao;
    }

    public String getPublishDate() {
        return PublishDate;
    }

    public int getShare() {
        return Share;
    }

    public String getThumbnailUrl() {
        return ThumbnailUrl;
    }

    public String getTitle() {
        return Title;
    }

    public int getWorkId() {
        return WorkId;
    }

    public String getWorkUrl() {
        return WorkUrl;
    }

    public boolean isHasPraised() {
        return HasPraised;
    }

    public void setAccess(int Access) {
        this.Access = Access;
    }

    public void setAuthor(AuthorBean Author) {
        this.Author = Author;
    }

    public void setComment(int Comment) {
        this.Comment = Comment;
    }

    public void setHasPraised(boolean HasPraised) {
        this.HasPraised = HasPraised;
    }

    public void setLike(int Like) {
        this.Like = Like;
    }

    public void setMiao(int Miao) {
        this.Miao = Miao;
    }

    public void setPublishDate(String PublishDate) {
        this.PublishDate = PublishDate;
    }

    public void setShare(int Share) {
        this.Share = Share;
    }

    public void setThumbnailUrl(String ThumbnailUrl) {
        this.ThumbnailUrl = ThumbnailUrl;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setWorkId(int WorkId) {
        this.WorkId = WorkId;
    }

    public void setWorkUrl(String WorkUrl) {
        this.WorkUrl = WorkUrl;
    }

    /**
     * The author's nickname, avatar URL, description, user id and VIP status.
     */
    public static class AuthorBean {
        private String Description;
        private String HeadPhotoUrl;
        /**
         * The accessors are isVip and setVip, so the bean property is named vip rather than isVip.
         */
        private boolean IsVip;
        private String Nickname;
        private int UserId;
        /**
         * An int that defaults to 0, independent of the IsVip flag.
         */
        private int VipLevel;

        public String getDescription() {
            return Description;
        }

        public String getHeadPhotoUrl() {
            return HeadPhotoUrl;
        }

        public String getNickname() {
            return Nickname;
        }

        public int getUserId() {
            return UserId;
        }

        public int getVipLevel() {
            return VipLevel;
        }

        public boolean isVip() {
            return IsVip;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public void setHeadPhotoUrl(String HeadPhotoUrl) {
            this.HeadPhotoUrl = HeadPhotoUrl;
        }

        public void setNickname(String Nickname) {
            this.Nickname = Nickname;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        /**
         * Writes IsVip; the parameter is named vip to match the property name.
         */
        public void setVip(boolean vip) {
            IsVip = vip;
        }

        public void setVipLevel(int vipLevel) {
            VipLevel = vipLevel;
        }
    }
}
