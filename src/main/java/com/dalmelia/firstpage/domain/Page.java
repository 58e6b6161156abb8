/*
 * Holds one page's layout, font, media and status data as a mutable bean that both fastjson and
 * Gson read and write: fastjson through the @JSONField keys and public members, Gson through the
 * @Expose fields. clone picks one of two copy strategies from isJsonClone. One is a full fastjson
 * text round trip; the other is a field-by-field copy whose media list is rebuilt from cloned
 * Media objects. equals and hashCode draw on the same 28 fields, including unexposed working state
 * such as select, isJsonClone and the template, so two pages are equal only if their UI and clone
 * settings also match.
 */
package com.dalmelia.firstpage.domain;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.modules.fusion.domain.timestamp.TimestampWeatherInfo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 每页的模板、字体规则、字体颜色、全屏比例、媒体与版本信息
 * 需要序列化的属性加@Expose
 */
public class Page extends BaseDomain implements Serializable, Cloneable {
 private static final long serialVersionUID = -986823404535388372L;

 @JSONField(name = "ID")
 @Expose
 public int ID = 0;

 @JSONField(name = "LayoutID")
 @Expose
 public int LayoutID = 0;

 @Expose
 public boolean CustomEnable = true;

 @Expose
 public boolean supported = true;

 @Expose
 public boolean AllowCustom = false;
 @Expose
 public String Guid;
 public String lastFontColor;
 public float fullRate;
 public String lastFontFamily;
 @JSONField(name = "Medias")
 @Expose
 private List<Media> Medias;
 @Expose
 public String FontRuleType;
 @Expose
 private String EditorVer;

 private int imageMediaSize;
 @Expose
 private boolean deleteFlag = false;

 @Expose
 private int pageIndex;

 private boolean quickCreatWork = false;

 @Expose
 private boolean isModify = false;

 @Expose
 private String CoverType = "cover";

 /**
  * Starts at -1 rather than 0, so a page whose flag was never set is unequal to one explicitly set
  * to 0.
  */
 private int pageFlag = -1;

 @Expose
 private int PreId;

 @Expose
 private boolean isLocal = false;

 @Expose
 private String localDataID = "";
 @Expose
 private int TimelineID;

 @Expose
 private TimestampWeatherInfo LocationWeather;

 @Expose
 private String Thumbnail;

 /**
  * Held by reference only, so the non-JSON clone path leaves the copy pointing at the same
  * Template unless super.clone does otherwise.
  */
 private Template mTemplate;
 public boolean select = false;
 /**
  * Defaults to true, so clone uses the fastjson round trip unless setJsonClone(false) is called
  * first.
  */
 public boolean isJsonClone = true;

 /**
  * Serialises this page to fastjson text and parses it back into a new Page, so the copy shares no
  * objects with the original. It carries only the properties fastjson writes out and can set back.
  */
 public Page cloneByJson() {
  String pageString = JSON.toJSONString(this);
  return JSON.parseObject(pageString, Page.class);
 }

