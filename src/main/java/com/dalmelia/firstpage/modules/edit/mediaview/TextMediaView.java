/*
 * Renders one text media item as a TextView inside the parent layout, converting its font size,
 * position and box from ruler units to cover pixels through MatrixUtil. initView builds the view
 * hidden and applies the text, rotation, size, alpha, colours and font. Positioning waits for a
 * layout pass because alignment needs the measured text size, and the view becomes visible only at
 * that point. The typeface comes from the font manager, from a temporary font built for this text,
 * from a background fetch or from a fixed fallback name, and initFinish reports false while a
 * fetch runs. update re-applies the text and font after an edit and aligns again.
 */
package com.dalmelia.firstpage.modules.edit.mediaview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.config.CommonData;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.manager.FontManager;
import com.dalmelia.firstpage.modules.edit.presenter.EditMediaPresenter;
import com.dalmelia.firstpage.modules.font.domain.FontProperties;
import com.dalmelia.firstpage.modules.font.logic.FontLogic;
import com.dalmelia.firstpage.modules.print.presenter.CoverEditPresenter;
import com.dalmelia.firstpage.util.MatrixUtil;

import java.text.BreakIterator;

public class TextMediaView extends BaseMediaView {

    private TextView mTextView;
    private int pageIndex;
    /**
     * Target cover size passed to every MatrixUtil conversion in this class, paired with
     * rulerWidth and rulerHeight as the source size.
     */
    private int mCoverWidth;
    private int mCoverHeight;

    /**
     * Alignment codes compared with media.getTextAlignment(); a code outside 0–4 leaves the view
     * at its unshifted location, as LEFT and TOP do.
     */
    private final static int LEFT = 0;
    private final static int CENTER = 1;
    private final static int RIGHT = 2;
    private final static int TOP = 3;
    private final static int BOTTOM = 4;
    private Typeface mTypeface;
    /**
     * Shared by initKeyParams, setFontAlign and update; update swaps in a new object, so earlier
     * margins are lost until the next alignment pass sets them.
     */
    protected FrameLayout.LayoutParams params;
    /**
     * Set while a background font fetch is under way and read by initFinish.
     */
    private boolean isLoadingFont;

    public TextMediaView(Context context, Media media, FrameLayout mParentView, EditMediaPresenter editMediaPresenter) {
        super(context, media, mParentView, editMediaPresenter);
    }

