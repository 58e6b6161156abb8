/*
 * A folder (timeline) record that matches the server's JSON. The capitalized field names are the
 * JSON keys Gson maps by default. It travels between screens as a Gson string or as a Serializable
 * extra. Music, MusicName and Visibility start with defaults that the no-argument constructor
 * keeps. When Gson uses that constructor, a key absent from the JSON leaves its default in place;
 * for example, JSON without "Visibility" yields 3. PageStartAt and PageEndAt have getters but no
 * setters or constructor parameters, so only reflective filling such as Gson's sets them.
 */
package com.dalmelia.firstpage.modules.timeline.domain;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.base.domain.common.LocationInfo;
import com.dalmelia.firstpage.config.ServerUrlData;
import com.talrevia.edit.bean.webreturn.MyWork;

import java.util.List;

public class TimelineInfo extends BaseDomain {
    private int Id;//: 12345,
    private String Uri;//: URI_FOR_MOVIE,
    private List<LocationInfo> PlaceInfo;//: [LOCATION_FOR_CITY1, LOCATION_FOR_CITY2],
    private int PageCount;//: 10,
    private String Thumbnail;//: URI_FOR_MJPEG_PREVIEW,
    private String SThumbnail;
    private String Duration;
    private String PageStartAt;
    private String PageEndAt;
    private int IsDefault;//: 0/1, ,0:非默认文件夹,1:默认文件夹(我的照片)
    private int Access;//: 0/1, ,0:私有,1：公开
    private int Share;
    private String Title;//: FOLDER_TITTLE,
    /**
     * The default music address is passed through ServerUrlData.point before it is stored.
     */
    private String Music = ServerUrlData.point("http://media.example/assets/video/default_music.mp4");//音乐地址
    private String MusicName = "天空之城";//音乐名称


    /**
     * The full constructor overwrites this default with whatever is passed, including 0.
     */
    private int Visibility = 3;//: 可见性(3:全部可见,2:仅自己可见,1,幻灯片播放,0:个人信息黑名单)


    private String Question;//: PROLBEM_PROVIDEDIN,
    private String Answer;//: SOLUTION_FORPROBLEM

    /**
     * Excluded from the full constructor and from toString. It stays null unless setAuthorityBean
     * is called or deserialization fills it.
     */
    private MyWork.ItemsBean.AuthorityBean authorityBean;//分享需要用到的信息

    public TimelineInfo() {
    }

    /**
     * Sets every field except PageStartAt, PageEndAt and authorityBean, which stay null. Music and
     * MusicName take the given arguments even when null, replacing their defaults.
     */
    public TimelineInfo(int id, String uri, List<LocationInfo> placeInfo, int pageCount,
                        String thumbnail, String SThumbnail, String duration, int isDefault,
                        int access, int share, String title, String music, String musicName,
                        int visibility, String question, String answer) {
        Id = id;
        Uri = uri;
        PlaceInfo = placeInfo;
        PageCount = pageCount;
        Thumbnail = thumbnail;
        this.SThumbnail = SThumbnail;
        Duration = duration;
        IsDefault = isDefault;
        Access = access;
        Share = share;
        Title = title;
        Music = music;
        MusicName = musicName;
        Visibility = visibility;
        Question = question;
        Answer = answer;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getUri() {
        return Uri;
    }

    public void setUri(String uri) {
        Uri = uri;
    }

    public List<LocationInfo> getPlaceInfo() {
        return PlaceInfo;
    }

    public void setPlaceInfo(List<LocationInfo> placeInfo) {
        PlaceInfo = placeInfo;
    }

    public int getPageCount() {
        return PageCount;
    }

    public void setPageCount(int pageCount) {
        PageCount = pageCount;
    }

    public String getThumbnail() {
        return Thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        Thumbnail = thumbnail;
    }


    public String getDuration() {
        return Duration;
    }

    public void setDuration(String duration) {
        Duration = duration;
    }

    public String getPageStartAt() {
        return PageStartAt;
    }

    public String getPageEndAt() {
        return PageEndAt;
    }

    public int getIsDefault() {
        return IsDefault;
    }

    public void setIsDefault(int isDefault) {
        IsDefault = isDefault;
    }

    public int getAccess() {
        return Access;
    }

    public void setAccess(int access) {
        Access = access;
    }

    public int getShare() {
        return Share;
    }

    public void setShare(int share) {
        Share = share;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getSThumbnail() {
        return SThumbnail;
    }

    public void setSThumbnail(String SThumbnail) {
        this.SThumbnail = SThumbnail;
    }

    public String getMusic() {
        return Music;
    }

    public void setMusic(String music) {
        Music = music;
    }

    public String getMusicName() {
        return MusicName;
    }

    public void setMusicName(String musicName) {
        MusicName = musicName;
    }

    public int getVisibility() {
        return Visibility;
    }

    public void setVisibility(int visibility) {
        Visibility = visibility;
    }

    public String getQuestion() {
        return Question;
    }

    public void setQuestion(String question) {
        Question = question;
    }

    public String getAnswer() {
        return Answer;
    }

    public void setAnswer(String answer) {
        Answer = answer;
    }

    public MyWork.ItemsBean.AuthorityBean getAuthorityBean() {
        return authorityBean;
    }

    public void setAuthorityBean(MyWork.ItemsBean.AuthorityBean authorityBean) {
        this.authorityBean = authorityBean;
    }

    /**
     * Omits PageStartAt, PageEndAt and authorityBean. PlaceInfo is printed through the list's own
     * toString inside quotes.
     */
    @Override
    public String toString() {
        return "TimelineInfo{" +
                "Id=" + Id +
                ", Uri='" + Uri + '\'' +
                ", PlaceInfo='" + PlaceInfo + '\'' +
                ", PageCount=" + PageCount +
                ", Thumbnail='" + Thumbnail + '\'' +
                ", SThumbnail='" + SThumbnail + '\'' +
                ", Duration='" + Duration + '\'' +
                ", IsDefault=" + IsDefault +
                ", Access=" + Access +
                ", Share=" + Share +
                ", Title='" + Title + '\'' +
                ", Music='" + Music + '\'' +
                ", MusicName='" + MusicName + '\'' +
                ", Visibility=" + Visibility +
                ", Question='" + Question + '\'' +
                ", Answer='" + Answer + '\'' +
                '}';
    }
}
