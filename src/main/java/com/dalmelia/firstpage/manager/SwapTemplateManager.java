/*
 * Remembers, within a swap session opened by start() and closed by end(), what each page looked
 * like before its layout was replaced, keyed by that layout's ID. When swap moves back to a layout
 * seen earlier in the session, recorded images that the target page no longer shows are written
 * into the supplied media list in order, one per media. Snapshots are taken through
 * SwapTemplateInfo.
 */
package com.dalmelia.firstpage.manager;

import android.text.TextUtils;

import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.manager.module.SwapTemplateInfo;
import com.dalmelia.firstpage.util.MD5Util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 更换模板缓存管理类
 */
public class SwapTemplateManager {
    private static SwapTemplateManager mManger = new SwapTemplateManager();
    /**
     * True only between start() and end(); swap does nothing otherwise.
     */
    private boolean mSwapFlag;
    /**
     * Layout ID to a snapshot of the page last swapped away from that layout; each swap overwrites
     * the entry for its from page.
     */
    private Map<Integer, SwapTemplateInfo> mSwapTrack;

    /** 第一次执行换页之前的数据 */
    private SwapTemplateInfo mStartInfo;

    private SwapTemplateManager() {
        mSwapFlag = false;
        mSwapTrack = new HashMap<>(5);
    }

    public static SwapTemplateManager instace() {
        return mManger;
    }

    public void end() {
        mSwapFlag = false;
        mSwapTrack.clear();
        mStartInfo = null;
    }

    public void start() {
        mSwapFlag = true;
        // Starting also discards snapshots left from an earlier session, so restoring only uses
        // swaps made after this call.
        mSwapTrack.clear();
        mStartInfo = null;
    }

    public void swap(Page from, Page to, List<Media> medias) {
        if (!mSwapFlag) {
            return;
        }

        if (from == null || to == null) {
            return;
        }

        // Records only the first from page of the session; later swaps leave it unchanged until
        // start() or end() resets it.
        if (mStartInfo == null) {
            mStartInfo = new SwapTemplateInfo(from);
        }

        if (mSwapTrack.containsKey(to.getLayoutID())) {
            //开始恢复上次换页图片
            SwapTemplateInfo info = mSwapTrack.get(to.getLayoutID());
            // Candidate keys are the MD5 keys of both the single-image and child-image matrix maps
            // of the earlier snapshot.
            Map<String, Object> mats = new HashMap<>(2);
            if (info.getMatrixs().size() != 0) {
                mats.putAll(info.getMatrixs());
            }
            if (info.getChildMatrixs().size() != 0) {
                mats.putAll(info.getChildMatrixs());
            }
            String md5;

            // Removes keys whose image is already on the target page, matched by the MD5 of each
            // image's original path, so only images the target page lacks remain.
            for (Media m : to.getMedias()) {
                if (m.getCategory() == Media.IMAGE) {
                    md5 = MD5Util.md5(m.getOriginalImage());
                    if (info.getMatrixs().containsKey(md5)) {
                        mats.remove(md5);
                    }
                } else if (m.getCategory() == Media.MULTI_IMAGE) {
                    for (Media child : m.getMediaItems()) {
                        md5 = MD5Util.md5(child.getOriginalImage());
                        if (info.getChildMatrixs().containsKey(md5)) {
                            mats.remove(md5);
                        }
                    }
                }
            }

            if (medias == null || medias.size() == 0 || mats.size() == 0) {
                //没有新换图片或没有新替换位置的图片
            } else {
                String img;
                Media media;

                for (String md5Key : mats.keySet()) {
                    img = null;
                    if (info.getImages().containsKey(md5Key)) {
                        img = info.getImages().get(md5Key);
                    } else if (info.getChildImages().containsKey(md5Key)) {
                        img = info.getChildImages().get(md5Key);
                    }

                    // Keys with no recorded path are skipped. Each restored path uses up the first
                    // remaining media, which gets it as both original image and URI and is removed
                    // from the caller's list. Example: two keys with paths and medias [m1, m2, m3]
                    // set m1 and m2 and leave [m3].
                    if (!TextUtils.isEmpty(img) && medias.size() != 0) {
                        media = medias.get(0);
                        media.setOriginalImage(img);
                        media.setUri(img);
                        medias.remove(0);
                    }
                }
            }
        }

        // Runs for every swap that passes the guards, including restoring ones, so a later return
        // to the from layout can restore this page's images.
        mSwapTrack.put(from.getLayoutID(), new SwapTemplateInfo(from));
    }
}
