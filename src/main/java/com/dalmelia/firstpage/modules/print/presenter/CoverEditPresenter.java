/*
 * Runs a print-cover editor: given print data whose Spec holds front, spine and back sections, it
 * prepares the front's text media and asks the view to start drawing. drawCover builds one
 * MediaView per media of a section through AssistCoverMediaPersenter and keeps them in
 * mPreviewObservers, where each media's index is its place in that list. Later text and image
 * edits look those views up and redraw them. toPreview builds an AlbumOrderMeta from product, SKU,
 * work and titles, posts it on a background task and opens the order on success. setPrintData must
 * come before setWorkInfo, because fullData does nothing while print data is null.
 */
package com.dalmelia.firstpage.modules.print.presenter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.domain.WorkPublishInfo;
import com.dalmelia.firstpage.manager.FontManager;
import com.dalmelia.firstpage.modules.edit.mediaview.MediaView;
import com.dalmelia.firstpage.modules.edit.mediaview.TouchImageMediaView;
import com.dalmelia.firstpage.modules.edit.presenter.EditWorkPresenter;
import com.dalmelia.firstpage.modules.font.domain.FontProperties;
import com.dalmelia.firstpage.modules.font.logic.FontLogic;
import com.dalmelia.firstpage.modules.print.contract.CoverEditContract;
import com.dalmelia.firstpage.modules.print.domain.AlbumOrderMeta;
import com.dalmelia.firstpage.modules.print.domain.IntegerDomain;
import com.dalmelia.firstpage.modules.print.domain.PrintData;
import com.dalmelia.firstpage.modules.print.domain.PrintInfo;
import com.dalmelia.firstpage.modules.print.domain.Spec;
import com.dalmelia.firstpage.modules.print.repository.CoverEditRepository;
import com.dalmelia.firstpage.util.FilePathUtils;
import com.dalmelia.firstpage.util.FileUtils;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.message.MessageManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * workInfo, workPublishInfo, workLogic, getPageSize and setWorkPublishInfo are not declared here
 * and come from EditWorkPresenter; setWorkInfo, toPreview, savePageImages and clear all read or
 * write that shared workInfo.
 */
public class CoverEditPresenter extends EditWorkPresenter implements CoverEditContract.Presenter {
    private CoverEditContract.View mView;
    /**
     * Holds one MediaView per drawn media, across every section drawn so far. A media's mediaIndex
     * is its position here. It is null after clear.
     */
    private List<MediaView> mPreviewObservers;
    private AssistCoverMediaPersenter mediaEditPresenter;
    /**
     * Set only by coverWorkInfo, from the print data's Spec. drawCover, getCoverImageMedia and the
     * save methods read it, so it must be loaded before they are used.
     */
    private Spec mSpec;
    private AlbumOrderMeta mAlbumOrderMeta;
    private PrintData mPrintData;
    private File mImageFile; //处理后的图片文件
    private String mImagePath; //图片路径
    /**
     * Read from the front title media's maxLength in coverWorkInfo. It stays 0 if the front has no
     * title media.
     */
    private int mTitleMax;//主title最大字数
    private int mSubTitltMax;//副title最大字数

    /**
     * Overwritten on every updateText call. Its value only decides whether the font must be
     * fetched before redrawing.
     */
    private Typeface mTypeface;
    private int mProductId;
    private int mSkuId;

    /**
     * In drawCover, PREVIEW draws the same front section as FRONT.
     */
    public enum CoverEnum {
        /*
          正面, 书脊, 背面, 预览
         */
        FRONT(0), SPINE(1), BACK(2), PREVIEW(3);

        private int position;

        CoverEnum(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }
    }

    /*************************
     * Get Set
     ************************/

    @Override
    public Spec getSpec() {
        return mSpec;
    }

    public PrintData getPrintData() {
        return mPrintData;
    }

    public void setPrintData(PrintData printData) {
        mPrintData = printData;
    }

    public File getImageFile() {
        return mImageFile;
    }

    public void setImageFile(File imageFile) {
        this.mImageFile = imageFile;
    }

    @Override
    public void setProductId(int productId) {
        mProductId = productId;
    }

    @Override
    public void setSkuId(int skuId) {
        mSkuId = skuId;
    }


    @Override
    public FragmentActivity getContext() {
        return mView.getCoverContext();
    }

    @Override
    public String getImagePath() {
        return mImagePath;
    }

    @Override
    public int getTitleMax() {
        return mTitleMax;
    }