    /**
     * Ruler size and cover type come from the presenter when there is one, otherwise from
     * CommonData. For vertical text (direction 2) the width is fixed to the scaled font size, so
     * each character sits on its own line; other directions wrap content both ways.
     */
    private void initKeyParams(Context context, Media media, FrameLayout mParentView) {
        this.context = context;
        this.media = media;
        this.mParentView = mParentView;
        rulerWidth = editMediaPresenter == null ? CommonData.rulerWidth : editMediaPresenter.getRulerWidth();
        rulerHeight = editMediaPresenter == null ? CommonData.rulerHeight : editMediaPresenter.getRulerHeight();
        coverType = editMediaPresenter == null ? CommonData.coverType : editMediaPresenter.getCurrentLayoutEnum();
        if (media.getFontDirection() == 2) {
            int[] font = MatrixUtil.toTargetRectScale(media.getSize(), media.getSize(), rulerWidth, rulerHeight, mCoverWidth, mCoverHeight, coverType);
            params = new FrameLayout.LayoutParams(font[0], FrameLayout.LayoutParams.WRAP_CONTENT);
        } else {
            params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void initView() {
        initKeyParams(context, media, mParentView);
        mTextView = new TextView(context);
        // Stays invisible until setFontAlign has placed it from its measured size, so it never
        // shows at an unaligned spot.
        mTextView.setVisibility(View.INVISIBLE);
        mTextView.setGravity(Gravity.CENTER);
        setFontText();
        mTextView.setLayoutParams(params);
        // media.R is in radians; for example R = π/2 becomes a 90-degree rotation.
        mTextView.setRotation((float) (media.R * 180 / Math.PI));
        setFontSize();
        setFontAlpha();
        setColor();
        setFontFamily();
        // The view is attached only after all styling, so the first layout pass that the alignment
        // listener waits for measures the final text.
        mParentView.addView(mTextView);
    }

    private void setFontText() {
        String content = media.getText();
        if (media.getFontDirection() == 2) {
            // 竖排文字：每个字符后换行
            String vContent = "";
            // A character BreakIterator splits on user-perceived characters, so surrogate pairs
            // and combining marks stay together on one line. For example "ab" builds "a\nb\n", and
            // the trailing newline is cut to give "a\nb"; empty text yields "".
            BreakIterator it = BreakIterator.getCharacterInstance();
            it.setText(content);
            int start = it.first();
            int end = it.next();
            while (end != BreakIterator.DONE) {
                vContent += (content.substring(start, end) + "\n");
                start = end;
                end = it.next();
            }
            if (vContent.length() > 0)
                mTextView.setText(vContent.substring(0, vContent.length() - 1));
            else
                mTextView.setText("");

        } else {
            mTextView.setText(media.getText());
        }
    }

    private void updateAlign() {
        // getWidth and getHeight are 0 before layout, so alignment waits for the next global
        // layout and then removes the listener so that it runs once per call.
        mTextView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                setFontAlign();

                mTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void setFontAlign() {
        int align = media.getTextAlignment();
        int dW, dY;
        // mediaSize is the media box and loc its top-left corner, both converted from ruler units
        // to cover pixels.
        int[] mediaSize = MatrixUtil.toTargetRectScale(media.getW(), media.getH(), rulerWidth, rulerHeight, mCoverWidth, mCoverHeight, coverType);
        int[] loc = MatrixUtil.toTargetMatrix(media.getX(), media.getY(), rulerWidth, rulerHeight, mCoverWidth, mCoverHeight, coverType);
        int marginLeft = loc[0];
        int marginTop = loc[1];
        // Example for horizontal text: a box 200 wide, text 120 wide and loc x 50 give CENTER
        // marginLeft 50 + 80/2 = 90 and RIGHT 50 + 80 = 130, while text wider than the box gives a
        // negative shift. For vertical text CENTER shifts marginTop by half the height gap
        // instead.
        switch (align) {
            case CENTER:

                if (media.getFontDirection() == 2) {
                    dY = mediaSize[1] - mTextView.getHeight();
                    marginTop = loc[1] + dY / 2;
                } else {
                    dW = mediaSize[0] - mTextView.getWidth();
                    marginLeft = loc[0] + dW / 2;
                }
                break;
            case LEFT:
                break;
            case RIGHT:
                dW = mediaSize[0] - mTextView.getWidth();
                marginLeft = loc[0] + dW;
                break;
            case BOTTOM:
                dY = mediaSize[1] - mTextView.getHeight();
                marginTop = loc[1] + dY;
                break;
            case TOP:

                break;
            default:
                break;
        }
        // Spine text in the cover editor is moved right by the print patch offset.
        if (media.isSpine() && editMediaPresenter instanceof CoverEditPresenter) {
            int offset = ((CoverEditPresenter) editMediaPresenter).getPrintData().getPatch().getOffset();
            marginLeft += offset;
        }
        params.leftMargin = marginLeft;
        params.topMargin = marginTop;
        // Width and height are pinned to the measured size, so later layouts keep the box the text
        // was aligned with.
        params.width = mTextView.getWidth();
        params.height = mTextView.getHeight();
        mTextView.setLayoutParams(params);
        mTextView.setVisibility(View.VISIBLE);
    }

    private void setFontSize() {
        // A size-by-size square is scaled and its first value is used as the text size in pixels.
        int[] size = MatrixUtil.toTargetRectScale(media.getSize(), media.getSize(), rulerWidth, rulerHeight, mCoverWidth, mCoverHeight, coverType);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size[0]);
    }

    private void setColor() {

        String sFontColor = media.getColor();
        int fontColor = Color.BLACK;
        // Only 7-character values containing '#', such as "#FF0000", are parsed; anything else,
        // such as an 8-digit ARGB string, keeps black for the text and transparent for the
        // background.
        if (sFontColor.contains("#") && sFontColor.length() == 7)
            fontColor = Color.parseColor(sFontColor);
        mTextView.setTextColor(fontColor);

        String sBgColor = media.getBackgroundColor();
        int bgColor = Color.TRANSPARENT;
        if (sBgColor.contains("#") && sBgColor.length() == 7)
            bgColor = Color.parseColor(sBgColor);
        mTextView.setBackgroundColor(bgColor);
    }

    private void setFontAlpha() {
        // An alpha of 0 or below is ignored, leaving the view at full opacity rather than hiding
        // it.
        if (media.getAlpha() > 0) {
            mTextView.setAlpha(media.getAlpha());
        }
    }

    private void setFontFamily() {
        final String font = media.getFontFamily();
        if (!TextUtils.isEmpty(font)) {
            final String text = media.getText();
            // Lookup order: the manager's font, then a temporary font built for this text, then a
            // background fetch of only the font parts this text needs.
            mTypeface = FontManager.getInstance().getFont(font);
            if (mTypeface == null)
                mTypeface = FontManager.getInstance().getTempFont(font, text);

            if (mTypeface == null) {
                new AsyncTask<String, Void, FontProperties>() {
                    @Override
                    protected FontProperties doInBackground(String... params) {
                        isLoadingFont = true;
                        FontProperties fontProperties = new FontLogic().getFontParts(font, text);
                        return fontProperties;
                    }

                    @Override
                    protected void onPostExecute(FontProperties fontProperties) {
                        if (fontProperties != null) {

                            // The fetched parts are registered first so the getTempFont retry can
                            // find them; if it still finds nothing, a fixed fallback font name is
                            // used.
                            FontManager.getInstance().addDownloadTempFont(fontProperties);
                            if (mTypeface == null)
                                mTypeface = FontManager.getInstance().getTempFont(font, text);
                            if (mTypeface == null)
                                mTypeface = FontManager.getInstance().getFont("FZLTXHK--GBK1-0");
                            mTextView.setTypeface(mTypeface);
                            // Alignment runs again because the new typeface changes the measured
                            // text size.
                            updateAlign();
                            isLoadingFont = false;
                        }
                    }
                }.execute();
            } else {
                mTextView.setTypeface(mTypeface);
                updateAlign();
            }
        }
    }

    @Override
    public void update() {

        setFontText();

        // Fresh WRAP_CONTENT params drop the fixed vertical width and the old margins, so the view
        // is measured again with the new text before updateAlign sets them.
        params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        mTextView.setLayoutParams(params);
        // The same lookup chain as setFontFamily, but synchronous with no fetch, ending at the
        // fixed fallback font.
        mTypeface = FontManager.getInstance().getFont(media.getFontFamily());
        if (mTypeface == null)
            mTypeface = FontManager.getInstance().getTempFont(media.getFontFamily(), media.getText());
        if (mTypeface == null)
            mTypeface = FontManager.getInstance().getFont("FZLTXHK--GBK1-0");
        mTextView.setTypeface(mTypeface);
        updateAlign();
    }

    @Override
    public boolean initFinish() {
        // Ready once the view exists and no font fetch is running.
        return (mTextView != null && !isLoadingFont);
    }
}
