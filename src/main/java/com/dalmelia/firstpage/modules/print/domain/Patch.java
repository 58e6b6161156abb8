/*
 * Serializable page-range settings: a minimum and maximum page, an offset and a flag for printing
 * the tail. The setters store values exactly as given, so nothing here keeps MinPage at or below
 * MaxPage or checks the offset's sign.
 */
package com.dalmelia.firstpage.modules.print.domain;

import java.io.Serializable;

public class Patch implements Serializable {

    private int MaxPage;
    private int MinPage;
    private int Offset;
    private boolean PrintTail;

    public int getMaxPage() {
        return MaxPage;
    }

    public int getMinPage() {
        return MinPage;
    }

    public int getOffset() {
        return Offset;
    }

    public boolean isPrintTail() {
        return PrintTail;
    }

    public void setMaxPage(int maxPage) {
        MaxPage = maxPage;
    }

    public void setMinPage(int minPage) {
        MinPage = minPage;
    }

    public void setOffset(int offset) {
        Offset = offset;
    }

    public void setPrintTail(boolean printTail) {
        PrintTail = printTail;
    }
}