    @Override
    public int getSubTitltMax() {
        return mSubTitltMax;
    }

    @Override
    public Media getCoverImageMedia() {
        // Returns the first image media of the front section. It returns null if the spec is not
        // loaded yet or the front holds no image.
        if (mSpec != null) {
            for (Media media : mSpec.getFront().getMedias()) {
                // 类别 2 为图片
                if (media.getCategory() == Media.IMAGE) {
                    return media;
                }
            }
        }
        return null;
    }

    /*************************
     * 初始化
     ************************/

    public CoverEditPresenter(CoverEditContract.View view) {
        this.mView = view;
        mediaEditPresenter = new AssistCoverMediaPersenter();
        mediaEditPresenter.setEditMediaPresenter(this);
        mPreviewObservers = new ArrayList<>();

    }

    @Override
    public void setWorkInfo(final WorkInfo workInfo) {
        // A null work info is ignored, so no data is loaded and nothing is drawn.
        if (workInfo != null) {
            this.workInfo = workInfo;
            workPublishInfo = workLogic.getLocalWorkPublishInfo(workInfo.getWorkID());
            // Editor versions are compared as longs. For example, a local copy at 3 and a server
            // work at 5 drops the local copy, which forces the network fetch below.
            if (workPublishInfo != null && Format.null2Long(workPublishInfo.getEditorVer()) < Format.null2Long(workInfo.getEditorVer())) {
                // 本地版本较旧 则重新获取最新版本
                workPublishInfo = null;
            }
            if (workPublishInfo == null) {
                // The fetch runs off the main thread and the result is handled on the UI thread.
                // On a non-success code only a toast is shown and fullData is not called, so the
                // cover is never drawn.
                new AsyncTask<Void, Void, WorkPublishInfo>() {
                    @Override
                    protected WorkPublishInfo doInBackground(Void... params) {
                        return workLogic.getNetWorkPublishInfo(workInfo);
                    }

                    @Override
                    protected void onPostExecute(WorkPublishInfo workPublishInfo) {
                        if (workPublishInfo.getCode() == BaseDomain.CODE_SUCCESS) {
                            setWorkPublishInfo(workPublishInfo);
                            fullData();
                        } else {
                            UIUtils.showToastSafe("网络异常，请稍候重试！");
                        }
                    }
                }.execute();
            } else {
                fullData();
            }

        }
    }

    // 填充数据
    @Override
    public void fullData() {
        // The Spec is taken from the print data, not from the work publish info. Without print
        // data nothing is prepared or drawn.
        if (mPrintData != null) {
            coverWorkInfo(mPrintData.getSpec());
            // coverWorkInfo must run first, because drawCover returns early while mSpec is still
            // null.
            mView.startDrawCover();
        }
    }

    /**
     * 绘制封面
     *
     * @param container 封面容器
     */
    @Override
    public void drawCover(FrameLayout container, CoverEnum coverEnum) {
        // All three sections must exist, even when only one of them is drawn.
        if (mSpec != null && mSpec.getFront() != null && mSpec.getSpine() != null && mSpec.getBack() != null) {
            List<Media> medias = null;
            List<Integer> size = null;

            switch (coverEnum) {
                case FRONT:
                case PREVIEW:
                    medias = mSpec.getFront().getMedias();
                    size = mSpec.getFront().getSize();
                    break;
                case SPINE:
                    medias = mSpec.getSpine().getMedias();
                    size = mSpec.getSpine().getSize();
                    break;
                case BACK:
                    medias = mSpec.getBack().getMedias();
                    size = mSpec.getBack().getSize();
                    break;
                default:
                    break;
            }
            // If the section has no media or no size, nothing is drawn and the next indices are
            // unchanged.
            if (Format.isEmpty(medias) || Format.isEmpty(size)) {
                return;
            }
            int mediaIndex = mPreviewObservers.size();
            // Each media's index is set to its place in this list, and update() relies on that. A
            // second drawCover call appends to mPreviewObservers without clearing it, so the
            // indices continue from the views already in the list.
            for (Media media : medias) {
                media.setMediaIndex(mediaIndex);
                // The size list holds width then height, the same order saveWorkImage passes to
                // createBitmap. For example, drawing a front with 3 media and then a back with 2
                // gives indices 0–2 and 3–4.
                MediaView mediaUpdateObserver = (MediaView) mediaEditPresenter.getMediaByType(this.getContext(), media, 0, mediaIndex, container, size.get(0), size.get(1));
                mPreviewObservers.add(mediaUpdateObserver);
                mediaIndex = mediaIndex + 1;
            }
        }
    }

