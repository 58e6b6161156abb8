package com.talrevia.edit.bean.post;

/**
 * Reply of a page deletion.
 */
public class DeletePage {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
