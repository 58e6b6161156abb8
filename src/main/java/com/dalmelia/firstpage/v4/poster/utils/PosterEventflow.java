/*
 * Builds and sends the poster editor's analytics events. Each public method puts an EventName and
 * any event-specific keys into one shared JSONObject field, then calls event. event adds UserId,
 * VipLevel and LayoutID, sends the data through the parent EventflowUtils under the name
 * "work-poster-detail", and clears the object. save is the one asynchronous path: it uploads the
 * poster file first and builds its event in the upload callback.
 */
package com.dalmelia.firstpage.v4.poster.utils;

import com.alibaba.fastjson.JSONObject;
import com.dalmelia.firstpage.domain.WorkPublishInfo;
import com.dalmelia.firstpage.manager.UserInfoRepository;
import com.dalmelia.firstpage.modules.edit.domain.paster.Paster;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.utils.EventflowUtils;
import com.dalmelia.firstpage.v4.upload.CyWorkUpload;
import com.upyun.library.CyUpload;
import com.upyun.library.bean.UploadRes;

import org.jetbrains.annotations.Nullable;

/**
 * 海报编辑Eventflow数据上报
 * 打开编辑页:work-poster-open
 * 打开VIP页:work-poster-open
 * 添加文字:work-poster-add-text
 * 添加图片:work-poster-add-paster
 * 更换样式/挂件:work-poster-change-paster
 * 关闭页面:work-poster-destroy
 * 点击保存:work-poster-save
 * 点击分享:work-poster-share
 * 发表成功:work-poster-saved
 */
public class PosterEventflow extends EventflowUtils {
    /**
     * Public static value read into every event at send time, so it must be set before events are
     * reported; it defaults to 0.
     */
    public static int LayoutID ;
    public static String CurrentObjId ;
    /**
     * Holds the payload of the event being built; event clears it after each send, so keys from
     * one event do not carry into the next.
     */
    private JSONObject jsonObject = new JSONObject();

    /**
     * 打开编辑页:work-poster-open
     */
    public void open() {
        jsonObject.put("EventName","work-poster-open");
        event(jsonObject);
    }

    /**
     * 打开VIP页:上报 work-poster-open
     */
    public void openVipPage(int vipLevel) {
        jsonObject.put("EventName","work-poster-open");
        event(jsonObject);
    }

    /**
     * 添加文字:work-poster-add-text
     */
    public void addText( String title) {
        jsonObject.put("EventName","work-poster-add-text");
        jsonObject.put("Text",title);
        event(jsonObject);
    }

    /**
     * 添加图片:work-poster-add-paster
     */
    public void addPaster(Paster paster) {
        jsonObject.put("EventName","work-poster-add-paster");
        // This local shadows the field and holds only the paster's Url and ID, which are nested
        // under PasterJson in the field's payload through this.jsonObject.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Url",paster.getUrl());
        jsonObject.put("ID",paster.getId());
        this.jsonObject.put("PasterJson",jsonObject);
        event(this.jsonObject);
    }

    /**
     * 更换样式/挂件:work-poster-change-paster
     */
    public void changePaster(Paster paster) {
        jsonObject.put("EventName","work-poster-change-paster");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Url",paster.getUrl());
        jsonObject.put("ID",paster.getId());
        this.jsonObject.put("PasterJson",jsonObject);
        event(this.jsonObject);
    }

    /**
     * 关闭页面:work-poster-destroy
     */
    public void destroy() {
        jsonObject.put("EventName","work-poster-destroy");
        event(jsonObject);
    }

    /**
     * 点击保存:work-poster-save
     */
    public void saveStart() {
        jsonObject.put("EventName","work-poster-save");
        event(jsonObject);
    }

    /**
     * 点击分享:work-poster-share
     */
    public void share(String target) {
        jsonObject.put("EventName","work-poster-share");
        jsonObject.put("Target",target);

        // Thumbnail is added only when a cached current poster exists and already has one, for
        // example after save has stored the uploaded URL.
        WorkPublishInfo workPublishInfo = SPCacheUtil.getCurretnPoster();
        if (workPublishInfo != null && workPublishInfo.getThumbnail() != null) {
            jsonObject.put("Thumbnail",workPublishInfo.getThumbnail());
        }

        event(jsonObject);

    }

    /**
     * 上传海报后上报发表成功:work-poster-saved
     */
    public void save(String absolutePath) {
        // Uploads the poster file; the saved event is built only inside success, so it is not sent
        // until the upload finishes.
        CyWorkUpload.upLoadPoster(absolutePath,new CyUpload.UploadProgressSingle(){

            @Override
            public void success(@Nullable UploadRes res) {
                String thumbnail = res.getUrl();
                // The uploaded URL becomes the cached poster's thumbnail and is written back to
                // the cache, so a later share can report it; JsonData carries the first page of
                // that poster.
                WorkPublishInfo workPublishInfo = SPCacheUtil.getCurretnPoster();
                if (workPublishInfo != null) {
                    workPublishInfo.setThumbnail(thumbnail);
                    SPCacheUtil.saveCurrentPoster(workPublishInfo);
                    jsonObject.put("JsonData",workPublishInfo.getPages().get(0));
                }

                jsonObject.put("EventName","work-poster-saved");
                jsonObject.put("Thumbnail",thumbnail);
                event(jsonObject);
            }
        });
    }

    public void event(JSONObject data) {
        data.put("UserId",SPCacheUtil.getInt("user_id", 0));

        // Non-VIP users are reported with VipLevel 0 instead of the cached VIP version.
        if (UserInfoRepository.IsVip()) {
            data.put("VipLevel",SPCacheUtil.vipVersion());
        } else {
            data.put("VipLevel",0);
        }

        data.put("LayoutID",LayoutID);

        super.event("work-poster-detail",data);

        // Callers pass this same field as data, so the object just sent is the one emptied here.
        jsonObject.clear();
    }


}
