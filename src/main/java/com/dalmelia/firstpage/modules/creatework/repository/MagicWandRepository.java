/*
 * Builds one-key template requests from images, optional background music and a template id, posts
 * them as JSON through the base repository's HTTP operator, and returns the raw response or a
 * parsed work. Both request methods fill the model the same way: when music is null, the music
 * fields default to 0, null and 100. Both also turn an IOException into a JSON body with code 999
 * and the exception message. onekeyCreate parses the reply into WorkPublishInfo and passes it
 * through dealEditorVersion, which stamps the current editor version on every non-null page.
 */
package com.dalmelia.firstpage.modules.creatework.repository;

import com.dalmelia.firstpage.base.repository.BaseRepository;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.domain.WorkPublishInfo;
import com.talrevia.data.workbean.Image;
import com.dalmelia.firstpage.modules.creatework.javabean.OnekeyTempalteModel;
import com.dalmelia.firstpage.modules.searchpage.domain.music.Music;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.NetworkUtil;
import com.dalmelia.firstpage.util.UIUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class MagicWandRepository extends BaseRepository {

    /**
     * 向服务器请求一键切换模板，返回服务器原始响应
     */
    public String getSwirchTemplate(List<Image> imageList, Music music , int tempId) {
        String url = FirstPageConstants.CreateWork.ONEKEY_SWITCH;
        OnekeyTempalteModel onekeyTempalteModel = new OnekeyTempalteModel();
        onekeyTempalteModel.setImages(imageList);
        onekeyTempalteModel.setBgMusicId(music == null ? 0:music.getId());
        onekeyTempalteModel.setBgMusic(music ==null ? null:music.getUrl());
        onekeyTempalteModel.setMusicType(music ==null ? 100:music.getMusicType());
        // Unlike onekeyCreate, the template id is sent only when music is given; with null music
        // it is 0.
        onekeyTempalteModel.setSuitTemplateId(music ==null ? 0:tempId);
        Gson gson = new Gson();
        String json = gson.toJson(onekeyTempalteModel);
        String query = NetworkUtil.addQuery(url);
        // The header is derived from the query URL, the method name and the exact JSON body that
        // is then posted.
        Map<String, String> header = NetworkUtil.initHeader(query, "post", json);
        String result;
        try {
            result = getHttpOperater().post(query, header, json);
        } catch (IOException e) {
            // On a network failure callers still get a response string, with code 999 and the
            // exception text as the message.
            result = "{\"code\":999, \"message\":\"" + e.getMessage() + "\" }";
        }
        return result;
    }

    public WorkPublishInfo onekeyCreate(List<Image> images,Music music,int tempId) {
        String url = FirstPageConstants.CreateWork.ONEKEY_CREATE;
        OnekeyTempalteModel onekeyTempalteModel = new OnekeyTempalteModel();
        onekeyTempalteModel.setImages(images);
        onekeyTempalteModel.setBgMusicId(music == null ? 0:music.getId());
        onekeyTempalteModel.setBgMusic(music ==null ? null:music.getUrl());
        onekeyTempalteModel.setMusicType(music ==null ? 100:music.getMusicType());
        onekeyTempalteModel.setSuitTemplateId(tempId);
        Gson gson = new Gson();
        String json = gson.toJson(onekeyTempalteModel);
        String query = NetworkUtil.addQuery(url);
        Map<String, String> header = NetworkUtil.initHeader(query, "post", json);
        String result;
        try {
            result = getHttpOperater().post(query, header, json);
            // fromJson returns a general type here, hence the cast to WorkPublishInfo.
            WorkPublishInfo workPublishInfo = (WorkPublishInfo) fromJson(result, WorkPublishInfo.class);
            return dealEditorVersion(workPublishInfo);
        } catch (IOException e) {
            result = "{\"code\":999, \"message\":\"" + e.getMessage() + "\" }";
            // The failure body is parsed and stamped the same way, so onekeyCreate returns a
            // WorkPublishInfo instead of throwing.
            return dealEditorVersion((WorkPublishInfo) fromJson(result, WorkPublishInfo.class));
        }
    }

    /**
     * Null info, or info with a null or empty page list, is returned unchanged; otherwise every
     * non-null page gets the current editor version.
     */
    private WorkPublishInfo dealEditorVersion(WorkPublishInfo workPublishInfo) {
        if (workPublishInfo!=null){
            List<Page> pages = workPublishInfo.getPages();
            if (!Format.isEmpty(pages)){
                for (Page page : pages) {
                    if (page!=null){
                        page.setEditorVer(UIUtils.getEditorVersion());
                    }
                }
            }
        }
        return workPublishInfo;
    }
}
