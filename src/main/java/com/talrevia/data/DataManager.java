/*
 * Gives the app one shared object for HTTP calls, local key-value storage, image loading,
 * analytics events and queued sync jobs. init must run once first: it sets up OkGo, an
 * OkHttpClient, the job queue, two greenDAO databases and TCAgent. The edit helpers wrap a Work,
 * Page or Cover in params, put it in a MyJob and hand it to the shared QueueManage; most of these
 * jobs are grouped by work id and flagged as needing network. The HTTP methods pass straight to
 * the OkhttpUtils singleton, and the image loaders strip a local-file URL prefix before loading
 * through Glide or Picasso.
 */
package com.talrevia.data;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.birbit.android.jobqueue.CancelResult;
import com.birbit.android.jobqueue.TagConstraint;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lzy.okgo.OkGo;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.talrevia.data.config.ContextRegister;
import com.talrevia.data.file.FileUtils;
import com.talrevia.data.greendao.DaoMaster;
import com.talrevia.data.greendao.DataDao;
import com.talrevia.data.greendao.DbManage;
import com.talrevia.data.greendao.WorkDbDataDao;
import com.talrevia.data.http.HttpCallBack;
import com.talrevia.data.http.OkhttpUtils;
import com.talrevia.data.netdata.okgo.upload.UploadClient;
import com.talrevia.data.netdata.okgo.upload.UploadResult;
import com.talrevia.data.queue.BaseParams;
import com.talrevia.data.queue.CoverParams;
import com.talrevia.data.queue.JobQueue;
import com.talrevia.data.queue.MyJob;
import com.talrevia.data.queue.PageParams;
import com.talrevia.data.queue.PageType;
import com.talrevia.data.queue.QueueManage;
import com.talrevia.data.queue.WorkParams;
import com.talrevia.data.queue.WorkType;
import com.talrevia.data.utils.UiUtils;
import com.talrevia.data.utils.WorkDBUtils;
import com.talrevia.data.workbean.Cover;
import com.talrevia.data.workbean.ExifBean;
import com.talrevia.data.workbean.Image;
import com.talrevia.data.workbean.Page;
import com.talrevia.data.workbean.Work;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.tendcloud.tenddata.TCAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * 对外封装数据获取，获取数据途径：
 * 1.http，2.本地文件，3.数据库，4.静态数据
 * everyone data get from this manager
 */

