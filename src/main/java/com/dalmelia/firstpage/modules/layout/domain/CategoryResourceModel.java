/*
 * One category of layouts: a category name paired with its list of VipOfflineLayoutModel items.
 * The getters return the stored fields as they are, which are null until set.
 */
package com.dalmelia.firstpage.modules.layout.domain;

import java.util.List;

public class CategoryResourceModel {
    private String Category;
    private List<VipOfflineLayoutModel> Items;

    public String getCategory ( ) {
        return Category;
    }

    public List<VipOfflineLayoutModel> getItems ( ) {
        return Items;
    }

    public void setCategory ( String category ) {
        Category = category;
    }

    public void setItems ( List<VipOfflineLayoutModel> items ) {
        Items = items;
    }

}
