package com.dalmelia.firstpage.v4.upload;

import com.dalmelia.firstpage.domain.Media;
import com.upyun.library.bean.UploadInfo;
import com.upyun.library.bean.UploadRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A local file of a media to upload, with what to write back into the media (success) once its
 * url is known.
 */
public class MediaUploadInfo extends UploadInfo {

    private final Media media;
    private final Function1<UploadRes, Unit> success;

    public MediaUploadInfo(String business, String businessId, String token, String path,
                           Media media, Function1<UploadRes, Unit> success) {
        super(business, businessId, token, path);
        this.media = media;
        this.success = success;
    }

    public Media getMedia() {
        return media;
    }

    public Function1<UploadRes, Unit> getSuccess() {
        return success;
    }
}
