/*
 * Shows a recycle-bin list that merges the user's local drafts with server items whose status is
 * "recycle", then pages in further server items on demand. initData creates mDatas and the adapter
 * that wraps it. initView and initListener both use that adapter, so it must exist before they
 * run. loadData does the first load on an IO thread, sorts the merged items by time and hands them
 * to the UI thread. The load-more listener then asks for more pages with the cursor the previous
 * response returned, appending to the same list.
 */
package com.dalmelia.firstpage.v4.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.homepage.repository.HPUserCenterRepository;
import com.dalmelia.firstpage.util.time.DateUtil;
import com.dalmelia.firstpage.v4.adapter.AshcanAdapter;
import com.dalmelia.firstpage.v4.bean.AsBean;
import com.dalmelia.firstpage.v4.bean.AshcanBean;
import com.obbevo.baseview.recyclerview.RefreshRecyclerview;
import com.talrevia.base.base.BaseActivity;
import com.talrevia.base.utils.EmptyUtils;
import com.talrevia.base.view.DrawableTextView;
import com.talrevia.data.DataManager;
import com.talrevia.data.http.BaseBean;
import com.talrevia.data.http.HttpCallBack;
import com.talrevia.data.http.Urls;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import okhttp3.Request;
import okhttp3.Response;

public class AshcanActivity extends BaseActivity {

    /**
     * Passed to the repository as the starting point of the local draft query.
     */
    public String lastId;
    private List<AshcanBean> mDatas;
    private BaseQuickAdapter mAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Paging cursor taken from the last server response and sent back as lastUpdateAt by the
     * load-more request; it is written on the IO thread in loadData and again in each load-more
     * callback.
     */
    private int mCursor;

    @Override
    public int bindLayout() {
        return R.layout.activity_ashcan;
    }

