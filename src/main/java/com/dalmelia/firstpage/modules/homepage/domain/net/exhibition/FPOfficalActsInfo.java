/*
 * Serializable model of an activity: id, thumbnail, title, description, an ActivityType string, a
 * JumpType string with its JumpData, a Duration and a User. The public constants hold the type
 * strings, three for activities and four for jumps. A copy constructor duplicates an instance
 * field by field, and isEmpty reports whether the server fields were left unset.
 */
package com.dalmelia.firstpage.modules.homepage.domain.net.exhibition;

import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.actsinfo.Duration;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.actsinfo.JumpData;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.workinfo.User;

import java.io.Serializable;

/***
 * 官方活动模型
 */
public class FPOfficalActsInfo implements Serializable
{
	/**
	 * 活动ID
	 */
	private int Id;

	/**
	 * 活动缩略图
	 */
	private String ThumbnailUrl;

	/**
	 * 活动标题
	 */
	private String Title;

	/**
	 * 活动描述
	 */
	private String Description;

	/**
	 * 活动类型 最爱达人(top-love)  精品推荐(official)
	 */
	private String ActivityType;

	/**
	 * 跳转类型 作品(work)  专题(topic) 封面模板(layout) 链接(url)
	 */
	private String JumpType;

	/**
	 * 跳转数据
	 */
	private JumpData JumpData;

	/***
	 * 活动时间
	 */
	private Duration Duration;


	/**
	 * 达人用户信息
	 */
	private User User;

	/**
	 * These are compile-time String constants, so their literals are inlined into any code that
	 * reads them, and changing one means rebuilding those callers.
	 */
	public static final String ACTIVITY_TYPE_TOP_LOVER = "top-love";
	public static final String ACTIVITY_TYPE_OFFICIALS = "official";
	public static final String ACTIVITY_TYPE_PROMOTION = "promotion";

	/**
	 * This class only stores JumpType and never checks it against these four values.
	 */
	public static final String JUMP_TYPE_WORKS = "work";
	public static final String JUMP_TYPE_TOPIC = "topic";
	public static final String JUMP_TYPE_TEMPS = "layout";
	public static final String JUMP_TYPE_A_URL = "url";

	public FPOfficalActsInfo()
	{

	}

	public FPOfficalActsInfo(int id, String thumbnailUrl, String title, String description, String activityType, String jumpType, com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.actsinfo.JumpData jumpData, com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.actsinfo.Duration duration, User user)
	{
		Id = id;
		ThumbnailUrl = thumbnailUrl;
		Title = title;
		Description = description;
		ActivityType = activityType;
		JumpType = jumpType;
		JumpData = jumpData;
		Duration = duration;
		User = user;
	}

	/**
	 * Copies each field through the getters, so JumpData, Duration and User are shared with info
	 * rather than duplicated, and a change to one copy's JumpData shows in the other. A null info
	 * throws NullPointerException.
	 */
	public FPOfficalActsInfo(FPOfficalActsInfo info)
	{
		Id = info.getId();
		ThumbnailUrl = info.getThumbnailUrl();
		Title = info.getTitle();
		Description = info.getDescription();
		ActivityType = info.getActivityType();
		JumpType = info.getJumpType();
		JumpData = info.getJumpData();
		Duration = info.getDuration();
		User = info.getUser();
	}

	public int getId() {
		return Id;
	}

	public void setId(int id) {
		Id = id;
	}

	public String getThumbnailUrl() {
		return ThumbnailUrl;
	}

	public void setThumbnailUrl(String thumbnailUrl) {
		ThumbnailUrl = thumbnailUrl;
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

	public String getActivityType() {
		return ActivityType;
	}

	public void setActivityType(String activityType) {
		ActivityType = activityType;
	}

	public String getJumpType() {
		return JumpType;
	}

	public void setJumpType(String jumpType) {
		JumpType = jumpType;
	}

	public JumpData getJumpData() {
		return JumpData;
	}

	public void setJumpData(JumpData jumpData) {
		JumpData = jumpData;
	}

	public Duration getDuration() {
		return Duration;
	}

	public void setDuration(Duration duration) {
		Duration = duration;
	}

	public User getUser() {
		return User;
	}

	public void setUser(User user) {
		User = user;
	}

	@Override
	public String toString() {
		return "FPOfficalActsInfo{" +
				"Id=" + Id +
				", ThumbnailUrl='" + ThumbnailUrl + '\'' +
				", Title='" + Title + '\'' +
				", Description='" + Description + '\'' +
				", ActivityType='" + ActivityType + '\'' +
				", JumpType='" + JumpType + '\'' +
				", JumpData=" + JumpData +
				", Duration=" + Duration +
				", User=" + User +
				'}';
	}

	/**
	 * True only when Id is 0 and the seven other fields apart from User are null. An object
	 * holding just a User therefore still counts as empty, while a Title of "" makes it non-empty.
	 */
	public boolean isEmpty(){
		return Id == 0 && ThumbnailUrl == null && Title == null && Description == null && ActivityType == null &&
				JumpType == null && JumpData == null && Duration == null;
	}
}
