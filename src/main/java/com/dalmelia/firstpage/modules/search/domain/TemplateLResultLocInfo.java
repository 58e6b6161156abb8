/*
 * Wraps template search results as a list of rows, each row being a list of templates.
 */
package com.dalmelia.firstpage.modules.search.domain;

import java.util.List;

public class TemplateLResultLocInfo {

    /**
     * TemplateSearchHolder treats each inner list as one row of at most two items.
     */
    private List<List<TemplateModel>> result;

    public List<List<TemplateModel>> getResult() {
        return result;
    }

    public void setResult(List<List<TemplateModel>> result) {
        this.result = result;
    }
}
