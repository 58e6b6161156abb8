package com.dalmelia.firstpage.modules.creatework.javabean;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.social.domain.work.Theme;

import java.util.List;

/**
 * One page of the server's work themes.
 */
public class ThemeList extends BaseDomain {

    private List<Theme> data;

    public List<Theme> getData() {
        return data;
    }

    public void setData(List<Theme> data) {
        this.data = data;
    }
}
