package com.dalmelia.firstpage.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.base.domain.common.UserSocial;
import com.dalmelia.firstpage.modules.browser.domain.ShareWorkInfo;
import com.dalmelia.firstpage.social.domain.IWork;
import com.dalmelia.firstpage.social.domain.social.Relationship;
import com.dalmelia.firstpage.social.domain.user.IUser;
import com.dalmelia.firstpage.util.time.DateUtil;
import com.talrevia.edit.bean.webreturn.MyWork;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A work as the work lists and the work screens see it. Field names follow the server's JSON.
 * It travels between screens as Parcelable (its serialized form) or Serializable.
 */
public class WorkInfo extends BaseDomain implements IWork, Parcelable {
    private static final long serialVersionUID = 4693209377720135212L;

    public int ID;
    public int WorkID;
    public String Title;
    public String Description;
    public String Thumbnail;
    public String Uri;
    public String PublishAt;
    public String CreateAt;
    public UserSocial User;
    public MyWork.ItemsBean.AuthorityBean Authority;
    public WorkStyle WorkStyle;
    public String EditorVer;
    public String LocalThumbnail;
    public int Public;
    public int Mode;
    public int Valid;
    public int Miao;
    public int PapawStatus;
    public int Giftable;
    public int Interaction;
    public int InteractionRights;
    public int Editversion;
    public int Version;
    public int Fid;
    public int ThemeId;
    /** Set on a work the editor has just created. */
    public boolean newWork;
    public int AccessPwd;
    public boolean IsMv;
    public boolean IsOldWork;
    public int Access;
    public int Share;
    public int Comment;
    public int Like;
    public int Comments;
    public int Praise;
    public int MiaoCount;
    public int Solitaires;
    public boolean IsLike;
    public List<Relationship> likedUsers;

    private transient Calendar tempTime;
    private transient boolean timeShow;

    public WorkInfo() {
    }

    public WorkInfo(int id) {
        this.ID = id;
        this.WorkID = id;
    }

    public WorkInfo(MyWork.ItemsBean item) {
        this(item.getId());
        this.Uri = item.getUri();
        this.Version = item.getVersion();
        if (item.getCover() != null) {
            this.Title = item.getCover().getTitle();
            this.Thumbnail = item.getCover().getCover();
        }
        // updateAt is in seconds
        this.PublishAt = format(new Date(item.getUpdateAt() * 1000L));
        this.CreateAt = this.PublishAt;
    }

    public WorkInfo(ShareWorkInfo shareWorkInfo) {
        this(shareWorkInfo.getWorkId());
        this.Title = shareWorkInfo.getTitle();
        this.Description = shareWorkInfo.getDesc();
        this.Thumbnail = shareWorkInfo.getThumbnail();
        this.Uri = shareWorkInfo.getUrl();
        UserSocial user = new UserSocial();
        user.setId(shareWorkInfo.getUserId());
        this.User = user;
    }

