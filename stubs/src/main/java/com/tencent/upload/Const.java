// Stand-in for the Tencent Cloud upload SDK (com.tencent.upload), which no package registry serves.
package com.tencent.upload;

public final class Const {

    private Const() {
    }

    /** What a manager uploads. */
    public enum FileType {
        Photo
    }
}
