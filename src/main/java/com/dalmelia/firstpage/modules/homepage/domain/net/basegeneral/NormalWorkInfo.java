/*
 * Holds the fields of one work card parsed from a network response and adapts them to IWork. Like,
 * comment, view and share counts live in a Counter; when none is present, getCounter builds a
 * fresh one from four separate int fields, while the IWork count getters return 0 and the count
 * setters do nothing. The date, id and thumbnail accessors convert raw fields or choose between
 * them. cardEquals compares a subset of fields to decide whether two cards show the same item.
 */
package com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral;

import android.text.TextUtils;

import com.dalmelia.firstpage.base.domain.common.LocationInfo;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.workinfo.Counter;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.workinfo.Topic;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.workinfo.User;
import com.dalmelia.firstpage.social.domain.IWork;
import com.dalmelia.firstpage.social.domain.social.Relationship;
import com.dalmelia.firstpage.social.domain.user.IUser;
import com.dalmelia.firstpage.util.time.DateUtil;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 描述：网络请求回来时解析用的JSONBean
 */
public class NormalWorkInfo implements IWork, Serializable
{
	/** 普通的作品 */
	public static final int CARD_TYPE_NORMALART = 0;

	/** 留白接龙 */
	public static final int CARD_TYPE_SOLITAIRE = 1;

	public static final int CARD_TYPE_MOMENTART = 2;

	public static final int CARD_TYPE_ALL = 4;

	/** 无效的类型 */
	public static final int CARD_TYPE_NONE = 101;

	/**
	 * 判断是否同一张卡片，只是比较部分属性
	 *
	 * @param info
	 * @return
	 */
	public boolean cardEquals(NormalWorkInfo info)
	{
		// Only a card without linked Works can match. WorkId, PublishDate and Author are
		// dereferenced on this card, and the argument itself is read, so a null in any of these
		// throws a NullPointerException.
		if (Works == null && WorkId.equals(info.getWorkId()) && PublishDate.equals(info.getPublishDate()) && Author.equals(info.getAuthor()))
		{
			// When this card has a participator or a forwarder, the other card must carry an equal
			// participator or an equal forwarder; when it has neither, the common fields alone
			// decide the match.
			if (Participator != null || Forwarder != null)
			{
				if (Participator != null && Participator.equals(info.getParticipator()))
				{
					return true;
				} else if (Forwarder != null && Forwarder.equals(info.getForwarder()))
				{
					return true;
				}
			} else
			{
				return true;
			}
		}
		return false;
	}

	// 作者
	private User Author;
	/**
	 * Null when the response carried no counter object; in that case the IWork count getters
	 * report 0 and the count setters drop their values.
	 */
	private Counter Counter;
	// 活动详情链接
	private String WorkUrl;
	// 标题
	private String Title;
	// 发布时间
	private String PublishDate;
	private String CreationDate;
	// 缩略图地址
	private String ThumbnailUrl;
	// 作品ID
	private String WorkId;
	// 时间轴ID
	private String TimelineId;
	// 参与人
	private User Participator;

	private String ParticipateMessage;

	// 转发人
	private User Forwarder;

	private String ForwardMessage;

	private Topic Topic;
	// 作品的缩略图url
	private List<String> Thumbnails;
	// 类型
	private int Type;
	// 可见性
	private int VisitType;
	private LocationInfo MomentLocation;
	private String MomentText;

	private List<User> Users;
	// 链接的作品
	private List<NormalWorkInfo> Works;

	private boolean IsSpecial;
	// 可被留白
	private int Miao;
	private boolean HasPraised;
	private boolean IsSubscribed;

	public User getAuthor()
	{
		return Author;
	}

	public Counter getCounter()
	{
		// 没有Counter时用单独的计数字段临时构造一个
		if (Counter == null)
		{
			// A new Counter is built on every call, so changes made to it never reach this object.
			return new Counter(Like, Comment, Access, Share);
		}
		return Counter;
	}

