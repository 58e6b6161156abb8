/*
 * Models a work with an id, a cover, a layout, a title, a share URI, music fields, a list of image
 * paths and a list of Pages. setId and setPages push the work id into each page's workId whenever
 * the id is not -1, which is also the default for music and version. The copy methods build a new
 * Work carrying only id, layout, share URI, title and cover, plus the chosen pages. The parcel
 * holds id, layout, title, music, cover, share URI and pages. CoverBean holds cover metadata, and
 * SwitchTemplateData turns page titles into flags.
 */
package com.talrevia.data.workbean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Work implements Parcelable,Cloneable {
    /**
     * -1 means no id; setId and setPages skip pushing it to pages.
     */
    private int id = -1;
    private CoverBean cover;
    private String mLayout;
    private int music = -1;
    private List<String> useImagePaths = new ArrayList<>();
    private List<Page> pages;
    private String mShareUri;
    private String musicPath;
    private String musicName;
    private String mTitle;

    private int version = -1;

    public Work() {
    }

    /**
     * setWorkId writes the same field setId already set. The cover is shared by reference, and
     * music, music path and name, useImagePaths and version keep their defaults.
     */
    private Work copyNullWork(){
        Work w = new Work();
        w.setId(getId());
        w.setWorkId(getWorkId());
        w.setLayout(getLayout());
        w.setShareUri(getShareUri());
        w.setTitle(getTitle());
        w.setCover(getCover());
        return w;

    }

    /**
     * Puts the given pages into a new list, so adding to or removing from the copy's list leaves
     * the original list alone. The Page objects themselves are shared, and setPages overwrites
     * their workId when the id is not -1.
     */
    public Work copy(Page... pages){
        Work w =copyNullWork();
        List<Page> list = new ArrayList<>();
        Collections.addAll(list,pages);
        w.setPages(list);
        return w;
    }

    /**
     * index must be in range, or get throws IndexOutOfBoundsException. The result holds just that
     * one page.
     */
    public Work copy(int index) {
        return copy(getPages().get(index));
    }

    public CoverBean getCover() {
        return cover;
    }

    public int getId() {
        return id;
    }

    public String getLayout() {
        return mLayout;
    }

    public int getMusic() {
        return music;
    }

    public String getMusicName() {
        return musicName;
    }

    public String getMusicPath() {
        return musicPath;
    }

    public List<Page> getPages() {
        if (pages == null)
            pages = new ArrayList<>();

        return pages;
    }

    public String getShareUri() {
        return mShareUri;
    }

    public String getTitle() {
        return mTitle;
    }

    public List<String> getUseImagePaths() {
        return useImagePaths;
    }

    public int getVersion() {
        return version;
    }

    /**
     * Reads the same field as getId; workId and id are one value.
     */
    public int getWorkId() {
        return id;
    }

    public void setCover(CoverBean cover) {
        this.cover = cover;
    }

    /**
     * Pages are only updated if the list is already set; otherwise setPages assigns the id later.
     * The inner -1 test repeats the outer one.
     */
    public void setId(int id) {
        this.id = id;
        if (id != -1 && pages != null) {

            for (Page page : pages) {
                if (id != -1)
                    page.setWorkId(id);
            }
        }
    }

    public void setLayout(String layout) {
        mLayout = layout;
    }

    public void setMusic(int music) {
        this.music = music;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public void setMusicPath(String musicPath) {
        this.musicPath = musicPath;
    }

    /**
     * pages must be non-null, or the loop throws. With id 7 and two pages, each page gets workId 7
     * before the list is stored.
     */
    public void setPages(List<Page> pages) {

        for (Page page : pages) {
            if (id != -1)
                page.setWorkId(id);
        }
        this.pages = pages;
    }

    public void setShareUri(String shareUri) {
        mShareUri = shareUri;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setUseImagePaths(List<String> useImagePaths) {
        this.useImagePaths = useImagePaths;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setWorkId(int workId) {
        this.id = workId;
    }


    /**
     * Clears the page list in place and returns this same object, not a copy. Anyone holding the
     * list sees it emptied.
     */
    public Work toTrasJson() {
        getPages().clear();
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }



    /**
     * Only cover, title, subtitle, author and date are parceled. label, id and exif come back null
     * after unparceling.
     */
    public static class CoverBean implements Parcelable {
        private String cover;
        private String title;
        private String subtitle;
        private String label;
        private Long id;
        private String author;
        private String date;
        private ExifBean exif;

        public CoverBean() {
        }

        public String getAuthor() {
            return author;
        }

        public String getCover() {
            return cover;
        }

        public String getDate() {
            return date;
        }

        public ExifBean getExif() {
            return exif;
        }

        public Long getId() {
            return id;
        }

        public String getLabel() {
            return label;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setExif(ExifBean exif) {
            this.exif = exif;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.cover);
            dest.writeString(this.title);
            dest.writeString(this.subtitle);
            dest.writeString(this.author);
            dest.writeString(this.date);
        }

        public CoverBean(Parcel in) {
            this.cover = in.readString();
            this.title = in.readString();
            this.subtitle = in.readString();
            this.author = in.readString();
            this.date = in.readString();
        }

        public static final Creator<CoverBean> CREATOR = new Creator<CoverBean>() {
            @Override
            public CoverBean createFromParcel(Parcel source) {
                return new CoverBean(source);
            }

            @Override
            public CoverBean[] newArray(int size) {
                return new CoverBean[size];
            }
        };
    }

    /**
     * A non-static inner class, so each instance needs an enclosing Work.
     */
    public class SwitchTemplateData {
        private String mLayout;
        private List<Page> mPages;

        public String getLayout() {
            return mLayout;
        }

        public List<Page> getPages() {
            return mPages;
        }

        public void setLayout(String layout) {
            mLayout = layout;
        }

        /**
         * For each page, sets the flag to true when the title is non-null and non-empty, then
         * clears the title. "Intro" becomes isTitle true with title null, and "" becomes false.
         * pages must be non-null.
         */
        public void setPages(List<Page> pages) {
            mPages = pages;
            for (Page page : pages) {
                if (page.getTitle() != null && !page.getTitle().equals(""))
                    page.setTitle(true);
                else
                    page.setTitle(false);

                page.setTitle(null);
            }
        }
    }

    /**
     * The field order must match Work(Parcel).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.mLayout);
        dest.writeString(this.mTitle);
        dest.writeInt(this.music);
        dest.writeParcelable(this.cover, flags);
        dest.writeString(this.mShareUri);
        dest.writeTypedList(this.pages);
    }

    public Work(Parcel in) {
        this.id = in.readInt();
        this.mLayout = in.readString();
        this.mTitle = in.readString();
        this.music = in.readInt();
        this.cover = in.readParcelable(CoverBean.class.getClassLoader());
        this.mShareUri = in.readString();
        this.pages = in.createTypedArrayList(Page.CREATOR);
    }

    public static final Creator<Work> CREATOR = new Creator<Work>() {
        @Override
        public Work createFromParcel(Parcel source) {
            return new Work(source);
        }

        @Override
        public Work[] newArray(int size) {
            return new Work[size];
        }
    };

    /**
     * Shallow copy, so pages, cover and useImagePaths are shared with the original.
     */
    @Override
    public Work clone() {
        Work o = null;
        try {
            o = (Work) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    /**
     * Passes the same pages list, so the copy and the original share one list. If pages was never
     * set, setPages throws NullPointerException in its loop.
     */
    public Work copy() {
        Work w =copyNullWork();
        w.setPages(pages);
        return w;
    }
}
