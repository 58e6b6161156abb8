/*
 * Represents one image with a source string, a local path, a web path, exif metadata, an id, a
 * Transform and an arbitrary tag. It can be parceled and shallow-cloned. getSrc and getPath each
 * fall back to the other field when their own is null, and getExif lazily creates a default
 * ExifBean. The parcel carries src, path, transform, id, isUp, webpath and exif, so editSelete and
 * tag are lost across a parcel.
 */
package com.talrevia.data.workbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.talrevia.data.layout.Transform;

public class Image implements Parcelable, Cloneable {

    /**
     * Marked to be left out of fastjson output. The isUp() getter does not read this field; it
     * derives its answer from getSrc().
     */
    @JSONField(serialize = false)
    public boolean isUp;
    public String src;
    private String webpath;
    private boolean editSelete;
    public ExifBean exif;
    private int id;
    private Transform mTransform;
    /**
     * Left out of fastjson serialization, so of the two location strings only src is written to
     * JSON.
     */
    @JSONField(serialize = false)
    public String path;
    private Object tag;

    /**
     * Prefers path and falls back to src. With path null and src "a.jpg", it returns "a.jpg".
     */
    public String getPath() {
        if (path != null)
            return path;

        return src;
    }

    public Image() {
    }

    /**
     * On the first call with no exif, stores and returns a default with date 0, coords [0, 0] and
     * size [500, 500]. Later calls return that same object, so edits to it persist on this image.
     */
    public ExifBean getExif() {
        if (exif == null) {
            exif = new ExifBean();
            exif.setDate( 0);
            exif.setCoords(new double[]{0, 0});
            exif.setSize(new int[]{500, 500});
        }
        return exif;
    }

    public int getId() {
        return id;
    }

    /**
     * Has the opposite precedence to getPath. When both fields are set, getSrc returns src while
     * getPath returns path.
     */
    public String getSrc() {

        return src == null ? path : src;
    }

    public Object getTag() {
        return tag;
    }

    public Transform getTransform() {
        return mTransform;
    }


    public String getWebpath() {
        return webpath;
    }



    public boolean isEditSelete() {
        return editSelete;
    }

    public boolean isUp() {
        return getSrc() != null && !getSrc().contains("http://localhost/file://");
    }

    public void setEditSelete(boolean editSelete) {
        this.editSelete = editSelete;
    }

    public void setExif(ExifBean exif) {
        this.exif = exif;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setTransform(Transform transform) {
        mTransform = transform;
    }

    public void setUp(boolean up) {
        isUp = up;
    }

    public void setWebpath(String webpath) {
        this.webpath = webpath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match Image(Parcel) exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.src);
        dest.writeString(this.path);
        dest.writeParcelable(this.mTransform, flags);
        dest.writeInt(this.id);
        dest.writeByte(this.isUp ? (byte) 1 : (byte) 0);
        dest.writeString(this.webpath);
        dest.writeParcelable(this.exif, flags);
    }

    public Image(Object tag) {
        this.tag = tag;
    }

    public Image(Parcel in) {
        this.src = in.readString();
        this.path = in.readString();
        this.mTransform = in.readParcelable(Transform.class.getClassLoader());
        this.id = in.readInt();
        this.isUp = in.readByte() != 0;
        this.webpath = in.readString();
        this.exif = in.readParcelable(ExifBean.class.getClassLoader());
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel source) {
            return new Image(source);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    /**
     * Object.clone makes a shallow copy, so exif, mTransform and tag are shared with the original.
     * It returns null if CloneNotSupportedException is caught.
     */
    @Override
    public Image clone() {
        Image o = null;
        try {
            o = (Image) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    public Image(String src, ExifBean exif) {
        this.src = src;
        this.exif = exif;
    }
}