	public String getCreationDate()
	{
		return CreationDate;
	}

	public String getForwardMessage()
	{
		return ForwardMessage;
	}

	public User getForwarder()
	{
		return Forwarder;
	}

	public String getLocationInfo()
	{
		String locationInfo = null;
		if (MomentLocation != null)
		{
			// Example: city A and street B give "A  ·  B", with two spaces on each side of the
			// dot; a null city or street appears as the text null.
			locationInfo = MomentLocation.getCity() + "  ·  " + MomentLocation.getStreet();
		}

		return locationInfo;
	}

    public LocationInfo getMomentLocation() {
        return MomentLocation;
    }

    public String getMomentText()
	{
		return MomentText;
	}

	/**
	 * This type carries no liked users, so the getter returns null and the setter ignores its
	 * argument.
	 */
	@Override
	public List<Relationship> getLikedUsers() {
		return null;
	}

	@Override
	public void setLikedUsers(List<Relationship> likedUsers) {

	}

	/**
	 * Solitaire counts are not stored here, so the getter always returns 0 and the setter ignores
	 * its argument.
	 */
	@Override
	public int getSolitaires() {
		return 0;
	}

	@Override
	public void setSolitaires(int solitaires) {

	}

	public String getParticipateMessage()
	{
		return ParticipateMessage;
	}

	public User getParticipator()
	{
		return Participator;
	}

	public String getPublishDate()
	{
		return PublishDate;
	}

	public String getThumbnailUrl()
	{
		return ThumbnailUrl;
	}

	public List<String> getThumbnails()
	{
		return Thumbnails;
	}

	public int getTimelineID()
	{
		// Integer.parseInt throws NumberFormatException when TimelineId is null or is not a
		// decimal integer; getTimelineId returns the raw string instead.
		return Integer.parseInt(TimelineId);
	}

	public String getTimelineId()
	{
		return TimelineId;
	}

	public String getTitle()
	{
		return Title;
	}

	public Topic getTopic()
	{
		return Topic;
	}

	public int getType()
	{
		return Type;
	}

	public List<User> getUsers()
	{
		return Users;
	}

	public int getVisitType()
	{
		return VisitType;
	}

	@Override
	public String getWorkDescription() {
		return null;
	}

	@Override
	public int getWorkAccess()
	{
		// Unlike getCounter, these count getters do not fall back to the separate int fields, so
		// with no Counter each reports 0.
		if (Counter == null)
		{
			return 0;
		} else
		{
			return Counter.getViews();
		}
	}

	@Override
	public int getWorkComment()
	{
		if (Counter == null)
		{
			return 0;
		} else
		{
			return Counter.getComments();
		}
	}

	@Override
	public Date getWorkCreateAt()
	{
		// PublishDate is parsed as UTC text through DateUtil.parseUTCTime; an empty value or a
		// null parse result yields null rather than a Date.
		if (!TextUtils.isEmpty(PublishDate))
		{
			Calendar calendar = DateUtil.parseUTCTime(PublishDate);
			if (calendar != null)
			{
				return calendar.getTime();
			}
		}
		return null;
	}

	@Override
	public int getWorkID()
	{
		// Parses the string id and throws NumberFormatException for a null or non-numeric WorkId;
		// getWorkId returns the raw string.
		return Integer.parseInt(WorkId);
	}

	public String getWorkId()
	{
		return WorkId;
	}

	@Override
	public int getWorkLike()
	{
		if (Counter == null)
		{
			return 0;
		} else
		{
			return Counter.getPraises();
		}
	}

	@Override
	public int getWorkShare()
	{
		if (Counter == null)
		{
			return 0;
		} else
		{
			return Counter.getShares();
		}
	}

