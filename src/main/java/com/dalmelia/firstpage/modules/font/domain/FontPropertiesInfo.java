/*
 * Payload of a font list response, holding one page of FontProperties in Items.
 */
package com.dalmelia.firstpage.modules.font.domain;

import java.util.List;

public class FontPropertiesInfo {
    private List<FontProperties> Items;

    public List<FontProperties> getItems() {
        return Items;
    }

    public void setItems(List<FontProperties> items) {
        Items = items;
    }
}
