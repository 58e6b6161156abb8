/*
 * Handles page-level edits in the work editor: copying, deleting, creating a bare page and
 * checking whether another page may be added, all against the page list held by the shared
 * editMediaPresenter. Delete runs a server call on an RxJava io thread, then on the main thread
 * flags and removes the page locally, animates the current view away and moves the current index.
 * Copy first makes sure the page's layout is known, downloading it in an AsyncTask when only its
 * ID is known, then clones the page and its media in a second AsyncTask and inserts the copy after
 * the current page. New page IDs are the largest page ID in the work plus one.
 */
package com.dalmelia.firstpage.modules.edit.presenter.assist;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.Layout;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.domain.WorkPublishInfo;
import com.dalmelia.firstpage.manager.LayoutManager;
import com.dalmelia.firstpage.modules.edit.logic.EditWorkLogic;
import com.talrevia.data.utils.log.domain.LogUtil;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.utils.FunnelUtils;
import com.dalmelia.firstpage.v4.dialog.AuthorityUtils;
import com.dalmelia.firstpage.v4.dialog.DialogManage;
import com.dalmelia.firstpage.v4.dialog.VipDialog;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.dalmelia.firstpage.view.message.VipMessageDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class AssistPageEditPresenter extends AssistPresenter {
    public VipMessageDialog vipMessageDialog;
    /**
     * Performs the server side of page deletion; deletePageRemote uses only its success check.
     */
    private EditWorkLogic mEditWorkLogic = new EditWorkLogic();

    public AssistPageEditPresenter() {
    }

    //region 复制页删除页

    /**
     * 删除页至服务器
     *
     * @param index
     */
    private void deletePageRemote(int index, ObservableEmitter emiter) throws Exception {
        // Runs on the io thread and emits the server's success flag once before completing, so the
        // subscriber in deletePage gets a single Boolean; an exception thrown here reaches the
        // error handler instead, and no local change is made.
        Page page = editMediaPresenter.getPageByIndex(index);
        emiter.onNext(mEditWorkLogic.deletePage(editMediaPresenter.getWorkInfo().getID(), page.getID()).checkCodeSuccess());
        emiter.onComplete();
    }

    /**
     * 开始删除当前页的动画，并且真真删除页
     *
     * @param index
     */
    private void onPageDeleted(int index, Boolean success) throws Exception {
        // On false, nothing is removed and no animation runs; the progress dialog opened in
        // deletePage is closed and a failure toast is shown.
        if (success) {
            // The page is flagged deleted and saved before it leaves the list, so the stored copy
            // records the deletion even though the in-memory list no longer holds it.
            WorkPublishInfo workPublishInfo = editMediaPresenter.getWorkPublishInfo();
            List<Page> pages = workPublishInfo.getPages();
            if (pages.size() > 0) {//本地删除，把要删除的页设置成删除标识，移除后保存作品
                Page page = pages.get(index);
                if (page != null) {
                    page.setDeleteFlag(true);
                    editMediaPresenter.savePage(page);
                    pages.remove(index);
                    // Clamps the index to the shortened list: with 3 pages and index 2 deleted,
                    // pageCount is 2 and the index becomes 1; deleting the only page leaves
                    // pageCount 0 and index 0.
                    int pageCount = pages.size();
                    if (index >= 0) {
                        if (index >= pageCount) {
                            index = pageCount > 0 ? pageCount - 1 : 0;
                        }
                    } else {
                        index = 0;
                    }
                }
            }
            // The index was taken from the current index in deletePage, so this is normally the
            // view of the page just removed.
            View currentView = editMediaPresenter.getCache(editMediaPresenter.getCurrentIndex());
            if (null != currentView) {
                // Slides the view up by its own full height while fading it to 0.3 alpha over 500
                // ms; fillAfter keeps it in that end state until refreshView redraws the pages.
                TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, -1f);
                translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
                AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.3f);
                AnimationSet set = new AnimationSet(false);
                set.addAnimation(translateAnimation);
                set.addAnimation(alphaAnimation);
                set.setDuration(500);
                set.setFillAfter(true);
                set.setFillBefore(false);
                currentView.startAnimation(set);
                // A copy that is effectively final is needed because the anonymous listener
                // captures it, while index itself was reassigned above.
                final int finalIndex = index;
                set.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The new index and the refresh are applied only after the animation ends;
                        // if there is no cached view, they are applied at once without the
                        // animation.
                        MessageManager.closeProgressDialog();
                        editMediaPresenter.setCurrentIndex(finalIndex);
                        editMediaPresenter.getViewOperater().getWorkHolder().refreshView();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            } else {
                MessageManager.closeProgressDialog();
                editMediaPresenter.setCurrentIndex(index);
                editMediaPresenter.getViewOperater().getWorkHolder().refreshView();
            }
        } else {
            MessageManager.closeProgressDialog();
            UIUtils.showToastSafe("删除失败");
        }
    }

    /**
     * 复制页
     *
     * @param oriPage 原页
     */
    private void copyMediaWithTemplate(final Page oriPage) {
        MessageManager.showProgressDialog(editMediaPresenter.getContext());
        // Captured on the main thread before the background work, so the copy lands right after
        // the page shown when copying began.
        final int insertIndex = editMediaPresenter.getCurrentIndex() + 1;
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... params) {
                Page page = getCopyPage(oriPage);
                if (null == page) {
                    return false;
                }
                // The list insert, the synchronous save and the move of the current index all
                // happen on the background thread; the view is refreshed only afterwards in
                // onPostExecute.
                editMediaPresenter.getWorkPublishInfo().getPages().add(insertIndex, page);
                editMediaPresenter.savePageSync(page);
                editMediaPresenter.setCurrentIndex(insertIndex);
                return true;
            }

            @Override
            public void onPostExecute(Boolean success) {
                MessageManager.closeProgressDialog();
                if (success) {
                    editMediaPresenter.getViewOperater().getWorkHolder().refreshView();
                    UIUtils.showToastSafe("复制成功！");
                } else {
                    // Reached when getCopyPage returned null, meaning the page was null or its
                    // layout did not allow another page.
                    editMediaPresenter.showMessage(UIUtils.getString(R.string.add_page_error));
                }
            }
        }.execute();
    }

    /**
     * 获取需要复制的页面对象
     *
     * @param page
     */
    private Page getCopyPage(Page page) {
        // Copying is allowed for a page without a layout (LayoutID 0) or when the layout presenter
        // accepts another page of that layout; any other case returns null.
        if (null != page && (page.LayoutID == 0 || editMediaPresenter.getLayoutPresenter().canAddMultiImagePage(page
                .getLayoutID(), true))) {
            Page newPage = new Page();
            newPage.setIsModify(true);
            // The copy's ID is one past the largest in the work: with page IDs 3, 7 and 5 it gets
            // 8.
            newPage.setID(getWorkInMaxPageId() + 1);
            newPage.setLayoutID(page.getLayoutID());
            newPage.setPageIndex(editMediaPresenter.getCurrentIndex() + 1);
            newPage.setFontRuleType(page.getFontRuleType());
            newPage.setAllowCustom(page.isAllowCustom());
            ArrayList<Media> medias = new ArrayList<>();
            newPage.setMedias(medias);

            // Each media is cloned, marked modified and pointed at the new page ID; multi-image
            // media then get a fresh child list filled with clones of the original children, so
            // the copy shares no child objects with the source.
            for (Media media : page.getMedias()) {
                Media newMedia = editMediaPresenter.getMediaEditPresenter().cloneMedia(media);
                newMedia.setModify(true);
                newMedia.setPageId(newPage.getID());
                newPage.getMedias().add(newMedia);
                if (newMedia.getCategory() == Media.MULTI_IMAGE) {
                    ArrayList<Media> newMediaItems = new ArrayList<Media>();
                    newMedia.setMediaItems(newMediaItems);
                    for (Media item : media.getMediaItems()) {
                        Media newItem = editMediaPresenter.getMediaEditPresenter().cloneMedia(item);
                        newItem.setModify(true);
                        newItem.setPageId(newPage.getID());
                        newMedia.getMediaItems().add(newItem);
                    }
                }
            }
            return newPage;
        }
        return null;
    }

    /**
     * 获取作品中页面中的页面ID Max
     *
     * @return
     */
    private int getWorkInMaxPageId() {
        // Returns 0 when there is no work or it has no pages, so the first page created gets ID 1.
        int maxID = 0;
        WorkPublishInfo workPublishInfo = editMediaPresenter.getWorkPublishInfo();
        if (null != workPublishInfo && !Format.isEmpty(workPublishInfo.getPages())) {
            for (Page page : workPublishInfo.getPages()) {
                if (page.getID() > maxID) {
                    maxID = page.getID();
                }
            }
            LogUtil.i("work max page id:" + maxID);
        }
        return maxID;
    }
    //end 复制页删除页

    //region 新增页

    /**
     * 创建一个最最最最基本的到页面，没有布局，没有模板
     */
    public Page addNewPage() {
        // The page is not added to the work here, so two calls before either page is inserted both
        // compute the same ID.
        Page pageNew = new Page();
        pageNew.setID(getWorkInMaxPageId() + 1);
        pageNew.setMedias(new ArrayList<>());
        return pageNew;
    }

    //endregion

    /**
     * 复制页
     */
    public void copyPage() {
        final Page oriPage = editMediaPresenter.getPageByIndex(editMediaPresenter.getCurrentIndex());
        if (null == oriPage) {
            MessageManager.showMessage(editMediaPresenter.getContext(), "复制失败！");
            return;
        }
        // The layout is looked up in memory first and then in the database.
        Layout layout = LayoutManager.instance().getLayout(oriPage.getLayoutID());

        if (null == layout) {
            layout = LayoutManager.instance().getLayoutFromDB(oriPage.getLayoutID());
        }

        // A layout that needs VIP authority stops the copy and opens the VIP dialog instead, after
        // logging a funnel event.
        if (layout != null && AuthorityUtils.getAuthorityUtils().needShowDialog(layout)) {
            FunnelUtils.event(editMediaPresenter.getContext(), "belnelix_vip_center", "viplayout");
            DialogManage.getInstance().showVipDialog(editMediaPresenter.getContext(), VipDialog.Type.TEMPLATE.setVipLevel(layout.getVipLevel()));
            return;
        }

        // The page names a layout that is found neither in memory nor in the database, so it is
        // downloaded first; if the download fails the dialog closes and nothing is copied, with no
        // message.
        if (null == layout && oriPage.LayoutID != 0) {//尝试下载模板
            MessageManager.showProgressDialog(editMediaPresenter.getContext());
            new AsyncTask<Void, Void, Boolean>() {
                @Override
                public Boolean doInBackground(Void... params) {
                    return LayoutManager.instance().downloadOnlineLayout(oriPage.getLayoutID());
                }

                @Override
                public void onPostExecute(Boolean success) {
                    MessageManager.closeProgressDialog();
                    if (success) {
                        copyMediaWithTemplate(oriPage);
                    }
                }
            }.execute();
        } else {
            // Reached when the layout is known and not gated, or when the page has no layout at
            // all.
            copyMediaWithTemplate(oriPage);
        }
    }

    /**
     * 删除页面
     */
    @SuppressLint("CheckResult")
    public void deletePage() {
        MessageManager.showProgressDialog(editMediaPresenter.getContext(), "删除页", true);
        // Read once, so the server call and the local removal both act on the same index even if
        // the current page changes while the request runs.
        final int currentIndex = editMediaPresenter.getCurrentIndex();
        Observable.<Boolean>create(emiter -> deletePageRemote(currentIndex, emiter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> onPageDeleted(currentIndex, aBoolean),
                        throwable -> {
                            UIUtils.showToastSafe("删除失败" + throwable.getMessage());
                            MessageManager.closeProgressDialog();
                        });
    }

    /**
     * 判断能否新增页
     *
     * @return
     */
    public boolean isCanAddPage() {
        // Checks run in order: a missing work or page list fails with an error message, then the
        // hard cap of 50 pages applies to everyone, then non-VIP users are stopped at 20 with the
        // VIP dialog. For example, a non-VIP user with 20 pages gets false and the dialog, while a
        // VIP user with 49 pages gets true.
        if (editMediaPresenter.getWorkPublishInfo() == null || editMediaPresenter.getWorkPublishInfo().getPages() == null) {
            MessageManager.showMessage(editMediaPresenter.getContext(), "读取作品错误", MessageManager.SingleMessageType.ERROR);
            return false;
        }
        if (editMediaPresenter.getWorkPublishInfo().getPages().size() >= 50) {
            MessageManager.showMessage(editMediaPresenter.getContext(), String.format("最多添加%s页！", 50));
            return false;
        }
        if (!editMediaPresenter.isVip() && editMediaPresenter.getWorkPublishInfo()
                .getPages().size() >= 20) {
            DialogManage.getInstance().showVipDialog(editMediaPresenter.getContext(), VipDialog.Type.MAX_PAGES);
            FunnelUtils.event(editMediaPresenter.getContext(), "belnelix_vip_center", "50p");
            return false;
        }
        return true;
    }

}