 @Override
 public boolean equals(Object o) {
  // The identity and exact-class checks come first, so a subclass instance never equals a plain
  // Page.
  if (this == o) return true;
  if (o == null || getClass() != o.getClass()) return false;

  Page page = (Page) o;

  if (ID != page.ID) return false;
  if (LayoutID != page.LayoutID) return false;
  if (CustomEnable != page.CustomEnable) return false;
  // Float.compare rather than == makes NaN equal to NaN and keeps 0.0f and -0.0f apart.
  if (Float.compare(page.fullRate, fullRate) != 0) return false;
  if (supported != page.supported) return false;
  if (AllowCustom != page.AllowCustom) return false;
  if (imageMediaSize != page.imageMediaSize) return false;
  if (deleteFlag != page.deleteFlag) return false;
  if (pageIndex != page.pageIndex) return false;
  if (quickCreatWork != page.quickCreatWork) return false;
  if (isModify != page.isModify) return false;
  if (pageFlag != page.pageFlag) return false;
  if (PreId != page.PreId) return false;
  if (isLocal != page.isLocal) return false;
  if (TimelineID != page.TimelineID) return false;
  if (select != page.select) return false;
  if (isJsonClone != page.isJsonClone) return false;
  // Each reference field is compared null-safely: two nulls match, null against non-null does not,
  // and otherwise the field type's own equals decides.
  if (Guid != null ? !Guid.equals(page.Guid) : page.Guid != null) return false;
  if (lastFontColor != null ? !lastFontColor.equals(page.lastFontColor) : page.lastFontColor != null)
   return false;
  if (lastFontFamily != null ? !lastFontFamily.equals(page.lastFontFamily) : page.lastFontFamily != null)
   return false;
  if (Medias != null ? !Medias.equals(page.Medias) : page.Medias != null) return false;
  if (FontRuleType != null ? !FontRuleType.equals(page.FontRuleType) : page.FontRuleType != null)
   return false;
  if (CoverType != null ? !CoverType.equals(page.CoverType) : page.CoverType != null) return false;
  if (EditorVer != null ? !EditorVer.equals(page.EditorVer) : page.EditorVer != null) return false;
  if (localDataID != null ? !localDataID.equals(page.localDataID) : page.localDataID != null)
   return false;
  if (LocationWeather != null ? !LocationWeather.equals(page.LocationWeather) : page.LocationWeather != null)
   return false;
  if (Thumbnail != null ? !Thumbnail.equals(page.Thumbnail) : page.Thumbnail != null) return false;
  return mTemplate != null ? mTemplate.equals(page.mTemplate) : page.mTemplate == null;

 }

 @Override
 public Page clone() throws CloneNotSupportedException {
  if (isJsonClone) {
   return cloneByJson();
  }
  else {
   // Only Medias is rebuilt below; every other reference field keeps whatever super.clone gave it.
   Page clone = (Page) super.clone();

   List<Media> temp = new ArrayList<>();
   // A null Medias makes this loop throw NullPointerException, while an empty list simply yields
   // an empty new list.
   for (Media media : Medias) {
    Media cM = media.clone();
    temp.add(cM);
   }
   // A fresh ArrayList of separately cloned Media objects, so adding or removing entries on the
   // copy leaves this page's list untouched.
   clone.Medias = temp;
   return clone;
  }
 }

 public String getCoverType() {
  return CoverType;
 }

 public String getEditorVer() {
  return EditorVer;
 }

 public String getFontRuleType() {
  return FontRuleType;
 }

 public float getFullRate() {
  return fullRate;
 }

 public int getID() {
  return ID;
 }

 public int getImageMediaSize() {
  return imageMediaSize;
 }

 public String getLastFontColor() {
  return lastFontColor;
 }

 public String getLastFontFamily() {
  return lastFontFamily;
 }

 public int getLayoutID() {
  return LayoutID;
 }

 public String getLocalDataID() {
  return localDataID;
 }

 public TimestampWeatherInfo getLocationWeather() {
  return LocationWeather;
 }

 /**
  * Returns the live list, not a copy, so changes made by the caller alter this page and its hash.
  */
 public List<Media> getMedias() {
  return Medias;
 }

 public int getPageFlag() {
  return pageFlag;
 }

 public int getPageIndex() {
  return pageIndex;
 }

 public int getPreId() {
  return PreId;
 }

 public Template getTemplate() {
  return mTemplate;
 }

 public String getThumbnail() {
  return Thumbnail;
 }

 public int getTimelineID() {
  return TimelineID;
 }