	@Override
	public String getWorkThumbnail()
	{
		// Prefers the single ThumbnailUrl and otherwise returns the first entry of Thumbnails.
		// Example: an empty ThumbnailUrl with Thumbnails [x, y] returns x, and null comes back
		// when both are empty or missing.
		if (!TextUtils.isEmpty(ThumbnailUrl))
		{
			return ThumbnailUrl;
		}
		if (Thumbnails != null && Thumbnails.size() > 0)
		{
			return Thumbnails.get(0);
		}
		return null;
	}

	@Override
	public String getWorkTitle()
	{
		return Title;
	}

	@Override
	public String getWorkUri()
	{
		return WorkUrl;
	}

	/**
	 * No IUser is built from Author, so this returns null, and isInteraction below always reports
	 * false.
	 */
	@Override
	public IUser getWorkUser() {
		return null;
	}

	@Override
	public boolean isInteraction() {
		return false;
	}

	public String getWorkUrl()
	{
		return WorkUrl;
	}

	public List<NormalWorkInfo> getWorks()
	{
		return Works;
	}

	public boolean isHasPraised()
	{
		return HasPraised;
	}

	public boolean isMiaoable()
	{
		// Only the value 1 counts as true; 0 or any other number gives false.
		return Miao == 1;
	}

	public boolean isSpecial()
	{
		return IsSpecial;
	}

	public boolean isSubscribed()
	{
		return IsSubscribed;
	}

	@Override
	public boolean isWorkLiked()
	{
		// isWorkLiked and isHasPraised read the same field, and setWorkLiked and setHasPraised
		// both write it.
		return HasPraised;
	}

	@Override
	public void setAccess(int access)
	{
		// Without a Counter the new value is dropped, and the temporary Counter from getCounter is
		// not stored either, so a Counter must be set first if counts are to change.
		if (Counter != null)
		{
			Counter.setViews(access);
		}
	}

	public void setAuthor(User author)
	{
		Author = author;
	}

	@Override
	public void setComment(int comment)
	{
		if (Counter != null)
		{
			Counter.setComments(comment);
		}
	}

	public void setCounter(Counter counter)
	{
		Counter = counter;
	}

	public void setCreationDate(String creationDate)
	{
		CreationDate = creationDate;
	}

	public void setForwardMessage(String forwardMessage)
	{
		ForwardMessage = forwardMessage;
	}

	public void setForwarder(User forwarder)
	{
		Forwarder = forwarder;
	}

	public void setHasPraised(boolean hasPraised)
	{
		HasPraised = hasPraised;
	}

	@Override
	public void setLike(int like)
	{
		if (Counter != null)
		{
			Counter.setPraises(like);
		}
	}

	public void setMomentLocation(LocationInfo momentLocation)
	{
		MomentLocation = momentLocation;
	}

	public void setMomentText(String momentText)
	{
		MomentText = momentText;
	}

	public void setParticipateMessage(String participateMessage)
	{
		ParticipateMessage = participateMessage;
	}

	public void setParticipator(User participator)
	{
		Participator = participator;
	}

	public void setPublishDate(String publishDate)
	{
		PublishDate = publishDate;
	}

	@Override
	public void setShare(int share)
	{
		if (Counter != null)
		{
			Counter.setShares(share);
		}
	}

	public void setSpecial(boolean special)
	{
		IsSpecial = special;
	}

	public void setSubscribed(boolean subscribed)
	{
		IsSubscribed = subscribed;
	}

	public void setThumbnailUrl(String thumbnailUrl)
	{
		ThumbnailUrl = thumbnailUrl;
	}

	public void setThumbnails(List<String> thumbnails)
	{
		Thumbnails = thumbnails;
	}

	public void setTimelineId(String timelineId)
	{
		TimelineId = timelineId;
	}

	public void setTitle(String title)
	{
		Title = title;
	}

	public void setTopic(Topic topic)
	{
		Topic = topic;
	}

	public void setType(int type)
	{
		Type = type;
	}

