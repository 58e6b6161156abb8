package com.dalmelia.firstpage.manager.module.upload;

/**
 * 对所有图片进行处理
 */
public interface UpyunUploadImageListener extends LoadingProgressListener,LoadingCompleteListener {

}
