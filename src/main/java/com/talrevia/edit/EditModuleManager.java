/*
 * Sets up the edit module with the host Application and keeps the current user for the module.
 * init points the photo picker library at the application and routes its thumbnail and preview
 * loading to the gallery loaders. It then initialises the base layer, the job queue and
 * DataManager with that same Application. DataManager is also given a UiUtils whose context
 * getters return the application context. The route path constants name the screens used for
 * navigation, and the user is held in one static field that setUser replaces and getUser creates
 * on demand.
 */
package com.talrevia.edit;

import android.app.Application;
import android.content.Context;
import android.widget.ImageView;

import com.talrevia.base.BaseManager;
import com.talrevia.data.DataManager;
import com.talrevia.data.queue.JobQueue;
import com.talrevia.data.utils.UiUtils;
import com.talrevia.edit.bean.JsDataBean;

import com.example.jiaojiejia.googlephoto.application.MyApplication;
import com.example.jiaojiejia.googlephoto.imageloader.ImageLoader;
import com.example.jiaojiejia.googlephoto.imageloader.ImageLoaderProxy;

/********
 *
 * 模块初始化，数据传递接口
 *
 *************/

public class EditModuleManager {

    public static final String AC_PATH_V4_PREVIEWWORKACTIVITY = "/edit/PreviewWorkActivity";
    public static final String AC_PATH_HOMEPAGEACTIVITY = "/firstpage/modules/homepage/activity/HomepageActivity";
    public static final String AC_PATH_BROWSEWORKACTIVITY = "/modules/browser/activity/BrowseWorkActivity.java";
    public static final String AC_PATH_V4_CREATEWORK = "/edit/EditWorkTitleActivity";
    public static final String AC_PATH_V4_BASEWEBVIEWACTIVITY = "/edit/BaseWebViewActivity";
    public static final String AC_PATH_SHARE = "/v4edit/ShareActivity";
    public static final String AC_PATH_BINDPAHONE = "/modules/settings/activity/BindPhoneActivity";
    public static final String AC_PATH_PreViewBookActivity = "/edit/PreViewBookActivity";
    public static final String AC_PATH_MYWORK = "/edit/MyWorkActivity";
    public static final String AC_PATH_V4_EditWorkActivity = "/edit/EditWorkActivity";
    public static final String AC_PATH_SHARE_NEW = "/v4edit/NewShareActivity";

    /**
     * Held statically, so one instance lasts for the process and is shared by every caller of
     * getUser and setUser.
     */
    private static JsDataBean.User mUser;

    /**
     * Creates an empty User on the first read, or on the first read after setUser(null), so this
     * never returns null.
     */
    public static JsDataBean.User getUser() {
        if (mUser == null)
            mUser = new JsDataBean.User();
        return mUser;
    }

    public static void setUser(JsDataBean.User user) {
        EditModuleManager.mUser = user;
    }

    /**
     * Call this before the picker, the job queue or DataManager are used.
     */
    public static void init(final Application application) {

        MyApplication.setApplication(application);
        // The picker library draws thumbnails and previews through this callback, so both methods
        // delegate to its gallery loaders.
        ImageLoader.getInstance().setProxy(new ImageLoaderProxy() {
            @Override
            public void loadImage(Context context, String path, ImageView imageView) {
                ImageLoader.loadGalleryImage(context, path, imageView);
            }

            @Override
            public void loadImagePreview(Context context, String path, ImageView imageView) {
                ImageLoader.loadGalleryPreviewImage(context, path, imageView);
            }
        });


        // The base layer, the job queue and DataManager are each given the same Application.
        BaseManager.initBase(application);
        JobQueue.getInstance().init(application);
        // Both context getters return the application context rather than an Activity, so
        // DataManager keeps no reference to a screen.
        DataManager.getInstance().init(application, new UiUtils() {
            @Override
            public Context getConText() {
                return application.getApplicationContext();
            }

            @Override
            public Context getContext() {
                return application.getApplicationContext();
            }

            @Override
            public String getAppVersionName() {
                return "";
            }

            @Override
            public char[] getScreenHeight() {
                return new char[0];
            }

            @Override
            public char[] getScreenWidth() {
                return new char[0];
            }

            @Override
            public void showToastSafe(String content) {

            }
        });
    }

}
