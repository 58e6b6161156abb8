/*
 * Housekeeping helpers for app start-up. They trim the per-user edit folder by file age, make sure
 * cache folders exist with media hiding, delete persisted upload queue files, load built-in
 * templates and start a background log upload. The methods share no state and need no call order.
 * checkEditFolder returns early when the per-user edit path is empty.
 */
package com.dalmelia.firstpage.modules.login.presenter.assistant;

import android.text.TextUtils;

import com.dalmelia.firstpage.cache.impl.TimestampCache;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.manager.UserInfoRepository;
import com.dalmelia.firstpage.modules.edit.logic.TemplateLogic;
import com.talrevia.data.utils.log.domain.LogUtil;
import com.dalmelia.firstpage.util.FilePathUtils;
import com.dalmelia.firstpage.util.FileUtils;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.util.UIUtils;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 本类用于处理初始化的相关信息的业务逻辑，主要用于Presenter中的助手类内部
 */
public class AppBootAssistant {
    /**
     * Above T_SIZE files the whole edit folder is wiped; above MAX_SIZE only the newest MAX_SIZE
     * files are kept.
     */
    private static final int T_SIZE = 6000;
    private static final int MAX_SIZE = 500;

    /**
     * 按修改时间升序排列
     */
    public class FileComparator implements Comparator<File> {
        @Override
        public int compare(File file0, File file1) {
            // Compares the long timestamps instead of subtracting them, so a large difference
            // cannot overflow when narrowed to an int.
            if (file0.lastModified() < file1.lastModified())
                return -1;
            else if (file0.lastModified() == file1.lastModified())
                return 0;
            else
                return 1;
        }

    }

    /**
     * 检验编辑目录下的文件个数，超过6000个全删，超过500个删除最早的文件，只保留500个
     */
    public void checkEditFolder() {
        String path = FilePathUtils.getUserEditPath();
        if (Format.isEmpty(path)) {
            return;
        }
        File dir = new File(path);
        if (dir.exists()) {
            if (dir.isDirectory()) {
                File[] loa = dir.listFiles();
                // Worked example: 6001 files deletes them all; 800 files deletes the 300 oldest;
                // 500 or fewer deletes nothing.
                if (loa.length > T_SIZE) {
                    for (File file : loa) {
                        file.delete();
                    }
                }
                // 超过500个的时候删除最早的多余文件
                else if (loa.length > MAX_SIZE) {
                    int DELETE_NUM = loa.length - MAX_SIZE;
                    // Arrays.asList gives a fixed-size view of the array that can still be sorted
                    // in place. After the ascending sort, the oldest files sit at the front, so
                    // the first DELETE_NUM entries are the ones removed.
                    List<File> list = Arrays.asList(loa);
                    Collections.sort(list, new FileComparator());
                    if (list.size() > DELETE_NUM) {
                        List<File> subList = list.subList(0, DELETE_NUM);
                        for (File file : subList) {
                            file.delete();
                        }
                    }
                }
            }
        }
    }

    /**
     * 检查媒体文件夹生成情况，防止媒体库扫描到缓存文件
     */
    public void checkNomedia() {
        // The shared work, template, music and picture folders are always created. The two
        // per-user folders are created only when a token and a non-zero user id exist.
        String path=com.dalmelia.firstpage.config.FirstPageConstants.FileRoot.getFirstPageCachePath()+"/Cloud7/work/";
        FileUtils.createFileAndHideMedia(path, true);
        path=FilePathUtils.getTemplatePath();
        FileUtils.createFileAndHideMedia(path, true);
        path=FilePathUtils.getMusicPath();
        FileUtils.createFileAndHideMedia(path, true);
        path=FilePathUtils.getPicturePath();
        FileUtils.createFileAndHideMedia(path, true);
        if(!TextUtils.isEmpty(UserInfoRepository.getToken()) && UserInfoRepository.getUserId() != 0){
            path=FilePathUtils.getUserEditPath();
            FileUtils.createFileAndHideMedia(path, true);
            path=FilePathUtils.getUserPrintPath();
            FileUtils.createFileAndHideMedia(path, true);
        }
    }

    /**
     * 清除上传文件
     */
    public void clearTaskQueneFile() {
        // Both queue files live in the app's internal files directory. Each is deleted only if it
        // exists, and the delete result is not checked.
        File task = new File(UIUtils.getContext().getFilesDir(), "upload_task_queue");
        File fusioTask = new File(UIUtils.getContext().getFilesDir(), "upload_fusion_task_queue");
        if (task.exists()) {
            task.delete();
        }
        if (fusioTask.exists()) {
            fusioTask.delete();
        }
    }


    /**
     * 初始化模板
     */
    public void initTemplate() {
        // If the template read throws, the timestamp read is skipped. An IllegalStateException
        // from either read sets both read flags to false. An IOException only prints the trace and
        // leaves the flags unchanged.
        try {
            new TemplateLogic().readInnerTemp();
            new TimestampCache().readInnerTemp();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            SPCacheUtil.putBoolean("read_inner_temp_flag", false);
            SPCacheUtil.putBoolean("read_inner_timestamp_flag", false);
        }
    }


    /**
     * 初始化第三方库.
     */
    public void initThirdParty() {
        SPCacheUtil.getInt("user_id", 0);
    }


    /**
     * 日志上传
     */
    public void uploadLog() {
        // Uses a plain new thread so the caller returns at once and is not blocked by the upload.
        new Thread(new Runnable() {
            @Override
            public void run() {
                LogUtil.uploadLog();
            }
        }).start();
    }
}
