// Stand-in for Tencent IM (com.tencent.imsdk:imsdk 5.1.62, whose native code cannot load on the JVM): offline push settings,
// which nothing here sends.
package com.tencent.imsdk;

public class TIMOfflinePushSettings {

    public void setEnabled(boolean enabled) {
    }
}
