// Stand-in for Tencent IM (com.tencent.imsdk:imsdk 5.1.62, whose native code cannot load on the JVM): a vendor push token, which
// nothing here sends.
package com.tencent.imsdk;

public class TIMOfflinePushToken {

    public TIMOfflinePushToken(long businessId, String token) {
    }
}
