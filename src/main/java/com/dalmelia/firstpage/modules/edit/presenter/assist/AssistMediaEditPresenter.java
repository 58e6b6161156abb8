/*
 * Adds, removes and rebuilds the media elements of the pages being edited, working through the
 * editMediaPresenter it inherits. Adding runs through addMediaUpdatePage. It checks the per-page
 * limit with canAdd and mediaCountByType, and addSingleMedia builds the Media, appends it to the
 * page and saves it. getMediaByType then builds the view, which goes into the list stored as the
 * page layout's tag, and entering edit mode is posted to run later. Deleting runs through
 * doDeleteMedia: deleteMediaUpdate removes the data, then deleteSingleMedia removes the view, then
 * the page is refreshed. Callers set orientation, addTextStr and selectPaster through setters
 * before an add, and addSingleMedia reads them.
 */
package com.dalmelia.firstpage.modules.edit.presenter.assist;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.listener.DeleteMediaAfterAction;
import com.dalmelia.firstpage.manager.LayoutManager;
import com.dalmelia.firstpage.modules.edit.domain.paster.Paster;
import com.dalmelia.firstpage.modules.edit.mediaview.BackgroundMediaView;
import com.dalmelia.firstpage.modules.edit.mediaview.ButtonMediaView;
import com.dalmelia.firstpage.modules.edit.mediaview.CustomBackgroundMediaView;
import com.dalmelia.firstpage.modules.edit.mediaview.DaubMediaView;
import com.dalmelia.firstpage.modules.edit.mediaview.MediaView;
import com.dalmelia.firstpage.modules.edit.mediaview.MultiImageMediaView;
import com.dalmelia.firstpage.modules.edit.mediaview.MultiLineTextMediaView;
import com.dalmelia.firstpage.modules.edit.mediaview.PasterMediaView;
import com.dalmelia.firstpage.modules.edit.mediaview.TextToImageMediaView;
import com.dalmelia.firstpage.modules.edit.mediaview.TimestampMediaView;
import com.dalmelia.firstpage.modules.edit.mediaview.TouchImageMediaView;
import com.dalmelia.firstpage.modules.edit.mediaview.VideoMediaView;
import com.dalmelia.firstpage.modules.edit.presenter.EditMediaPresenter;
import com.dalmelia.firstpage.modules.edit.presenter.EditWorkPresenter;
import com.dalmelia.firstpage.modules.edit.view.DaubImageView;
import com.dalmelia.firstpage.modules.edit.view.TouchImageView;
import com.dalmelia.firstpage.util.CommonUtils;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.utils.FunnelUtils;
import com.dalmelia.firstpage.v4.workstyle.repository.WorkStyleRepository;
import com.dalmelia.firstpage.view.message.MessageManager;

import java.util.List;
import java.util.ListIterator;

/**
 * 处理编辑过程中Media操作的辅助类
 *
 */
public class AssistMediaEditPresenter extends AssistPresenter {

    /** 添加单个Media的时候用于记录当前角度的数据 */
    private float orientation;
    /** 添加单个文本的时候 */
    private String addTextStr;
    /** 保存当前选中的贴纸 */
    private Paster selectPaster;
    private int currentShakeEffect;
    private int currentWeatherScreen;

    /**
     * 选中最后一个对应类型的设置Dialog
     *
     * @param mEnum
     */
    private void choiceLastMedia(CommonEnum.MediaEnum mEnum) {
        List<MediaView> views = editMediaPresenter.getPageObservers(editMediaPresenter.getCurrentIndex());
        if (views == null) {
            return;
        }
        // Scans the current page's views in list order and stops at the first one whose media
        // category matches. Only button and daub views are put into edit mode; a match of any
        // other view type just ends the scan.
        for (MediaView mv : views) {
            if (mv == null) {
                continue;
            }
            Media media = mv.getMedia();
            if (media == null) {
                continue;
            }
            if (media.getCategory() == mEnum.getType()) {
                if (mv instanceof ButtonMediaView) {
                    ButtonMediaView bv = (ButtonMediaView) mv;
                    if (bv != null) {
                        bv.enterEditMode();
                    }
                } else if (mv instanceof DaubMediaView) {
                    DaubMediaView dv = (DaubMediaView) mv;
                    if (dv != null) {
                        dv.enterEditMode();
                    }
                }
                break;
            }
        }
    }

