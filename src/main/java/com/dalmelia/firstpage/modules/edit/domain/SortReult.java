/*
 * Holds two lists of page numbers from a sort result: pages still pending and pages removed.
 */
package com.dalmelia.firstpage.modules.edit.domain;

import java.util.List;

public class SortReult {
    /**
     * Each list stays null until its setter runs, and the getters return the stored list itself,
     * so callers share it.
     */
    private List<Integer> pendingPages;

    private List<Integer> removedPages;

    public List<Integer> getPendingPages() {
        return pendingPages;
    }

    public List<Integer> getRemovedPages() {
        return removedPages;
    }

    public void setPendingPages(List<Integer> pendingPages) {
        this.pendingPages = pendingPages;
    }

    public void setRemovedPages(List<Integer> removedPages) {
        this.removedPages = removedPages;
    }
}
