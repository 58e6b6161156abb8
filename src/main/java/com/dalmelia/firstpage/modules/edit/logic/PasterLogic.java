/*
 * Gives callers sticker categories and per-category sticker lists, either from local storage or
 * from the network, through one shared repository singleton. A network result is written to the
 * local store only when it is non-null and carries code 200, so the local getters return what the
 * last successful fetch saved.
 */
package com.dalmelia.firstpage.modules.edit.logic;

import com.dalmelia.firstpage.base.logic.BaseLogic;
import com.dalmelia.firstpage.domain.PasterCategoryListInfo;
import com.dalmelia.firstpage.domain.PasterListInfo;
import com.dalmelia.firstpage.modules.edit.repository.PasterRepository;

public class PasterLogic extends BaseLogic {

    private PasterRepository repository;

    public PasterLogic() {
        repository = PasterRepository.getInstance();
    }

    /**
     * 获取本地的贴纸分类
     *
     * @return 数据可能为Null
     */
    public PasterCategoryListInfo getLocalPasterCategorys() {
        return repository.getLocalPasterCategorys();
    }

    /**
     * 获取本地的贴纸列表
     *
     * @param categoryID 贴纸分类的id
     * @return 数据可能为Null
     */
    public PasterListInfo getLocalPasterListByCategory(final int categoryID) {
        return repository.getLocalPasterListByCategory(categoryID);
    }

    /**
     * 获取网络的贴纸分类
     *
     * @return 数据可能为Null
     */
    public PasterCategoryListInfo getNetPasterCategorys() {
        PasterCategoryListInfo pasterCategoryListInfo = repository.getNetPasterCategorys();
        // A null or non-200 response is still handed back to the caller, but the local copy is
        // left as it was.
        if (pasterCategoryListInfo != null && pasterCategoryListInfo.getCode() == 200) {
            repository.addLocalPasterCategorys(pasterCategoryListInfo);
        }
        return pasterCategoryListInfo;
    }

    /**
     * 获取贴纸列表
     *
     * @param categoryID 贴纸分类的id
     * @return 数据可能为Null
     */
    public PasterListInfo getNetPasterListByCategory(final int categoryID) {
        PasterListInfo pasterListInfo = repository.getNetPasterListByCategory(categoryID);
        // Same rule as the category fetch: the list for categoryID is written locally only after a
        // code-200 response, and the caller always gets the raw result, null included.
        if (pasterListInfo != null && pasterListInfo.getCode() == 200)
            repository.addLocalPasterListInfo(categoryID, pasterListInfo);
        return pasterListInfo;
    }

}