    /**
     * 选中贴纸
     *
     * @param paster
     */
    public void addPaster(Paster paster) {
        // The paster is stored first because addSingleMedia reads selectPaster when it fills in a
        // PASTER media; the paster menu is refreshed afterwards.
        setSelectPaster(paster);
        addMediaUpdatePage(CommonEnum.MediaEnum.PASTER);
        editMediaPresenter.getViewOperater().getMenuHolder().refreshPasters();
    }

    /**
     * 1.当前页面最后位置插入Media
     * 2.更新页面中MediaView
     */
    public void addMediaUpdatePage(CommonEnum.MediaEnum mediaEnums) {
        // The add is refused only when the limit is reached and the presenter is an
        // EditWorkPresenter of WORK type. With a limit of one, the existing element is selected
        // instead; otherwise a message naming the limit is shown. Any other presenter goes on
        // adding past the limit.
        if (!canAdd(mediaEnums)) {
            if (editMediaPresenter instanceof EditWorkPresenter) {
                if (((EditWorkPresenter)editMediaPresenter).getPresenterType() == EditWorkPresenter.PresenterType.WORK) {
                    if (mediaEnums.getLimit() == 1) {
                        choiceLastMedia(mediaEnums);
                    } else {
                        MessageManager.showMessage(editMediaPresenter.getContext(), "每页只能添加" + mediaEnums.getLimit() + "个" + mediaEnums.getName() + "!");
                    }
                    return;
                }
            }
        }

        // Stops with a message when the current index has no page.
        Page page = editMediaPresenter.getPageByIndex(editMediaPresenter.getCurrentIndex());
        if (page == null) {
            MessageManager.showMessage(editMediaPresenter.getContext(), "需要先添加新页");
            return;
        }

        // Null only for a text-to-image add with no pending text, and in that case the page is
        // left unchanged.
        Media media = addSingleMedia(page, mediaEnums.getType());
        if (media == null) {
            return;
        }

        // The media is already in the page and saved at this point, so a missing cached layout
        // skips only building the view.
        FrameLayout cache = editMediaPresenter.getCache(editMediaPresenter.getCurrentIndex());
        if (cache == null)
            return;

        final FrameLayout frameLayout = (FrameLayout) cache.findViewById(R.id.holder_edit_work_page_item_rl);
        // getMediaByType returns null for single-line and multi-line text and for categories it
        // does not handle, so the cached list is only extended when a view came back.
        final MediaView mediaView = getMediaByType(editMediaPresenter.getContext(),media,  0, media.getMediaIndex(), frameLayout);

        //初始化，添加到缓存中
        List<MediaView> viewList = (List<MediaView>) frameLayout.getTag();
        if(mediaView != null){
            viewList.add(mediaView);
            frameLayout.setTag(viewList);

            // Edit mode is entered later through UIUtils.post, after the view is already in the
            // cached list. Stickers use firstAddEnterEdit, while button, text-to-image and daub
            // views use enterEditMode; other views are left unselected.
            UIUtils.post(() -> {
                if(mediaView instanceof PasterMediaView){
                    ((PasterMediaView) mediaView).firstAddEnterEdit();
                }
                if(mediaView instanceof ButtonMediaView){
                    ((ButtonMediaView) mediaView).enterEditMode();
                }
                if(mediaView instanceof TextToImageMediaView){
                    ((TextToImageMediaView) mediaView).enterEditMode();
                }
                if(mediaView instanceof DaubMediaView){
                    ((DaubMediaView) mediaView).enterEditMode();
                }
            });
        }
    }

    public void changePaster(Paster paster) {
        // Changes the sticker on the media of the currently operated view in place, using the same
        // three paster fields that addSingleMedia copies; no new media is created. Nothing happens
        // when there is no operated view or it has no media.
        MediaView view = editMediaPresenter.getCurrentOperater();
        if (view == null || view.getMedia() == null) {
            return;
        }
        Media media = view.getMedia();

        media.setButtonType(paster.getCategory());
        media.setOriginalImage(paster.getThumbnail());
        media.setUri(paster.getUrl());
        // Marked modified before view.update() so the changed sticker is kept as an edit.
        media.setModify(true);
        view.update();
        editMediaPresenter.getViewOperater().getMenuHolder().refreshPasters();
    }

