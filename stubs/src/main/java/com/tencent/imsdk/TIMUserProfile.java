// Stand-in for Tencent IM (com.tencent.imsdk:imsdk 5.1.62, whose native code cannot load on the JVM): a user's profile, as it was
// given with a delivered message.
package com.tencent.imsdk;

public class TIMUserProfile {

    private final String identifier;
    private final String nickName;

    TIMUserProfile(String identifier, String nickName) {
        this.identifier = identifier;
        this.nickName = nickName;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getNickName() {
        return nickName;
    }

    /** No face is given to the stand-in. */
    public String getFaceUrl() {
        return null;
    }
}
