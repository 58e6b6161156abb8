/*
 * Binds each AshcanBean to a row (rounded thumbnail, title, time, a mark for version 4) and wires
 * the row's delete and restore buttons. Each button opens a confirmation dialog, then shows a
 * progress dialog and runs its request on an RxJava IO thread. Version-4 items go through raw HTTP
 * calls on DataManager and succeed on a BaseBean status of 200; other items go through the two
 * repositories. On success, removeItem drops the item from mData and refreshes the list on the UI
 * thread. The adapter's context must be a BaseActivity, and also a FragmentActivity, because the
 * click handlers and removeItem cast to both.
 */
package com.dalmelia.firstpage.v4.adapter;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.base.repository.common.CommonWorkRepository;
import com.dalmelia.firstpage.glide.transformation.GlideRoundTransformation;
import com.dalmelia.firstpage.modules.edit.repository.EditRepository;
import com.dalmelia.firstpage.social.domain.work.WorkSettings;
import com.dalmelia.firstpage.v4.bean.AshcanBean;
import com.talrevia.base.base.BaseActivity;
import com.talrevia.base.utils.PopwindowUtils;
import com.talrevia.data.DataManager;
import com.talrevia.data.http.BaseBean;
import com.talrevia.data.http.Urls;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

public class AshcanAdapter extends BaseQuickAdapter<AshcanBean, BaseViewHolder> {
    /**
     * Handles deletes for items whose version is not 4; one instance serves every row of this
     * adapter.
     */
    private CommonWorkRepository mWorkRepository = new CommonWorkRepository();
    /**
     * Handles restores for items whose version is not 4, by saving new work settings.
     */
    private EditRepository mEditRepository = new EditRepository();

