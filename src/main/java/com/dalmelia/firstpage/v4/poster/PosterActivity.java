package com.dalmelia.firstpage.v4.poster;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.Layout;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.domain.WorkPublishInfo;
import com.dalmelia.firstpage.manager.LayoutManager;
import com.dalmelia.firstpage.modules.edit.domain.paster.Paster;
import com.dalmelia.firstpage.modules.edit.presenter.EditWorkPresenter;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.bean.WorkEventBean;
import com.dalmelia.firstpage.v4.poster.utils.PosterEventflow;
import com.dalmelia.firstpage.v4.serch.activity.StickerActivity;
import com.dalmelia.firstpage.v4.serch.bean.ResultBean;
import com.dalmelia.firstpage.v4.utils.SavePageUtils;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.talrevia.base.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 海报编辑：一页的海报，由海报版式生成（或从上次没编辑完的缓存继续），可以加文字和贴纸，保存成图片到相册并上传。
 * 编辑中的海报随时缓存（SPCacheUtil.saveCurrentPoster），首页据此提示继续编辑。
 */
public class PosterActivity extends BaseActivity implements View.OnClickListener {

    private static final String EXTRA_LAYOUT_ID = "layoutId";
    private static final String EXTRA_FROM_CACHE = "fromCache";

    private EditWorkPresenter mPresenter;
    private FrameLayout mPageHolder;
    private WorkPublishInfo mPoster;
    private final PosterEventflow mEventflow = new PosterEventflow();
    private final SavePageUtils mSavePageUtils = new SavePageUtils();

    /**
     * 用海报版式新建海报
     */
    public static void open(Context context, int layoutId) {
        Intent intent = new Intent(context, PosterActivity.class);
        intent.putExtra(EXTRA_LAYOUT_ID, layoutId);
        context.startActivity(intent);
    }

    /**
     * 继续编辑缓存的海报
     */
    public static void openFormCache(Context context) {
        Intent intent = new Intent(context, PosterActivity.class);
        intent.putExtra(EXTRA_FROM_CACHE, true);
        context.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_poster;
    }

    @Override
    public void initData(Intent intent) {
        mPresenter = new EditWorkPresenter(EditWorkPresenter.PresenterType.POSTER);
        // 贴纸事件由本页处理
        EventBus.getDefault().unregister(mPresenter);
        mPresenter.setContext(this);
        mPresenter.setWorkInfo(new WorkInfo());
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        hideToolbar();
        mPageHolder = findViewById(R.id.holder_edit_work_page_item_rl);
        setOnClickListener(this, findViewById(R.id.iv_back), findViewById(R.id.poster_add_text),
                findViewById(R.id.poster_add_paster), findViewById(R.id.poster_save), findViewById(R.id.tv_next));
    }