    /**
     * Builds a Media of the given category, places it on the page, appends it and saves the page.
     * Its ID is one more than the largest ID already on the page: with existing IDs 3 and 7 the
     * new media gets 8.
     */
    public Media addSingleMedia(Page page, int mediaType) {
        int verId = editMediaPresenter.getWorkPublishInfo().getId();
        WorkStyleRepository.INSTANCE.getStyleCache(verId);
        Media media = new Media();
        media.setModify(true);
        media.setID(editMediaPresenter.getMediaListMaxId(page.getMedias()) + 1);
        media.setCategory(mediaType);
        // The angle is stored on every media. A radian rotation is set only for non-image media
        // with a nonzero angle, and it uses the value most recently passed to setOrientation.
        media.setOrientation(orientation);

        if (mediaType != Media.IMAGE) {
            if (this.orientation != 0f) {
                media.setR(CommonUtils.getRadianByAngle(this.orientation));
            }
        }
        // Math.random() lies in [0,1), so offset is an int from 1 to 16. Adding it to the start
        // position moves repeated additions of one type apart.
        int offset = (int) (Math.random() * 16.0 + 1.0);
        switch (mediaType) {
            case Media.TEXT_TO_IMAGE:
                // Needs the text passed to setAddTextStr; it is cleared once used, so each further
                // text element needs a new string.
                if (TextUtils.isEmpty(addTextStr))
                    return null;
                media.setText(addTextStr);
                addTextStr = null;
                media.setX(64 + offset);
                media.setY(264 + offset);
                media.setClip(true);
                media.setIsNewCreateText(true);
                media.setFontFamily("FZLTXHK--GBK1-0");
                // The color comes first from the layout's front color, then from the color last
                // chosen on the page, and otherwise defaults to white. The last font family chosen
                // on the page likewise replaces the default family.
                if (LayoutManager.instance().getLayout(page.LayoutID) != null && LayoutManager.instance().getLayout(page.LayoutID).getFrontColor() != null) {
                    media.setColor(LayoutManager.instance().getLayout(page.LayoutID).getFrontColor());
                } else if (page.getLastFontColor() != null) {//优先加载用户上次选择的前景色、字体
                    media.setColor(page.getLastFontColor());//优先加载上一次选择的颜色
                } else {
                    media.setColor("#ffffff");
                }
                if (page.getLastFontFamily() != null) {
                    media.setFontFamily(page.getLastFontFamily());
                }
                media.setFontStyle(0);
                media.setFontDirection(16384);
                media.setCustomable(true);
                media.setType(1);
                media.setMediaGroup(100);
                // 宽度按最长一行计算，高度按行数计算
                int tempWidth;
                int tempHeight = 30;
                // Each character is 140/5 = 28 units wide, using the longest line, and each line
                // is 30 units high. For "ab\ncdef" the lines have lengths 2 and 4, giving width
                // 4*140/5 = 112 and height 60; for "hello" the result is 140 by 30. split drops
                // trailing empty lines, so "ab\n" counts as one line.
                if (media.getText().contains("\n")) {
                    String text[] = media.getText().split("\n");
                    int maxLength = 0;
                    for (String tempText : text) {
                        if (0 == maxLength)
                            maxLength = tempText.length();
                        else if (tempText.length() > maxLength) {
                            maxLength = tempText.length();
                        }
                    }
                    tempWidth = maxLength * 140 / 5;
                    tempHeight = text.length * 30;
                } else {
                    tempWidth = media.getText().length() * 140 / 5;
                }
                media.setW(tempWidth);
                media.setH(tempHeight);
                // The repository style is applied after all the defaults above, so any field it
                // sets overrides them.
                WorkStyleRepository.INSTANCE.applyStyle(editMediaPresenter.getWorkPublishInfo(), media, page);
                break;
            // Recording buttons get a fixed position with no random offset.
            case Media.RECORDING:
                media.setW(70);
                media.setH(70);
                media.setX(150);
                media.setY(300);
                break;
            // A new mask starts in DaubImageView.MODE_FULL, with its filter name and URI both
            // taken from entry 2 of the full-daub URL list.
            case Media.MASK_IMAGE:
                media.setW(70);
                media.setH(70);
                media.setX(85 + offset);
                media.setY(280 + offset);
                media.setSvg(null);
                media.setButtonType(DaubImageView.MODE_FULL);
                media.setFilterName(String.valueOf(2));
                media.setUri(FirstPageConstants.WorkEdit.FULL_DAUB_URL.get(2));
                break;
            case Media.SHAKE:
                media.setW(70);
                media.setH(70);
                media.setX(30 + offset);
                media.setY(300 + offset);
                // Shake, button and weather elements all share media group 101.
                media.setMediaGroup(101);
                media.setText(String.valueOf(5));
                break;

            case Media.BUTTON:
                media.setW(70);
                media.setH(70);
                media.setX(30 + offset);
                media.setY(200 + offset);
                media.setMediaGroup(101);
                break;
            case Media.WEATHERSCREEN:
                media.setW(70);
                media.setH(70);
                media.setX(150 + offset);
                media.setY(200 + offset);
                media.setMediaGroup(101);
                //设置当前天气动画
                media.setText(String.valueOf(15));
                //记录当前天气特效类型
                media.setSerialNum(15);
                break;
            // When no paster has been selected, the sticker media is added with no URI or
            // thumbnail.
            case Media.PASTER://贴纸
                media.setW(100);
                media.setH(100);

                if (selectPaster != null) {
                    media.setUri(selectPaster.getUrl());
                    media.setButtonType(selectPaster.getCategory());
                    media.setOriginalImage(selectPaster.getThumbnail());
                }
                break;
        }

        // Applies to any type that set no position above, which includes PASTER. With offset 5 the
        // result is (109, 269).
        if (media.getX() == 0 && media.getY() == 0) {
            media.setX(offset + 64 + 40);
            media.setY(offset + 264);
        }

        // The index is the list size before appending, which is the position the media then takes:
        // with three existing media it gets index 3.
        media.setMediaIndex(page.getMedias().size());
        media.setPageId(page.getID());
        page.getMedias().add(media);
        editMediaPresenter.savePage(page);
        return media;
    }