    private static String format(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    /**
     * The work's id; lists that carry only ID use it.
     */
    @Override
    public int getWorkID() {
        return WorkID != 0 ? WorkID : ID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getThumbnail() {
        return Thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        Thumbnail = thumbnail;
    }

    public String getUri() {
        return Uri;
    }

    public void setUri(String uri) {
        Uri = uri;
    }

    public void setPublishAt(String publishAt) {
        PublishAt = publishAt;
    }

    /**
     * Publish time; a work without one reads as published now.
     */
    public Date getPublish() {
        return DateUtil.parseUTCTime(PublishAt).getTime();
    }

    public String getCreateAt() {
        return CreateAt;
    }

    public void setCreateAt(Date createAt) {
        CreateAt = createAt == null ? null : format(createAt);
    }

    public IUser getWorkUser() {
        return User;
    }

    public void setWorkUser(UserSocial user) {
        User = user;
    }

    public MyWork.ItemsBean.AuthorityBean getAuthority() {
        return Authority;
    }

    public void setAuthority(MyWork.ItemsBean.AuthorityBean authority) {
        Authority = authority;
    }

    public WorkStyle getWorkStyle() {
        return WorkStyle;
    }

    public String getEditorVer() {
        return EditorVer;
    }

    public void setEditorVer(String editorVer) {
        EditorVer = editorVer;
    }

    public int getPublic() {
        return Public;
    }

    public void setPublic(int aPublic) {
        Public = aPublic;
    }

    public int getMode() {
        return Mode;
    }

    public void setMode(int mode) {
        Mode = mode;
    }

    public int getThemeId() {
        return ThemeId;
    }

    public void setThemeId(int themeId) {
        ThemeId = themeId;
    }

    public int getInteraction() {
        return Interaction;
    }

    public void setInteraction(int interaction) {
        Interaction = interaction;
    }

    public void setGiftable(int giftable) {
        Giftable = giftable;
    }

    public void setPapawStatus(int papawStatus) {
        PapawStatus = papawStatus;
    }

    public void setMiao(int miao) {
        Miao = miao;
    }

    public void setValid(int valid) {
        Valid = valid;
    }

    public int getMiao() {
        return Miao;
    }

    public void setMiao(boolean miao) {
        Miao = miao ? 1 : 0;
    }

    public int getPapawStatus() {
        return PapawStatus;
    }

    public int getGiftable() {
        return Giftable;
    }

    @Override
    public boolean isInteraction() {
        return Interaction == 1;
    }

    public int getInteractionRights() {
        return InteractionRights;
    }

    public void setInteractionRights(int interactionRights) {
        InteractionRights = interactionRights;
    }

    public int getEditversion() {
        return Editversion;
    }

    public int getVersion() {
        return Version;
    }

    public int getFid() {
        return Fid;
    }

    public void setAccessPwd(int accessPwd) {
        AccessPwd = accessPwd;
    }

    public boolean isMv() {
        return IsMv;
    }

    public boolean isOldWork() {
        return IsOldWork;
    }

    public String getPublishAt() {
        return PublishAt;
    }

    public int getValid() {
        return Valid;
    }

    /**
     * A cover uploaded for a work not yet published: kept here until the work is published.
     */
    public void setLocalThumbnail(String localThumbnail) {
        LocalThumbnail = localThumbnail;
    }

    public int getAccess() {
        return Access;
    }

    public int getShare() {
        return Share;
    }

    public int getLike() {
        return Like;
    }

    public int getComment() {
        return Comment;
    }

    public int getComments() {
        return Comments;
    }

    public int getPraise() {
        return Praise;
    }

    public int getMiaoCount() {
        return MiaoCount;
    }

    /**
     * Day of month of the list's time group (tempTime), else of the creation time.
     */
    public int getDay() {
        Calendar time = tempTime != null ? tempTime : DateUtil.parseUTCTime(CreateAt);
        return time.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Month (1-12) of the list's time group (tempTime), else of the creation time.
     */
    public int getMounth() {
        Calendar time = tempTime != null ? tempTime : DateUtil.parseUTCTime(CreateAt);
        return time.get(Calendar.MONTH) + 1;
    }

    public Calendar getTempTime() {
        return tempTime;
    }

    public void setTempTime(Calendar tempTime) {
        this.tempTime = tempTime;
    }

    public boolean isTimeShow() {
        return timeShow;
    }

    public void setTimeShow(boolean timeShow) {
        this.timeShow = timeShow;
    }

    /*************************************** IWork ***************************************/

    @Override
    public String getWorkTitle() {
        return Title;
    }

    @Override
    public String getWorkDescription() {
        return Description;
    }

    @Override
    public String getWorkThumbnail() {
        return Thumbnail;
    }

    @Override
    public String getWorkUri() {
        return Uri;
    }

    @Override
    public Date getWorkCreateAt() {
        return DateUtil.parseUTCTime(CreateAt).getTime();
    }

    @Override
    public int getWorkAccess() {
        return Access;
    }

    @Override
    public int getWorkShare() {
        return Share;
    }

    @Override
    public int getWorkComment() {
        return Comment;
    }

    @Override
    public int getWorkLike() {
        return Like;
    }

    @Override
    public int getSolitaires() {
        return Solitaires;
    }

    @Override
    public boolean isWorkLiked() {
        return IsLike;
    }

    @Override
    public List<Relationship> getLikedUsers() {
        return likedUsers;
    }

    @Override
    public void setAccess(int access) {
        Access = access;
    }

    @Override
    public void setShare(int share) {
        Share = share;
    }

    @Override
    public void setComment(int comment) {
        Comment = comment;
    }

    @Override
    public void setLike(int like) {
        Like = like;
    }

    @Override
    public void setSolitaires(int solitaires) {
        Solitaires = solitaires;
    }

    @Override
    public void setWorkLiked(boolean isLike) {
        IsLike = isLike;
    }

    @Override
    public void setLikedUsers(List<Relationship> likedUsers) {
        this.likedUsers = likedUsers;
    }

    /*************************************** Parcelable ***************************************/

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    public static final Creator<WorkInfo> CREATOR = new Creator<WorkInfo>() {
        @Override
        public WorkInfo createFromParcel(Parcel source) {
            return (WorkInfo) source.readSerializable();
        }

        @Override
        public WorkInfo[] newArray(int size) {
            return new WorkInfo[size];
        }
    };
}
