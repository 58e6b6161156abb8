package com.dalmelia.firstpage.modules.edit.presenter.assist;

import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.modules.edit.mediaview.MediaView;
import com.dalmelia.firstpage.modules.edit.mediaview.TextToImageMediaView;

import java.util.List;

/**
 * Presenter of text editing: keeps the text view being edited (and its media) and the text menu
 * shown for it (TEXT or TEXT_PROPERTY), writes new text into a text media and applies the text
 * menus' choices (direction, alignment, font, colour) to the edited text.
 */
public class AssistTextPresenter extends AssistPresenter {

    /**
     * The text menu last opened for the edited text; the media view's back step reads it.
     */
    public CommonEnum.EditMenuEnum editMenuEnum;

    /**
     * The media of the text being edited, null when no text is edited.
     */
    public Media mCrrentEditTextMedia;

    private TextToImageMediaView mCrrentEditTextView;

    public AssistTextPresenter() {
    }

    /**
     * Starts (or ends) editing a text view.
     *
     * @param isEdit      true to make mediaView the edited text, false to end editing it
     * @param isSelect    true when the view is also the selected one (its menu state is taken over)
     * @param isRedraw    true to redraw the text from its media at once
     * @param mediaView   the text view
     * @param menuEnum    the text menu opened for it
     * @param isSave      true to save the text's page
     */
    public void editFont(boolean isEdit, boolean isSelect, boolean isRedraw, TextToImageMediaView mediaView,
                         CommonEnum.EditMenuEnum menuEnum, boolean isSave) {
        if (mediaView == null) {
            return;
        }
        if (!isEdit) {
            if (mCrrentEditTextView == mediaView) {
                clearCrrentEditTextImage();
            }
            return;
        }
        mCrrentEditTextView = mediaView;
        mCrrentEditTextMedia = mediaView.getMedia();
        if (isSelect) {
            editMenuEnum = menuEnum;
        }
        if (isRedraw && mediaView.getTextImageView() != null) {
            mediaView.getTextImageView().resetDrawTextByEdit(true);
        }
        if (isSave) {
            savePageOf(mCrrentEditTextMedia);
        }
    }

    /**
     * Writes new text into a text media and redraws its view if it is on screen.
     */
    public void refreshTextMedia(Media media, String text) {
        if (media == null) {
            return;
        }
        media.setText(text);
        media.setModify(true);
        TextToImageMediaView mediaView = findTextView(media);
        if (mediaView != null && mediaView.getTextImageView() != null) {
            mediaView.getTextImageView().resetDrawTextByEdit(true);
        }
    }

    /**
     * Applies a text menu choice to the edited text: a style (1 direction, 2 alignment) with its
     * value, a font family and/or a colour; -1 / null leave that property as it is.
     */
    public void startEditFontProperty(int fontStyleType, int fontStyleValue, String fontFamily, String fontColor) {
        if (mCrrentEditTextView == null || mCrrentEditTextView.getTextImageView() == null) {
            return;
        }
        mCrrentEditTextView.getTextImageView().setFontProperty(fontStyleType, fontStyleValue, fontFamily, fontColor);
        if (mCrrentEditTextMedia != null) {
            mCrrentEditTextMedia.setModify(true);
            savePageOf(mCrrentEditTextMedia);
        }
    }

    /**
     * Forgets the edited text (when it leaves edit mode).
     */
    public void clearCrrentEditTextImage() {
        mCrrentEditTextView = null;
        mCrrentEditTextMedia = null;
    }

    private TextToImageMediaView findTextView(Media media) {
        if (mCrrentEditTextView != null && mCrrentEditTextView.getMedia() == media) {
            return mCrrentEditTextView;
        }
        List<MediaView> observers = editMediaPresenter.getPageObservers(media.getCurrentPageIndex());
        if (observers == null) {
            return null;
        }
        for (MediaView mediaView : observers) {
            if (mediaView instanceof TextToImageMediaView && mediaView.getMedia() == media) {
                return (TextToImageMediaView) mediaView;
            }
        }
        return null;
    }

    private void savePageOf(Media media) {
        Page page = editMediaPresenter.getPageByPageID(media.getPageId());
        if (page != null) {
            editMediaPresenter.savePage(page);
        }
    }
}
