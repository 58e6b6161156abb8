/*
 * Displays a sticker media as a PasterImageView wrapped in its own FrameLayout, which is added to
 * the parent layout. Static images go through ImageLoader. A gif url is first looked up in the
 * local image cache and otherwise downloaded, then decoded into a GifDrawable that animates only
 * in edit mode. Entering edit mode creates the delete and resize buttons once inside the
 * container, attaches them to the image view and raises the container. Exiting stops the gif,
 * shows the original image, hides and detaches the buttons and restores the container's order.
 * changePaster swaps the media's uri and reloads, and firstAddEnterEdit enters edit mode after a
 * layout pass, then finishes resizing 200 ms later.
 */
package com.dalmelia.firstpage.modules.edit.mediaview;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.http.okgo.OkGoClient;
import com.dalmelia.firstpage.listener.MyTTIResizeListener;
import com.dalmelia.firstpage.listener.TouchResizeMediaListener;
import com.dalmelia.firstpage.modules.edit.domain.paster.Paster;
import com.dalmelia.firstpage.modules.edit.presenter.EditMediaPresenter;
import com.dalmelia.firstpage.modules.edit.presenter.media.PasterMediaPresenter;
import com.dalmelia.firstpage.modules.edit.view.PasterImageView;
import com.dalmelia.firstpage.util.CommonUtils;
import com.dalmelia.firstpage.util.FilePathUtils;
import com.dalmelia.firstpage.util.FileUtils;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.utils.FunnelUtils;
import com.dalmelia.firstpage.view.ui.widget.LayoutWithParamsChangedImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifDrawable;

public class PasterMediaView extends BaseMediaView {

    private FrameLayout mContainer;
    private PasterImageView mPasterImageView;
    //删除按钮
    private ImageView mIvDeleteBtn;
    //编辑按钮
    private ImageView mIvEditResizeBtn;
    /**
     * Decoded gif for the current uri. It is set to null when the uri is not a gif, started while
     * editing, stopped otherwise, and recycled by clearResource.
     */
    private GifDrawable mGifDrawable;


    public PasterMediaView(Context context, Media media, FrameLayout layout, EditMediaPresenter editMediaPresenter) {
        super(context, media, layout, editMediaPresenter);
    }

    @Override
    public void initView() {
        mPasterImageView = new PasterImageView(context, editMediaPresenter);
        mPasterImageView.setMedia(media);
        mPasterImageView.setMediaView(this);
        // The padding is one tenth of getDip10, truncated to int.
        int padding = (int) (UIUtils.getDip10() * 0.1);
        mPasterImageView.setPadding(padding, padding, padding, padding);
        mPasterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mPasterImageView.setLayoutParams(params);
        // media.R is in radians and the view wants degrees, so for example R = π/2 gives 90.
        mPasterImageView.setRotation((float) (media.R * 180 / Math.PI));

        mPasterImageView.setTipType(0);
        mContainer = new FrameLayout(context);
        mContainer.addView(mPasterImageView);

        mParentView.addView(mContainer);

        // The presenter is built with the image view and this view, and no reference to it is kept
        // here.
        new PasterMediaPresenter(media, mPasterImageView, this, editMediaPresenter);

        // The argument is false, so a gif decoded from an existing cached file is stopped unless
        // this view is already in edit mode.
        loadImage(false);
    }

    @Override
    public boolean initFinish() {
        // Ready only once a drawable is set; for a gif that needs a cached file or a finished
        // download first.
        return mPasterImageView != null && mPasterImageView.getDrawable() != null;
    }

    @Override
    public CommonEnum.EditMenuEnum getMenuType() {
        return CommonEnum.EditMenuEnum.PASTER;
    }