    /**
     * 过滤数据，支持添加哪些Media
     *
     * @param typeEnum
     * @return
     */
    public boolean canAdd(CommonEnum.MediaEnum typeEnum) {
        // With a limit of 1 and one element of that type already on the page, the count 1 is not
        // below 1, so this returns false.
        int addCount = mediaCountByType(typeEnum.getType());
        return addCount < typeEnum.getLimit();
    }

    /**
     * 页面中指定类型MediaView数量
     *
     * @param type
     * @return
     */
    public int mediaCountByType(int type) {
        // Counts only on the current page. A missing page or media list counts as zero, so canAdd
        // then passes whenever the limit is positive.
        Page page = editMediaPresenter.getPageByIndex(editMediaPresenter.getCurrentIndex());
        if (page == null || page.getMedias() == null)
            return 0;
        int count = 0;
        for (Media media : page.getMedias()) {
            if (media.getCategory() == type) {
                count++;
            }
        }
        return count;
    }

    /**
     * 删除Media，更新组件
     *
     * @param media
     * @param absPopReportView
     */
    public void doDeleteMedia(final Media media, final boolean absPopReportView, final DeleteMediaAfterAction mediaAfterAction) {
        // The progress dialog is shown only on request, but it is closed on every path below.
        if (absPopReportView) {
            MessageManager.showProgressDialog(editMediaPresenter.getContext(), "正在删除...", true);
        }

        // The data is removed before any view work. deleteMediaUpdate returns false only for a
        // null media, and then nothing else is touched.
        boolean success = deleteMediaUpdate(media);

        MessageManager.closeProgressDialog();
        if (!success) {
            MessageManager.showMessage(editMediaPresenter.getContext(), "删除失败");
            return;
        }

        // The callback runs after the data is removed but before the view is detached and the page
        // refreshed.
        if (mediaAfterAction != null) {
            mediaAfterAction.deleteSuccess();
        }

        editMediaPresenter.clearCurrentEdit();
        // Removes the view from the current page's cache, even though the data removal above
        // located the page by the media's page id.
        deleteSingleMedia(editMediaPresenter.getCurrentIndex(), media);
        editMediaPresenter.closeMenu();
        editMediaPresenter.refreshPage(editMediaPresenter.getCurrentIndex());
    }