    /**
     * The list passed in becomes mData, which removeItem later changes in place.
     */
    public AshcanAdapter(int layoutResId, @NonNull List<AshcanBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(final BaseViewHolder holder, final AshcanBean item) {
        // Glide loads the item's URL into the row image through GlideRoundTransformation, built
        // with the context and the value 10.
        Glide.with(mContext)
                .load(item.getUrl())
                .transform(new BitmapTransformation[]{new GlideRoundTransformation(mContext, 10)})
                .into((ImageView) holder.getView(R.id.v4_item_ashcan_img));
        holder.setText(R.id.v4_item_ashcan_title, item.getTitle());
        holder.setText(R.id.v4_item_ashcan_time, item.getTime());
        // Both branches set visibility because holders are reused; a row bound earlier to a
        // version-4 item would otherwise keep the mark.
        if (item.getVersion() == 4) {
            holder.getView(R.id.v4_item_ashcan_version_mark).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.v4_item_ashcan_version_mark).setVisibility(View.GONE);
        }
        // The listener is replaced on every bind, so the anonymous classes always capture the item
        // currently shown in this row.
        holder.getView(R.id.v4_item_ashcan_delete).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(View v) {
                // The delete work is passed to the dialog as a Runnable, together with the prompt
                // text given as the last argument.
                PopwindowUtils.showBtnDialog(((FragmentActivity) mContext).getSupportFragmentManager(), null, new Runnable() {
                    @Override
                    public void run() {
                        //进行删除操作
                        String url = Uri.parse(Urls.WORK).buildUpon().appendPath(item.getId() + "").appendQueryParameter("status", "2").toString();
                        // The URL built just above is Urls.WORK with the id appended as a path
                        // segment and status=2 as a query; for id 15 it becomes WORK/15?status=2.
                        // The progress dialog opened here is dismissed first thing in both
                        // consumers.
                        PopwindowUtils.showProgressDialog(((BaseActivity) mContext).getSupportFragmentManager());
                        // just emits the URL once, and subscribeOn moves the blocking network call
                        // onto an IO thread. With no observeOn, both consumers also run on that
                        // thread, which is why removeItem posts to the UI thread.
                        Observable.just(url).subscribeOn(Schedulers.io()).subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String deleteUrl) throws Exception {
                                PopwindowUtils.dismissRogressdialog();
                                boolean isSuccess;
                                if (item.getVersion() == 4) {
                                    // A synchronous DELETE call; any network failure, missing body
                                    // or parse exception thrown here reaches the error consumer
                                    // and shows the failure toast.
                                    String json = DataManager.getInstance().delete(deleteUrl).body().string();
                                    BaseBean baseBean = JSON.parseObject(json, BaseBean.class);
                                    isSuccess = baseBean.getStatus() == 200;
                                } else {
                                    // Items of other versions use the repository's boolean result
                                    // directly.
                                    isSuccess = mWorkRepository.deleteWork(item.getId());
                                }
                                if (isSuccess) {
                                    ToastUtils.showShort("删除成功");
                                    // The row's item is removed and the list refreshed on the UI
                                    // thread, so a rebound holder or refreshed list is not hit.
                                    removeItem(item);
                                } else {
                                    ToastUtils.showShort("删除失败");
                                }


                            }
                        }, new Consumer<Throwable>() {
                            // Runs for any exception from the success path or the stream; it only
                            // closes the dialog and reports failure, and the item stays in the
                            // list.
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                PopwindowUtils.dismissRogressdialog();
                                ToastUtils.showShort("删除失败");
                            }
                        });
                    }
                }, "是否要彻底删除？");
            }
        });
        holder.getView(R.id.v4_item_ashcan_restore).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(View v) {
                PopwindowUtils.showBtnDialog(((FragmentActivity) mContext).getSupportFragmentManager(), null, new Runnable() {
                    @Override
                    public void run() {
                        // Builds WORK/{id}/restore?status=0; for id 15 this gives
                        // WORK/15/restore?status=0.
                        String urlString = Uri.parse(Urls.WORK).buildUpon().appendPath(item.getId() + "").appendPath("restore").appendQueryParameter("status", "0").toString();
                        PopwindowUtils.showProgressDialog(((BaseActivity) mContext).getSupportFragmentManager());
                        Observable.just(urlString).subscribeOn(Schedulers.io()).subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String url) throws Exception {
                                PopwindowUtils.dismissRogressdialog();

                                if (item.getVersion() == 4) {
                                    // A PUT with an empty string as the JSON body; the failure
                                    // toast adds the response's data to the message.
                                    String json = DataManager.getInstance().putJsonSync(url, "").body().string();
                                    BaseBean baseBean = JSON.parseObject(json, BaseBean.class);
                                    if (baseBean.getStatus() == 200) {
                                        ToastUtils.showShort("恢复成功");
                                        removeItem(item);
                                    } else {
                                        ToastUtils.showShort("恢复失败" + baseBean.getData());
                                    }
                                } else {
                                    // Other versions are restored by sending settings that carry
                                    // the item's id, its current title and status 1; a code of 200
                                    // counts as success.
                                    WorkSettings settings = new WorkSettings(item.getId());
                                    settings.setTitle(item.getTitle());
                                    settings.setStatus(1);
                                    BaseDomain baseDomain = mEditRepository.updateWorkSettings(settings);
                                    if (baseDomain.getCode() == 200) {
                                        ToastUtils.showShort("恢复成功");
                                        removeItem(item);
                                    } else {
                                        ToastUtils.showShort("恢复失败" + baseDomain.getMessage());
                                    }

                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                PopwindowUtils.dismissRogressdialog();
                                ToastUtils.showShort("恢复失败");
                            }
                        });
                    }
                }, "是否要恢复？");
            }
        });
    }

    /**
     * Removes the given item and refreshes the list on the UI thread; it requires mContext to be
     * a BaseActivity.
     */
    private void removeItem(final AshcanBean item) {
        ((BaseActivity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // remove matches by equals, and the refresh runs only if something was removed, so
                // a second callback for the same item does not refresh again.
                if (mData.remove(item)) {
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Posts a full list refresh to the UI thread without changing mData.
     */
    private void notifyDataSet() {
        ((BaseActivity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }
}