    @Override
    public void updateText(final Media media) {
        if (media != null) {
            final String font = media.getFontFamily();
            final String text = media.getText();
            // The font is looked up in three steps: an installed font, then a temporary font
            // covering this text, then a background download of the font parts for the text.
            mTypeface = FontManager.getInstance().getFont(font);
            if (mTypeface == null) {
                mTypeface = FontManager.getInstance().getTempFont(font, media.getText());
            }
            if (mTypeface == null) {
                new AsyncTask<String, Void, FontProperties>() {

                    @Override
                    protected FontProperties doInBackground(String... params) {
                        FontLogic fontLogic = new FontLogic();
                        return fontLogic.getFontParts(font, text);
                    }

                    @Override
                    protected void onPostExecute(FontProperties fontProperties) {
                        if (fontProperties != null) {
                            // update still runs when the download returned null, so the view
                            // redraws with whatever font it resolves itself.
                            FontManager.getInstance().addDownloadTempFont(fontProperties);
                        }
                        update(media);
                    }
                }.execute();
            } else {
                update(media);
            }
        }
    }

    private void update(Media media) {
        // Throws if the media's index is outside mPreviewObservers, for example before drawCover
        // has run. Does nothing after clear().
        if (mPreviewObservers == null) {
            return;
        }
        // The index was assigned in drawCover and matches this list position.
        MediaView previewObserver = mPreviewObservers.get(media.getMediaIndex());
        previewObserver.update();
    }

    /*************************
     * 修改相关
     ************************/

    @Override
    public void refreshCoverImage(String path) {
        // The path is kept for toPreview, which sends it as the major image. Only touch-image
        // views get the new original image and are redrawn.
        mImagePath = path;
        for (MediaView mediaUpdateObserver : mPreviewObservers) {
            if (mediaUpdateObserver instanceof TouchImageMediaView) {
                Media media = mediaUpdateObserver.getMedia();
                media.setOriginalImage(path);
                mediaUpdateObserver.update();
            }
        }
    }

    @Override
    public void uploadCoverImage() {

    }

    @Override
    public void toPreview(String title, String subDesc) {
        // Without work info, no order meta is built or sent.
        if (workInfo != null) {
            mAlbumOrderMeta = new AlbumOrderMeta();
            mAlbumOrderMeta.setProductId(mProductId);
            mAlbumOrderMeta.setProductSkuId(mSkuId);

            AlbumOrderMeta.Work work = mAlbumOrderMeta.new Work();
            work.setId(workInfo.getID());
            work.setPages(getPageSize());
            mAlbumOrderMeta.setWork(work);

            AlbumOrderMeta.Modify detail = mAlbumOrderMeta.new Modify();
            detail.setMajorImage(mImagePath);
            detail.setMajorTitle(title);
            detail.setMinorTitle(subDesc);
            mAlbumOrderMeta.setDetail(detail);

            // mPrintData must be non-null here, or this line throws.
            mAlbumOrderMeta.setNumber(mPrintData.getNumber());
            putPrintInfo();
        }
    }

