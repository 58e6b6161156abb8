/*
 * Builds and posts the create-work requests for the preview screen. The two publish methods send
 * title, files and music, parse the reply into a WorkPublishInfo, upload a thumbnail from its
 * pages and save the work settings before returning. The two preview methods send files and music
 * and return the raw response body. Each one serializes its model with Gson, adds the common query
 * to the URI and builds headers from that final URI, method and body, and only then posts.
 */
package com.dalmelia.firstpage.modules.preview.repository;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.base.repository.common.CommonBaseRepository;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.domain.WorkPublishInfo;
import com.dalmelia.firstpage.modules.browser.domain.MiaoWorkData;
import com.dalmelia.firstpage.modules.creatework.javabean.PreviewMiaoCreateWorkModel;
import com.dalmelia.firstpage.modules.creatework.javabean.PreviewQuickCreateWorkModel;
import com.dalmelia.firstpage.modules.creatework.javabean.PublishMiaoCreateWorkModel;
import com.dalmelia.firstpage.modules.creatework.javabean.PublishQuickCreateWorkModel;
import com.dalmelia.firstpage.modules.edit.repository.EditRepository;
import com.dalmelia.firstpage.modules.gallery.domain.GalleryToServerInfo;
import com.dalmelia.firstpage.modules.search.domain.TemplateModel;
import com.dalmelia.firstpage.social.domain.work.WorkSettings;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.NetworkUtil;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class PreviewRepository extends CommonBaseRepository {

    /**
     * 返回发布作品结构
     */
    public WorkPublishInfo miaoCreateWork(String title, List<String> files, MiaoWorkData workData, String musicPath) {
        // Null or empty files return null before any request is made.
        if (Format.isEmpty(files)) {
            return null;
        }

        String uri = FirstPageConstants.UriWork.PUBLISH_MIAO_CREATE_WORK;

        PublishMiaoCreateWorkModel publishCreateWorkModel = new PublishMiaoCreateWorkModel();
        publishCreateWorkModel.setTitle(title);
        publishCreateWorkModel.setMusic(musicPath);
        publishCreateWorkModel.setFiles(files);
        publishCreateWorkModel.setThumbnail("");

        // Without workData the request carries work ID 0.
        if (workData == null) {
            publishCreateWorkModel.setWorkId(0);
        } else {
            publishCreateWorkModel.setWorkId(workData.getWorkId());
        }

        String json = new Gson().toJson(publishCreateWorkModel);
        uri = NetworkUtil.addQuery(uri);
        // The headers are built from the URI after addQuery and from the exact JSON that is
        // posted, so both must be final before this call.
        Map<String, String> headers = NetworkUtil.initHeader(uri, "post", json);
        String response = null;
        try {
            response = getHttpOperater().post(uri, headers, json);
        } catch (IOException e) {
            // An IO failure returns null, as when there are no files.
            return null;
        }
        WorkPublishInfo workPublishInfo = (WorkPublishInfo) fromJson(response, WorkPublishInfo.class);

        // After parsing, a WorkSettings is made from the result. The thumbnail uploaded from its
        // pages is stored on the returned info and the settings are saved through EditRepository,
        // all on the calling thread.
        EditRepository editRepository = new EditRepository();
        WorkSettings settings = new WorkSettings(workPublishInfo);
        String thumbnail = settings.upLoadThumbnail(workPublishInfo.getPages());
        workPublishInfo.setThumbnail(thumbnail);
        editRepository.updateWorkSettings(settings);

        // dealEditorVersion returns the object it is given.
        return dealEditorVersion(workPublishInfo);
    }

    /**
     * 返回HTML字符串
     */
    public String previewMiaoCreateWorkHTML(List<String> files, int workId, String musicPath) {
        if (files == null || files.size() == 0) {
            return null;
        }

        String uri = FirstPageConstants.UriWork.PREVIEW_MIAO_CRATE_WORK;

        PreviewMiaoCreateWorkModel previewCreateWorkModel = new PreviewMiaoCreateWorkModel();
        // The theme ID is fixed at 9. The caller's workId goes into the request unchanged.
        previewCreateWorkModel.setThemeId(9);
        previewCreateWorkModel.setFiles(files);
        previewCreateWorkModel.setWorkId(workId);
        previewCreateWorkModel.setMusic(musicPath);
        String json = new Gson().toJson(previewCreateWorkModel);
        uri = NetworkUtil.addQuery(uri);
        Map<String, String> headers = NetworkUtil.initHeader(uri, "post", json);
        String response = null;
        try {
            response = getHttpOperater().post(uri, headers, json);
        } catch (IOException e) {
            // An IO failure still returns a string: a JSON body with code 999 and the exception
            // message. Only empty files give null.
            response = "{\"code\":999, \"message\":\"" + e.getMessage() + "\" }";
        }
        return response;
    }

    /**
     * 返回HTML字符串
     */
    public String previewQuickCreateWorkHTML(List<String> files, int themeId, String musicPath) {
        if (Format.isEmpty(files)) {
            return null;
        }

        String uri = FirstPageConstants.UriWork.PREVIEW_QUICK_CRATE_WORK;

        PreviewQuickCreateWorkModel previewCreateWorkModel = new PreviewQuickCreateWorkModel();
        // The themeId argument is sent as the suit template ID, while the theme field itself is
        // fixed at 9.
        previewCreateWorkModel.setThemeId(9);
        previewCreateWorkModel.setFiles(files);
        previewCreateWorkModel.setSuitTemplateId(themeId);
        previewCreateWorkModel.setMusic(musicPath);
        String json = new Gson().toJson(previewCreateWorkModel);
        uri = NetworkUtil.addQuery(uri);
        Map<String, String> headers = NetworkUtil.initHeader(uri, "post", json);
        String response = null;
        try {
            response = getHttpOperater().post(uri, headers, json);
        } catch (IOException e) {
            response = "{\"code\":999, \"message\":\"" + e.getMessage() + "\" }";
        }
        return response;
    }

    /**
     * 返回发布作品结构
     */
    public WorkPublishInfo quickCreateWork(String title, List<String> files, TemplateModel templateModel, String musicPath) {
        if (Format.isEmpty(files)) {
            return null;
        }

        String uri = FirstPageConstants.UriWork.PUBLISH_QUICK_CREATE_WORK;

        PublishQuickCreateWorkModel publishCreateWorkModel = new PublishQuickCreateWorkModel();
        publishCreateWorkModel.setTitle(title);
        publishCreateWorkModel.setMusic(musicPath);
        publishCreateWorkModel.setFiles(files);
        publishCreateWorkModel.setThumbnail("");

        // A null template sends suit template ID 0 and adds no fromId.
        if (templateModel == null ) {
            publishCreateWorkModel.setSuitTemplateId(0);
        } else {
            publishCreateWorkModel.setSuitTemplateId(templateModel.getId());
        }

        String json = new Gson().toJson(publishCreateWorkModel);
        // A positive fromId is appended before addQuery, so it is part of the URI the headers are
        // built from. For example, fromId 42 adds "fromId=42".
        if(templateModel != null && templateModel.getFromId() > 0) {
            uri = TemplateModel.appendUri(uri, String.format("fromId=%s", templateModel.getFromId()));
        }
        uri = NetworkUtil.addQuery(uri);
        Map<String, String> headers = NetworkUtil.initHeader(uri, "post", json);
        String response = null;
        try {
            response = getHttpOperater().post(uri, headers, json);
        } catch (IOException e) {
            return null;
        }
        WorkPublishInfo workPublishInfo = (WorkPublishInfo) fromJson(response, WorkPublishInfo.class);

        EditRepository editRepository = new EditRepository();
        WorkSettings settings = new WorkSettings(workPublishInfo);
        String thumbnail = settings.upLoadThumbnail(workPublishInfo.getPages());
        // Here the uploaded thumbnail is set on the settings before they are saved through
        // EditRepository.
        settings.setThumbnail(thumbnail);
        editRepository.updateWorkSettings(settings);

        return dealEditorVersion(workPublishInfo);
    }

    /**
     * 上传图片的详细信息
     *
     * @param uploadPhotoInfo
     */
    public void uploadPhotosDetailInfo(final GalleryToServerInfo uploadPhotoInfo) {
        // Posts the serialized info to the EXIF upload endpoint through parseSampFromNet, with
        // BaseDomain as the reply type. The parsed reply is not used.
        parseSampFromNet(FirstPageConstants.UriSocial.UPLOAD_EXIF, "post", new Gson().toJson(uploadPhotoInfo), BaseDomain.class);
    }

    private WorkPublishInfo dealEditorVersion(WorkPublishInfo workPublishInfo) {
        return workPublishInfo;
    }

}
