/*
 * Pairs an InteractiveWork with a list of InteractionWorkItem entries, on top of BaseDomain. Both
 * are plain references, set and read without copying, and toString prints the list first and then
 * the work.
 */
package com.dalmelia.firstpage.social.domain.work;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.social.domain.InteractiveWork;

import java.io.Serializable;
import java.util.List;

/*
* 交互作品信息，包括作品和交互用户的信息
*/
public class InteractiveWorkInfo extends BaseDomain implements Serializable {
    public List<InteractionWorkItem> getModels() {
        return models;
    }

    /**
     * 获取合作作品信息
     */
    public InteractiveWork getWork() {
        return work;
    }

    public void setModels(List<InteractionWorkItem> models) {
        this.models = models;
    }

    public void setWork(InteractiveWork work) {
        this.work = work;
    }

    @Override
    public String toString() {
        return "InteractiveWorkInfo{" +
                "models=" + models +
                ", work=" + work +
                '}';
    }

    /**
     * The fields are declared after the methods, and both stay null until their setters run.
     */
    private List<InteractionWorkItem> models;
    private InteractiveWork work;
}
