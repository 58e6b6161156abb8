/*
 * Shows a recycle-bin list built from two sources: the user's drafts from HPUserCenterRepository
 * and recycled works fetched from Urls.WORK with status=recycle. Both sources are mapped into
 * AshcanBean rows. A refresh zips the two sources, then joins and sorts the result. Paging follows
 * only the recycled-works source, using the cursor kept in mCursor from the last successful
 * response. Each row offers delete and restore, both confirmed through a message dialog. Rows with
 * version 4 go through direct HTTP calls on the work URL, the others through CommonWorkRepository
 * or EditRepository, and on success the row's own object is removed from the adapter.
 */
package com.dalmelia.firstpage.v4.activity;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.base.repository.common.CommonWorkRepository;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.edit.repository.EditRepository;
import com.dalmelia.firstpage.modules.homepage.repository.HPUserCenterRepository;
import com.dalmelia.firstpage.social.domain.work.WorkSettings;
import com.dalmelia.firstpage.v4.bean.AsBean;
import com.dalmelia.firstpage.v4.bean.AshcanBean;
import com.dalmelia.firstpage.v4.dialog.DialogManage;
import com.dalmelia.firstpage.v4.dialog.DialogObserve;
import com.dalmelia.firstpage.v4.dialog.MssageDialog;
import com.obbevo.framework.rxjava.InternetObserver;
import com.obbevo.framework.view.base.BaseRecyclerViewActivity;
import com.obbevo.framework.view.base.BaseRecyclerViewPresenter;
import com.obbevo.library.utils.rxjava.schedulers.SchedulerProvider;
import com.talrevia.base.utils.PopwindowUtils;
import com.talrevia.base.view.DrawableTextView;
import com.talrevia.data.DataManager;
import com.talrevia.data.http.BaseBean;
import com.talrevia.data.http.Urls;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

public class RecycleActivity extends BaseRecyclerViewActivity<AshcanBean> {

    /**
     * Created in initData and used only to delete rows whose version is not 4.
     */
    CommonWorkRepository mWorkRepository;
    /**
     * Created in initData and used only to restore rows whose version is not 4, by updating their
     * work settings.
     */
    EditRepository mEditRepository;
    /**
     * Paging cursor for the recycled-works endpoint. It is written inside loadNewData only when
     * the response status is 200. loadMoreData reads it, and a value of 0 means there is no
     * further page to request.
     */
    private int mCursor;
    /**
     * Passed unchanged to loadOldData on every refresh, where the drafts repository receives it.
     */
    public String lastId;
    private DrawableTextView mBaseDtvBack;
    private DrawableTextView mBaseTvTitle;

