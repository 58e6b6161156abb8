/*
 * Holds one interaction work item: an id, a thumbnail, a link, a user and a creation time kept as
 * a string. setCreateAt turns a Date into that string and getCreateAt parses it back, so the two
 * must agree on layout. The getter turns T back into a space to undo the setter's swap.
 */
package com.dalmelia.firstpage.social.domain.work;

import android.text.TextUtils;

import com.dalmelia.firstpage.social.domain.user.InteractionUserInfo;
import com.talrevia.data.utils.time.Constant;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 *
 * 合作作品相关信息
 */
public class InteractionWorkItem implements Serializable {
    public InteractionWorkItem() {
    }

    public Date getCreateAt() {
        // An empty or null CreateAt yields the current time rather than null, so every path of
        // this method returns a Date.
        if (TextUtils.isEmpty(CreateAt)) {
            return new Date();
        }

        // Uses a copy of the shared formatter in GMT. Unlike HotworkInNewList, a trailing "Z" is not
        // removed, so the string must not have one.
        final SimpleDateFormat sdf = (SimpleDateFormat) Constant.DATE_FORMATER_FULL.clone();
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date;
        try {
            date = sdf.parse(this.CreateAt.replace("T", " "));
        } catch (final ParseException e) {
            // A string that does not fit the formatter also yields the current time, the same
            // result as an empty one.
            date = new Date();
        }
        return date;
    }

    public int getId() {
        return this.Id;
    }

    public String getThumbnail() {
        return this.Thumbnail;
    }

    public String getUrl() {
        return this.Url;
    }

    public InteractionUserInfo getUser() {
        return this.User;
    }

    public void setCreateAt(final Date createAt) {
        // Formats with the shared Constant formatter and turns each space in the result into T,
        // which is the form getCreateAt expects.
        final String time = Constant.DATE_FORMATER_FULL.format(createAt);
        this.CreateAt = time.replace(' ', 'T');
    }

    public void setId(final int id) {
        this.Id = id;
    }

    public void setThumbnail(final String thumbnail) {
        this.Thumbnail = thumbnail;
    }

    public void setUrl(final String url) {
        this.Url = url;
    }

    public void setUser(final InteractionUserInfo user) {
        this.User = user;
    }

    @Override
    public String toString() {
        return "InteractionWorkItem{"
                + "Id=" + Id
                + ", Thumbnail='" + Thumbnail + "'"
                + ", Url='" + Url + "'"
                + ", CreateAt='" + CreateAt + "'"
                + ", User=" + User
                + "}";
    }

    /**
     * 作品Id
     */
    private int Id;

    /**
     * 用户信息
     */
    private InteractionUserInfo User;

    /**
     * 创建日期
     */
    private String CreateAt;

    /**
     * 作品缩略图
     */
    private String Thumbnail;

    /**
     * 作品链接
     */
    private String Url;
}
