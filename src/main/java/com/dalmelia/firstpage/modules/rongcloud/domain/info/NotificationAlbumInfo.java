/*
 * Holds an album and a list of timeline works, and moves them through a Parcel by turning each
 * into a JSON string with Gson and back again. writeToParcel writes the list first and then the
 * album, and the Parcel constructor reads them back in that same order; swapping either side would
 * hand the album JSON to the list parse.
 */
package com.dalmelia.firstpage.modules.rongcloud.domain.info;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalmelia.firstpage.social.domain.album.Album;
import com.dalmelia.firstpage.social.domain.social.WorkInTimeline;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.rong.common.ParcelUtils;

import java.lang.reflect.Type;
import java.util.List;

public class NotificationAlbumInfo implements Parcelable {

    /**
     * The TypeToken captures the generic List<WorkInTimeline> type, which a class literal cannot
     * carry, so Gson rebuilds the elements as WorkInTimeline. As a field initializer, it is set
     * before the Parcel constructor's body uses it.
     */
    private Type mGsonType = new TypeToken<List<WorkInTimeline>>(){}.getType();
    private List<WorkInTimeline> result;
    private Album album;

    public List<WorkInTimeline> getResult() {
        return result;
    }

    public void setResult(List<WorkInTimeline> result) {
        this.result = result;
    }

    public Album getAlbum() {
        return album;
    }

    public void setAlbum(Album album) {
        this.album = album;
    }

    public NotificationAlbumInfo() {
    }

    public NotificationAlbumInfo(Parcel in) {
        Gson gson = new Gson();
        // A null list or album is written by Gson as the text null, which reads back as null, so
        // nulls survive the round trip.
        result = gson.fromJson(ParcelUtils.readFromParcel(in),mGsonType);
        album = gson.fromJson(ParcelUtils.readFromParcel(in),Album.class);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Gson gson = new Gson();
        ParcelUtils.writeToParcel(dest, gson.toJson(result));
        ParcelUtils.writeToParcel(dest, gson.toJson(album));
    }

    public static final Parcelable.Creator<NotificationAlbumInfo> CREATOR = new Parcelable.Creator<NotificationAlbumInfo>() {

        @Override
        public NotificationAlbumInfo[] newArray(int size) {
            return new NotificationAlbumInfo[size];
        }

        @Override
        public NotificationAlbumInfo createFromParcel(Parcel source) {
            return new NotificationAlbumInfo(source);
        }
    };
}