    /**
     * Creates a new Media with the same ID and sets each listed field from the original through
     * its setter. Fields not listed here, such as the page id, orientation, media index and modify
     * flag, keep the new object's defaults.
     */
    public Media cloneMedia(Media originMedia) {
        Media newMedia = new Media();
        newMedia.setID(originMedia.getID());
        newMedia.setCategory(originMedia.getCategory());
        newMedia.setH(originMedia.getH());
        newMedia.setW(originMedia.getW());
        newMedia.setX(originMedia.getX());
        newMedia.setY(originMedia.getY());
        newMedia.setR(originMedia.getR());
        newMedia.setUri(originMedia.getUri());
        newMedia.setOriginalImage(originMedia.getOriginalImage());
        newMedia.setClip(originMedia.isClip());
        newMedia.setClipImage(originMedia.getClipImage());
        newMedia.setBackgroundBorder(originMedia.getBackgroundBorder());
        newMedia.setBackgroundHeight(originMedia.getBackgroundHeight());
        newMedia.setBackgroundWidth(originMedia.getBackgroundWidth());
        newMedia.setColor(originMedia.getColor());
        newMedia.setFontDirection(originMedia.getFontDirection());
        newMedia.setFontStyle(originMedia.getFontStyle());
        newMedia.setHasBackground(originMedia.isHasBackground());
        newMedia.setHasBorder(originMedia.isHasBorder());
        newMedia.setBorderWidth(originMedia.getBorderWidth());
        newMedia.setBorderRadius(originMedia.getBorderRadius());
        newMedia.setLineHeight(originMedia.getLineHeight());
        newMedia.setMaxLength(originMedia.getMaxLength());
        newMedia.setShadowEnabled(originMedia.isShadowEnabled());
        newMedia.setType(originMedia.getType());
        newMedia.setText(originMedia.getText());
        newMedia.setSize(originMedia.getSize());
        newMedia.setFontFamily(originMedia.getFontFamily());
        newMedia.setBackgroundColor(originMedia.getBackgroundColor());
        newMedia.setAnimation(originMedia.getAnimation());
        newMedia.setActionLink(originMedia.getActionLink());
        newMedia.setMedias(originMedia.getMedias());
        newMedia.setMediaItems(originMedia.getMediaItems());
        newMedia.setMediaGroup(originMedia.getMediaGroup());
        newMedia.setSpecialMask(originMedia.isSpecialMask());
        newMedia.setThemeId(originMedia.getThemeId());
        newMedia.setTextType(originMedia.getTextType());
        newMedia.setLayoutId(originMedia.getLayoutId());
        newMedia.setShape(originMedia.getShape());
        newMedia.setAlpha(originMedia.getAlpha());
        newMedia.setTextAlignment(originMedia.getTextAlignment());
        newMedia.setLetterSpace(originMedia.getLetterSpace());
        newMedia.setBorderColor(originMedia.getBorderColor());
        newMedia.setChanageTextFlag(originMedia.isChanageTextFlag());
        newMedia.setMulitChild(originMedia.isMulitChild());
        newMedia.setSvg(originMedia.getSvg());
        newMedia.setCenterX(originMedia.getCenterX());
        newMedia.setCenterY(originMedia.getCenterY());
        newMedia.setImageScale(originMedia.getImageScale());
        newMedia.setImagePinch(originMedia.getImagePinch());
        newMedia.setCurrentPageIndex(originMedia.getCurrentPageIndex());
        newMedia.setFilterName(originMedia.getFilterName());
        newMedia.setCustomable(originMedia.isCustomable());
        newMedia.setShow(originMedia.isShow());
        newMedia.setSwitchTemplateClip(originMedia.isSwitchTemplateClip());
        newMedia.setFilter(originMedia.getFilter());
        newMedia.setCamera(originMedia.getCamera());
        newMedia.setIsNewCreateText(originMedia.isNewCreateText());
        newMedia.setButtonType(originMedia.getButtonType());
        newMedia.setSerialNum(originMedia.getSerialNum());
        newMedia.setTransform(originMedia.getTransform());
        return newMedia;
    }

