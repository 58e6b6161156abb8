/*
 * Plain holder for one work shown under a topic: media URIs and thumbnails, the author, creation
 * time, title and description, counters for access, share, comments, solitaires, interaction and
 * praise, and the Praised flag. It is filled through setters or the full constructor and read back
 * through getters, and nothing is computed. Unlike TopicInfo it does not implement Serializable,
 * so it cannot be put into an Intent as a Serializable extra.
 */
package com.dalmelia.firstpage.modules.topicpage.domain.iteminfo;

/**
 * 话题作品详情（必要数据）
 */

public class TopicWorkInfo {

    private String Uri;
    private String ThumbnailUrl;
    private String Thumbnail;
    private int Skip;
    /**
     * A boolean flag, separate from the int Praise counter below; isPraised reads this one.
     */
    private boolean Praised;
    private TopicUser User;
    /**
     * The field is named CreateAt, while the constructor parameter that fills it is createdAt.
     */
    private String CreateAt;
    private int ID;
    private String Title;
    private int Access;
    private int Comments;
    private int Share;
    private int Praise;

    public int getSolitaires() {
        return Solitaires;
    }

    public void setSolitaires(int solitairees) {
        Solitaires = solitairees;
    }

    /**
     * Declared after its accessors; getSolitaires and setSolitaires above read and write it.
     */
    private int Solitaires;

    private int Interaction;
    private String Description;

    public String getUri() {
        return Uri;
    }

    public void setUri(String Uri) {
        this.Uri = Uri;
    }

    public String getThumbnailUrl() {
        return ThumbnailUrl;
    }

    public void setThumbnailUrl(String ThumbnailUrl) {
        this.ThumbnailUrl = ThumbnailUrl;
    }

    public String getThumbnail() {
        return Thumbnail;
    }

    public void setThumbnail(String Thumbnail) {
        this.Thumbnail = Thumbnail;
    }

    public int getSkip() {
        return Skip;
    }

    public void setSkip(int Skip) {
        this.Skip = Skip;
    }

    public boolean isPraised() {
        return Praised;
    }

    public void setPraised(boolean Praised) {
        this.Praised = Praised;
    }

    public TopicUser getUser() {
        return User;
    }

    public void setUser(TopicUser User) {
        this.User = User;
    }

    public String getCreateAt() {
        return CreateAt;
    }

    public void setCreateAt(String CreateAt) {
        this.CreateAt = CreateAt;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public int getAccess() {
        return Access;
    }

    public void setAccess(int Access) {
        this.Access = Access;
    }

    public int getComments() {
        return Comments;
    }

    public void setComments(int Comments) {
        this.Comments = Comments;
    }

    public int getShare() {
        return Share;
    }

    public void setShare(int Share) {
        this.Share = Share;
    }

    public int getPraise() {
        return Praise;
    }

    public void setPraise(int Praise) {
        this.Praise = Praise;
    }

    public int getInteraction() {
        return Interaction;
    }

    public void setInteraction(int Interaction) {
        this.Interaction = Interaction;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    /**
     * Every field stays null, 0 or false until the setters run.
     */
    public TopicWorkInfo() {}

    /**
     * Parameter order differs from field order. After skip come ID, title, description, user and
     * createdAt, then six ints (access, share, comments, solitaires, interaction, praise), with
     * praised last. The compiler treats those six ints as interchangeable, so a swapped argument
     * still compiles and lands in the wrong counter.
     */
    public TopicWorkInfo(String uri, String thumbnailUrl, String thumbnail, int skip, int ID, String title, String description, TopicUser user, String createdAt, int access, int share, int comments, int solitaires, int interaction, int praise, boolean praised) {
        Uri = uri;
        ThumbnailUrl = thumbnailUrl;
        Thumbnail = thumbnail;
        Skip = skip;
        this.ID = ID;
        Title = title;
        Description = description;
        User = user;
        CreateAt = createdAt;
        Access = access;
        Share = share;
        Comments = comments;
        Solitaires = solitaires;
        Interaction = interaction;
        Praise = praise;
        Praised = praised;
    }

    @Override
    public String toString() {
        // Fields are printed in constructor order, not in declaration order.
        return "TopicWorkInfo{" +
                "Uri='" + Uri + '\'' +
                ", ThumbnailUrl='" + ThumbnailUrl + '\'' +
                ", Thumbnail='" + Thumbnail + '\'' +
                ", Skip=" + Skip +
                ", ID=" + ID +
                ", Title='" + Title + '\'' +
                ", Description='" + Description + '\'' +
                ", User=" + User.toString() +
                ", CreateAt='" + CreateAt + '\'' +
                ", Access=" + Access +
                ", Share=" + Share +
                ", Comments=" + Comments +
                ", Solitaires=" + Solitaires +
                ", Interaction=" + Interaction +
                ", Praise=" + Praise +
                ", Praised=" + Praised +
                '}';
    }

}
