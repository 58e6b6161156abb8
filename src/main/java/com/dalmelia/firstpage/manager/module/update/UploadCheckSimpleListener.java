package com.dalmelia.firstpage.manager.module.update;

/**
 *
 * 批量上传监听的空实现
 *
 */
public class UploadCheckSimpleListener implements UploadCheckListener {
    /**
     * 上传开始
     */
    @Override
    public void start(int size) {

    }

    /**
     * 上传进度
     */
    @Override
    public void onUploadProgress(long doSize, long total) {

    }

    /**
     * 批量上传完成;
     * @param suessClip 成功数
     * @param id   id 作品或页面或媒体(Module) id
     * @param mid  媒体id
     */
    @Override
    public void end(int suessClip, String id, String mid) {

    }

    /**
     * 上传失败
     * @param failClip 失败数
     * @param page 模块
     * @param errorType 错误原因
     */
    @Override
    public void error(int failClip, String page, int errorType) {

    }
}
