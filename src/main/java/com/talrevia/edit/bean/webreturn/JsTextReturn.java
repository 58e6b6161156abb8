package com.talrevia.edit.bean.webreturn;

/**
 * One text page the "pureText" script returns: its layout and {first line, line count}.
 */
public class JsTextReturn {
    private String layout;
    private int[] line;

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public int[] getLine() {
        return line;
    }

    public void setLine(int[] line) {
        this.line = line;
    }
}
