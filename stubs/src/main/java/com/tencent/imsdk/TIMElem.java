// Stand-in for Tencent IM (com.tencent.imsdk:imsdk 5.1.62, whose native code cannot load on the JVM): a message's part.
package com.tencent.imsdk;

public class TIMElem {

    protected TIMElemType type;

    public TIMElemType getType() {
        return type;
    }
}
