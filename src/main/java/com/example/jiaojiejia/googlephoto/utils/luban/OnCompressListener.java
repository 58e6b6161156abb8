package com.example.jiaojiejia.googlephoto.utils.luban;

import java.io.File;

/**
 * Description： Listener of Compress Callback
 */
public interface OnCompressListener {

    /**
     * 压缩前调用
     */
    void onStart();

    /**
     * 压缩成功后调用，返回压缩后的图片文件
     *
     * @param file 压缩后的图片
     */
    void onSuccess(File file);

    /**
     * 当压缩过程出现问题时调用
     *
     * @param e 异常信息
     */
    void onError(Throwable e);

}
