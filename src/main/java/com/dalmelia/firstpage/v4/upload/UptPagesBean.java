/*
 * Bundles a work id, its pages, an editor version string and an integer sort list for upload.
 * Every field is marked @Expose, so Gson configured to require that annotation serialises all
 * four. The constructor and setters store the given lists themselves, so later changes to those
 * lists show up in the bean.
 */
package com.dalmelia.firstpage.v4.upload;

import com.dalmelia.firstpage.domain.Page;

import com.google.gson.annotations.Expose;

import java.util.List;

public class UptPagesBean {

    @Expose
    private int workId;

    @Expose
    private List<Page> viewModel;

    @Expose
    private String editorVer;

    @Expose
    private List<Integer> sort;

    public UptPagesBean(int workId, List<Page> viewModel, String editorVer, List<Integer> sort) {
        this.workId = workId;
        this.viewModel = viewModel;
        this.editorVer = editorVer;
        this.sort = sort;
    }

    public String getEditorVer() {
        return editorVer;
    }

    public List<Integer> getSort() {
        return sort;
    }

    public List<Page> getViewModel() {
        return viewModel;
    }

    public int getWorkId() {
        return workId;
    }

    public void setEditorVer(String editorVer) {
        this.editorVer = editorVer;
    }

    public void setSort(List<Integer> sort) {
        this.sort = sort;
    }

    public void setViewModel(List<Page> viewModel) {
        this.viewModel = viewModel;
    }

    public void setWorkId(int workId) {
        this.workId = workId;
    }
}
