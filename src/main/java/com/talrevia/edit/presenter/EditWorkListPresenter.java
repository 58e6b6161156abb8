/*
 * Presenter for one row of the page-editing list. It answers taps on the row's add, image, text
 * and delete buttons and messages from the event bus. It changes the shared page list in RamCache
 * and the adapter's data, then refreshes the head adapter. Positions from the callback and the
 * head adapter count one leading item, so the data index is that position minus 1. Every
 * registered row presenter receives each event, so the handlers act only when mPosition matches
 * the row the event targets.
 */
package com.talrevia.edit.presenter;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.talrevia.base.utils.PopwindowUtils;
import com.talrevia.data.Contract;
import com.talrevia.data.DataManager;
import com.talrevia.data.config.GalleryRequestCode;
import com.talrevia.data.workbean.Image;
import com.talrevia.data.workbean.Page;
import com.talrevia.edit.R;
import com.talrevia.edit.activity.EditWorkAddTextActivity;
import com.talrevia.edit.adapter.EditWorkListAdapter;
import com.talrevia.edit.bean.EventBean;
import com.talrevia.edit.bean.RotateBean;
import com.talrevia.edit.bean.cache.RamCache;
import com.talrevia.edit.contract.EditWorkListContract;

import com.blankj.utilcode.util.ToastUtils;
import com.example.jiaojiejia.googlephoto.bean.GalleryBuilder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EditWorkListPresenter implements EditWorkListContract.Presenter, View.OnAttachStateChangeListener {
    private final EditWorkListAdapter mView;
    public ChangeCallBack mChangeCallBack;
    private RecyclerView.Adapter mHeadAdapter;
    private int mPosition;
    /**
     * -1 means no gallery request from this row is pending; while one is, it holds the data index.
     */
    private int mAddImgPositon = -1;
    private int mAddTextPosition = -1;
    /**
     * Last presenter whose add button was tapped, shared by all rows.
     */
    public static EditWorkListPresenter presenter;

    public EditWorkListPresenter(EditWorkListAdapter view, int position, ChangeCallBack changeCallBack) {
        mView = view;
        // Skips the leading item: adapter position 3 is data index 2.
        mPosition = position - 1;
        // Registers on the event bus; the adapter makes it the listener of its row, which takes it
        // off the bus when the row leaves the window or is bound to a new presenter.
        EventBus.getDefault().register(this);
        mChangeCallBack = changeCallBack;
        mHeadAdapter = mView.getHeadAdapter();
    }

    @Override
    public void itemAnimationEnd() {
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // The constructor may already have registered it, and EventBus rejects a second
        // registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void goneItemAdd(EventBean bean) {
        if (bean.getAction() == EventBean.Action.GONE_ITEM_ADDBTN) {
            mChangeCallBack.changeLastAddAnimation();
        }
    }

    @Override
    public void onClick(View v) {
        // Recomputed on each tap because the row may have moved since the presenter was built.
        mPosition = mChangeCallBack.getPosition() - 1;
        switch (v.getId()) {
            case R.id.item_ew_add:
                // Adding is allowed while the page count is at most Contract.PAGE_COUNT; otherwise
                // a toast reports the page limit.
                if (RamCache.getInstance().getPages().size() <= Contract.PAGE_COUNT) {
                    presenter = this;
                    mChangeCallBack.changeLastAddAnimation();
                    mChangeCallBack.changeAddAnimation();
                    ((ViewGroup) v.getParent()).findViewById(R.id.item_ew_tip_1).setVisibility(View.GONE);
                    ((ViewGroup) v.getParent()).findViewById(R.id.item_ew_tip_2).setVisibility(View.GONE);
                } else {
                    ToastUtils.showShort("最多" + Contract.PAGE_COUNT + "页");
                }
                break;
            case R.id.item_ew_add_gr:
                // Same as the add button, but without the page limit check.
                presenter = this;
                mChangeCallBack.changeLastAddAnimation();
                mChangeCallBack.changeAddAnimation();
                ((ViewGroup) v.getParent()).findViewById(R.id.item_ew_tip_1).setVisibility(View.GONE);
                ((ViewGroup) v.getParent()).findViewById(R.id.item_ew_tip_2).setVisibility(View.GONE);
                break;

            case R.id.item_ew_addimgs:
                mView.setAddImgPosition(mPosition);
                mAddImgPositon = mPosition;
                // Allows four photos for each free page: with a limit of 20 and 18 pages, up to 8.
                GalleryBuilder.from((Activity) mView.getContext())
                        .requestCode(GalleryRequestCode.NEW_EDIT_WORK_ITEM_ADDPAGE).maxCount((Contract.PAGE_COUNT - RamCache.getInstance().getPages().size()) * 4).
                        start();
                break;
            case R.id.item_ew_addtext:
                mAddTextPosition = mPosition;
                Intent intent = new Intent(mView.getContext(), EditWorkAddTextActivity.class);
                // The extra picks the add-text screen's mode: 1001 here, 1000 for the content tap
                // below.
                intent.putExtra("EditWorkAddTextActivity", 1001);
                mView.getContext().startActivity(intent);
                break;
            case R.id.item_ew_content:
                mAddTextPosition = mPosition;
                intent = new Intent(mView.getContext(), EditWorkAddTextActivity.class);
                intent.putExtra("EditWorkAddTextActivity", 1000);
                mView.getContext().startActivity(intent);
                break;
            case R.id.item_ew_deletepage:
                PopwindowUtils.showBtnDialog(((FragmentActivity) mView.getContext()).getSupportFragmentManager(), null, new Runnable() {
                    @Override
                    public void run() {
                        // mPosition is read when the user confirms, not when delete was tapped.
                        Page page = (Page) mView.getDatas().get(mPosition);
                        page.setNeedDelete(true);
                        DataManager.getInstance().deleteCache(page);
                        RamCache.getInstance().getPages().remove(page);
                        // Adds the leading item back to get the head adapter's position.
                        mHeadAdapter.notifyItemRemoved(mPosition + 1);
                        mView.getDatas().remove(page);
                        mHeadAdapter.notifyDataSetChanged();
                    }
                }, "是否要删除此页？");
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void seleteImgCallBack(List<Image> images) {
        // Only the row that opened the gallery takes the picked images; the others ignore the
        // event.
        if (mPosition != mAddImgPositon) return;
        ((Page) mView.getDatas().get(mAddImgPositon)).getPhotos().addAll(images);
        mHeadAdapter.notifyDataSetChanged();
        // Clears the pending request so a later event is not applied again.
        mAddImgPositon = -1;
    }

    @Subscribe
    public void rotateImgCallBack(RotateBean bean) {
        if (mPosition != bean.getPosition()) return;
        ((Page) mView.getDatas().get(bean.getPosition())).getPhotos().addAll(bean.getImages());
        mHeadAdapter.notifyDataSetChanged();
    }

    /**
     * getPosition gives the row's current position, which onClick turns into a data index.
     */
    public interface ChangeCallBack {
        void setTitle(String title);

        void setContent(String content);

        void changeAddAnimation();

        void changeLastAddAnimation();

        int getPosition();
    }
}
