/*
 * Carries a flat list of templates under the BaseDomain base type.
 */
package com.dalmelia.firstpage.modules.search.domain;

import com.dalmelia.firstpage.base.domain.BaseDomain;

import java.util.List;

public class TemplateResultInfo extends BaseDomain
{
    private List<TemplateModel> data;

    public List<TemplateModel> getData()
    {
        return data;
    }

    public void setData(List<TemplateModel> data)
    {
        this.data = data;
    }
}
