/*
 * Holds a work event and a list of hot works, and passes them through a Parcel as two Gson JSON
 * strings. writeToParcel writes the work event and then the list, and the Parcel constructor reads
 * them in that same order. Reversing either side would feed the list JSON to the WorkEvent parse.
 */
package com.dalmelia.firstpage.modules.rongcloud.domain.info;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalmelia.firstpage.social.domain.work.HotworkInNewList;
import com.dalmelia.firstpage.social.domain.work.WorkEvent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.rong.common.ParcelUtils;

import java.lang.reflect.Type;
import java.util.List;

public class NotificationTopicInfo implements Parcelable {

    /**
     * The TypeToken keeps the element type, so Gson rebuilds a List<HotworkInNewList> rather than
     * a list of generic maps. As a field initializer, it is ready before the Parcel constructor's
     * body runs.
     */
    private Type mGsonType = new TypeToken<List<HotworkInNewList>>() {
    }.getType();
    private WorkEvent workEvent;
    private List<HotworkInNewList> list;

    public WorkEvent getWorkEvent() {
        return workEvent;
    }

    public void setWorkEvent(WorkEvent workEvent) {
        this.workEvent = workEvent;
    }

    public List<HotworkInNewList> getlist() {
        return list;
    }

    public void setlist(List<HotworkInNewList> works) {
        this.list = works;
    }


    public NotificationTopicInfo() {
    }

    public NotificationTopicInfo(Parcel in) {
        Gson gson = new Gson();
        workEvent = gson.fromJson(ParcelUtils.readFromParcel(in), WorkEvent.class);
        // A null event or list was written as the text null, and each reads back as null.
        list = gson.fromJson(ParcelUtils.readFromParcel(in), mGsonType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Gson gson = new Gson();
        ParcelUtils.writeToParcel(dest, gson.toJson(workEvent));
        ParcelUtils.writeToParcel(dest, gson.toJson(list));
    }

    public static final Parcelable.Creator<NotificationTopicInfo> CREATOR = new Parcelable.Creator<NotificationTopicInfo>() {

        @Override
        public NotificationTopicInfo[] newArray(int size) {
            return new NotificationTopicInfo[size];
        }

        @Override
        public NotificationTopicInfo createFromParcel(Parcel source) {
            return new NotificationTopicInfo(source);
        }
    };
}
