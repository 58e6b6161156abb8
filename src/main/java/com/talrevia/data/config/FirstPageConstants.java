package com.talrevia.data.config;

import android.os.Environment;

/**
 * Constants of the data layer: file roots, boot service addresses and the edited-work record.
 */
public class FirstPageConstants {

    public static class FileRoot {
        /**
         * Root of the app's folders on the shared storage.
         */
        public static String getFirstPageCachePath() {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
    }

    /**
     * Boot service addresses; the host is the one of ServerUrlData.
     */
    public static class UriBoot {
        public static final String URI_QCLOUD_GET_SIGNATURE = ServerUrlData.getBelnelixUrl() + "boot/qcloud-signature";
        public static final String URI_BOOT_BLOB_UPLOAD = ServerUrlData.getBelnelixUrl() + "boot/blob-upload";
    }

    /**
     * A work recorded in CommonData.workList while it is edited.
     */
    public static class WorkInfo {
    }
}
