// Stand-in for the OkGo 3 HTTP library (com.lzy.okgo.model.Progress).
package com.lzy.okgo.model;

/** How far an upload or download has got. */
public class Progress {
    /** Done part, 0..1. */
    public float fraction;
    /** Bytes done so far. */
    public long currentSize;
    /** All bytes, or -1 when the length is not known. */
    public long totalSize = -1;

    public Progress copy() {
        Progress p = new Progress();
        p.fraction = fraction;
        p.currentSize = currentSize;
        p.totalSize = totalSize;
        return p;
    }
}