 @Override
 public int hashCode() {
  // Folds the same fields equals compares, in a fixed order, with the multiply-by-31 step, and int
  // overflow just wraps. Because every field is mutable, changing one after the page is stored in
  // a HashMap or HashSet leaves it in the wrong bucket.
  int result = ID;
  result = 31 * result + (Guid != null ? Guid.hashCode() : 0);
  result = 31 * result + LayoutID;
  result = 31 * result + (CustomEnable ? 1 : 0);
  result = 31 * result + (lastFontColor != null ? lastFontColor.hashCode() : 0);
  // -0.0f compares == to +0.0f, so both contribute 0. Any other value contributes its bit pattern;
  // for example, 1.0f gives Float.floatToIntBits(1.0f) = 1065353216.
  result = 31 * result + (fullRate != +0.0f ? Float.floatToIntBits(fullRate) : 0);
  result = 31 * result + (lastFontFamily != null ? lastFontFamily.hashCode() : 0);
  result = 31 * result + (Medias != null ? Medias.hashCode() : 0);
  result = 31 * result + (FontRuleType != null ? FontRuleType.hashCode() : 0);
  result = 31 * result + (supported ? 1 : 0);
  result = 31 * result + (AllowCustom ? 1 : 0);
  result = 31 * result + imageMediaSize;
  result = 31 * result + (deleteFlag ? 1 : 0);
  result = 31 * result + pageIndex;
  result = 31 * result + (quickCreatWork ? 1 : 0);
  result = 31 * result + (isModify ? 1 : 0);
  result = 31 * result + (CoverType != null ? CoverType.hashCode() : 0);
  result = 31 * result + pageFlag;
  result = 31 * result + PreId;
  result = 31 * result + (EditorVer != null ? EditorVer.hashCode() : 0);
  result = 31 * result + (isLocal ? 1 : 0);
  result = 31 * result + (localDataID != null ? localDataID.hashCode() : 0);
  result = 31 * result + TimelineID;
  result = 31 * result + (LocationWeather != null ? LocationWeather.hashCode() : 0);
  result = 31 * result + (Thumbnail != null ? Thumbnail.hashCode() : 0);
  result = 31 * result + (mTemplate != null ? mTemplate.hashCode() : 0);
  result = 31 * result + (select ? 1 : 0);
  result = 31 * result + (isJsonClone ? 1 : 0);
  return result;
 }

 public boolean isAllowCustom() {
  return AllowCustom;
 }

 public boolean isCustomEnable() {
  return CustomEnable;
 }

 public boolean isDeleteFlag() {
  return deleteFlag;
 }

 public boolean isLocal() {
  return isLocal;
 }

 public boolean isModify() {
  return isModify;
 }

 public boolean isQuickCreatWork() {
  return quickCreatWork;
 }

 public void setAllowCustom(boolean allowCustom) {
  AllowCustom = allowCustom;
 }

 public void setCoverType(String coverType) {
  CoverType = coverType;
 }

 public void setCustomEnable(boolean customEnable) {
  CustomEnable = customEnable;
 }

 public void setDeleteFlag(boolean deleteFlag) {
  this.deleteFlag = deleteFlag;
 }

 public void setEditorVer(String editorVer) {
  EditorVer = editorVer;
 }

 public void setFontRuleType(String fontRuleType) {
  FontRuleType = fontRuleType;
 }

 public void setFullRate(float fullRate) {
  this.fullRate = fullRate;
 }

 public void setID(int ID) {
  this.ID = ID;
 }

 public void setImageMediaSize(int imageMediaSize) {
  this.imageMediaSize = imageMediaSize;
 }

 public void setIsModify(boolean modify) {
  isModify = modify;
 }

 /**
  * Passing false switches clone to the field copy with a cloned media list, which needs Medias to
  * be non-null.
  */
 public void setJsonClone(boolean jsonClone) {
  isJsonClone = jsonClone;
 }

 public void setLastFontColor(String lastFontColor) {
  this.lastFontColor = lastFontColor;
 }

 public void setLastFontFamily(String lastFontFamily) {
  this.lastFontFamily = lastFontFamily;
 }

 public void setLayoutID(int layoutID) {
  LayoutID = layoutID;
 }

 public void setLocal(boolean local) {
  isLocal = local;
 }

 public void setLocalDataID(String localDataID) {
  this.localDataID = localDataID;
 }

 public void setLocationWeather(TimestampWeatherInfo locationWeather) {
  LocationWeather = locationWeather;
 }

 /**
  * Stores the given list itself, so later changes to it by the caller show up in this page.
  */
 public void setMedias(List<Media> medias) {
  Medias = medias;
 }

 public void setPageFlag(int pageFlag) {
  this.pageFlag = pageFlag;
 }

 public void setPageIndex(int pageIndex) {
  this.pageIndex = pageIndex;
 }

 public void setPreId(int preId) {
  PreId = preId;
 }

 public void setQuickCreatWork(boolean quickCreatWork) {
  this.quickCreatWork = quickCreatWork;
 }

 public void setTemplate(Template template) {
  mTemplate = template;
 }

 public void setThumbnail(String thumbnail) {
  Thumbnail = thumbnail;
 }

 public void setTimelineID(int timelineID) {
  TimelineID = timelineID;
 }
}