    /**
     * Takes a time in seconds and multiplies it by 1000 before formatting in GMT, so 1 gives
     * "1970-01-01T00:00:01". The "HH" pattern is the 24-hour clock. The single space is replaced
     * with "T".
     */
    public static String converLongTimeToStr(long time) {
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTimeInMillis(time * 1000);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("GMT"));//时区定义并进行时间获取  
        Date gcDate = gc.getTime();
        return format.format(gcDate).replace(" ","T");
    }

    /**
     * 移除刷新列表，按条目对象查找所在位置
     */
    private void removeItem(final AshcanBean bean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Items are matched by reference (==), not by equals, so only the exact object
                // bound to the clicked row is removed. Only the first match is removed, and if the
                // item is already gone nothing happens.
                List<?> data = mRefreshRecyclerview.getRecyclerAdapter().getData();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i) == bean) {
                        mRefreshRecyclerview.getRecyclerAdapter().remove(i);
                        return;
                    }
                }
            }
        });
    }

    @Override
    public BaseRecyclerViewPresenter<AshcanBean> getPresenter() {
        // The presenter's refresh and load-more both delegate to this activity's Observable
        // builders, so paging state lives in the activity fields rather than in the presenter.
        return new BaseRecyclerViewPresenter<AshcanBean>(this) {

            private Consumer<List<AshcanBean>> sort() {
                return new Consumer<List<AshcanBean>>() {
                    @Override
                    public void accept(List<AshcanBean> ashcanBeen) throws Exception {
                    }
                };
            }

            @Override
            public void loadNewData() {
                // zip emits only after both sources have each emitted a list, and an error from
                // either source ends the whole refresh. The recycled-works source is always asked
                // for its first page (cursor 0), which also resets mCursor from that response.
                Observable.zip(loadOldData(lastId), RecycleActivity.this.loadNewData(0), new BiFunction<List<AshcanBean>, List<AshcanBean>, List<AshcanBean>>() {
                    @Override
                    public List<AshcanBean> apply(List<AshcanBean> ashcanBeen, List<AshcanBean> ashcanBeen2) throws Exception {
                        List<AshcanBean> list = new ArrayList<AshcanBean>();
                        // Drafts come first and recycled works after them; the order only stays
                        // this way if the sort below fails.
                        list.addAll(ashcanBeen);
                        list.addAll(ashcanBeen2);
                        try {
                            // Uses AshcanBean's natural ordering. If the comparison throws, the
                            // exception is swallowed and the unsorted concatenation is returned.
                            Collections.sort(list);
                        }catch (Exception e){
                        }

                        return list;
                    }
                }).doOnNext(sort()).subscribe(mInternetObserver);


            }

            @Override
            public void loadMoreData() {
                // With a non-zero cursor, the next recycled-works page is requested with it. With
                // 0, loadMoreData(null) is passed straight to the view and no request is made.
                if (mCursor != 0)
                    RecycleActivity.this.loadNewData(mCursor).doOnNext(sort()).subscribe(new InternetObserver<>(RecycleActivity.this, true));
                else mView.loadMoreData(null);
            }



        };
    }

    @Override
    public void initData() {
        super.initData();
        // super.initData() runs first, then both repositories are created. The click handlers in
        // initItem rely on these fields being set.
        mWorkRepository = new CommonWorkRepository();
        mEditRepository = new EditRepository();
    }

    @Override
    public void initView() {
        super.initView();
        mBaseTvTitle = (DrawableTextView) findViewById(R.id.base_tv_title);
        mBaseTvTitle.setText("回收站");
        findViewById(R.id.base_dtv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back view simply defers to the activity's normal back handling.
                onBackPressed();
            }
        });
    }

    /**
     * The int parameter shadows the String field of the same name; here it is the cursor. A value
     * of 0 fetches the first page. Any other value, for example 1500, adds lastUpdateAt=1500 to
     * the query.
     */
    public Observable<List<AshcanBean>> loadNewData(final int lastId){
        return Observable.create(new ObservableOnSubscribe<List<AsBean.ItemsBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AsBean.ItemsBean>> e) throws Exception {

                BaseBean baseBean;
                if(lastId == 0) {
                    // getSync blocks until the response arrives. Its body is parsed into a
                    // BaseBean, and the BaseBean's data string is parsed a second time at the 200
                    // check.
                    baseBean = JSON.parseObject(DataManager.getInstance()
                            .getSync(Uri.parse(Urls.WORK).buildUpon()
                                    .appendQueryParameter("status", "recycle")
                                    .toString()).body().string(), BaseBean.class);
                }else {
                    baseBean = JSON.parseObject(DataManager.getInstance()
                            .getSync(Uri.parse(Urls.WORK).buildUpon()
                                    .appendQueryParameter("status", "recycle")
                                    .appendQueryParameter("lastUpdateAt", lastId + "")
                                    .toString()).body().string(), BaseBean.class);
                }

                // On a non-200 status an error is signalled instead of a list. mCursor then keeps
                // its previous value.
                if (baseBean.getStatus() == 200) {
                    // The cursor is stored before the items are emitted, so a loadMoreData call
                    // made after this page arrives already sees the new value.
                    AsBean asBean = JSON.parseObject(baseBean.getData(), AsBean.class);
                    mCursor = asBean.getCursor();
                    e.onNext(asBean.getItems());
                } else {
                    e.onError(new Exception("status " + baseBean.getStatus()));
                }
            }
        }).compose(SchedulerProvider.getInstance().<List<AsBean.ItemsBean>>applySchedulers()).switchMap(new Function<List<AsBean.ItemsBean>, ObservableSource<? extends List<AshcanBean>>>() {
            @Override
            public ObservableSource<? extends List<AshcanBean>> apply(List<AsBean.ItemsBean> itemsBeen) throws Exception {

                // A null items list from the response is passed on as a null emission rather than
                // an empty list.
                if (itemsBeen == null)
                    return Observable.just(null);

                List<AshcanBean> ashcanBeen = new ArrayList<AshcanBean>();

                for (AsBean.ItemsBean aBean : itemsBeen) {
                    // createAt is multiplied by 1000 so the string holds milliseconds, which
                    // initItem later parses with Long.parseLong. For example, createAt 2 becomes
                    // "2000". The trailing 4 marks the row as version 4, which selects the HTTP
                    // delete and restore paths below.
                    ashcanBeen.add(new AshcanBean(aBean.getCover().getCover(), aBean.getCover().getTitle(), (aBean.getCreateAt() * 1000L) + "", aBean.getId() + "", 4));
                }
                return Observable.just(ashcanBeen);
            }
        });
    }

    public Observable<List<AshcanBean>> loadOldData(final String lastId){
        return Observable.create(new ObservableOnSubscribe<List<WorkInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<WorkInfo>> e) throws Exception {
                // The drafts call runs synchronously inside subscribe and emits exactly one list.
                e.onNext(new HPUserCenterRepository().doLoadMyDraftsList(lastId));
            }
        }).compose(SchedulerProvider.getInstance().<List<WorkInfo>>applySchedulers()).switchMap(new Function<List<WorkInfo>, ObservableSource<? extends List<AshcanBean>>>() {
            @Override
            public ObservableSource<? extends List<AshcanBean>> apply(List<WorkInfo> workInfoList) throws Exception {
                List<AshcanBean> ashcanBeens = new ArrayList<AshcanBean>();

                for (WorkInfo info: workInfoList) {
                    // Built with the four-argument constructor, so no version is passed here.
                    // These rows take the repository paths for delete and restore unless the
                    // constructor sets version 4 itself.
                    ashcanBeens.add(new AshcanBean(info.Thumbnail, info.Title, info.getPublish().getTime() + "", info.getID() + ""));
                }
                return Observable.just(ashcanBeens);
            }
        });
    }

    @Override
    public int getRecyclerViewId() {
        return R.id.rr_list;
    }

    @Override
    public int getRecyclerViewItemId() {
        return R.layout.v4_item_ashcan;
    }

    @Override
    public void initItem(BaseViewHolder holder, final AshcanBean bean) {
        // Glide loads the row's cover URL into the item image.
        Glide.with(this).load(bean.getUrl()).into((ImageView) holder.getView(R.id.v4_item_ashcan_img));

        holder.setText(R.id.v4_item_ashcan_title,bean.getTitle());
        // The time string is parsed as a long in milliseconds. A non-numeric string would make
        // parseLong throw while binding the row.
        holder.setText(R.id.v4_item_ashcan_time, TimeUtils.millis2String(Long.parseLong(bean.getTime())));

        // The version mark is shown only for version 4 rows. Hiding it explicitly with GONE
        // matters because row views are reused.
        if(bean.getVersion() == 4){
            holder.getView(R.id.v4_item_ashcan_version_mark).setVisibility(View.VISIBLE);
        }else {
            holder.getView(R.id.v4_item_ashcan_version_mark).setVisibility(View.GONE);
        }

        holder.getView(R.id.v4_item_ashcan_delete).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(View v) {
                // The delete request is built and sent only from right(), so dismissing the dialog
                // any other way sends nothing.
                final Observable<MssageDialog.MssageDialogClick> mssageDialog = DialogManage.getInstance().showMssageDialog(RecycleActivity.this, "是否要彻底删除？");
                mssageDialog.subscribe(new DialogObserve(true) {
                    @Override
                    public void right(MssageDialog dialog) {
                        // Produces WORK/<id>?status=2; this URL is used only for version 4 rows.
                        final String url =  Uri.parse(Urls.WORK).buildUpon()
                                .appendPath(bean.getId() + "")
                                .appendQueryParameter("status", "2")
                                .toString();
                        PopwindowUtils.showProgressDialog(getSupportFragmentManager());
                        Observable.create(new ObservableOnSubscribe<Boolean>() {
                            @Override
                            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                                // The progress dialog is dismissed as soon as the background work
                                // starts, before the delete request returns.
                                PopwindowUtils.dismissRogressdialog();
                                if(bean.getVersion() == 4){
                                    // A version 4 row counts as deleted only when the DELETE
                                    // response status is exactly 200.
                                    BaseBean baseBean = JSON.parseObject(DataManager.getInstance().delete(url).body().string(), BaseBean.class);
                                    e.onNext(baseBean.getStatus() == 200);
                                }else {
                                    // Other rows rely on the Boolean returned by
                                    // CommonWorkRepository.deleteWork.
                                    e.onNext(mWorkRepository.deleteWork(bean.getId()));
                                }
                            }
                        }).compose(SchedulerProvider.getInstance().<Boolean>applySchedulers())
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        // Success shows a toast and removes the row; a false
                                        // result only shows a failure toast and the row stays.
                                        if (aBoolean) {
                                            ToastUtils.showShort("删除成功");
                                            removeItem(bean);
                                        } else {
                                            ToastUtils.showShort("删除失败");
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {

                                    }
                                });
                    }
                });
            }
        });
        holder.getView(R.id.v4_item_ashcan_restore).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(View v) {
                final Observable<MssageDialog.MssageDialogClick> mssageDialog = DialogManage.getInstance().showMssageDialog(RecycleActivity.this, "是否要恢复？");
                mssageDialog.subscribe(new DialogObserve(true) {
                    @Override
                    public void right(MssageDialog dialog) {
                        // Produces WORK/<id>/restore?status=0, which is sent as a PUT with an
                        // empty body for version 4 rows.
                        final String url = Uri.parse(Urls.WORK).buildUpon()
                                .appendPath( bean.getId() + "")
                                .appendPath( "restore")
                                .appendQueryParameter("status", "0")
                                .toString();
                        PopwindowUtils.showProgressDialog(getSupportFragmentManager());
                        // Runs on the io scheduler, so both the blocking PUT and the repository
                        // call stay off the main thread. The removal itself is posted back to the
                        // UI thread by removeItem().
                        Observable.just(url).subscribeOn(Schedulers.io()).subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String restoreUrl) throws Exception {
                                // The progress dialog is closed before the request, so it does not
                                // stay open while the restore runs.
                                PopwindowUtils.dismissRogressdialog();
                                if(bean.getVersion() == 4) {
                                    BaseBean baseBean = JSON.parseObject(DataManager.getInstance().putJsonSync(restoreUrl, "").body().string(), BaseBean.class);
                                    if (baseBean.getStatus() == 200) {
                                        ToastUtils.showShort("恢复成功");
                                        removeItem(bean);
                                    } else {
                                        // On a non-200 status the failure toast also appends the
                                        // response's data string.
                                        ToastUtils.showShort("恢复失败"+baseBean.getData());
                                    }
                                }else {
                                    //恢复
                                    WorkSettings workSettings = new WorkSettings(bean.getId());
                                    // The title is copied from the row, and the status is set to 1
                                    // on the settings object that is sent.
                                    workSettings.setTitle(bean.getTitle());
                                    workSettings.setStatus(1);
                                    // The restore counts as successful only when the returned
                                    // BaseDomain code is 200.
                                    BaseDomain baseDomain = mEditRepository.updateWorkSettings(workSettings);
                                    if (baseDomain.getCode() == 200) {
                                        ToastUtils.showShort("恢复成功");
                                        removeItem(bean);
                                    } else {
                                        ToastUtils.showShort("恢复失败"+baseDomain.getMessage());
                                    }
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // In RxJava 2, an exception thrown by the success Consumer, such
                                // as a failed request or a parse error, is routed to this error
                                // Consumer. That is why the dialog is dismissed again here and a
                                // failure toast is shown.
                                PopwindowUtils.dismissRogressdialog();
                                ToastUtils.showShort("恢复失败");
                            }
                        });
                    }
                });
            }
        });

    }

    @Override
    public int getLayoutId() {
        // Layout that must contain the rr_list recycler view and the title and back views looked
        // up in initView.
        return R.layout.activity_ashcan;
    }
}