    /**
     * An empty uri or a non-gif extension goes to the static loader and clears mGifDrawable.
     * Otherwise the gif is decoded straight away from the cache file if it exists, or
     * asynchronously after a download into the same directory.
     */
    private void loadImage(boolean isEditing) {

        String uri = media.getUri();

        /**
         * 1  如果是网络gif图片,则需要先从本地查找图片是否存在
         * 2  如果本地没有找到,则需要进行网络下载,然后加载到mPasterImageView
         */
        if (TextUtils.isEmpty(uri) || !".gif".equalsIgnoreCase(FileUtils.getUrlExt(uri))) {
            mGifDrawable = null;
            ImageLoader.loadImageStaticPaster(context, media.getUri(), mPasterImageView, null);
            return;
        }
        /**
         * 先从本地查找图片是否存在
         */
        String fileName = FileUtils.getUrlFileName(uri);
        // The cache path is the common image directory joined to the file name taken from the url,
        // and the download targets that same directory.
        File file = new File(FilePathUtils.getCommonImagePath() + fileName);
        if (file.exists()) {
            showGif(file, isEditing);
        } else {
            OkGoClient.download(media.getUri(), FilePathUtils.getCommonImagePath(), new OkGoClient.DownloadCallback() {
                @Override
                public void onFail(Throwable throwable) {
                    Log.i("======", "gif下载失败");
                }

                @Override
                public void onSuccess(File resultFile) {
                    // uri was captured before the download started; if changePaster replaced
                    // media's uri in the meantime, the late file is ignored so the old sticker
                    // does not overwrite the new one.
                    if (!uri.equals(media.getUri())) return;
                    showGif(resultFile, isEditing);
                }
            });
        }
    }

