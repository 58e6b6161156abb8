/*
 * Server calls used when making a work from a template: creating the work, fetching preview HTML
 * for chosen images, and uploading photo detail info.
 */
package com.dalmelia.firstpage.modules.creatework.repository;

import android.net.Uri;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.base.repository.common.CommonBaseRepository;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.domain.WorkPublishInfo;
import com.dalmelia.firstpage.modules.creatework.javabean.ImageInfo;
import com.dalmelia.firstpage.modules.creatework.javabean.ImagesModle;
import com.dalmelia.firstpage.modules.gallery.domain.GalleryToServerInfo;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.NetworkUtil;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class SeleceTemplateRepository extends CommonBaseRepository {

    /**
     * 创建作品
     *
     * @param workPublishInfo 作品信息
     */
    public WorkInfo createWork(WorkPublishInfo workPublishInfo, int fromId) {
        String url = FirstPageConstants.UriWork.CREATE_TEMPLATE_WORK;
        if (fromId > 0) {
            // fromId is appended only when positive. For example, 7 gives CREATE_TEMPLATE_WORK +
            // "?fromId=7". The work info is sent as its Gson JSON.
            url = url + String.format("?fromId=%s", String.valueOf(fromId));
        }
        return parseJsonFromNet(url, "post", new Gson().toJson(workPublishInfo), WorkInfo.class);
    }

    /**
     * 获取服务器的 HTML
     */
    public String getTemplateCreateHTML_New(List<ImageInfo> imageList, int templateId, int fromId) {

        // When Format.isEmpty reports no images, no request is made and null is returned.
        if (Format.isEmpty(imageList)) {
            return null;
        }

        Uri.Builder builder = Uri.parse(FirstPageConstants.UriWork.PREVIEW_TEMPLATE_WORK)
                .buildUpon();
        builder.appendQueryParameter("majorVer", "36");
        // templateId and fromId are each added only when positive, while majorVer 36 is always
        // sent.
        if (templateId > 0) {
            builder.appendQueryParameter("templateId", String.valueOf(templateId));
        }
        if (fromId > 0) {
            builder.appendQueryParameter("fromId", String.valueOf(fromId));
        }
        String url = builder.build().toString();

        ImagesModle imagesModle = new ImagesModle();
        imagesModle.setImages(imageList);
        // The image list is posted wrapped in an ImagesModle object and serialised by Gson.
        String params = new Gson().toJson(imagesModle);

        url = NetworkUtil.addQuery(url);
        Map<String, String> header = NetworkUtil.initHeader(url, "post", params);
    		String result;
        try {
            result = getHttpOperater().post(url, header, params);
        } catch (IOException e) {
            result = "{\"code\":999, \"message\":\"" + e.getMessage() + "\" }";
        }
        // The raw response text is returned unparsed. On failure it is the code 999 JSON built
        // above.
        return result;
    }

    /**
     * 上传图片Exif信息
     */
    public void uploadPhotosDetailInfo(GalleryToServerInfo galleryToServerInfo) {
        String url = FirstPageConstants.UriSocial.UPLOAD_EXIF;
        // The parsed reply is discarded, so callers get no sign of success or failure.
        parseSampFromNet(url, "post", new Gson().toJson(galleryToServerInfo), BaseDomain.class);
    }
}