    /**
     * 删除当前页面指定Media
     *
     * @param media
     */
    public boolean deleteMediaUpdate(Media media) {
        if (media == null) {
            return false;
        }

        Page page = null;
        // When the work info exists, this searches all of the work's pages for the one whose ID
        // equals the media's page id.
        if (editMediaPresenter.getWorkPublishInfo() != null) {
            List<Page> pages = editMediaPresenter.getWorkPublishInfo().getPages();
            int findIndex = -1;
            for (int i = 0; i < pages.size(); i++) {
                page = pages.get(i);
                if (page.getID() == media.getPageId()) {
                    findIndex = i;
                    break;
                }
            }
            // After removing the media itself, an IMAGE with a nonzero group also removes every
            // remaining media in the same group. One such media is the BACKGROUND entry that
            // getImageSvg pairs with an image by group. The inner break leaves only the switch, so
            // the iteration continues over the whole list.
            if (findIndex != -1 && findIndex < pages.size()) {
                pages.get(findIndex).getMedias().remove(media);
                if (media.MediaGroup != 0 ) {
                    ListIterator<Media> listIterator = pages.get(findIndex).getMedias().listIterator();
                    while (listIterator.hasNext()) {
                        Media m = listIterator.next();
                        switch (media.Category) {
                            case Media.IMAGE:
                                if (m.MediaGroup != 0 && m.MediaGroup == media.getMediaGroup()) {
                                    listIterator.remove();
                                    break;
                                }
                                break;
                        }

                    }
                }
            }
        } else {
            // Without work info, the media is removed from the current page instead.
            if (editMediaPresenter.getPageByIndex(editMediaPresenter.getCurrentIndex()) != null) {
                page = editMediaPresenter.getPageByIndex(editMediaPresenter.getCurrentIndex());
                page.getMedias().remove(media);
            }
        }
        // The page is saved and true is returned for every non-null media, whether or not a
        // matching page held it.
        editMediaPresenter.savePage(page);
        return true;
    }

    /**
     * 当前页面指定Media数据索引
     *
     * @param index
     * @param media
     */
    public void deleteSingleMedia(int index, Media media) {
        // The view list may be the tag of the cached layout itself or of its inner holder layout.
        // The inner layout is used when the outer tag is not a List, and addMediaUpdatePage always
        // stores the list on that inner layout.
        FrameLayout cache = editMediaPresenter.getCache(index);
        if (cache == null)
            return;
        if (!(cache.getTag() instanceof List)) {
            cache = (FrameLayout) cache.findViewById(R.id.holder_edit_work_page_item_rl);
            if (cache == null)
                return;
        }
        List<MediaView> mediaViews = (List<MediaView>) cache.getTag();

        if (mediaViews == null)
            return;

        MediaView targetView = null;
        // Uses the first view whose media equals the given one. Each view kind records a funnel
        // event and detaches itself; for button views the event label depends on the media
        // category. Timestamp views detach without an event. Other view kinds, such as video or
        // background, get neither step but are still dropped from the list.
        for (MediaView view : mediaViews) {
            if (!view.getMedia().equals(media)) {
                continue;
            }
            if (view instanceof TouchImageMediaView) {
                FunnelUtils.event(editMediaPresenter.getContext(), "belnelix_editor_bottom", "image");
                TouchImageMediaView mv = (TouchImageMediaView) view;
                mv.removeSeftToParent(cache);
            } else if (view instanceof TextToImageMediaView) {
                FunnelUtils.event(editMediaPresenter.getContext(), "belnelix_editor_bottom", "text");
                TextToImageMediaView mv = (TextToImageMediaView) view;
                mv.removeSeftToParent();
            } else if (view instanceof ButtonMediaView) {
                    if (media.getCategory() == Media.BUTTON) {
                        FunnelUtils.event(editMediaPresenter.getContext(), "belnelix_editor_bottom", "clicks");
                    } else if (media.getCategory() == Media.SHAKE) {
                        FunnelUtils.event(editMediaPresenter.getContext(), "belnelix_editor_bottom", "shake");
                    } else if (media.getCategory() == Media.RECORDING) {
                        FunnelUtils.event(editMediaPresenter.getContext(), "belnelix_editor_bottom", "voice");
                    } else if (media.getCategory() == Media.WEATHERSCREEN) {
                        FunnelUtils.event(editMediaPresenter.getContext(), "belnelix_editor_bottom", "weather");
                    }
                ButtonMediaView mv = (ButtonMediaView) view;
                mv.removeSeftToParent(cache);
            } else if (view instanceof DaubMediaView) {
                FunnelUtils.event(editMediaPresenter.getContext(), "belnelix_editor_bottom", "paint");
                DaubMediaView mv = (DaubMediaView) view;
                mv.removeSeftToParent(cache);
            } else if (view instanceof PasterMediaView) {
                FunnelUtils.event(editMediaPresenter.getContext(), "belnelix_editor_bottom", "stickers");
                PasterMediaView mv = (PasterMediaView) view;
                mv.removeSeftToParent();
            } else if (view instanceof TimestampMediaView) {
                TimestampMediaView mv = (TimestampMediaView) view;
                mv.removeSeftToParent();
            }
            targetView = view;
            break;
        }

        // Only the matched view leaves the cached list; if none matched, the list is unchanged.
        if (targetView != null) {
            mediaViews.remove(targetView);
        }
    }