    @Override
    public void initListener() {
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadData(Intent intent) {
        mEventflow.open();
        if (intent.getBooleanExtra(EXTRA_FROM_CACHE, false)) {
            WorkPublishInfo cached = SPCacheUtil.getCurretnPoster();
            if (cached == null || cached.getPages() == null || cached.getPages().isEmpty()) {
                UIUtils.showToastSafe("海报已失效");
                finish();
                return;
            }
            showPoster(cached);
            return;
        }
        final int layoutId = intent.getIntExtra(EXTRA_LAYOUT_ID, 0);
        PosterEventflow.LayoutID = layoutId;
        MessageManager.showProgressDialog(this);
        LayoutManager.instance().getLayoutAsync(layoutId).subscribe(success -> {
            MessageManager.closeProgressDialog();
            Layout layout = LayoutManager.instance().getLayout(layoutId);
            if (layout == null) {
                layout = LayoutManager.instance().getLayoutFromDB(layoutId);
            }
            if (!success || layout == null) {
                UIUtils.showToastSafe("海报加载失败");
                finish();
                return;
            }
            showPoster(newPoster(layout.clone()));
        }, error -> {
            MessageManager.closeProgressDialog();
            UIUtils.showToastSafe("海报加载失败");
            finish();
        });
    }

    private WorkPublishInfo newPoster(Layout layout) {
        Page page = new Page();
        page.LayoutID = layout.getID();
        page.setMedias(layout.getMedias() != null ? layout.getMedias() : new ArrayList<>());
        page.setIsModify(true);
        List<Page> pages = new ArrayList<>();
        pages.add(page);
        WorkPublishInfo poster = new WorkPublishInfo();
        poster.setPages(pages);
        return poster;
    }

    private void showPoster(WorkPublishInfo poster) {
        mPoster = poster;
        if (!poster.getPages().isEmpty()) {
            PosterEventflow.LayoutID = poster.getPages().get(0).getLayoutID();
        }
        mPresenter.setWorkPublishInfo(poster);
        SPCacheUtil.saveCurrentPoster(poster);
        // 页面按 320x568 的比例放进编辑区
        mPageHolder.post(() -> {
            int height = mPageHolder.getHeight();
            int width = (int) (height * 0.5633803f);
            if (width > UIUtils.getScreenWidth() * 0.9f) {
                width = (int) (UIUtils.getScreenWidth() * 0.9f);
                height = (int) (width / 0.5633803f);
            }
            mPresenter.setRulerWidth(width);
            mPresenter.setRulerHeight(height);
            redraw();
        });
    }

    private Page currentPage() {
        return mPoster == null || mPoster.getPages() == null || mPoster.getPages().isEmpty() ? null : mPoster.getPages().get(0);
    }

    private void redraw() {
        Page page = currentPage();
        if (page == null) {
            return;
        }
        mPageHolder.removeAllViews();
        mPresenter.drawPage(mPageHolder, 0, page);
    }

    private void savePoster() {
        SPCacheUtil.saveCurrentPoster(mPoster);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.poster_add_text) {
            addText();
        } else if (id == R.id.poster_add_paster) {
            Page page = currentPage();
            StickerActivity.open(this, 0, page == null ? 0 : page.getLayoutID(), 0);
        } else if (id == R.id.poster_save || id == R.id.tv_next) {
            saveImage();
        }
    }

    private void addText() {
        Page page = currentPage();
        if (page == null) {
            return;
        }
        String text = "点击编辑文字";
        mPresenter.getMediaEditPresenter().setAddTextStr(text);
        Media media = mPresenter.getMediaEditPresenter().addSingleMedia(page, Media.TEXT_TO_IMAGE);
        if (media == null) {
            return;
        }
        page.getMedias().add(media);
        page.setIsModify(true);
        mEventflow.addText(text);
        savePoster();
        redraw();
    }

    /**
     * 贴纸页选中的贴纸加到海报上
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStickerChosen(WorkEventBean eventBean) {
        if (eventBean.getAction() != WorkEventBean.Action.CHANGE_STICKER || eventBean.getItemsBean() == null) {
            return;
        }
        Page page = currentPage();
        if (page == null) {
            return;
        }
        ResultBean.ItemsBeanX.ItemsBean item = eventBean.getItemsBean();
        Paster paster = new Paster();
        paster.setUrl(item.getSrc());
        paster.setThumbnail(item.getThumbnail());
        paster.setId(item.getId());
        paster.setTitle(item.getTitle());

        Media media = new Media();
        media.setID(mPresenter.getMediaListMaxId(page.getMedias()) + 1);
        media.setCategory(Media.PASTER);
        media.setUri(paster.getUrl());
        media.setOriginalImage(paster.getThumbnail());
        media.setW(70);
        media.setH(70);
        media.setX(125);
        media.setY(249);
        media.setModify(true);
        page.getMedias().add(media);
        page.setIsModify(true);
        mEventflow.addPaster(paster);
        savePoster();
        redraw();
    }

    /**
     * 海报截成图片存到相册，再上传
     */
    private void saveImage() {
        if (currentPage() == null || mPageHolder.getWidth() == 0) {
            return;
        }
        mEventflow.saveStart();
        String path = mSavePageUtils.saveView(mPageHolder, mPageHolder.getWidth(), mPageHolder.getHeight(), this, true);
        if (path == null) {
            UIUtils.showToastSafe("保存失败");
            return;
        }
        mEventflow.save(path);
        UIUtils.showToastSafe("海报已保存到相册");
    }

    @Override
    public void onDestroy() {
        mEventflow.destroy();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
