/*
 * Implements IWork for a work entry in a list, mapping the interface onto fields whose names
 * differ: access is in Visit, the comment count is in Text, the thumbnail is in ThumbnailUrl and
 * the address is in Uri. The getWork* readers and the IWork setters (setAccess, setComment,
 * setWorkLiked) use these same fields. So a value written through IWork can be read back through
 * the list-specific getters, and the reverse. The creation time stays a string until
 * getWorkCreateAt parses it in GMT.
 */
package com.dalmelia.firstpage.social.domain.work;

import com.dalmelia.firstpage.social.domain.IWork;
import com.dalmelia.firstpage.social.domain.social.Relationship;
import com.dalmelia.firstpage.social.domain.user.IUser;
import com.dalmelia.firstpage.social.domain.user.UserHotwork;
import com.talrevia.data.utils.time.Constant;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class HotworkInNewList implements IWork {

    /*
     *  用户信息
     */
    private UserHotwork User;

    /*
     * 作品ID
     */
    private int ID;

    /*
    * 创建日期
    */
    private String CreateAt;

    /*
     * 访问权限
     */
    private int Visit;

    /*
     * 分享数
     */
    private int Share;

    /*
    * 顶的次数
    */
    private int Like;

    /*
     * 缩略图
     */
    private String ThumbnailUrl;

    /*
     * uri地址
     */
    private String Uri;

    /*
     * 标题
     */
    private String Title;

    /*
     * 描述
     */
    private String Description;

    /*
     * 评论数
     */
    private int Text;
    /*
    * 喜欢的用户
    */
    private List<Relationship> likedUsers;

    private static final long serialVersionUID = 7796840130338516511L;

    /**
     * isIsLike reads IsLike and isWorkLiked reads it through isIsLike. setIsLike and setWorkLiked
     * both write it, so either pair can be used.
     */
    private boolean IsLike;

    private int Solitaires;

    /*
    * 互动标识:1允许互动
    */
    private int Interaction;

    /*
     * 获取创建时间
     */
    public String getCreateAt() {
        return this.CreateAt;
    }

    /**
     * 获取作品描述
     */
    public String getDescription() {
        return this.Description;
    }

    /**
     * 获取作品ID
     */
    public int getID() {
        return this.ID;
    }

    public int getLike() {
        return this.Like;
    }

    @Override
    public List<Relationship> getLikedUsers() {
        return likedUsers;
    }

    /**
     * 获取模版ID
     */
    public int getMID() {
        // MID is declared at the end of the class. As an int field it reads 0 until setMID is
        // called.
        return this.MID;
    }

    /*
    * 获取分享的数量大小
    */
    public int getShare() {
        return this.Share;
    }

    @Override
    public int getSolitaires() {
        return Solitaires;
    }

    public int getText() {
        return this.Text;
    }

    /**
     * 获取缩略图信息
     */
    public String getThumbnail() {
        // Returns the same ThumbnailUrl field as getThumbnailUrl. Likewise, setThumbnail and
        // setThumbnailUrl both overwrite it, so the last call of either one wins.
        return this.ThumbnailUrl;
    }

    /**
     * 获取服务器的缩略图地址
     */
    public String getThumbnailUrl() {
        return this.ThumbnailUrl;
    }

    /**
     * 获取标题
     */
    public String getTitle() {
        return this.Title;
    }

    /*
    *  获取uri
    */
    public String getUri() {
        return this.Uri;
    }

    /**
     * 获取用户信息
     */
    public UserHotwork getUser() {
        return this.User;
    }

    /*
     * 获取Visit
     */
    public int getVisit() {
        return this.Visit;
    }

    @Override
    public int getWorkAccess() {
        // IWork's access value is read from Visit, the same field that setAccess writes.
        return this.getVisit();
    }

    @Override
    public int getWorkComment() {
        // The comment count is the Text field, and both setComment and setText write it.
        return this.getText();
    }

    @Override
    public Date getWorkCreateAt() {
        // A private copy of the shared Constant formatter, so setting GMT here does not affect
        // other users of that formatter.
        final SimpleDateFormat sdf = (SimpleDateFormat) Constant.DATE_FORMATER_FULL.clone();
        // Parses in GMT, so the clock fields in the string are read as UTC rather than in the
        // default time zone.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date;
        try {
            // Every T becomes a space and every Z is dropped before parsing, so CreateAt must then
            // match the layout of Constant.DATE_FORMATER_FULL. A null CreateAt throws
            // NullPointerException rather than ParseException.
            date = sdf.parse(this.CreateAt.replace("T", " ").replace("Z", ""));
        } catch (final ParseException e) {
            // An unparseable string falls back to the current time instead of failing, so callers
            // cannot tell a bad value from a fresh one.
            date = new Date();
        }
        return date;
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
        return this.getThumbnailUrl();
    }

    @Override
    public String getWorkTitle() {
        return this.getTitle();
    }

    @Override
    public String getWorkUri() {
        return this.getUri();
    }

    @Override
    public IUser getWorkUser() {
        return this.getUser();
    }

    @Override
    public boolean isInteraction() {
        // Only 1 counts as allowing interaction. Every other stored value, including the default
        // 0, reads as false.
        return Interaction == 1;
    }

    public boolean isIsLike() {
        return this.IsLike;
    }

    @Override
    public boolean isWorkLiked() {
        return this.isIsLike();
    }

    @Override
    public void setAccess(final int Access) {
        // Stores the IWork access value into Visit, so both getVisit and getWorkAccess return it.
        this.Visit = Access;
    }

    @Override
    public void setComment(final int comment) {
        this.Text = comment;
    }

    public void setCreateAt(final String createAt) {
        this.CreateAt = createAt;
    }

    public void setDescription(final String description) {
        this.Description = description;
    }

    /*
    * 设置作品ID
    */
    public void setID(final int iD) {
        this.ID = iD;
    }

    public void setIsLike(final boolean isLike) {
        this.IsLike = isLike;
    }

    @Override
    public void setLike(final int Like) {
        this.Like = Like;
    }

    @Override
    public void setLikedUsers(List<Relationship> likedUsers) {
        this.likedUsers = likedUsers;
    }

    public void setMID(final int mID) {
        this.MID = mID;
    }

    @Override
    public void setShare(final int Share) {
        this.Share = Share;
    }

    @Override
    public void setSolitaires(int solitaires) {
        this.Solitaires = solitaires;
    }

    public void setText(final int Text) {
        this.Text = Text;
    }

    public void setThumbnail(final String thumbnail) {
        this.ThumbnailUrl = thumbnail;
    }

    /**
     * 设置服务器的缩略图地址
     */
    public void setThumbnailUrl(final String thumbnailUrl) {
        this.ThumbnailUrl = thumbnailUrl;
    }

    public void setTitle(final String title) {
        this.Title = title;
    }

    public void setUri(final String uri) {
        this.Uri = uri;
    }

    /**
     * 设置用户信息
     */
    public void setUser(final UserHotwork user) {
        this.User = user;
    }

    public void setVisit(final int Visit) {
        this.Visit = Visit;
    }

    @Override
    public void setWorkLiked(final boolean isLiked) {
        // Goes through setIsLike, so both liked setters end in the same write.
        this.setIsLike(isLiked);
    }

    private int MID;

}
