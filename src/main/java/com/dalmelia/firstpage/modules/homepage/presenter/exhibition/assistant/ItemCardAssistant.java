/*
 * Handles actions on exhibition cards: most methods open another screen with data from the card,
 * and the rest talk to the server. doLike on a NormalWorkInfo first updates the screen with a
 * liked copy through OnOperateActLitener, then calls like on a worker thread. On success it tells
 * OnUpdateCacheListener; on failure it sends a fresh copy of the original back. apply chains two
 * GET requests with RxJava, a permission check and then an image count. It then either opens the
 * gallery after storing the count in BelnelixFlowFragment's shared static field, or asks for a VIP
 * dialog. doLike on a RecommendsBean instead returns an Observable for the caller to subscribe to.
 */
package com.dalmelia.firstpage.modules.homepage.presenter.exhibition.assistant;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import android.support.annotation.NonNull;

import com.dalmelia.firstpage.base.repository.common.CommonWorkRepository;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.http.okgo.HttpResult;
import com.dalmelia.firstpage.http.okgo.HttpResultFunction;
import com.dalmelia.firstpage.http.okgo.JsonConvert;
import com.dalmelia.firstpage.http.okgo.OkGoClient;
import com.dalmelia.firstpage.modules.browser.activity.BrowseWorkActivity;
import com.dalmelia.firstpage.modules.browser.domain.MiaoWorkData;
import com.dalmelia.firstpage.modules.comment.activity.CommentActivity;
import com.dalmelia.firstpage.modules.comment.domain.CommentData;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.NormalWorkInfo;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.workinfo.Counter;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.workinfo.User;
import com.dalmelia.firstpage.modules.homepage.fragment.BelnelixFlowFragment;
import com.dalmelia.firstpage.modules.homepage.presenter.HPBaseAssistent;
import com.dalmelia.firstpage.modules.homepage.repository.HPUserInfoRepository;
import com.dalmelia.firstpage.modules.othercenter.activity.OtherCenterActivity;
import com.dalmelia.firstpage.modules.sharepage.activity.ShareActivity;
import com.dalmelia.firstpage.modules.sharepage.domain.ShareInfo;
import com.dalmelia.firstpage.modules.socialpage.activity.SocialListActivity;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.v4.bean.RecommendsBean;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okrx2.adapter.ObservableBody;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Function:  卡片条目的响应助手
 */

public class ItemCardAssistant extends HPBaseAssistent {

    private HPUserInfoRepository        mUserRepository = new HPUserInfoRepository();
    private CommonWorkRepository        mWorkRepository = new CommonWorkRepository();
    /**
     * Told only after a successful like, with the liked copy; it may be null.
     */
    public  ItemCardAssistant.OnUpdateCacheListener mOnUpdateCacheListener;
    /**
     * Set through setOnOperateActLitener. doLike checks it for null, but apply calls it directly,
     * so it must be set before apply.
     */
    private OnOperateActLitener mOnOperateActLitener;


    public ItemCardAssistant(Context context) {
        super(context);
    }

    //跳转到用户中心
    public void gotoUserCenter(User userInfo) {
        int authorId = userInfo.getId();
        OtherCenterActivity.startOtherCenter(context, authorId);
    }

    //跳转到点赞用户名单
    public void gotoPraiseList(NormalWorkInfo workInfo) {
        SocialListActivity.startSocialListActivity(context, SocialListActivity.PRAISEES, workInfo.getWorkID());
    }

    //跳转到作品的详情
    public void browseWork(NormalWorkInfo workInfo) {
        String  url = workInfo.getWorkUrl();
        BrowseWorkActivity.open(context, url);
    }

    //跳转到评论
    public void gotoComment(NormalWorkInfo workInfo) {
        CommentData data = new CommentData(workInfo);
        // The cast needs context to be an Activity; any other Context type throws
        // ClassCastException.
        CommentActivity.open((Activity) context, data);
    }

    //跳转到分享
    public void doShare(NormalWorkInfo workInfo) {
        ShareInfo shareInfo = new ShareInfo(workInfo);
        ShareActivity.open(context, shareInfo);
    }

    //点赞
    public void doLike(final NormalWorkInfo mWorkInfo) {
        // Must be numeric text, because doInBackground parses it with Integer.parseInt.
        final String workID = mWorkInfo.getWorkId();
        new AsyncTask<Integer, Void, Boolean>() {
            @NonNull
            private NormalWorkInfo reflectInfo(boolean iflike) {
                // Copying keeps the caller's record unchanged; the counter is adjusted from the
                // original, e.g. 10 praises become 11 on like.
                NormalWorkInfo tempInfo = new NormalWorkInfo(mWorkInfo);
                tempInfo.setHasPraised(iflike);
                // The counter is copied too, as the copy shares the original's Counter.
                Counter counter = tempInfo.getCounter();
                Counter testCounter = new Counter(counter.getPraises(), counter.getComments(), counter.getViews(), counter.getShares());
                int num = testCounter.getPraises();
                // With false the count would drop by one, for example from 10 to 9; this task only
                // passes true.
                testCounter.setPraises(iflike ? num + 1 : num - 1);
                tempInfo.setCounter(testCounter);
                return tempInfo;
            }

            @Override
            public Boolean doInBackground(Integer... params) {
                // Always builds a liked copy; this method never sends an unlike.
                NormalWorkInfo tempInfo = reflectInfo(true);

                //立刻更新缓存
                if (mOnOperateActLitener != null) {
                    // Runs on the worker thread before the request, so the card shows the like at
                    // once.
                    mOnOperateActLitener.onDoLikesAct(tempInfo);
                }

                boolean isSuccess = mWorkRepository.like(Integer.parseInt(workID));

                //更新完成缓存
                if (isSuccess && mOnUpdateCacheListener != null) {
                    // Reached only when the like succeeded and a listener is set, and still on the
                    // worker thread.
                    mOnUpdateCacheListener.onDataChange(tempInfo);
                }
                return isSuccess;
            }

            @Override
            public void onPostExecute(Boolean result) {
                super.onPostExecute(result);
                if (!result && mOnOperateActLitener != null) {
                    // On failure, a new copy of the untouched record, with its original praised
                    // flag and count, is sent to undo the early update.
                    NormalWorkInfo data = new NormalWorkInfo(mWorkInfo);
                    mOnOperateActLitener.onDoLikesAct(data);
                }

            }
        }.execute();
    }



