package com.dalmelia.firstpage.manager.module.update;

/**
 *
 * 多任务上传监听
 *
 */
public interface UploadCheckListener {
    /**
     * 上传开始
     */
    void start(int size);

    /**
     * 上传进度
     */
    void onUploadProgress(long doSize, long total);

    /**
     * 批量上传完成;
     * @param index   成功数
     * @param name   id 作品或页面或媒体(Module) id
     * @param chiileId 媒体id
     */
    void end(int index, String name, String chiileId);

    /**
     * 上传失败
     *  @param index   失败数
     *  @param module   模块
     *  @param errorType   错误原因
     */
    void error(int index, String module, int errorType);

}
