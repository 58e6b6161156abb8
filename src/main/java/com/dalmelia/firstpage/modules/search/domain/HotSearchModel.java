/*
 * Holds a hot-keyword list plus an integer time flag, both filled by setters. Each entry in the
 * list is an inner HotSearch that carries only a title.
 */
package com.dalmelia.firstpage.modules.search.domain;

import com.dalmelia.firstpage.base.domain.BaseDomain;

import java.util.List;

public class HotSearchModel extends BaseDomain
{
    private List<HotSearch> Datas;
    private int TimeFlag;

    public List<HotSearch> getDatas()
    {
        return Datas;
    }

    public void setDatas(List<HotSearch> datas)
    {
        Datas = datas;
    }

    public int getTimeFlag()
    {
        return TimeFlag;
    }

    public void setTimeFlag(int timeFlag)
    {
        TimeFlag = timeFlag;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing HotSearchModel.
     */
    public class HotSearch
    {
        private String Title;

        public String getTitle()
        {
            return Title;
        }

        public void setTitle(String title)
        {
            Title = title;
        }
    }
}
