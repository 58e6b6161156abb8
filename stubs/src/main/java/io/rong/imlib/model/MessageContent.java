// Stand-in for RongCloud IMKit/IMLib 2.x (io.rong): the body of a message; a type encodes itself to bytes and to a Parcel.
package io.rong.imlib.model;

import android.os.Parcelable;

public abstract class MessageContent implements Parcelable {

    public MessageContent() {
    }

    public abstract byte[] encode();
}
