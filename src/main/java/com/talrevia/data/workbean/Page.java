/*
 * Models one page with a layout string, titles, a date tag, a list of Images, a list of Text
 * entries and a cached list of ExifBeans mirroring the photos, plus state flags. setPhotos
 * rebuilds the exif list from each image's exif field, and getExifs rebuilds it again when its
 * size no longer matches the photo count. Many fields are excluded from fastjson serialization,
 * and isTitle is serialized under the name "title". Parceling writes and reads sixteen fields in a
 * fixed order that both sides must keep.
 */
package com.talrevia.data.workbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class Page implements Parcelable, Cloneable {
    private String layout;
    @JSONField(serialize = false)
    private String text;
    private String dateTag;
    private List<Image> photos;
    @JSONField(serialize = false)
    private int workId;
    @JSONField(serialize = false)
    private boolean mImageAllUp;
    @JSONField(serialize = false)
    private boolean isDelete;
    @JSONField(serialize = false)
    private List<ExifBean> mExifBeans;
    @JSONField(serialize = false)
    private boolean isUp;
    private boolean error;
    @JSONField(serialize = false)
    private boolean mChangeCache;
    private String mInsertId;
    private List<Text> texts;
    private String id;
    @JSONField(serialize = false)
    private boolean isNeedDelete;
    /**
     * Written to JSON under the key "title", not "isTitle".
     */
    @JSONField(name = "title")
    private boolean isTitle;
    private String title;

    public Page() {
    }

    /**
     * Copies the other page's list references rather than their contents. Because setPhotos runs
     * after setExifBeans, the exif list stored here is replaced by one rebuilt from the photos.
     */
    public void change(Page page) {
        setLayout(page.getLayout());
        setTitle(page.getTitle());
        setExifBeans(page.getExifs());
        setTexts(page.getTexts());
        setPhotos(page.getPhotos());
        setDateTag(page.getDateTag());
    }

    public String getDateTag() {

        return dateTag;
    }

    /**
     * Refills the cached list in place only when it exists and its size differs from the photo
     * count, and returns null if it was never set. With 3 photos and 2 exifs, it clears the list
     * and adds 3 entries. Each entry is the image's raw exif field, so it may be null.
     */
    public List<ExifBean> getExifs() {
        if (mExifBeans != null &&
                mExifBeans.size() != getPhotos().size()) {
            mExifBeans.clear();
            for (Image image : getPhotos()) {
                mExifBeans.add(image.exif);
            }
        }
        return mExifBeans;
    }

    public String getId() {
        return id;
    }

    public String getInsertId() {
        return mInsertId;
    }

    public String getLayout() {
        return layout;
    }

    /**
     * Creates the list on demand, so callers never get null.
     */
    public List<Image> getPhotos() {
        if (photos == null)
            photos = new ArrayList<>();

        return photos;
    }

    public String getText() {
        return text;
    }

    public List<Text> getTexts() {
        if (texts == null)
            texts = new ArrayList<>();
        return texts;
    }

    public String getTitle() {
        return title;
    }

    public int getWorkId() {
        return workId;
    }

    @JSONField(serialize = false)
    public boolean isChangeCache() {
        return mChangeCache;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public boolean isError() {
        return error;
    }

    public boolean isNeedDelete() {
        return isNeedDelete;
    }

	public boolean isTitle() {
        return isTitle;
    }

    /**
     * Computed from each photo's isUp(), ignoring the field set by setUp. A page with no photos
     * returns true.
     */
    public boolean isUp() {
        for (Image photo : getPhotos()) {
            if (!photo.isUp())
                return false;
        }
        return true;
    }

    public void setChangeCache(boolean changeCache) {
        mChangeCache = changeCache;
    }

    public void setDateTag(String dateTag) {
        this.dateTag = dateTag;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public void setExifBeans(List<ExifBean> exifBeans) {
        mExifBeans = exifBeans;
    }

    public void setId(String mId) {
        this.id = mId;
    }

    public void setImageAllUp(boolean imageAllUp) {
        mImageAllUp = imageAllUp;
    }

    public void setInsertId(String insertId) {
        mInsertId = insertId;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public void setNeedDelete(boolean needDelete) {
        isNeedDelete = needDelete;
    }

    /**
     * photos must be non-null, or the loop throws NullPointerException. Entries are read from each
     * image's exif field directly, not from getExif, so images without exif add null.
     */
    public void setPhotos(List<Image> photos) {
        this.photos = photos;
        mExifBeans = new ArrayList<>();
        for (Image image : photos) {
            mExifBeans.add(image.exif);
        }
    }

    /**
     * Replaces the contents of texts with one Text wrapping the string, and keeps the raw string
     * in text. clear() mutates the list in place, so any caller holding it through getTexts sees
     * the change.
     */
    public void setText(String text) {
        if(texts == null )
            texts =  new ArrayList<>();
        texts.clear();
        texts.add(new Text(text));
        this.text = text;
    }

    public void setTexts(List<Text> texts) {
        this.texts = texts;
    }

    /**
     * Sets the boolean flag; the String overload below sets the title text.
     */
    public void setTitle(boolean title) {
        isTitle = title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUp(boolean up) {
        isUp = up;
    }

    public void setWorkId(int workId) {
        this.workId = workId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must match Page(Parcel). Null lists go through writeTypedList and come back null
     * from createTypedArrayList.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.layout);
        dest.writeString(this.text);
        dest.writeString(this.dateTag);
        dest.writeTypedList(this.photos);
        dest.writeInt(this.workId);
        dest.writeByte(this.mImageAllUp ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDelete ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.mExifBeans);
        dest.writeByte(this.isUp ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mChangeCache ? (byte) 1 : (byte) 0);
        dest.writeString(this.mInsertId);
        dest.writeTypedList(this.texts);
        dest.writeString(this.id);
        dest.writeByte(this.isNeedDelete ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isTitle ? (byte) 1 : (byte) 0);
        dest.writeString(this.title);
    }

    public Page(Parcel in) {
        this.layout = in.readString();
        this.text = in.readString();
        this.dateTag = in.readString();
        this.photos = in.createTypedArrayList(Image.CREATOR);
        this.workId = in.readInt();
        this.mImageAllUp = in.readByte() != 0;
        this.isDelete = in.readByte() != 0;
        this.mExifBeans = in.createTypedArrayList(ExifBean.CREATOR);
        this.isUp = in.readByte() != 0;
        this.mChangeCache = in.readByte() != 0;
        this.mInsertId = in.readString();
        this.texts = in.createTypedArrayList(Text.CREATOR);
        this.id = in.readString();
        this.isNeedDelete = in.readByte() != 0;
        this.isTitle = in.readByte() != 0;
        this.title = in.readString();
    }

    public static final Creator<Page> CREATOR = new Creator<Page>() {
        @Override
        public Page createFromParcel(Parcel source) {
            return new Page(source);
        }

        @Override
        public Page[] newArray(int size) {
            return new Page[size];
        }
    };

    /**
     * Shallow copy, so the photos, texts and exif lists are shared with the original page.
     */
    @Override
    public Page clone() {
        Page o = null;
        try {
            o = (Page) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }
}
