/*
 * Serializable print specification holding one PrintBean for each of five parts: back, content,
 * front, spine and tail. Each part is set on its own and may be null.
 * PrintPreviewPresenter.setPrintData reads only the content part, using it as the preview content
 * size.
 */
package com.dalmelia.firstpage.modules.print.domain;

import java.io.Serializable;

public class Spec implements Serializable {

    private PrintBean Back;
    private PrintBean Content;
    private PrintBean Front;
    private PrintBean Spine;
    private PrintBean Tail;

    public PrintBean getBack() {
        return Back;
    }

    public PrintBean getContent() {
        return Content;
    }

    public PrintBean getFront() {
        return Front;
    }

    public PrintBean getSpine() {
        return Spine;
    }

    public PrintBean getTail() {
        return Tail;
    }

    public void setBack(PrintBean back) {
        Back = back;
    }

    public void setContent(PrintBean content) {
        Content = content;
    }

    public void setFront(PrintBean front) {
        Front = front;
    }

    public void setSpine(PrintBean spine) {
        Spine = spine;
    }

    public void setTail(PrintBean tail) {
        Tail = tail;
    }
}