public class DataManager implements PageParams.UpImagesCallBack,
        WorkParams.UpImagesCallBack {
    //用户id
    public int mUserId;
    /**
     * Created eagerly when the class loads, so getInstance only returns it and every caller shares
     * one set of fields.
     */
    public static DataManager instance = new DataManager();
    //http数据请求client
    private OkHttpClient mClient;
    //上下文
    private Context mContext;
    //database
    private DbManage mDbManage;
    //并发上传，处理并发
    private QueueManage mQueueManage;
    /**
     * DAO for the separate work cache database, opened in initDb under the name
     * Contract.DBNAME_WORK_CACHE.
     */
    private WorkDbDataDao mWorkDbDataDao;
    //音乐列表数据缓存
    private String mMusicListData;
    /**
     * Static so getCookie works without an instance; setCookie keeps this copy and OkhttpUtils
     * holding the same value.
     */
    private static String sCookie;
    private UiUtils mUiUtils;
    /**
     * Created fresh in init; getContextRegister returns null before init runs.
     */
    private ContextRegister mContextRegister;

    private WorkDBUtils mWorkDBUtils;

    /**
     * Sends an analytics event that uses the action as the event id, together with a fixed label
     * string.
     */
    public static void event(Context context, String action) {
        TCAgent.onEvent(context, action, "NGN");
    }

    public static String getCookie() {
        return sCookie;
    }

    public static synchronized DataManager getInstance() {
        return instance;
    }

    /**
     * 初始化数据库
     * init dataBase
     */
    private void initDb(Application application) {
        // Opens the general cache database and hands its DAO to the DbManage singleton, which
        // query and saveData use afterwards.
        DataDao dataDao = DaoMaster
                .newDevSession(application.getBaseContext(),
                        Contract.DBNAME_CACHE).getDataDao();
        mDbManage = DbManage.getInstance();
        mDbManage.initDataDao(dataDao);
        FileUtils.getInstance().init(application);
        // A second session opens a different database, so work records stay apart from the general
        // key-value cache.
        mWorkDbDataDao = DaoMaster.newDevSession(
                application.getBaseContext(), Contract.DBNAME_WORK_CACHE).getWorkDbDataDao();
    }

    private void initOkGo(Application application) {
        OkGo.getInstance().init((application));
    }


    /**
     * Sets both the static copy and the HTTP helper, so getCookie and OkhttpUtils agree after this
     * call.
     */
    public static void setCookie(String cookie) {
        sCookie = cookie;
        OkhttpUtils.getInstance().setCookie(cookie);
    }

    /**
     * Queues a whole-work sync job; the group id is the server work id, while the single id and
     * the tag use the local id, e.g. workId 42 and id 7 give group "42" and single id and tag "7".
     */
    public void addCache(Work work) {
        // Lazily creates the queue so that an enqueue call made before init still has a manager;
        // the other helpers repeat this check.
        if (mQueueManage == null) {
            mQueueManage = new QueueManage();
        }
        WorkParams workParams = new WorkParams(BaseParams.TasKType.WORK);
        workParams.setWork(work);
        workParams.setGroupId(work.getWorkId() + "");
        workParams.setRequiresNetwork(true);
        workParams.setSingleId(work.getId() + "");
        workParams.setUpImagesCallBack(this);
        workParams.addTags(work.getId() + "");
        MyJob myJob = new MyJob(workParams);
        mQueueManage.addCache(myJob);
    }

    /**
     * Marks the page as changed and queues a CHANGE page job under its work id; the page helpers
     * differ mainly in the PageType they set.
     */
    public void changeCache(Page myPage) {
        if (mQueueManage == null) {
            mQueueManage = new QueueManage();
        }
        myPage.setChangeCache(true);
        PageParams pageparams = new PageParams();
        pageparams.setPage(myPage);
        pageparams.setPageType(PageType.CHANGE);
        pageparams.setGroupId(myPage.getWorkId() + "");
        pageparams.setRequiresNetwork(true);
        pageparams.setUpImagesCallBack(this);
        MyJob job = new MyJob(pageparams);
        mQueueManage.addCache(job);
    }

    /**
     * Builds a Cover from the work and queues a CHANGE cover job keyed by the local work id;
     * unlike the page jobs, it sets no group id, network flag or callback.
     */
    public void changeCover(Work work) {
        if (mQueueManage == null) {
            mQueueManage = new QueueManage();
        }
        CoverParams coverParams = new CoverParams();
        Cover cover = new Cover(work);
        coverParams.setCover(cover);
        coverParams.setType(CoverParams.Type.CHANGE);
        MyJob myJob = new MyJob(coverParams);
        coverParams.setWorkId(work.getId() + "");
        mQueueManage.addCache(myJob);
    }

    /**
     * Returns the Observable from OkhttpUtils unchanged; deleteSync and delete(url) return a
     * Response directly instead.
     */
    public Observable<String> delete(String url, Object obj) {
        return OkhttpUtils.getInstance().delete(url, obj);
    }

    public void deleteCache(Page myPage) {
        if (mQueueManage == null) {
            mQueueManage = new QueueManage();
        }
        myPage.setChangeCache(true);
        PageParams pageparams = new PageParams();
        pageparams.setPageType(PageType.DELETE);
        pageparams.setPage(myPage);
        pageparams.setGroupId(myPage.getWorkId() + "");
        pageparams.setRequiresNetwork(true);
        pageparams.setUpImagesCallBack(this);
        MyJob job = new MyJob(pageparams);
        mQueueManage.addCache(job);
    }

    public Response deleteSync(String url, Object tag) {
        return OkhttpUtils.getInstance().deleteJsonSync(url, tag);
    }

    /**
     * A null url returns at once, so the callback is never invoked in that case.
     */
    public void get(String url, HttpCallBack<String> callBack) {
        if (url != null)
            OkhttpUtils.getInstance().get(url, callBack);
    }

    public Context getContext() {
        return mContext;
    }

    public ContextRegister getContextRegister() {
        return mContextRegister;
    }

    public void getJsStr(String url, HttpCallBack callBack) {
        OkhttpUtils.getInstance().getFileToStr(url, callBack);
    }

    /**
     * Reads the music list from the general database on the first call and keeps it in memory
     * afterwards; query must return non-null here because toString is called on its result.
     */
    public String getMusicListData() {
        if (mMusicListData == null) {
            mMusicListData = query(DbDataName.MUSICLISTDATA, String.class)
                    .toString();
        }
        return mMusicListData;
    }

    public Response getSync(String url) {
        return OkhttpUtils.getInstance().getSync(url);
    }

    public UiUtils getUiUtils() {
        return mUiUtils;
    }


    /**
     * Returns the WorkDBUtils instance captured in init; the result is null before init runs.
     */
    public WorkDBUtils getWorkCacheProxy() {
        return mWorkDBUtils;


    }

    public WorkDbDataDao getWorkDbDataDao() {
        return mWorkDbDataDao;
    }

    public int getmUserId() {
        return mUserId;
    }

    /**
     * 初始化
     */
    public void init(Application application, UiUtils uiUtils) {
        // Registers a log adapter before any other setup, so the later steps can log through
        // Logger.
        Logger.addLogAdapter(new AndroidLogAdapter());
        mUiUtils = uiUtils;
        mContextRegister = new ContextRegister();
        initOkGo(application);
        // Holds the Application, so getContext gives callers an app-wide context rather than an
        // activity.
        mContext = application;
        mClient = new OkHttpClient();
        // A new QueueManage is made here even if a lazy enqueue helper already created one, and
        // any earlier instance is dropped from this field.
        mQueueManage = new QueueManage();
        JobQueue.getInstance().init(application);
        initDb(application);
        // Enables TCAgent logging before init and then turns on reporting of uncaught exceptions
        // through it.
        TCAgent.LOG_ON = true;
        TCAgent.init(application, "YOUR_TALKINGDATA_APP_ID", "应用宝");
        TCAgent.setReportUncaughtExceptions(true);
        mWorkDBUtils = WorkDBUtils.getInstance();

    }


    /**
     * Records pageId on the page as its insert position and queues an INSERT job under the page's
     * work group.
     */
    public void insertCache(String pageId, Page myPage) {
        if (mQueueManage == null) {
            mQueueManage = new QueueManage();
        }
        myPage.setChangeCache(true);
        myPage.setInsertId(pageId);
        PageParams pageparams = new PageParams();
        pageparams.setPageType(PageType.INSERT);
        pageparams.setPage(myPage);
        pageparams.setGroupId(myPage.getWorkId() + "");
        pageparams.setRequiresNetwork(true);
        pageparams.setUpImagesCallBack(this);
        MyJob job = new MyJob(pageparams);
        mQueueManage.addCache(job);
    }

    public void initUrl() {
    }

    /**
     * Cancels in the background the queued jobs whose tags match any of args and reports through
     * the callback; it has no lazy creation, so mQueueManage must already exist. Tags come from
     * the enqueue helpers, e.g. a work's local id or a page's workId plus id.
     */
    public void killUp(CancelResult.AsyncCancelCallback tag, String... args) {
        mQueueManage.getJobManager().cancelJobsInBackground(
                tag, TagConstraint.ANY, args);
    }

    /**
     * Passes the url to Glide after stripping the local-file prefix; Glide caches both the source
     * and the result on disk.
     */
    public void loadImage(Context context, String url, ImageView imageView) {
        if (url == null) {
            return;
        }
        // Removing the prefix turns a url made of the prefix followed by /sdcard/a.jpg into
        // /sdcard/a.jpg.
        if (url.contains("http://localhost/file://")) {
            url = url.replace("http://localhost/file://", "");
        } else {
            url = url.replace("http://localhost/file://", "");
        }

        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Loads through Glide with the Application context from init rather than a caller's context,
     * so the request follows the app's lifecycle.
     */
    public void loadImageAsBitmap(String url, SimpleTarget<Bitmap> simpleTarget) {
        if (url == null) {
            return;
        }
        if (url.contains("http://localhost/file://")) {
            url = url.replace("http://localhost/file://", "");
        }

        Glide.with(getInstance().getContext()).load(url).asBitmap().into(simpleTarget);

    }

    /**
     * 获取http数据，直接请求，返回结果
     * get http data  through internet
     */

    public void postJson(String url, Object obj, HttpCallBack callBack) {
        OkhttpUtils.getInstance().postJson(url, obj, callBack);
    }

    /**
     * Blocking call that returns the raw Response, so it must run off the main thread.
     */
    public Response postJsonSync(String url, Object bindModel) {
        return OkhttpUtils.getInstance()
                .postJsonSync(url, bindModel);
    }

    public Observable<String> putJson(String url, Object obj) {
        return OkhttpUtils.getInstance().putJson(url, obj);
    }

    public Response putJsonSync(String url, Object obj) {
        return OkhttpUtils.getInstance().putJsonSync(url, obj);
    }

    /**
     * 查询数据
     */
    public <T> T query(String name, Class<T> cls) {
        // Delegates to DbManage, which is only set in initDb, so init must have run first.
        return mDbManage.query(name, cls);
    }

    /**
     * Queues a DELETE work job carrying only the id; unlike addCache(Work), it sets no group,
     * network flag or callback.
     */
    public void removeWork(int workId) {
        if (mQueueManage == null) {
            mQueueManage = new QueueManage();
        }
        WorkParams workParams = new WorkParams();
        workParams.setWorkId(workId);
        workParams.setWorkType(WorkType.DELETE);
        MyJob myJob = new MyJob(workParams);
        mQueueManage.addCache(myJob);

    }

    /**
     * Same as the two-argument event, but attaches the map as extra parameters.
     */
    public static void event(Context context, String name, Map map) {
        TCAgent.onEvent(context, name, "NGN", map);
    }

    /**
     * 保存本地数据
     */
    public void saveData(Object obj, String name) {
        // Stores obj under name in the general cache database; query with the same name reads it
        // back.
        mDbManage.save(obj, name);
    }

    public Response delete(String url) {
        return OkhttpUtils.getInstance().delete(url);
    }

    public void setUa(String v4ua) {
        OkhttpUtils.getInstance().setUa(v4ua);
    }

    public void setmUserId(int mUserId) {
        this.mUserId = mUserId;
    }

    /**
     * Every page helper in this class registers this instance through setUpImagesCallBack.
     */
    @Override
    public void success(PageParams params) {

    }

    @Override
    public void success(WorkParams params) {
        params.getWork();
    }

    /**
     * Clears the transform of every image, queues a CHANGE job for each page and then one cover
     * change, e.g. a work with 3 pages queues 3 page jobs and 1 cover job; getPages and getPhotos
     * must be non-null.
     */
    public void swichTemplate(Work work) {
        List<Page> pages = work.getPages();
        for (Page page : pages) {
            for (Image image : page.getPhotos()) {
                image.setTransform(null);
            }
            changeCache(page);
        }
        changeCover(work);
    }

    /**
     * Queues a TRANSFROM job that carries both the source page and toPage, grouped by the source
     * page's work id; it has no lazy queue creation, so init must have run.
     */
    public void transfrom(Page page, Page toPage) {
        PageParams pageparams = new PageParams();
        pageparams.setPage(page);
        pageparams.setToPage(toPage);
        pageparams.setPageType(PageType.TRANSFROM);
        pageparams.setGroupId(page.getWorkId() + "");
        pageparams.setRequiresNetwork(true);
        pageparams.setUpImagesCallBack(this);
        MyJob job = new MyJob(pageparams);
        mQueueManage.addCache(job);
    }

    /**
     * 上传图片，发出上传后的地址
     *
     * @param url 路径
     */
    public Observable<String> upImage(final String url) {
        // Nothing is uploaded until a subscriber arrives; the blocking uploadSync then runs on the
        // io scheduler and either emits the uploaded url once and completes, or signals a
        // Throwable with no message.
        return Observable.create(
                new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter)
                            throws Exception {
                        UploadResult rlt = UploadClient
                                .uploadSync(url);
                        if (rlt.isSuccess()) {
                            Image image = new Image();
                            ExifBean exif = new ExifBean();
                            exif.setSize(new ArrayList<>());
                            image.setExif(exif);
                            emitter.onNext(rlt.getUrl());
                            emitter.onComplete();
                        } else {
                            emitter.onError(new Throwable());
                        }
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * Queues an ADD page job whose single id and tag are built from the work id and the page id.
     */
    public void addCache(final Page myPage) {
        if (mQueueManage == null) {
            mQueueManage = new QueueManage();
        }
        PageParams pageparams = new PageParams();
        pageparams.setPage(myPage);
        pageparams.setPageType(PageType.ADD);
        pageparams.setGroupId(myPage.getWorkId() + "");

        // If both getters return numbers, + adds them, so 3 and 12 give 15; if either is a String,
        // it concatenates to "312". The tag on the next line follows the same rule.
        pageparams.setSingleId(myPage.getWorkId() + myPage.getId());
        pageparams.addTags(myPage.getWorkId() + myPage.getId());

        pageparams.setRequiresNetwork(true);
        pageparams.setUpImagesCallBack(this);
        MyJob job = new MyJob(pageparams);
        mQueueManage.addCache(job);
    }

    /**
     * Queues one INSERT job per page, all using the same pageId as the insert position; an empty
     * list queues nothing.
     */
    public void insertCache(String pageId, List<Page> pages) {

        if (mQueueManage == null) {
            mQueueManage = new QueueManage();
        }
        for (Page myPage : pages) {
            insertCache(pageId, myPage);
        }
    }

    /**
     * Loads through Picasso with RGB_565, which uses half the memory per pixel of ARGB_8888; a
     * local-file url is loaded as a File once the prefix is stripped.
     */
    public void loadImage(Context context, String url, ImageView imageView,
                          int width, int height) {
        if (url == null) {
            return;
        }
        if (url.contains("http://localhost/file://")) {
            url = url.replace("http://localhost/file://", "");
            File file = new File(url);
            // Either dimension at 0 skips resize and loads the image at its own size, e.g. 0 by
            // 200 loads at full size.
            if (width == 0 || height == 0) {
                Picasso.with(context).load(file)
                        .config(Bitmap.Config.RGB_565).into(imageView);
            } else {
                Picasso.with(context).load(file)
                        .config(Bitmap.Config.RGB_565).resize(width, height)
                        .into(imageView);
            }

        } else {
            if (width == 0 || height == 0) {
                Picasso.with(context).load(url)
                        .config(Bitmap.Config.RGB_565).into(imageView);
            } else {
                Picasso.with(context).load(url)
                        .config(Bitmap.Config.RGB_565).resize(width, height)
                        .into(imageView);
            }
        }
    }

    /**
     * Unlike the other loaders, an empty url also returns early here, and Picasso is given the
     * Application context from init.
     */
    public void loadImage(Context context, String url, Target target) {
        if (url == null || url.equals("")) {
            return;
        }
        if (url.contains("http://localhost/file://")) {
            url = url.replace("http://localhost/file://", "");
            File file = new File(url);
            Picasso.with(getInstance().getContext()).load(file)
                    .config(Bitmap.Config.RGB_565).into(target);
        } else {
            Picasso.with(getInstance().getContext()).load(url)
                    .config(Bitmap.Config.RGB_565).into(target);
        }

    }

    /**
     * Queues one ADD job per page, so each page gets its own tag built from its work id and page
     * id.
     */
    public void addCache(List<Page> pages) {

        if (mQueueManage == null) {
            mQueueManage = new QueueManage();
        }
        for (Page myPage : pages) {
            addCache(myPage);
        }
    }

    /**
     * Wraps the pages in a new Work that carries only the server id and queues one whole-work job,
     * unlike addCache(List), which queues one job per page; no single id or tag is set on it.
     */
    public void addCache(List<Page> pages, int serverWorkId) {
        if (mQueueManage == null) {
            mQueueManage = new QueueManage();
        }
        WorkParams workParams = new WorkParams(BaseParams.TasKType.WORK);
        Work work = new Work();
        work.setWorkId(serverWorkId);
        work.setPages(pages);
        workParams.setWork(work);
        workParams.setGroupId(serverWorkId + "");
        workParams.setRequiresNetwork(true);
        workParams.setUpImagesCallBack(this);
        MyJob myJob = new MyJob(workParams);
        mQueueManage.addCache(myJob);

    }

    public QueueManage getmQueueManage() {
        return mQueueManage;
    }

    /**
     * Event id strings meant to be passed as the name or action of the event helpers.
     */
    public interface EventName {
        String SHARE = "SHARE";
        String COMPLETE = "COMPLETE";// 作品完成事件
        String CREATE = "CREATE";// 创建事件
        String SAVETITLE = "SAVETITLE";
        String NEXT = "NEXT";
        String V4GOTOUTILSCREATE = "COMPOSE-NGNWORK";

    }

    /**
     * Keys used with query and saveData; getMusicListData reads MUSICLISTDATA.
     */
    public static class DbDataName {
        public static final String MUSICLISTDATA = "musicdata";
    }
}