    /**
     * 根据Media数据，绘制指定组件
     *
     * @param context
     * @param media
     * @param pageId
     * @param index
     * @param parent
     * @return
     */
    public MediaView getMediaByType(Context context, Media media, int pageId, int index, FrameLayout parent) {
        // Maps the media category to its view class, handing each view the media, its parent
        // layout and the presenter. Single-line and multi-line text views are built but not
        // returned, and unlisted categories give null, so callers must allow for a null result.
        MediaView mediaView = null;
        switch (media.getCategory()) {
            case Media.VIDEO:
                mediaView = new VideoMediaView(context, media, parent, editMediaPresenter);
                break;
            case Media.TIMESTAMP:
                mediaView = new TimestampMediaView(context, media, parent, editMediaPresenter);
                break;
            case Media.MUTI_BACKGROUND_FLAG:
            case Media.BACKGROUND:
                mediaView = new BackgroundMediaView(context, media, parent, editMediaPresenter);
                break;
            case Media.BACKGROUND_CUSTOM:
                mediaView = new CustomBackgroundMediaView(context, media, parent, editMediaPresenter);
                break;
            case Media.IMAGE:
                // The mask svg is resolved before the image view is built, so the view is created
                // from the updated media.
                getImageSvg(media, pageId);
                Log.d("AssistMe", "AssistMediaEditPresenter Media.IMAGE pageId:" + media.getPageId()  + " media:" + media.getID());

                mediaView = new TouchImageMediaView(context, media, parent, editMediaPresenter);
                break;

            case Media.SINGLE_LINE_TEXT://文本
            case Media.MUTI_LINE_TEXT:
                // 组件被创建，但不返回
                new MultiLineTextMediaView(context, media, parent, editMediaPresenter);
                break;

            case Media.RECORDING:
            case Media.BUTTON:
            case Media.SHAKE:
            case Media.WEATHERSCREEN:
                mediaView = new ButtonMediaView(context, media, parent, editMediaPresenter);
                break;

            case Media.TEXT_TO_IMAGE://图文绘制Statement
                mediaView = new TextToImageMediaView(context, media, parent, editMediaPresenter);
                break;

            case Media.MASK_IMAGE:
                DaubMediaView daubMediaView = new DaubMediaView(context, media, parent, editMediaPresenter);
                mediaView = daubMediaView;
                break;
            case Media.PASTER://贴纸
                mediaView = new PasterMediaView(context, media, parent, editMediaPresenter);
                break;
            case Media.MULTI_IMAGE:
                mediaView = new MultiImageMediaView(context, media, parent, editMediaPresenter);
		        break;
        }
        return mediaView;
    }

    /**
     * Fills in a missing svg for an image from a BACKGROUND media in the same group that has
     * SpecialMask set, and hides that background. The page is looked up by the media's page id,
     * falling back to the page at index pageId. For example, an image in group 3 with a
     * special-mask background in group 3 takes that background's URI as its svg, and the
     * background's show flag becomes false.
     */
    public void getImageSvg(Media media, int pageId){
        if(TextUtils.isEmpty(media.getSvg())){

            List<Media> medias = null;
            Page page = editMediaPresenter.getPageByPageID(media.getPageId());
            if(page != null)
                medias = page.getMedias();

            if(medias == null){
                Page page2 = editMediaPresenter.getPageByIndex(pageId);
                medias = page2.getMedias();
            }

            // Returns with no change when no media list is found or it is empty.
            if(Format.isEmpty(medias))
                return;
            for(Media m : medias){
                if(m.getCategory() == Media.BACKGROUND && m.MediaGroup == media.MediaGroup){
                    if(m.SpecialMask){
                        media.setSvg(m.getUri());
                        m.setShow(false);
                        break;
                    }
                }
            }
        }
    }