    @Override
    public boolean checkInit(int currentIndex) {
        // The result is true only when every non-null observer of the page has finished
        // initialising.
        List<MediaView> observers = getPageObservers(currentIndex);
        for (MediaView observer : observers) {
            if (observer != null && !observer.initFinish()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public List<MediaView> getPageObservers(int currentIndex) {
        return null;
    }

    /*************************
     * Logic
     ************************/
    @Override
    public void saveWorkImage(final int position) {
        // Here the position picks the section: 0 is back, 1 is spine and 2 is front.
        List<Integer> size = null;
        switch (position) {
            case 0:
                size = mSpec.getBack().getSize();
                break;
            case 1:
                size = mSpec.getSpine().getSize();
                break;
            case 2:
                size = mSpec.getFront().getSize();
                break;
        }

        // A blank white bitmap the size of the chosen section. At ARGB_8888 a pixel takes 4 bytes,
        // so a 1000×1500 section needs about 6,000,000 bytes.
        Bitmap canvasBitmap = Bitmap.createBitmap(size.get(0), size.get(1), Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(canvasBitmap);
        cv.drawColor(Color.WHITE);
        savePageImages(canvasBitmap, position);
    }

    private void putPrintInfo() {
        // The progress dialog shown here is closed in onPostExecute whatever the outcome.
        mView.showProgerss();
        new AsyncTask<Void, Void, IntegerDomain>() {

            @Override
            protected IntegerDomain doInBackground(Void... params) {
                CoverEditRepository coverEditRepository = new CoverEditRepository();
                return coverEditRepository.putAlbumOrderMeta(mAlbumOrderMeta);
            }

            @Override
            protected void onPostExecute(IntegerDomain result) {
                MessageManager.closeProgressDialog();
                if (result != null && result.checkCodeSuccess()) {
                    PrintInfo printInfo = new PrintInfo();
                    // The PrintInfo is filled from the meta just sent, plus the pre-order id the
                    // server returned in its data.
                    printInfo.setWorkId(String.valueOf(mAlbumOrderMeta.getWorkId()));
                    printInfo.setThumbnail(mAlbumOrderMeta.getDetail().getMajorImage());
                    printInfo.setTitle(mAlbumOrderMeta.getDetail().getMajorTitle());
                    printInfo.setPage(mAlbumOrderMeta.getWorkPages());
                    printInfo.setPreOrderId(result.getData());

                    mView.openOrder(printInfo);
                } else {
                    UIUtils.showToastSafe("上传打印信息失败");
                }
            }
        }.execute();
    }

    private void savePageImages(final Bitmap bitmap, final int position) {

        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... voids) {
                // For example, work id 42 at position 1 gives "42_cover_1.jpg", so each position
                // overwrites only its own file.
                String fileName = workInfo.getID() + "_cover_" + position + ".jpg";
                try {
                    List<Integer> sizeList = null;
                    // Here 0 is front, 1 is spine and 2 is back. The size list is only checked for
                    // being empty; the bitmap written is the one passed in.
                    switch (position) {
                        case 0:
                            sizeList = mSpec.getFront().getSize();
                            break;
                        case 1:
                            sizeList = mSpec.getSpine().getSize();
                            break;
                        case 2:
                            sizeList = mSpec.getBack().getSize();
                            break;
                        default:
                            break;
                    }
                    if (Format.isEmpty(sizeList)) {
                        return false;
                    }
                    String path = FilePathUtils.getUserPrintPath();
                    // The bitmap is written as JPEG at quality 80 into the user's print directory.
                    FileUtils.saveBitmap(path, fileName, bitmap, 80, Bitmap.CompressFormat.JPEG);
                    // 最后一张保存完成后才生成 PDF
                    if (position >= 2) {
                        return true;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Boolean result) {
                // A null result does nothing, so a save at position 0 or 1 or a failed write shows
                // no message.
                if (result != null) {
                    if (result) {
                        createCoverPDF();
                    } else {
                        mView.closeDialog();
                        UIUtils.showToastSafe("封面截图失败");
                    }
                }
            }
        }.execute();
    }

    private void createCoverPDF() {

    }


    /*************************
     * 清理
     ************************/

    @Override
    public void clear() {
        // Fields are set to null, not emptied. After this, drawCover and refreshCoverImage throw on
        // mPreviewObservers, and update does nothing.
        mSpec = null;
        // workInfo is shared with EditWorkPresenter, so inherited methods also see it as cleared.
        workInfo = null;
        mPreviewObservers = null;
        mAlbumOrderMeta = null;
        mPrintData = null;
        mImageFile = null;
    }

    @Override
    public AssistCoverMediaPersenter getMediaEditPresenter() {
        return mediaEditPresenter;
    }

    /*************************
     * 辅助方法
     ************************/

    private void coverWorkInfo(Spec spec) {
        if (spec == null) {
            return;
        }
        mSpec = spec;
        // Only the front's media are scanned. Text on the spine or back is left as loaded.
        List<Media> fontMedias = spec.getFront().getMedias();
        for (Media media : fontMedias) {
            // 类别 7 为文字
            if (media.getCategory() == Media.TEXT_TO_IMAGE) {
                // Title and subtitle text is cleared so the user enters it fresh, and their length
                // limits are kept for the view.
                if (media.isTitle()) {//主title
                    mTitleMax = media.getMaxLength();
                    media.setText("");
                }
                if (media.isSubTitle()) {//副title
                    mSubTitltMax = media.getMaxLength();
                    media.setText("");
                }
                if (media.isBloodTitle()) { //编号默认为 编号-页数
                    // For example, number "A12" with 48 pages gives "A12-48". mPrintData is
                    // non-null here because fullData checks it before calling this method.
                    media.setText(mPrintData.getNumber() + "-" + getPageSize());
                }
            }
        }
    }

}
