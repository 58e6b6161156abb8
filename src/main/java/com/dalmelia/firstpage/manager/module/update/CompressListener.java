/*
 * Receives the photos from a compression batch and a success flag.
 */
package com.dalmelia.firstpage.manager.module.update;

import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;

import java.util.List;

/**
 * 压缩监听
 *
 */
public interface CompressListener {
    void end(List<PhotoEntry> photoItems, boolean status);
}
