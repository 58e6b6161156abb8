/*
 * Response holder for a list of Long ids; success needs a non-empty list whose first id is
 * non-zero.
 */
package com.dalmelia.firstpage.base.domain.simple8;

import com.dalmelia.firstpage.base.domain.BaseDomain;

import java.util.List;

public class BaseIntListResult extends BaseDomain {
    private List<Long> data;

    @Override
    public boolean checkCodeSuccess() {
        // For example, [0, 5] fails and [7, 0] passes; only the first element is checked.
        if (data == null || data.size() == 0){
            return false;
        }else if(data.get(0) == 0){
            return false;
        }else {
            return true;
        }
    }

    public List<Long> getResultIdList(){
        return data;
    }

    public List<Long> isData() {
        return data;
    }

    public void setData(List<Long> data) {
        this.data = data;
    }
}
