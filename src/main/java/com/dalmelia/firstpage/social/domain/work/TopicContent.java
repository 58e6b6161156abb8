/*
 * Bundles a topic's WorkEvent with its list of HotworkInNewList works, stored and returned by
 * reference. toString prints the event and then each element's own string.
 */
package com.dalmelia.firstpage.social.domain.work;

import java.io.Serializable;
import java.util.List;

/**
 * 首页：专题作品信息 内容
 */
public class TopicContent implements Serializable {
    private static final long serialVersionUID = 5521323807956508577L;

    /**
     * 专题属性
     */
    private WorkEvent workEvent;

    /**
     * 作品信息 基本信息
     */
    private List<HotworkInNewList> works;

    public WorkEvent getWorkEvent() {
        return this.workEvent;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this object's content.
     */
    public List<HotworkInNewList> getWorks() {
        return this.works;
    }

    public void setWorkEvent(final WorkEvent workEvent) {
        this.workEvent = workEvent;
    }

    public void setWorks(final List<HotworkInNewList> works) {
        this.works = works;
    }

    @Override
    public String toString() {
        return "TopicContent [workEvent=" + this.workEvent + ", works=" + this.works + "]";
    }
}
