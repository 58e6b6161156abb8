/*
 * Shows a work's pages in a three-column draggable grid so the user can reorder them, then saves
 * and returns to the editor. initView loads the work from EditWorkLogic by the work_id extra and
 * builds PageItemAdapter on its page list; each finished drag records its drop position in index.
 * The OK button runs a chain that shows a progress dialog, saves the work to the database on an io
 * thread, and on the main thread returns currentIndex and finishes. Every step checks index, so
 * without a drag nothing is saved and no result is set.
 */
package com.dalmelia.firstpage.modules.edit.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.domain.WorkPublishInfo;
import com.dalmelia.firstpage.modules.edit.adapter.PageItemAdapter;
import com.dalmelia.firstpage.modules.edit.logic.EditWorkLogic;
import com.dalmelia.firstpage.modules.edit.logic.WorkDataManager;
import com.dalmelia.firstpage.utils.FunnelUtils;
import com.dalmelia.firstpage.view.draglistview.DragListView;
import com.dalmelia.firstpage.view.message.MessageManager;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 页面排序
 */
public class PageOrderActivity extends BaseActivity implements View.OnClickListener {
    public static final int REQUEST_CODE = 9;
    /**
     * 当前有效的位置
     */
    private int index = -1;
    /**
     * Both it and its page list go to PageItemAdapter, and this object is what saveOrder writes to
     * the database.
     */
    private WorkPublishInfo mWorkPublishInfo;

    private EditWorkLogic mEditWorkLogic;

    public static void open(Activity activity, int workId) {
        Intent intent = new Intent(activity, PageOrderActivity.class);
        intent.putExtra("work_id", workId);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void init() {
       mEditWorkLogic = new EditWorkLogic();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_page_order);
        // A missing extra yields 0, which is passed to getLocalWorkPublishInfo as is.
        int workId = getIntent().getIntExtra("work_id", 0);
        mWorkPublishInfo = mEditWorkLogic.getLocalWorkPublishInfo(workId);
        // getPages must return an ArrayList, or this cast throws ClassCastException.
        ArrayList<Page> pages = (ArrayList<Page>) mWorkPublishInfo.getPages();
        fullData(pages);

        findViewById(R.id.iv_ok).setOnClickListener(this);
    }

    private void fullData(ArrayList<Page> pages) {
        DragListView dlvPages = (DragListView) findViewById(R.id.dlv_pages);
        PageItemAdapter pageItemAdapter = new PageItemAdapter(pages, mWorkPublishInfo, R.layout.holder_item_page_order, R.id.fl_container, true);
        // The cache size equals the page count, so off-screen page views are kept rather than
        // rebound when scrolled back.
        dlvPages.getRecyclerView().setItemViewCacheSize(pages.size());
        dlvPages.setLayoutManager(new GridLayoutManager(this, 3));
        dlvPages.setAdapter(pageItemAdapter, true);
        dlvPages.setCanDragHorizontally(true);
        dlvPages.setCustomDragItem(null);
        dlvPages.setDragListListener(new DragListView.DragListListenerAdapter() {
            @Override
            public void onItemDragStarted(int position) {

            }

            @Override
            public void onItemDragEnded(int fromPosition, int toPosition) {
                // Only the latest drop position is kept: dragging page 0 to 4 and then 2 to 1
                // leaves index at 1.
                index = toPosition;
            }
        });
    }

    /**
     * 关闭本页面, 返回到编辑页面
     *
     * @param currentIndex 需要设置的当前页面
     */
    public void setIndex(int currentIndex) {
        // Sends the given index as currentIndex with RESULT_OK and closes, using the same extra
        // that onOrderSaved sends.
        Intent intent = new Intent();
        intent.putExtra("currentIndex", currentIndex);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        // Start and save run on a background thread; the result and finish run on the main thread.
        // Errors close the dialog and tell the user; the screen stays open.
        Observable.just(0)
                .doOnSubscribe(disposable -> onOrderSubmitStart(disposable))
                .map(integer -> saveOrder(integer))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(o -> onOrderSaved(o), e -> onOrderSaveFailed(e));
    }

    private void onOrderSaveFailed(Throwable e) {
        e.printStackTrace();
        // This matches onOrderSubmitStart, which shows the dialog only when index >= 0, so the
        // dialog is closed only if it was opened.
        if (index >= 0) {
            MessageManager.closeProgressDialog();
        }
        Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
    }

    private void onOrderSubmitStart(io.reactivex.disposables.Disposable disposable) throws Exception {
        if (index >= 0) {
            FunnelUtils.event(this, "belnelix_editor_bottom", "order");
            MessageManager.showProgressDialog(this);
        }
    }

    /**
     * Passes the 0 from Observable.just straight through; the value only carries the chain on to
     * onOrderSaved.
     */
    private Object saveOrder(Integer integer) throws Exception {
        if (index >= 0) {
            // 保存到数据库
            WorkDataManager.getInstance().saveWorkToDB(mWorkPublishInfo);
        }
        return integer;
    }

    /**
     * With index still -1 the screen just finishes, and the caller gets RESULT_CANCELED with no
     * data.
     */
    private void onOrderSaved(Object result) throws Exception {
        if (index >= 0) {
            MessageManager.closeProgressDialog();
            Intent data = new Intent();
            data.putExtra("currentIndex", index);
            setResult(RESULT_OK, data);
        }

        // 跳转编辑页面
        finish();
    }
}