    private void showGif(File resultFile, boolean isEditing) {
        try {
            mGifDrawable = new GifDrawable(resultFile);

            // A gif stays animated only while editing, for example on update, changePaster or
            // enterEditMode; otherwise it shows stopped.
            if (!isEditing && !isInEditMode()) {
                mGifDrawable.stop();
            }

            mPasterImageView.setImageDrawable(mGifDrawable);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void update() {
        // Reloads with isEditing true, so a gif plays after the media changes.
        loadImage(true);
    }

    @Override
    public void clearResource() {
        if (mGifDrawable != null && !mGifDrawable.isRecycled()) {
            mGifDrawable.recycle();
        }
    }

    @Override
    public void enterEditMode() {
        enterEditMode(false);
    }

    /**
     * isInit true skips opening the paster menu and attaching the delete and resize buttons, and
     * only switches the tip type, the gif and the z-order.
     */
    public void enterEditMode(boolean isInit) {
        super.enterEditMode();
        editMediaPresenter.setCurrentOperater(this);
        if (!isInit) {
            editMediaPresenter.openMenu(CommonEnum.EditMenuEnum.PASTER);
            configViewBtn(mPasterImageView);
        }
        mPasterImageView.setTipType(1);
        mPasterImageView.resetResizeBtnLayout();

        // A gif already decoded is restarted and set again; otherwise the image is loaded fresh,
        // which also covers static stickers and gifs still downloading.
        if (mGifDrawable != null) {
            mGifDrawable.start();
            mPasterImageView.setImageDrawable(mGifDrawable);
        } else {
            loadImage(true);
        }
        bringChildToFront(mContainer, mParentView);
    }

    /**
     * 添加调整大小和删除按钮
     */
    private void configViewBtn(TouchResizeMediaListener iv) {
        if (null == iv) return;

        // Each button is created once and added to mContainer, then reused on later entries into
        // edit mode.
        if (mIvDeleteBtn == null) {
            addDeleteBtn();
        }
        if (mIvDeleteBtn != null) {
            iv.setDeleteBtn(mIvDeleteBtn);
            CommonUtils.updateVisibility(mIvDeleteBtn, View.VISIBLE);
        }

        if (mIvEditResizeBtn == null) {
            addChanageSizeBtn();
        }
        if (mIvEditResizeBtn != null) {
            iv.setResizeBtn(mIvEditResizeBtn);
            CommonUtils.updateVisibility(mIvEditResizeBtn, View.VISIBLE);
        }
    }

    /**
     * 添加删除按钮到mContainer上
     */
    private void addDeleteBtn() {
        // Both buttons are 36 dp squares with padding of 0.7 times getDip10.
        int mTipSize = UIUtils.dip2px(36);

        FrameLayout.LayoutParams itemParams = new FrameLayout.LayoutParams(mTipSize, mTipSize);
        mIvDeleteBtn = new LayoutWithParamsChangedImageView(UIUtils.getContext());
        mIvDeleteBtn.setImageResource(R.drawable.x2_delete_text_btn);
        mIvDeleteBtn.setLayoutParams(itemParams);
        int padding = (int) (UIUtils.getDip10() * 0.7);
        mIvDeleteBtn.setPadding(padding, padding, padding, padding);
        // Hidden until configViewBtn makes it VISIBLE.
        mIvDeleteBtn.setVisibility(View.GONE);

        mIvDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click removes this media through the presenter.
                editMediaPresenter.deleteMedia(media, null, true, null);
            }
        });
        mContainer.addView(mIvDeleteBtn);
    }

    /**
     * 添加变大变小按钮到mContainer上
     */
    private void addChanageSizeBtn() {
        int mTipSize = UIUtils.dip2px(36);

        FrameLayout.LayoutParams itemParams = new FrameLayout.LayoutParams(mTipSize, mTipSize);
        mIvEditResizeBtn = new LayoutWithParamsChangedImageView(UIUtils.getContext());
        mIvEditResizeBtn.setImageResource(R.drawable.x2_btn_scale);
        mIvEditResizeBtn.setLayoutParams(itemParams);
        int padding = (int) (UIUtils.getDip10() * 0.7);
        mIvEditResizeBtn.setPadding(padding, padding, padding, padding);
        // Starts invisible; configViewBtn shows it when the view enters edit mode.
        mIvEditResizeBtn.setVisibility(View.INVISIBLE);

        // The touch listener gets the media, this view and the image view so that dragging the
        // button can resize the sticker.
        MyTTIResizeListener listener = new MyTTIResizeListener(editMediaPresenter);
        listener.setMedia(media);
        listener.setMediaView(this);
        listener.setTextImageView(mPasterImageView);
        mIvEditResizeBtn.setOnTouchListener(listener);
        mContainer.addView(mIvEditResizeBtn);
    }

    @Override
    public void exitEditMode() {
        super.exitEditMode();
        if (mPasterImageView != null) {
            if (mGifDrawable != null) {
                mGifDrawable.stop();
            }

            // While not editing, the static original image replaces the gif drawable; if no
            // original image is set, the stopped gif stays on screen.
            String originImgUrl = media.getOriginalImage();
            
            if (!TextUtils.isEmpty(originImgUrl)) {
                ImageLoader.loadImageStaticPaster(context, originImgUrl, mPasterImageView, null);
            }
            mPasterImageView.setTag(0);
            mPasterImageView.setTipType(0);
            // Buttons are hidden and detached from the image view but stay inside mContainer for
            // reuse.
            if (mPasterImageView.getIvResize() != null) {
                mPasterImageView.getIvResize().setVisibility(View.INVISIBLE);
                mPasterImageView.setResizeBtn(null);
            }
            if (mPasterImageView.getDeleteBtn() != null) {
                mPasterImageView.getDeleteBtn().setVisibility(View.INVISIBLE);
                mPasterImageView.setDeleteBtn(null);
            }
        }
        editMediaPresenter.clearCurrentOperater();
        // The funnel event is sent only when the media was modified.
        if (media.isModify()) {
            FunnelUtils.event(editMediaPresenter.getContext(), "belnelix_editor_bottom", "stickers");
        }
        bringChildToRestory(mContainer, mParentView);
    }

    /**
     * 重置内容
     *
     * @param paster
     */
    public void changePaster(Paster paster) {
        // Works only in edit mode, and does nothing when the new url equals the current uri.
        if (paster == null || !isInEditMode()) return;

        if (media == null || mPasterImageView == null) return;

        if (!TextUtils.isEmpty(media.getUri()) && media.getUri().equals(paster.getUrl()))
            return;

        // The uri, button type and original image come from the paster's url, category and
        // thumbnail, and then the image reloads in editing state so a gif plays.
        media.setUri(paster.getUrl());
        media.setButtonType(paster.getCategory());
        media.setOriginalImage(paster.getThumbnail());
        loadImage(true);
    }

    public void setTipType(int tipType) {
        mPasterImageView.setTipType(tipType);
    }


    public void firstAddEnterEdit() {
        // Posted so that edit mode starts after the container has been attached and laid out.
        mContainer.post(() -> enterEditModeDelayed());
    }


    private void enterEditModeDelayed() {
        enterEditMode();
        // 200ms后在主线程结束尺寸调整
        Observable.timer(200L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> resizeFinishDelayed(aLong), e -> {});
    }

    /**
     * Runs on the main thread 200 ms after edit mode was entered.
     */
    private void resizeFinishDelayed(Long aLong) throws Exception {
        mPasterImageView.resizeFinish();
    }

    /**
     * Removes the container, detaches both buttons from the image view and recycles any gif.
     */
    public void removeSeftToParent() {
        if (mContainer != null) {
            mParentView.removeView(mContainer);
            mPasterImageView.setResizeBtn(null);
            mPasterImageView.setDeleteBtn(null);
            clearResource();
        }
    }
}
