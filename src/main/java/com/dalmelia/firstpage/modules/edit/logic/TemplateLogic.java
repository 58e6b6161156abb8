/*
 * Manages page layout templates: clearing, saving, listing and looking them up in a local store,
 * and downloading them from the server. A download by layout ID first asks the server for a URL,
 * then downloads the layout and caches it. A download by URL returns the layout without caching
 * it. readInnerTemp seeds the store once from templates bundled in the app assets and records this
 * in shared preferences, so later calls return at once.
 */
package com.dalmelia.firstpage.modules.edit.logic;

import android.text.TextUtils;
import android.util.Base64;

import com.dalmelia.firstpage.base.domain.simple8.BaseStringResult;
import com.dalmelia.firstpage.base.logic.BaseLogic;
import com.dalmelia.firstpage.domain.Layout;
import com.dalmelia.firstpage.modules.edit.repository.TemplateRepository;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.util.StringUtil;
import com.dalmelia.firstpage.util.UIUtils;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * 模板业务逻辑处理
 */
public class TemplateLogic extends BaseLogic {
    /**
     * All storage and network work is delegated to this repository.
     */
    private TemplateRepository templateRepository = new TemplateRepository();


    /**
     * 删除本地所有模板
     */
    public void deleteAllLayout() {
        templateRepository.deleteAllCache();
    }

    /**
     * 模板本地化
     *
     * @param layout 服务器模板
     */
    public void saveLocalTemplate(Layout layout) {
        templateRepository.saveTemplate(layout);
    }

    /**
     * 获取本地离线模板
     *
     * @return 本地模板集合
     */
    public List<Layout> getLocalTemplateListInfo() {
        return templateRepository.getLocalTemplateListInfo();
    }

    /**
     * 获取本地模板
     *
     * @param layoutId 模板Id
     * @return 页面模板
     */
    public Layout getLocalLayout(int layoutId) {
        return templateRepository.getLocalLayout(layoutId);
    }


    /**
     * 下载模板，并返回模板对象, 虚拟数据对象
     *
     * @param layoutId 模板ID
     * @return 获取模板对象的虚拟数据
     */
    public Layout downloadTemplate(int layoutId) {
        //获取下载地址结果对象
        BaseStringResult downloadResult = templateRepository.getDownloadTemplateUrl(layoutId);
        // Only code 200 counts as success, and the result's data is used as the download URL. The
        // layout is cached before it is returned. Null means either step failed.
        if (downloadResult != null && downloadResult.getCode() == 200) {
            Layout layout = templateRepository.downloadTemplate(downloadResult.getData());
            if (layout != null) {
                //更新本地缓存
                saveLocalTemplate(layout);
                return layout;
            }
        }
        return null;
    }


    /**
     * 根据下载地址下载模板
     *
     * @param url 下载地址
     * @return 模板对象
     */
    public Layout downloadTemplate(String url) {
        // Unlike the overload taking an ID, this one does not cache the result.
        return templateRepository.downloadTemplate(url);
    }

    /**
     * 判断模板是否存在
     *
     * @param template_id 模板id
     * @return 模板存在与否
     */
    public boolean checkTemplateExistLocal(int template_id) {
        return templateRepository.checkTemplateExistLocal(template_id);
    }


    /*******************************************内置模板读取与存储***********************************************************************************/

    private static final String INNER_TEMPLATE = "inner_template";


    public void readInnerTemp() throws IOException {
        // The flag is set only after the whole loop finishes. An IOException part-way through
        // therefore leaves it false, and the next call re-reads everything. Empty assets still set
        // the flag.
        boolean readFlag = SPCacheUtil.getBoolean("read_inner_temp_flag", false);
        if (readFlag) {
            //已经存储过了，不需要读取了
            return;
        }
        //内存第一次运行，需要读取
        String path = INNER_TEMPLATE;
        String[] list = UIUtils.getContext().getAssets().list(path);
        // Bundled templates replace the whole local store, including any templates downloaded
        // earlier.
        if (list.length > 0) {
            //有内置模板
            templateRepository.clearLocalCache(); //清除所有的本地模板
        }
        for (String fileName : list) {
            String itemDire = INNER_TEMPLATE + File.separator + fileName;
            // Each asset subfolder holds one template, and only its first file ending in .json is
            // read; the break at the end skips the rest.
            String[] data = UIUtils.getContext().getAssets().list(itemDire);//只读取目录下的第一个json文件
            for (String dataItem : data) {
                if (!dataItem.endsWith(".json")) {
                    continue;
                }
                String fullPath = itemDire + File.separator + dataItem;
                InputStream inputStream = UIUtils.getContext().getAssets().open(fullPath);
                int size;
                byte[] buffer;
                try {
                    // The buffer is sized from available(), and the file is read with one read
                    // call. The stream is closed even if reading throws.
                    size = inputStream.available();
                    buffer = new byte[size];
                    inputStream.read(buffer);
                } finally {
                    inputStream.close();
                }
                String content = new String(buffer, "UTF-8");
                // Content that is not valid JSON is treated as Base64 text and decoded to get the
                // JSON.
                if (!StringUtil.checkJsonStr(content)) {
                    content = new String(Base64.decode(buffer, Base64.DEFAULT), "UTF-8");
                }
                // Empty content is skipped, but the folder still counts as handled because the
                // loop breaks anyway.
                if (!TextUtils.isEmpty(content)) {
                    Layout layout = new Gson().fromJson(content, Layout.class);
                    saveLocalTemplate(layout);
                }
                break;
            }
        }

        //修改SP标记为读取成功
        SPCacheUtil.putBoolean("read_inner_temp_flag", true);
    }


}
