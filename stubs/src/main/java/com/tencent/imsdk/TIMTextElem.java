// Stand-in for Tencent IM (com.tencent.imsdk:imsdk 5.1.62, whose native code cannot load on the JVM): a text elem.
package com.tencent.imsdk;

public class TIMTextElem extends TIMElem {

    private final String text;

    TIMTextElem(String text) {
        this.type = TIMElemType.Text;
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