    /**
     * 获取到所有TouchImageView控件
     * 目前测试的是子孙2级以下的关系时会有BUG
     *
     * @param childList
     * @param parent
     */
    public void  getAllTouchImageView(List<TouchImageView> childList, ViewGroup parent) {
        // Collects TouchImageView descendants but does not look inside a TouchImageView it has
        // collected. When the parent has exactly one child, that child is added only if it is a
        // TouchImageView; a single ViewGroup child is not searched. With zero or several children,
        // every ViewGroup child is searched recursively.
        int childCount = parent.getChildCount();
        if (childCount == 1) {
            View child = parent.getChildAt(0);
            if (child instanceof TouchImageView) {
                childList.add((TouchImageView) child);
                return;
            }
        } else {
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                if (child instanceof TouchImageView) {
                    childList.add((TouchImageView) child);
                    continue;
                }

                if (child instanceof ViewGroup) {
                    getAllTouchImageView(childList, (ViewGroup) child);
                }

            }
        }

    }

    /**
     * Read by the next PASTER add. It is not cleared afterwards, so later sticker adds reuse it
     * until it is replaced.
     */
    public void setSelectPaster(Paster selectPaster) {
        this.selectPaster = selectPaster;
    }

    /**
     * The angle applies to every later addSingleMedia call until it is changed again.
     */
    public void setOrientation(float orientation) {
        this.orientation = orientation;
    }

    public String getAddTextStr() {
        return addTextStr;
    }

    /**
     * Consumed and reset to null by the next text-to-image add.
     */
    public void setAddTextStr(String addTextStr) {
        this.addTextStr = addTextStr;
    }


    public int getCurrentShakeEffect() {
        return currentShakeEffect;
    }

    public void setCurrentShakeEffect(int currentShakeEffect) {
        this.currentShakeEffect = currentShakeEffect;
    }

    public int getCurrentWeatherScreen() {
        return currentWeatherScreen;
    }

    public void setCurrentWeatherScreen(int currentWeatherScreen) {
        this.currentWeatherScreen = currentWeatherScreen;
    }

    /**
     * 选中页码完成
     *
     * @param number
     */
    public void selectPageFinish(int number) {
        // Turns the operated media into a page-jump button whose number is a page ID. The label is
        // the 1-based position of that page, and if no page matches, the label is the number
        // itself. For example, with page IDs [10, 42, 7] and number 42, the text becomes "第2页" and
        // the link "42". The button menu is then reopened.
        if (editMediaPresenter.getCurrentOperater() == null || editMediaPresenter.getCurrentOperater().getMedia() == null) {
            return;
        }
        Media media = editMediaPresenter.getCurrentOperater().getMedia();
        media.setButtonType(CommonEnum.ButtonEnum.PAGE.getType());
        String text = "" + number;
        List<Page> pageList = editMediaPresenter.getWorkPublishInfo().getPages();
        // The loop does not stop at the first match, so with duplicate IDs the last matching page
        // sets the label.
        for (int i = 0; i < pageList.size(); i++) {
            if (pageList.get(i).getID() == number) {
                text = "第" + (i + 1) + "页";
            }
        }
        media.setText(text);
        media.setActionLink(String.valueOf(number));
        editMediaPresenter.openMenu(CommonEnum.EditMenuEnum.BUTTON);
    }

    /**
     * 选中作品完成
     *
     * @param id
     * @param name
     */
    public void selectWorkFinish(int id, String name) {
        // Turns the operated media into a link to another work, showing the work's name and
        // storing its id as the link. The button menu is then reopened.
        if (editMediaPresenter.getCurrentOperater() == null || editMediaPresenter.getCurrentOperater().getMedia() == null) {
            return;
        }
        Media media = editMediaPresenter.getCurrentOperater().getMedia();
        media.setButtonType(CommonEnum.ButtonEnum.WORK.getType());
        media.setText(name);
        media.setActionLink(String.valueOf(id));
        editMediaPresenter.openMenu(CommonEnum.EditMenuEnum.BUTTON);
    }
}
