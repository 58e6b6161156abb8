// Stand-in for Tencent IM (com.tencent.imsdk:imsdk 5.1.62, whose native code cannot load on the JVM): the elem types the app reads.
package com.tencent.imsdk;

public enum TIMElemType {
    Text, Custom, Face
}
