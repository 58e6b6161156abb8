/*
 * Response wrapper for the font list: BaseDomain carries the result code and data holds the
 * FontPropertiesInfo payload.
 */
package com.dalmelia.firstpage.modules.font.domain;

import com.dalmelia.firstpage.base.domain.BaseDomain;

public class FontPropertiesData extends BaseDomain {
    private FontPropertiesInfo data;

    public FontPropertiesInfo getData() {
        return data;
    }

    public void setData(FontPropertiesInfo data) {
        this.data = data;
    }
}
