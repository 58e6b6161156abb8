/*
 * Homepage presenter that releases shared resources on exit and routes links to screens or
 * actions. It also shows a startup confirmation dialog built from BootParameters and handles
 * pressing back twice to leave the app. Links from an incoming Intent go to V4GoToUtils, while the
 * private jump methods map path prefixes such as "/works" or "/my-drafts" to screens. Several
 * routes cast the context to Activity, so an Activity context is expected there. isExitable is
 * shared between the caller and the Timer thread that clears it.
 */
package com.dalmelia.firstpage.modules.homepage.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.dalmelia.firstpage.cache.db.impl.CacheDao;
import com.dalmelia.firstpage.cache.db.impl.UserCacheDao;
import com.dalmelia.firstpage.config.GalleryRequestCode;
import com.dalmelia.firstpage.config.ServerUrlData;
import com.dalmelia.firstpage.modules.browser.activity.BrowseWorkActivity;
import com.dalmelia.firstpage.modules.fusion.activity.GalleryTodayActivity;
import com.dalmelia.firstpage.modules.homepage.activity.infosactivity.HPFavoritesActivity;
import com.dalmelia.firstpage.modules.homepage.activity.infosactivity.HPMyDraftsActivity;
import com.dalmelia.firstpage.modules.homepage.activity.infosactivity.HPMyForwardActivity;
import com.dalmelia.firstpage.modules.homepage.activity.infosactivity.HPMyJoinInsActivity;
import com.dalmelia.firstpage.modules.homepage.activity.mymenu.UserInfoEditorActivity;
import com.dalmelia.firstpage.modules.login.domain.boot.BootConfirm;
import com.dalmelia.firstpage.modules.login.domain.boot.BootParameters;
import com.dalmelia.firstpage.modules.login.domain.boot.ConfirmButton;
import com.dalmelia.firstpage.modules.othercenter.activity.OtherCenterActivity;
import com.dalmelia.firstpage.modules.topicpage.activity.TopicDetailActivity;
import com.dalmelia.firstpage.modules.vipcenter.activity.VipCenterActivity;
import com.dalmelia.firstpage.social.fragment.FragmentFactory;
import com.dalmelia.firstpage.upload.TencentUploadManager;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.utils.FunnelUtils;
import com.dalmelia.firstpage.v4.V4GoToUtils;
import com.dalmelia.firstpage.view.message.ButtonRunnable;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import com.example.jiaojiejia.googlephoto.bean.GalleryBuilder;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HomepagePresenter extends HPBasePresenter {


    /**
     * Set by the first back press and cleared two seconds later; a back press while it is true
     * exits.
     */
    private Boolean isExitable = false;
    //传入的临时参数类
    private BootParameters bootParameters;

    public HomepagePresenter(Context context, BootParameters bootParameters) {

        super(context);
        // May be null, in which case checkBootParameters does nothing.
        this.bootParameters = bootParameters;

    }

    /**
     * The DAOs, upload manager and fragment caches are reached through static accessors, so this
     * affects every user of them, not only this presenter.
     */
    public void appRelease() {
        // 关闭数据库连接
        CacheDao.getInstance().closeDB();
        UserCacheDao.getInstance().closeDB();
        TencentUploadManager.getUploadManager().close();

        //清除所有缓存Fragment组件
        FragmentFactory.clearFragmentCache();
        FragmentFactory.clearSoftFragmentCache();
    }

    public void openGallery() {
    }

    private void gotoTimeline(int i) {
        // The id is appended to the base returned by ServerUrlData.point. Work URLs below also get
        // a trailing slash, so id 7 ends in "7/" there.
        String url = ServerUrlData.point("http://www.sample-app.example/timeline/") + i;
        BrowseWorkActivity.open(context, url);

    }

    private void gotoTopic(int i) {
        TopicDetailActivity.startTopicDetailActivity(context, i);
    }

    private void gotoWork(int i) {
        String url = ServerUrlData.point("http://api.sample-app.example/work/") + i + "/";
        BrowseWorkActivity.open(context, url);

    }

    /**
     * 根据url 路径跳转到对应的内容页面
     */
    private void scenariosJump(String url) {
        // Splitting "/works/12" gives ["", "works", "12"], so index 2 holds the id. A non-numeric
        // segment makes parseInt throw NumberFormatException, and a path with no third segment
        // throws ArrayIndexOutOfBoundsException; neither is caught.
        String[] urlpart = url.split("/");
        if (url.startsWith("/works")) {
            gotoWork(Integer.parseInt(urlpart[2]));
        } else if (url.startsWith("/moments")) {
        } else if (url.startsWith("/timelines")) {
            gotoTimeline(Integer.parseInt(urlpart[2]));
        } else if (url.startsWith("/albums")) {

        } else if (url.startsWith("/topics")) {
            gotoTopic(Integer.parseInt(urlpart[2]));
        } else if (url.startsWith("/users")) {
            int i = Integer.parseInt(urlpart[2]);
            OtherCenterActivity.startOtherCenter(context, i);

        } else if (url.startsWith("/membercenter")) {//会员中心

            // Logs a funnel event tagged as coming from a URL scheme before opening the VIP
            // center.
            FunnelUtils.event(context, "belnelix_vip_center", "urlscheme");
            VipCenterActivity.startVipCenterActivity(context);
        } else if (url.contains("minchuyecamera")||url.contains("minichuyealbum")||url.contains("minchuyecalendar")) {
            IWXAPI api = WXAPIFactory.createWXAPI(this.context, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            if (url.contains("minchuyecamera")){
                req.userName = "YOUR_CAMERA_MINIPROGRAM_ID";
            }else if(url.contains("minichuyealbum")){
                req.userName = "YOUR_ALBUM_MINIPROGRAM_ID";
            }else if(url.contains("minchuyecalendar")){
                req.userName = "YOUR_CALENDAR_MINIPROGRAM_ID";
            }

            req.miniprogramType = 0;
            api.sendReq(req);
        }
    }

    /**
     * 根据url 路径执行对应的操作
     */
    private void actionsJump(String url) {

        if (url.startsWith("/open-url")) {
            // "/open-url/" is ten characters, so "/open-url/x" yields "x". A url of exactly
            // "/open-url" throws StringIndexOutOfBoundsException.
            String webUrl = url.substring(10);
            // Links ending with this package query open through a browser chooser; all others open
            // in BrowseWorkActivity.
            if (webUrl.endsWith("pkgname=com.belnelix.xiaoqingshu")){
                Intent intent;
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(Intent.createChooser(intent, "请选择浏览器"));

            }else{
                BrowseWorkActivity.open(this.context, webUrl);
            }

        } else if (url.startsWith("/compose-moment")) {
            GalleryTodayActivity.openGalleryToday(this.context);
        } else if (url.startsWith("/compose-work")) {
            // Needs an Activity context. The picker allows up to 20 items and reports back under
            // the PLUS_START request code.
            GalleryBuilder.from((Activity) this.context).requestCode(GalleryRequestCode.PLUS_START).maxCount(20).start();

        } else if (url.startsWith("/compose-by-template")) {
        } else if (url.startsWith("/go-rating")) {
        } else if (url.startsWith("/discovery")) {
            String[] urlpart = url.split("/");
            if (urlpart.length == 3) {

                try {
                    Integer.valueOf(urlpart[2].trim());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * 根据url 路径跳转到个人相关页面
     */
    private void viewsJump(String url) {
        // Each prefix opens one of the current user's own screens; unmatched paths do nothing.
        if (url.startsWith("/my-settings")) {
            UserInfoEditorActivity.startSelfEditorActivity(this.context);

        } else if (url.startsWith("/my-stars")) {
            HPFavoritesActivity.startFavoritesActivity(this.context);

        } else if (url.startsWith("/my-drafts")) {
            HPMyDraftsActivity.startMyDraftsActivity(this.context);


        } else if (url.startsWith("/my-friends")) {

        } else if (url.startsWith("/my-forwards")) {  //mineForward
            HPMyForwardActivity.startMyForwardActivity(this.context);

        } else if (url.startsWith("/my-participates")) {
            HPMyJoinInsActivity.startMyJoinInsActivity(this.context);

        }


    }


    /**
     * 根据Intent 中携带的链接跳转
     *
     * @param intent
     */
    public void autoCheckUrl(Intent intent) {
        Uri data = intent.getData();
        // Intents without data are ignored.
        if (data == null) {
            return;
        }
        V4GoToUtils.from(context).autoCheckUrl(data);

    }

    /**
     * 根据启动参数弹出确认对话框
     */
    public void checkBootParameters() {
        if (bootParameters == null || bootParameters.getConfirm() == null) {
            return;
        }
        BootConfirm bootConfirm = this.bootParameters.getConfirm();
        String message = bootConfirm.getMessage();

        List<ConfirmButton> buttons = bootConfirm.getButtons();
        if (Format.isEmpty(buttons)) {
            return;
        }
        int size = buttons.size();
        // The dialog form follows the button count; counts other than 1, 2 or 3 show nothing.
        switch (size) {
            case 3:
                // In the three-button form, buttons go in list order, each with its own
                // ButtonRunnable and title.
                MessageManager.showDialog((Activity) context, message, new ButtonRunnable(buttons.get(0)), buttons.get(0).getTitle()
                        , new ButtonRunnable(buttons.get(1)), buttons.get(1).getTitle(), new ButtonRunnable(buttons.get(2)), buttons.get(2).getTitle(), true);//3个按钮
                break;
            case 2:
                MessageManager.showDialog((Activity) context, 1, 0, "提示",
                        message, true,
                        new ButtonRunnable(buttons.get(0)), buttons.get(0).getTitle(), true,
                        new ButtonRunnable(buttons.get(1)), buttons.get(1).getTitle(), true, 0L);//showDialog 确定和取消直接关闭窗口
                break;//showDialog 只有确定关闭按钮
            case 1:
                // In the one-button form, the second button slot is passed as null.
                MessageManager.showDialog((Activity) context, 1, 0, "提示",
                        message, true,
                        new ButtonRunnable(buttons.get(0)), buttons.get(0).getTitle(), false,
                        null, null, true, 0L);
                break;

        }

    }


    public void exitBy2Click() {
        Timer tExit = null;
        // The first press shows a toast and opens a two-second window; a second press inside it
        // exits.
        if (!isExitable) {
            isExitable = true;
            Toast.makeText(context, "再按一次退出初页", Toast.LENGTH_SHORT).show();
            tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own thread, not the caller's.
                    isExitable = false; // 取消双击退出操作
                }
            }, 2000); // 如果2秒钟内没有按下返回键，则启动定时器取消掉刚才执行的任务
        } else {
            ((Activity) context).finish();
            // Umeng analytics is told the process is about to end so it can save its data before
            // killProcess on the next line stops the app.
            MobclickAgent.onKillProcess(context);
            android.os.Process.killProcess(android.os.Process.myPid());

        }
    }
}