    @Override
    public void initView() {
        mRecyclerView = ((RefreshRecyclerview) findViewById(R.id.rr_list)).getRecyclerView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Relies on initData having already created mAdapter.
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    @SuppressLint("CheckResult")
    public void loadData(Intent intent) {
        // The repository is created on the calling thread, but accept runs on an IO thread, which
        // lets the blocking repository and network calls below stay off the UI thread. Any
        // exception thrown inside accept goes to the empty error consumer, so nothing is added to
        // the list in that case.
        Observable.just(new HPUserCenterRepository()).subscribeOn(Schedulers.io()).subscribe(new Consumer<HPUserCenterRepository>() {
            @Override
            public void accept(HPUserCenterRepository hpUserCenterRepository) throws Exception {
                //本地草稿
                List<WorkInfo> workInfos = hpUserCenterRepository.doLoadMyDraftsList(lastId);
                final List<AshcanBean> items = new ArrayList<>();
                for (WorkInfo workInfo : workInfos) {
                    // Local times are stored as whole seconds in a string: a publish time of
                    // 1500000000123 ms becomes "1500000000". The draft id is kept as a string too.
                    items.add(new AshcanBean(workInfo.Thumbnail, workInfo.Title, workInfo.getPublish().getTime() / 1000 + "", workInfo.getID() + ""));
                }
                //云端草稿
                Uri uri = Uri.parse(Urls.WORK).buildUpon().appendQueryParameter("status", "recycle")
                        .build();
                // Blocking request, which works here only because this code runs on the IO
                // scheduler.
                Response response = DataManager.getInstance().getSync(uri.toString());
                BaseBean baseBean = JSON.parseObject(response.body().string(), BaseBean.class);
                // Any other status skips the server items, so mCursor is unchanged and only local
                // drafts are shown.
                if (baseBean.getStatus() == 200) {
                    AsBean asBean = JSON.parseObject(baseBean.getData(), AsBean.class);
                    mCursor = asBean.getCursor();
                    if (EmptyUtils.isNotEmpty(asBean.getItems())) {
                        // Server items use the five-argument constructor with type 4, which local
                        // drafts do not get.
                        for (AsBean.ItemsBean ba : asBean.getItems()) {
                            // updateAt is in seconds and is multiplied by 1000 inside
                            // converLongTimeToStr, then formatted and parsed back and divided by 1000.
                            // The stored value ends up as seconds, matching the local drafts.
                            items.add(new AshcanBean(ba.getCover().getCover(), ba.getCover().getTitle(), DateUtil.toDate(converLongTimeToStr(ba.getUpdateAt())).getTime() / 1000 + "", ba.getId() + "", 4));
                        }
                    }
                }
                try {
                    // Sorts ascending by the seconds in each item's time string, so the oldest
                    // item comes first. Times "100" and "40" give 100 - 40 = 60, a positive
                    // result, which puts "40" first. A time that is not a number makes parseLong
                    // throw; the catch below swallows it and the list is still shown.
                    Collections.sort(items, new Comparator<AshcanBean>() {
                        @Override
                        public int compare(AshcanBean ashcanBean, AshcanBean t1) {
                            return (int) (Long.parseLong(ashcanBean.getTime()) - Long.parseLong(t1.getTime()));
                        }
                    });
                } catch (Exception e) {
                    // 比较出错.
                }

                // mDatas backs the adapter, so the new items are added and the adapter told on the
                // UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDatas.addAll(items);
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    @Override
    public void initListener() {
        // Each request sends the stored cursor as lastUpdateAt, so it continues from where the
        // last response left off.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                Uri uri = Uri.parse(Urls.WORK).buildUpon().appendQueryParameter("status", "recycle")
                        .appendQueryParameter("lastUpdateAt", mCursor + "")
                        .build();
                // Uses the asynchronous get, unlike the blocking call in loadData.
                DataManager.getInstance().get(uri.toString(), new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(Response response, String body) {
                        BaseBean baseBean = JSON.parseObject(body, BaseBean.class);
                        // A non-200 status returns without calling either loadMoreComplete or
                        // loadMoreEnd.
                        if (baseBean.getStatus() != 200) {
                            return;
                        }
                        AsBean asBean = JSON.parseObject(baseBean.getData(), AsBean.class);
                        mCursor = asBean.getCursor();
                        if(EmptyUtils.isNotEmpty(asBean.getItems())){
                            for (AsBean.ItemsBean ba : asBean.getItems()) {
                                // These items use the three-argument constructor with the raw
                                // updateAt value as the time, and get no id or the type 4 that
                                // loadData gives server items.
                                mDatas.add(new AshcanBean(ba.getCover().getCover(), ba.getCover().getTitle(), ba.getUpdateAt() + ""));
                            }
                            // A non-empty page completes this load, so the adapter may request
                            // another one.
                            mAdapter.loadMoreComplete();
                            mAdapter.notifyDataSetChanged();
                        }else{
                            // An empty page marks the end of the list, so the adapter stops asking
                            // for more.
                            mAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFailure(Request request, Exception e) {

                    }
                });
            }
        }, mRecyclerView);

    }

    @Override
    public void initData(Intent intent) {
        // The adapter receives this same list object, so later addAll and add calls on mDatas
        // change what it displays.
        mDatas = new ArrayList<>();
        mAdapter = new AshcanAdapter(R.layout.v4_item_ashcan, mDatas);
    }

    @Override
    public void customTitle(DrawableTextView leftDrawable, DrawableTextView cntDrawable, DrawableTextView rightDrawable) {
        super.customTitle(leftDrawable, cntDrawable, rightDrawable);
        cntDrawable.setText("回收站");
    }

    /**
     * Takes a value that is multiplied by 1000 before use, so a seconds input gives a GMT time. 90
     * gives "1970-01-01 00:01:30" with the "T" joined in, because "HH" is the 24-hour field.
     */
    public static String converLongTimeToStr(long times){
        GregorianCalendar gc = new GregorianCalendar();
        // The input is treated as seconds; the 1000L literal makes the product a long.
        gc.setTimeInMillis(times * 1000L);
        SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Formatting in GMT keeps the text independent of the device's time zone.
        bartDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        String result=bartDateFormat.format(gc.getTime());
        result=result.replace(" ","T");
        return result;
    }
}