	public void setUsers(List<User> users)
	{
		Users = users;
	}

	public void setVisitType(int visitType)
	{
		VisitType = visitType;
	}

	public void setWorkId(String workId)
	{
		WorkId = workId;
	}

	@Override
	public void setWorkLiked(boolean liked)
	{
		HasPraised = liked;
	}

	public void setWorkUrl(String workUrl)
	{
		WorkUrl = workUrl;
	}

	public void setWorks(List<NormalWorkInfo> works)
	{
		Works = works;
	}

	/**
	 * No constructor or setter in this class writes these; they only feed the fallback Counter
	 * that getCounter builds when Counter is null.
	 */
	private int Like;
	private int Comment;
	private int Access;
	private int Share;

	/**
	 * Copies references, so the lists, Counter, Topic and users are shared with the source.
	 * CreationDate, Miao and the four separate counts are not copied and keep their defaults.
	 * Counter is read through getCounter, so a source without one gives the copy a fresh non-null
	 * Counter built from the source's separate counts.
	 */
	public NormalWorkInfo(NormalWorkInfo normalWorkInfo)
	{
        Works = normalWorkInfo.getWorks();
        ThumbnailUrl = normalWorkInfo.getThumbnailUrl();
        WorkId = normalWorkInfo.getWorkId();
        TimelineId = normalWorkInfo.getTimelineId();
        WorkUrl = normalWorkInfo.getWorkUrl();
        PublishDate = normalWorkInfo.getPublishDate();
        Thumbnails = normalWorkInfo.getThumbnails();
        Title = normalWorkInfo.getTitle();
        Type = normalWorkInfo.getType();
        VisitType = normalWorkInfo.getVisitType();
        MomentLocation = normalWorkInfo.getMomentLocation();
        MomentText = normalWorkInfo.getMomentText();
        Counter = normalWorkInfo.getCounter();
        Topic = normalWorkInfo.getTopic();
        Author = normalWorkInfo.getAuthor();
        Participator = normalWorkInfo.getParticipator();
        Forwarder = normalWorkInfo.getForwarder();
        Users = normalWorkInfo.getUsers();
        ParticipateMessage = normalWorkInfo.getParticipateMessage();
        HasPraised = normalWorkInfo.isHasPraised();
        IsSubscribed = normalWorkInfo.isSubscribed();
        IsSpecial = normalWorkInfo.IsSpecial;
        ForwardMessage = normalWorkInfo.getForwardMessage();
	}

	/**
	 * Assigns the same set of fields as the copy constructor; CreationDate, Miao and the separate
	 * counts are not parameters and keep their defaults.
	 */
	public NormalWorkInfo(List<NormalWorkInfo> works, String thumbnailUrl, String workId, String timelineId, String workUrl, String publishDate, List<String> thumbnails, String title, int type, int visitType, LocationInfo momentLocation, String momentText, Counter counter, com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.workinfo.Topic topic, User author, User participator, User forwarder, List<User> users, String participateMessage, boolean hasPraised, boolean isSubscribed, boolean isSpecial, String forwardMessage) {
        Works = works;
        ThumbnailUrl = thumbnailUrl;
        WorkId = workId;
        TimelineId = timelineId;
        WorkUrl = workUrl;
        PublishDate = publishDate;
        Thumbnails = thumbnails;
        Title = title;
        Type = type;
        VisitType = visitType;
        MomentLocation = momentLocation;
        MomentText = momentText;
        Counter = counter;
        Topic = topic;
        Author = author;
        Participator = participator;
        Forwarder = forwarder;
        Users = users;
        ParticipateMessage = participateMessage;
        HasPraised = hasPraised;
        IsSubscribed = isSubscribed;
        IsSpecial = isSpecial;
        ForwardMessage = forwardMessage;
    }

	/**
	 * Leaves every reference field null and every number 0 or false until the setters fill them.
	 */
	public NormalWorkInfo() {

	}
}