    public interface OnUpdateCacheListener {
        void onDataChange(NormalWorkInfo mWorkInfo);
    }
    /**
     * Null is ignored, keeping any earlier listener.
     */
    public void setOnUpdateCacheListener(ItemCardAssistant.OnUpdateCacheListener onUpdateCacheListener) {
        if (onUpdateCacheListener != null) {
            mOnUpdateCacheListener = onUpdateCacheListener;
        }
    }

    /**
     * 申请编辑权限
     * @param workId 作品id
     */
    public void apply(final int workId) {
        mOnOperateActLitener.showProgerss();
        // A true permission result is replaced by the image-count request; false becomes -1
        // without a second request.
        verifyMiaoable(workId).flatMap(new Function<Boolean, ObservableSource<Integer>>() {
            @Override
            public ObservableSource<Integer> apply(Boolean aBoolean) throws Exception {
                if (aBoolean){
                    return getWorkImageCount(workId);
                } else {//没有喵贴权限时返回-1
                    return Observable.just(-1);
                }
            }
        }).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                mOnOperateActLitener.dismissProgress();
                // For example, a count of 5, or of 0, opens the gallery with that count. A count
                // of -1 opens it only for a VIP user, passing -1; otherwise VIP dialog type 1 is
                // shown.
                if (integer >= 0){
                    // Written to the static field before openGallery is called, so anything the
                    // gallery call triggers already finds it set.
                    BelnelixFlowFragment.mMiaoWorkData = new MiaoWorkData(integer, workId);
                    mOnOperateActLitener.openGallery(integer);
                } else {
                    if (SPCacheUtil.isVip()) {//是vip，直接打开图库
                        BelnelixFlowFragment.mMiaoWorkData = new MiaoWorkData(integer, workId);
                        mOnOperateActLitener.openGallery(integer);
                    } else {
                        mOnOperateActLitener.showVipDialog(1);//编辑vip
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Any error in either request hides the progress indicator and shows the same VIP
                // dialog as a missing permission.
                mOnOperateActLitener.dismissProgress();
                mOnOperateActLitener.showVipDialog(1);
                throwable.printStackTrace();
            }
        });
    }

    //获取作品的图片数量
    private Observable<Integer> getWorkImageCount(int workId) {
        // For example, work 42 gives WORK_UPDATE_WHOLE_PAGE + "42/images". The reply is read as
        // HttpResult<Integer> and mapped by HttpResultFunction to the emitted Integer.
        String workUrl = FirstPageConstants.UriWork.WORK_UPDATE_WHOLE_PAGE + workId + "/images";
        return ((Observable) ((GetRequest) OkGoClient.getRequest(workUrl)
                .converter(new JsonConvert<HttpResult<Integer>>() {}))
                .adapt(new ObservableBody<>()))
                .map(new HttpResultFunction<>());
    }
    //判断是否有喵贴权限
    private Observable<Boolean> verifyMiaoable(int workId) {
        // Follows the same pattern as getWorkImageCount, using the /verifymiao suffix and giving a
        // Boolean.
        String workUrl = FirstPageConstants.UriWork.WORK_UPDATE_WHOLE_PAGE + workId + "/verifymiao";
        return ((Observable) ((GetRequest) OkGoClient.getRequest(workUrl)
                .converter(new JsonConvert<HttpResult<Boolean>>() {}))
                .adapt(new ObservableBody<>()))
                .map(new HttpResultFunction<>());
    }


    public interface OnOperateActLitener {
        void showVipDialog(int type);
        void openGallery(int count);
        void showProgerss();
        void dismissProgress();

        void onDoLikesAct(NormalWorkInfo workInfo);
    }
    public void setOnOperateActLitener(OnOperateActLitener onOperateActLitener) {
        if (onOperateActLitener != null) {
            mOnOperateActLitener = onOperateActLitener;
        }
    }
    /**
     * A no-op implementation, so a caller can override only the callbacks it needs.
     */
    public static class OnSimpleOperateActLitener implements ItemCardAssistant.OnOperateActLitener {

        @Override
        public void showVipDialog(int type) {

        }

        @Override
        public void openGallery(int count) {

        }

        @Override
        public void showProgerss() {

        }

        @Override
        public void dismissProgress() {

        }

        @Override
        public void onDoLikesAct(NormalWorkInfo workInfo) {

        }
    }

    /**
     * Opens the same comment screen as the NormalWorkInfo overload, built from a RecommendsBean;
     * the same Activity cast applies.
     */
    public void gotoComment(RecommendsBean data) {
        CommentData temp = new CommentData(data);
        CommentActivity.open((Activity) context, temp);
    }

    /**
     * Nothing runs until subscription. Each subscriber triggers a new like call on the io
     * scheduler and gets the result on the main thread. Only onNext is emitted, never onComplete,
     * and an exception thrown by like reaches the subscriber as onError.
     */
    public Observable<Boolean> doLike(final RecommendsBean data) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> subscriber) throws Exception {
                boolean state = mWorkRepository.like(data.getWorkId());
                subscriber.onNext(state);
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


}
