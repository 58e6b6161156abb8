/*
 * Draws a Media's text into an ARGB bitmap that this ImageView shows, with the text laid out in
 * horizontal rows or vertical columns, and can save that bitmap to a file. initData must run
 * first: it copies style from the Media into two paints (mFontPaint draws, mFontRuler measures at
 * a fixed size), then initConfig picks a font size and splits the text into lines, and
 * initTextImage sizes and allocates the bitmap and draws it. Later size, edit and style changes go
 * through resetDrawTextAtSize, resetDrawTextByScale or resetDrawTextByEdit, which recompute sizes
 * and call doExecuteDrawText to rebuild the bitmap, show it and place the view. The Media's clip
 * flag marks a bitmap that needs saving; the global layout listener, checkUpdataError and
 * addClipImage turn that flag into a saved file through doClip and saveFile.
 */
package com.dalmelia.firstpage.modules.edit.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.listener.TouchResizeMediaListener;
import com.dalmelia.firstpage.listener.UpdateMediaListener;
import com.dalmelia.firstpage.manager.FontManager;
import com.dalmelia.firstpage.modules.edit.mediaview.TextToImageMediaView;
import com.dalmelia.firstpage.modules.edit.presenter.EditMediaPresenter;
import com.dalmelia.firstpage.modules.font.domain.FontProperties;
import com.dalmelia.firstpage.modules.font.logic.FontLogic;
import com.dalmelia.firstpage.util.FilePathUtils;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.MatrixUtil;
import com.dalmelia.firstpage.util.StringUtil;
import com.dalmelia.firstpage.util.UIUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 将文字绘制为图片的自定义 ImageView.
 */
@SuppressLint("DefaultLocale")
public class TextImageView extends AppCompatImageView implements
        UpdateMediaListener,
        TouchResizeMediaListener,
        Closeable {
    private final static String TAG = "TextImageView";

    /*--- 图片内容字体的样式 -------*/
    public static final int TEXT_TYPE_NORMS = 0;//--- 标准字体 -----/
    /**
     * These style codes are compared with Media.getFontStyle() in getTextFeatures; bold, italic
     * and underline are set on both paints so that measuring matches drawing, and the
     * deletion-line code sets nothing.
     */
    public static final int TEXT_TYPE_BOLID = 1;//--- 加粗体字 -----/
    public static final int TEXT_TYPE_LEANS = 2;//--- 斜体字体 ------/
    public static final int TEXT_TYPE_UNDERLINE = 3;//--- 下滑线 -----/
    public static final int TEXT_TYPE_DELETEARC = 4;//--- 删除线 -----/

    /*--- 图片内容字体的方向 -------*/
    public static final int TEXT_ORIENT_R2L = 1;//--- 横向右->左 ---/
    /**
     * setOrientation accepts only 1 to 3 and falls back to TEXT_ORIENT_L2R for other values; R2L
     * and L2R take the same branches in every method here, so only vertical versus horizontal
     * changes the layout.
     */
    public static final int TEXT_ORIENT_VER = 2;//----- 竖向文字 ---/
    public static final int TEXT_ORIENT_L2R = 3;//--- 横向左->右 ---/

    /*--- 内容文字对齐方式 ---*/
    public static final int TEXT_LOCAL_LEFT = 0;//----- 左对齐 ---/
    /**
     * In horizontal mode drawText anchors each row at the left, centre or right of its bounds, and
     * setFontAlignment sets the matching Paint.Align so the anchor point is the row's left edge,
     * middle or right edge.
     */
    public static final int TEXT_LOCAL_MIDD = 1;//----- 中对齐 ---/
    public static final int TEXT_LOCAL_RIGHT = 2;//---- 右对齐 ---/

    /*--- 标题属性提示 -------*/
    public static final int TIP_TYPE_SHOW = 0;//--- 标准边框 ------/
    /**
     * onDraw draws SHOW and WARING as dashed borders and EDIT and RESIZE as solid ones; UNNOTE
     * draws a solid stroke in transparent colour, so nothing shows.
     */
    public static final int TIP_TYPE_EDIT = 1;//--- 编辑模式 ------/
    public static final int TIP_TYPE_RESIZE = 2;//--- 调整大小 -----/
    public static final int TIP_TYPE_UNNOTE = 3;//--- 不显示边框 ---/
    public static final int TIP_TYPE_WARING = 4;//--- 显示警告 -----/

    /**
     * BORDER_WIDTH_DIP2 is the solid border's stroke width and also each dash and gap length of
     * the dashed border; BORDER_WIDTH_DIP1 is the dashed border's stroke width.
     */
    public static final float BORDER_WIDTH_DIP2 = UIUtils.dip2px(3);//实线
    public static final float BORDER_WIDTH_DIP1 = UIUtils.dip2px(3);//虚线
    /**
     * resetResizeBtnLayout lays each button out from centre minus dip16 to centre plus dip16, so a
     * button spans twice this value on each side.
     */
    public static final int dip16 = UIUtils.dip2px(16); //调整大小的按钮大小
    /**
     * Reference text size of mFontRuler; getTextSizeAuto scales from measurements taken at this
     * size.
     */
    public static final int dip10 = UIUtils.dip2px(10);
    public static final int dip6 = UIUtils.dip2px(6);
    public static final int dip2 = UIUtils.dip2px(2);

    /**
     * Border colours chosen by mTipType in onDraw: the normal colour for SHOW and EDIT, yellow for
     * WARING.
     */
    private static int TIP_BD_COLOR_NORM = Color.parseColor("#fe2456");
    private static int TIP_BD_COLOR_WARN = Color.YELLOW;
    private static int TIP_BG_COLOR_SHOW = Color.parseColor("#30F8205E");
    private static int TIP_BG_COLOR_NORM = Color.parseColor("#50FFFF00");

    /**
     * Divides the English-letter count when getMaxTextInfo compares a candidate line with the
     * current longest one.
     */
    public static double mEngsMulti = 3;//--- 最大字数倍数 ----------------/

    /**
     * Upper bounds in pixels applied to mTextWidth and mTextHeight by calculateBitmapWidth and
     * calculateBitmapHeight, which also caps the bitmap size.
     */
    private static int MAX_WIDTH = 1440;
    private static int MAX_HEIGHT = 2560;

    /**
     * Built in getTextPaintock with the anti-alias and bitmap-filter flags to add, and set on the
     * bitmap canvas in drawText.
     */
    public PaintFlagsDrawFilter pfd;

    /**
     * Copied from the Media in initData; when above zero it is added on both sides of the width
     * and height, and setBgColor uses it as the text origin.
     */
    private int mBackgroundBorder;//---------------------------/------边距

    private Bitmap mTextBitmap;     //---- 绘制内容Bitmap ---/
    private Paint mTipPaint;        //---- 提示边框画笔--/
    /**
     * Set through setTipType; picks the border style that onDraw draws over the bitmap.
     */
    private int mTipType;
    /**
     * Passed together with mCoverHeight into every MatrixUtil conversion between pixel sizes and
     * the Media's W, H, X and Y.
     */
    private int mCoverWidth;
    private int mCoverHeight;

    /**
     * Only the tip paint is created here; the text paints, list and Media come from initData,
     * which must run before drawing or resizing.
     */
    public TextImageView(Context context, EditMediaPresenter editMediaPresenter) {
        super(context);
        this.context = context;
        this.editMediaPresenter = editMediaPresenter;
        init();
    }

    //---- init parts drawing argument variables -------------------------------/
    private Vector mTextList = null;
    private Paint mFontPaint = null;
    /**
     * Kept at dip10 text size and given the same typeface and style as mFontPaint, so
     * getTextSizeAuto can scale its width reading to any size.
     */
    private Paint mFontRuler = null; //内置画笔
    private String mTextValue = ""; //---- 绘制字符串 ---------/
    /**
     * Holds the last row drawText drew, including across calls; a row that differs from it marks
     * the Media dirty.
     */
    private String mLastText = ""; //---- 上次绘制的行 ---------/
    private int mTextAlign;  //------------------------/ 文字对齐方式
    /**
     * Extra pixels between rows or columns; drawText adds it only when it is above 1, while the
     * size methods always add it between lines.
     */
    private int mLineSpace = 1; //---- 行间距 ------------/
    /**
     * Vertical step between characters in a column as a multiple of the font size, used by
     * drawText, getTextSizeAuto, calculateBitmapHeight and setFontProperty.
     */
    private double mVersMulti = 1.3f;//字符收缩程度-------------------/
    /**
     * Number of newline-separated lines from calculateLines, never below 1; it sizes the bitmap
     * and limits the draw loops.
     */
    private int mTextColum = 0;  //----------------------------/ 文字列数
    /**
     * Number of entries in mTextList after getTextStrInfos; it bounds drawText's loops and divides
     * the space in getTextSizeAuto.
     */
    private int mRealLines = 0;  //-----------------------------/ 真实文本行数,包括文字行 +_  换行行数
    /**
     * Pixel text size chosen by getTextSizeAuto and applied to mFontPaint.
     */
    private int mFontSizes = 0;  //----------------------------/---- 字体大小修正 ---/
    /**
     * Row height, or column width in vertical mode, computed as ceil(descent - top) + 2 from
     * mFontPaint's metrics.
     */
    private int mFontSpace = 0;  //----------------------------/---- 文字间距(像素) ---/
    private int mFontColor = 0;  //----------------------------/---- 文字颜色 ---/
    private int mFontAlpha = 0;  //----------------------------/---- 文字透明度 ---/
    private int mTextPosiX = 0;  //----------------------------/---- 绘制坐标 X 默认 0 /
    private int mTextPosiY = 0;  //----------------------------/---- 绘制坐标 Y 默认 0 /
    private int mTextWidth = 0;  //----------------------------/---- 绘制宽度 ---/
    private int mTextHeight = 0; //----------------------------/---- 绘制高度 ---/
    /**
     * Weighted character count of the longest line from getMaxTextInfo, never below 1; the
     * vertical column height is mTextMaxis * mFontSizes * mVersMulti.
     */
    private int mTextMaxis;    //---------------/---- 最大字符数(英文2为一字符) ---/
    private String mStrsMaxis;    //-------------/---- 字数最多的一行 ---/
    private int mEngsMaxis;      //---------------/---- 英文字符差值 默认0 ---/
    private int mFontStyle;      //---------------/---- 字体样式 默认0/
    private int mFontOrient;
    private int mMyBGColor = 0;  //----------------------------/---- 背景色 ---/
    private int mBackgroundColors = 0;
    //---- enable drawing argument control variables ---------------------------/
    private boolean mInitFlag = true;//---- 初始化加载控制 ---/
    private boolean mDrawImageFlag;//---- 绘制更新控制 ---/
    private boolean mClearRescFlag;//---- 清理图片资源 ---/

    /**
     * When false, resetResizeBtnLayout leaves the delete button where it is; both reset methods
     * set it before redrawing.
     */
    private boolean mIsShowDeleBtn = true;

    private Context context;
    private EditMediaPresenter editMediaPresenter;
    private Typeface typeface;
    /**
     * Set inside the background font fetch and cleared after a fetched font has been applied.
     */
    private boolean isLoadingFont;
    private FontLogic fontLogic = new FontLogic();


    /**
     * The params passed to initTextImage; doExecuteDrawText writes the new bitmap width and height
     * into them, so it needs initTextImage to have run.
     */
    private FrameLayout.LayoutParams mViewParams;
    private ImageView mIvResizeBtn;
    private ImageView mIvDeleteBtn;
    /**
     * requestLayout 时一次性重新布局按钮的标示.
     */
    private boolean resetRSBtnFlag;
    private TextToImageMediaView mMediaView;
    private boolean mClipImageFlag;
    /**
     * Set once the global layout listener has saved the bitmap; while it is set and the Media is
     * not dirty, the listener returns at once.
     */
    private boolean mToAddTaskFlag;

    /**
     * 文本框所对应的元素
     */
    private Media mMedia;
    private boolean mEditModesFlag;


    @Override
    public View getView() {
        return this;
    }
    /**
     * 开启剪切.
     */

    public void addClipImage() {
        if (mMedia == null) {
            return;
        }
        if (mTextBitmap != null) {
            mMedia.setClipImage(null);
            doClip();
        }
    }

    @Override
    public boolean changeBtnLayout(double left, double top, int right, int bottom, int imageRes, int imageSize, boolean isDirection) {
        if (mIvResizeBtn != null) {
            mIvResizeBtn.layout((int) (mIvResizeBtn.getLeft() + left), (int) (mIvResizeBtn.getTop() + top), (int) (mIvResizeBtn.getRight() + left), (int) (mIvResizeBtn.getBottom() + top));
        }
        if (mIvDeleteBtn != null) {
            mIvDeleteBtn.layout((int) (mIvDeleteBtn.getLeft() + (isDirection ? -left : left)), (int) (mIvDeleteBtn.getTop() + (isDirection ? -top : top)), (int) (mIvDeleteBtn.getRight() + (isDirection ? -left : left)), (int) (mIvDeleteBtn.getBottom() + (isDirection ? -top : top)));
        }
        return false;
    }

    /**
     *清除资源
     */
    public void clearResource() {
        mDrawImageFlag = false;

        if (mMedia == null) {
            return;
        }

        if (mTextBitmap != null) {
            mClearRescFlag = true;
            if (mMedia.isClip()) {
                return;
            }
            setImageBitmap(null);
            mTextBitmap = null;
            mClearRescFlag = false;
        }
    }

    @Override
    public void close() throws IOException {
        if (mTextBitmap != null) {
            mTextBitmap.recycle();
            mTextBitmap = null;
        }
        setImageBitmap(null);
        if (getmIvResizeBtn() != null) {
            getmIvResizeBtn().setVisibility(View.INVISIBLE);
            setResizeBtn(null);
        }
        if (getDeleteBtn() != null) {
            getDeleteBtn().setVisibility(View.INVISIBLE);
            setDeleteBtn(null);
        }
    }

    /**
     * 重新绘制文字.
     */
    public void doDraw() {
        mClearRescFlag = false;
        mDrawImageFlag = true;
        mDrawImageFlag = false;
        resetDrawTextByScale();
        checkUpdataError();
    }


    /**
     * 最终绘制结果.
     */
    public synchronized void drawText() {
        if (mTextBitmap == null || mTextBitmap.isRecycled()) {
            return;
        }
        if (mTextList == null || mTextList.isEmpty()) {
            return;
        }

        Canvas tCanvas = new Canvas(mTextBitmap);
        tCanvas.setDrawFilter(pfd);
        tCanvas.drawColor(mBackgroundColors);
        // The rect runs from the text origin to x = mTextWidth and y = mFontSpace, so its height
        // is one row; alignment uses its left, centre and right.
        Rect bounds = new Rect(mTextPosiX, mTextPosiY, mTextWidth, mFontSpace); //---真实画板
        Paint.FontMetricsInt fontCount = mFontPaint.getFontMetricsInt();  //计算绘制的字体的宽度 X 坐标 和 Y 坐标
        // Centres one row's metrics in that rect. With top 0, bottom 30, fm.top -25 and fm.bottom
        // 6: (30 - 6 - 25) / 2 = -1 / 2 = 0 in integer division, then 0 - (-25) gives a baseline
        // of 25.
        int baseLine = bounds.top + (bounds.bottom - bounds.top - fontCount.bottom + fontCount.top) / 2 - fontCount.top;
        tCanvas.save();
        tCanvas.restore();
        int wx = 0;
        int wyY = 0;
        int ligs = 0;
        if (mFontOrient == TEXT_ORIENT_VER) {//----- 如果是竖向绘制 ---/
            // Walks the lines from last to first, so the last line sits in the leftmost column and
            // the first line in the rightmost.
            for (int index = mRealLines - 1; index >= 0; index--) {
                if (ligs > mTextColum) {
                    break;
                }
                String tLineText = (String) mTextList.elementAt(index);
                tLineText = tLineText.replaceAll("  ", " "); //数据源分离异常处理.
                // Column x grows by one row height per column, plus mLineSpace per column when it
                // is above 1; with mFontSpace 30 and mLineSpace 4 the columns land at x = 0, 34
                // and 68.
                if (ligs >= 1 && mLineSpace > 1) {
                    wx = mTextPosiX + mFontSpace * ligs + mLineSpace * ligs;
                } else {
                    wx = mTextPosiX + mFontSpace * ligs;
                }
                int intervalMultiple = 0;
                for (int i = 0; i < tLineText.length(); i++) { //竖排数字时候遮挡
                    char intervalChars = tLineText.charAt(i);
                    String intervalCharToString = String.valueOf(intervalChars);
                    // For the two listed emoji char values, the next char is drawn with this one
                    // as a single glyph, and intervalMultiple takes the extra char out of the row
                    // index so later characters do not leave a gap.
                    if (intervalChars == '\uD83D' || intervalChars == '\uDC4A') {//--- 判断Emoji + 组合的 ---/
                        i = i + 1;
                        intervalCharToString += tLineText.charAt(i);
                        intervalMultiple++;
                    }
                    // Each character steps down by mFontSizes * mVersMulti; with size 20 the
                    // fourth character (i = 3) sits at 20 * 1.3 * 3 = 78 pixels plus the baseline.
                    wyY = (int) (mTextPosiY + mFontSizes * mVersMulti * (i - intervalMultiple) + baseLine);
                    int charSpacing = UIUtils.getChineseWidth(mFontPaint) / 4;
                    // English letters are moved right by a quarter of a Chinese glyph's width so
                    // they sit nearer the column's centre.
                    tCanvas.drawText(intervalCharToString, StringUtil.isEnglishWord(intervalChars) ? wx + charSpacing : wx, wyY, mFontPaint);
                }
                ligs++;
            }
        } else { //---- 如果是横向绘制 ---/
            for (int i = 0; i < mRealLines; i++) {
                if (ligs > mTextColum) {
                    break;
                }
                String text = (String) mTextList.elementAt(i);
                // Row y grows by one row height per row, plus mLineSpace per row when it is above
                // 1.
                if (ligs >= 1 && mLineSpace > 1) {
                    wyY = mTextPosiY + mFontSpace * ligs + baseLine + mLineSpace * ligs;
                } else {
                    wyY = mTextPosiY + mFontSpace * ligs + baseLine;
                }
                wx = mTextPosiX;
                switch (mTextAlign) {
                    case TEXT_LOCAL_LEFT:
                        wx = bounds.left;
                        break;
                    case TEXT_LOCAL_MIDD:
                        wx = bounds.centerX();
                        break;
                    case TEXT_LOCAL_RIGHT:
                        wx = bounds.right;
                        break;
                }
                tCanvas.drawText(text, wx, wyY, mFontPaint);
                //----- 编辑之后 文字会被改变. 这时候设置文字至dirty
                if (!text.equals(mLastText)) {
                    mMedia.setClip(true);
                }
                mLastText = text;
                ligs++;
            }
        }

        tCanvas.save();
        tCanvas.restore();
    }

    @Override
    public ImageView getDeleteBtn() {
        return mIvDeleteBtn;
    }

    public int getEngsMaxis() {
        return this.mEngsMaxis;
    }

    public int getFontOrient() {
        return mFontOrient;
    }

    /**
     * Finds the line that sets the layout size and stores its weighted length, English count and
     * text. Spaces count as 0.3 of a character. For "ab cd" (one space, no emoji) the weight is
     * (int)(5 - 0.7) = 4.
     */
    public synchronized void getMaxTextInfo(String actureText) {
        String tmpMaxStr = mStrsMaxis;
        String srcText = actureText;
        int maxs;
        int engsMaxis;
        // Multi-line text: keeps the line that wins the comparisons below; if none wins, the
        // previous mStrsMaxis stays and maxs stays at 1.
        if (actureText.contains("\n")) {  //--- 当字符串中含有 \n 时 ---/
            String[] sources = actureText.split("\n");
            maxs = 1;
            engsMaxis = 0;
            int centVal = 0;
            for (String srcStr : sources) {
                String aliseStr = srcStr.replaceAll(" ", "");
                int holdoer = srcStr.length() - aliseStr.length();
                int emoji1 = 0;
                for (int i = 0; i < srcStr.length(); i++) {//--- 获取字符串中表情组合的个数 ------/
                    char intervalChars = srcStr.charAt(i);
                    if (intervalChars == '\uD83D' || intervalChars == '\uDC4A') {
                        emoji1++;
                    }
                }
                int charLen = (int) (srcStr.length() - 0.7f * holdoer - emoji1);
                int engslen = StringUtil.getmEngsMaxis(srcStr); //获取字符串中英文的个数 ----/

                int tmpAli = charLen - engslen;

                // A line made only of English letters replaces the current one only when it has
                // more of them; any other line needs its length minus half its English count to
                // reach the current length minus the current English count over mEngsMulti.
                if (tmpAli >= centVal && charLen == engslen) {
                    if (engslen <= engsMaxis) {
                        continue;
                    }
                } else if (!(charLen - engslen / 2 >= maxs - engsMaxis / mEngsMulti)) {
                    continue;
                }
                centVal = tmpAli;
                maxs = charLen;
                engsMaxis = engslen;
                engsMaxis += 1;
                tmpMaxStr = srcStr;
            }
            srcText = tmpMaxStr;
        } else{
            // Single line: only leading and trailing spaces are weighted, so "  hi" gives (int)(4
            // - 1.4) = 2, while the untrimmed string is stored as mStrsMaxis.
            actureText=actureText.trim();
            int holdoer = srcText.length() - actureText.length();
            maxs = (int) (srcText.length() - 0.7f * holdoer);
            engsMaxis = StringUtil.getmEngsMaxis(srcText);
            engsMaxis += 1;
        }

        // An English count of exactly 2 after the +1 step is raised to 4.
        if (engsMaxis == 2) {
            engsMaxis += 2;
        }
        mTextMaxis = maxs > 0 ? maxs : 1;
        mEngsMaxis = engsMaxis > 0 ? engsMaxis : 0;
        mStrsMaxis = srcText;
    }

    // ----------------------------------------------------------------------- /
    @Override
    public Media getMedia() {
        return mMedia;
    }

    @Override
    public int getMediaCategory() {
        return mMedia.getCategory();
    }

    @Override
    public ImageView getResizeBtn() {
        return mIvResizeBtn;
    }

    public String getStrsMaxis() {
        return mStrsMaxis;
    }

    /**
     * 内容高度
     */
    public int getTextHeight() {
        return mTextHeight;
    }

    /**
     * 一行最高字数.
     */
    public int getTextMaxis() {
        return mTextMaxis;
    }

    /**
     * 剪切文字,最终绘制算法逻辑
     */
    public void getTextStrInfos() {
        if (mTextList != null) {
            mTextList.clear();
        }
        mRealLines = 0;
        Paint.FontMetrics tFontMetric = mFontPaint.getFontMetrics(); //获取字体测量属性 ---/---- 英文用的
        double textFont1 = Math.ceil(tFontMetric.descent - tFontMetric.top) + 2.0f;
        mFontSpace = (int) textFont1;
        calculateLines();
        int lstrlen = mTextValue.length();
        if (mFontOrient == TEXT_ORIENT_VER) {//竖排文字
            int lspc = 0;
            for (int i = 0; i < lstrlen; i++) {
                // Character 10 is the newline. Each piece has double spaces collapsed once, so
                // three spaces become two.
                if (mTextValue.charAt(i) == 10) {
                    mRealLines++;
                    String ts = mTextValue.substring(lspc, i);
                    ts = ts.replaceAll("  ", " ");
                    mTextList.addElement(ts);
                    lspc = i + 1;
                } else if (i == lstrlen - 1) {
                    mRealLines++;
                    String ts = mTextValue.substring(lspc, lstrlen);
                    ts = ts.replaceAll("  ", " ");
                    mTextList.addElement(ts);
                }
            }
            // Only the vertical branch has this fallback, which adds the whole text as one line
            // when the text is empty.
            if (mTextList.size() == 0) {
                mRealLines = 1;
                mTextList.addElement(mTextValue);
            }
        } else {
            int lspc = 0;
            for (int i = 0; i < lstrlen; i++) {
                if (mTextValue.charAt(i) == 10) {
                    mRealLines++;
                    String ts = mTextValue.substring(lspc, i);
                    ts = ts.replaceAll("  ", " ");
                    mTextList.addElement(ts);
                    lspc = i + 1;
                } else if (i == lstrlen - 1) {
                    mRealLines++;
                    String ts = mTextValue.substring(lspc, lstrlen);
                    ts = ts.replaceAll("  ", " ");
                    mTextList.addElement(ts);
                }
            }
        }
    }

    /**
     * 内容宽度
     */
    public int getTextWidth() {
        return mTextWidth;
    }

    public ImageView getmIvResizeBtn() {
        return mIvResizeBtn;
    }


    // --- get parameter to draw strings --------------/--------------------- 

    /**
     * 初始化所有TEXT配置内容.
     */
    public void initConfig() {
        getTextFeatures();
        getTextSizeAuto();
        getTextPaintock();
        getTextStrInfos();
    }

    /**
     * 初始化数据
     *  @param media 文字 Media元素
     * @param mediaView The media of the parent view.
     * @param layoutParams 布局参数
     * @param textPosiX 绘制坐标 X
     * @param textPosiY 绘制坐标 Y
     */
    public void initData(Context context,Media media, TextToImageMediaView mediaView, FrameLayout.LayoutParams layoutParams, int textPosiX, int textPosiY, int position, int align) {
        this.context = context;
        this.mMedia = media;
        this.mMediaView = mediaView;
        this.mTextPosiX = textPosiX;
        this.mTextPosiY = textPosiY;
        mTextWidth = layoutParams.width <= 0 ? UIUtils.sp2px(6) : layoutParams.width;
        mTextHeight = layoutParams.height <= 0 ? UIUtils.sp2px(6) : layoutParams.height;
        mBackgroundBorder = mMedia.getBackgroundBorder();
        initTextData(media, position);
        initConfig();
        initTextImage(layoutParams);
    }

    /**
     * 执行初始化数据,绘制图片.作为对外参数接口.
     * @param layoutParams FrameLayout.LayoutParams 位置参数
     */
    public void initTextImage(FrameLayout.LayoutParams layoutParams) {
        calculateBitmapWidth();
        calculateBitmapHeight();
        mViewParams = layoutParams;
        if (mTextWidth <= 0) {
            mTextWidth = 1;
        }
        if (mTextHeight <= 0) {
            mTextHeight = 1;
        }
        mTextBitmap = Bitmap.createBitmap(mTextWidth, mTextHeight, Bitmap.Config.ARGB_8888);
        drawText();
        if (TextUtils.isEmpty(mMedia.Uri) || !mMedia.Uri.startsWith("http") || mMedia.isClip()) {
            mMedia.setClip(true);
        }
    }

    public boolean isEditModesFlag() {
        return mEditModesFlag;
    }

    public boolean isLoadingFont() {
        return isLoadingFont;
    }

    @Override
    public void layout(int l, int t, int r, int b) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        if (lp == null) {
            lp = new FrameLayout.LayoutParams(getTextWidth(), getTextHeight());
            setLayoutParams(lp);
        }
        lp.leftMargin = l;
        lp.topMargin = t;
        lp.width = r - l;
        lp.height = b - t;
        super.layout(l, t, r, b);
    }

    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Saves at most once per dirty state: after a save has run, further layout passes
            // return until the Media is marked dirty again.
            if (mToAddTaskFlag && !mMedia.isClip()) { //---如果已经调用加载,且非dirty ---/
                return;
            }

            // Unsaved Media (ID 0) and Media whose Uri is an http URL are not saved here.
            if (mMedia == null || mMedia.getID() == 0 ||
                    Format.isHttpUrl(mMedia.getUri())) {
                return;
            }

            if (mMedia.isClip() || mMedia.isImageError() || mMedia.isUpdateError()) {
                mMedia.setClip(true);
                addClipImage();
                mToAddTaskFlag = true;
            }
        }
    };


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (onGlobalLayoutListener != null) {
            getViewTreeObserver().removeGlobalOnLayoutListener(onGlobalLayoutListener);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mTextBitmap == null || mTextBitmap.isRecycled()) {
            return;
        }

        float width = getWidth();
        float height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }

        if (mTipPaint == null) {
            mTipPaint = new Paint();
            mTipPaint.setAntiAlias(true);
        }

        switch (mTipType) {
            case TIP_TYPE_SHOW:
                drawTipBorder(canvas, width, height, TIP_BD_COLOR_NORM, mTipPaint);
                break;
            case TIP_TYPE_EDIT:
                drawTipBorderSolid(canvas, width, height, TIP_BD_COLOR_NORM, mTipPaint);
                break;
            case TIP_TYPE_RESIZE:
                drawTipBorderSolid(canvas, width, height, Color.WHITE, mTipPaint);
                break;
            case TIP_TYPE_UNNOTE:
                drawTipBorderSolid(canvas, width, height, Color.TRANSPARENT, mTipPaint);
                break;
            case TIP_TYPE_WARING:
                drawTipBorder(canvas, width, height, TIP_BD_COLOR_WARN, mTipPaint);
                break;
        }


        canvas.save();
        canvas.restore();
    }

    /**
     * 绘制虚线边框.
     */
    private void drawTipBorder(Canvas canvas, float width, float height, int color, Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setPathEffect(new DashPathEffect(new float[]{BORDER_WIDTH_DIP2, BORDER_WIDTH_DIP2, BORDER_WIDTH_DIP2, BORDER_WIDTH_DIP2}, 1));
        paint.setStrokeWidth(BORDER_WIDTH_DIP1);
        canvas.drawRect(0, 0, width, height, paint);
        paint.setPathEffect(null);
    }

    /**
     * 绘制实线边框.
     */
    private void drawTipBorderSolid(Canvas canvas, float width, float height, int color, Paint paint) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(BORDER_WIDTH_DIP2);
        canvas.drawRect(0, 0, width, height, paint);
    }

    /**
     * 绘制提示背景.
     */
    private void drawTipShowBG(Canvas canvas, float width, float height, int color, Paint paint) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawRect(0, 0, width, height, paint);
    }


    @Override
    public void requestLayout() {
        super.requestLayout();
        if (resetRSBtnFlag) {
            resetResizeBtnLayout();
            resetRSBtnFlag = false;
        }
    }

    /**
     * 重绘至指定 Length 长度
     * @param newLength new Length {@link #mTextHeight} or {@link #mTextWidth}
     */
    public void resetDrawTextAtSize(int newLength, boolean isShowDeleBtn) {
        resetRSBtnFlag = true; // 下次 requestLayout 时重新布局按钮
        mIsShowDeleBtn = isShowDeleBtn;
        switch (mFontOrient) {
            case TEXT_ORIENT_VER: //纵向排列
                mTextHeight = newLength;
                getTextSizeAuto();
                calculateBitmapWidth();
                break;
            case TEXT_ORIENT_R2L: // 横向排列 从右到左
            case TEXT_ORIENT_L2R: // 横向排列 从左到右
                mTextWidth = newLength;
                getTextSizeAuto();
                calculateBitmapHeight();
                break;
        }
        doExecuteDrawText();
    }

    /**
     * Recomputes metrics on a new thread while holding the view's lock, which drawText and
     * getMaxTextInfo also take; empty text becomes a single space so there is always one line.
     * Only the final redraw runs on the main thread. The format flag is not read.
     */
    public void resetDrawTextByEdit(boolean format) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (TextImageView.this) {
                    mTextValue = mMedia.getText();
                    if (TextUtils.isEmpty(mTextValue)) {
                        mTextValue = " ";
                    }
                    getMaxTextInfo(mTextValue);
                    calculateLines();
                    getTextStrInfos();
                    calculateBitmapWidth();
                    calculateBitmapHeight();
                }
                setFontFamily(mMedia);
                UIUtils.runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        resetRSBtnFlag = true; // 下次 requestLayout 时重新布局按钮
                        mIsShowDeleBtn = true;
                        doExecuteDrawText();
                    }
                });
            }
        }).start();
    }


    @Override
    public void resetDrawTextByScale() {
        resetRSBtnFlag = true; // 下次 requestLayout 时重新布局按钮
        mIsShowDeleBtn = true;
        switch (mFontOrient) {
            case TEXT_ORIENT_VER: //纵向排列
                int mTextHeightLatest = getHeight();
                if (mTextHeightLatest >= 1) { //---如果高度有改变 ---/
                    mTextHeight = mTextHeightLatest;
                    getTextSizeAuto();
                }
                calculateBitmapWidth();
                doExecuteDrawText();
                break;
            case TEXT_ORIENT_R2L: // 横向排列 从右到左
            case TEXT_ORIENT_L2R: // 横向排列 从左到右
                int mTextWidthLatest = getWidth();
                if (mTextWidthLatest >= 1) {
                    mTextWidth = mTextWidthLatest;
                    getTextSizeAuto();
                }
                calculateBitmapHeight();
                doExecuteDrawText();
                break;
            default:
                doExecuteDrawText();
                break;
        }
    }

    /**
     * Places the resize button on the rotated bottom-right corner and the delete button on the
     * opposite corner, each centred on that point. distance_w holds the height and distance_h the
     * width.
     */
    public void resetResizeBtnLayout() {
        if (mMedia == null) {
            return;
        }
        float distance_w = getTextHeight();
        float distance_h = getTextWidth();
        // For width 200, height 100 and rotation 0: atan(0.5) = 0.464, half-diagonal 111.8, so the
        // resize centre is at (left + 100 + 100, top + 50 + 50), the bottom-right corner, and the
        // delete centre at angle + PI is the top-left corner.
        float distance_m = (float) Math.atan((double) distance_w / distance_h);
        int left = getLeft();
        int top = getTop() + UIUtils.getResources().getDimensionPixelSize(R.dimen.scale_edit_work_bottom_margin);
        double distance = Math.sqrt(distance_w * distance_w + distance_h * distance_h) / 2;
        if (mIvResizeBtn != null) {
            // The NaN check covers a zero width and height, where atan(0 / 0) is NaN; mMedia.R is
            // added as an angle in radians.
            float angle = mMedia.R + (Float.isNaN(distance_m) ? 0 : distance_m); //弧度值
            mIvResizeBtn.layout((int) (left + (distance_h) / 2 + Math.cos(angle) * distance - dip16), (int) (top + distance_w / 2 + Math.sin(angle) * distance - dip16),
                    (int) (left + (distance_h) / 2 + Math.cos(angle) * distance + dip16), (int) (top + (distance_w) / 2 + Math.sin(angle)
                            * distance + dip16));
            // Buttons are made visible here only while the media view is in edit mode.
            if (mMediaView.isInEditMode() && mIvResizeBtn.getVisibility() != View.VISIBLE) {
                mIvResizeBtn.setVisibility(View.VISIBLE);
            }
        }

        if (mIvDeleteBtn != null && mIsShowDeleBtn) {
            float angle =(float) ( mMedia.R + (Float.isNaN(distance_m) ? 0 : distance_m)+Math.PI); //弧度值
            mIvDeleteBtn.layout((int) (left + (distance_h) / 2 + Math.cos(angle) * distance - dip16), (int) (top + distance_w / 2 + Math.sin(angle) * distance - dip16),
                    (int) (left + (distance_h) / 2 + Math.cos(angle) * distance + dip16), (int) (top + (distance_w) / 2 + Math.sin(angle) * distance + dip16));
            if (mMediaView.isInEditMode() && mIvDeleteBtn.getVisibility() != View.VISIBLE) {
                mIvDeleteBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void resetTextWidth(int textWidth) {
        mTextWidth = textWidth <= 0 ? UIUtils.sp2px(6) : textWidth;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (drawable == null) {
            return;
        }
        BitmapDrawable mDrawable = (BitmapDrawable) drawable;
        mTextBitmap = mDrawable.getBitmap();
        invalidate();
        if (mDrawImageFlag) {
            mDrawImageFlag = false;
            checkUpdataError();
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        params.height = (int) calculateBitmapHeight();
        super.setLayoutParams(params);
    }

    /**
     * With a border, the text origin moves inside it on both axes before the view background is
     * set.
     */
    public void setBgColor() {
        if (mBackgroundBorder > 0) {
            mTextPosiX = mBackgroundBorder;
            mTextPosiY = mBackgroundBorder;
        }
        setBackgroundColor(mBackgroundColors);
    }

    @Override
    public void setDeleteBtn(ImageView imageView) {
        mIvDeleteBtn = imageView;
    }

    /**
     * mInitFlag always holds the inverse of the edit-mode flag.
     */
    public void setEditModesFlag(boolean editModesFlag) {
        mInitFlag = !editModesFlag;
        mEditModesFlag = editModesFlag;
    }

    /**
     * 设置字体属性
     *  @param fontStyleType 设置字体样式|对齐方式
     * @param fontStyleValue 值
     * @param fontFamily 字体名字
     * @param fontColor 字体颜色
     */
    public void setFontProperty(int fontStyleType, int fontStyleValue, String fontFamily, String fontColor) {
        mMedia.setClipImage("");
        if (mMediaView.isInEditMode()) {
            mMedia.setClip(true);
        }
        Bitmap bitmap = null;
        boolean txt = false;
        int prevSoft = 0;
        try {
            switch (fontStyleType) {
                case 1: // 字体方向
                    // Pins the current font size: getTextSizeAuto uses tempTextSize instead of
                    // refitting on its next call and then clears isResize, even when the direction
                    // matches and nothing is redrawn.
                    tempTextSize.set(mFontSizes);
                    isResize = true;
                    //如果与要设置的 样式一致 ，那么不进行操作.
                    if (mMedia.getFontDirection() == fontStyleValue) {
                        break;
                    }
                    if (mMedia.getFontDirection() != TEXT_ORIENT_VER) {
                        // Going vertical: the Media's W and H come from the current view height
                        // and the predicted column height, and that column height becomes the new
                        // length that resetDrawTextAtSize keeps.
                        int[] ruler0 = MatrixUtil.toRulerRectScale(getHeight(), (float) (mTextMaxis * mFontSizes * mVersMulti),
                                editMediaPresenter.getRulerWidth(), editMediaPresenter.getRulerHeight(),
                                mCoverWidth, mCoverHeight, editMediaPresenter.getCurrentLayoutEnum());
                        mMedia.W = ruler0[0];
                        mMedia.H = ruler0[1];
                        prevSoft = (int) (mTextMaxis * mFontSizes * mVersMulti);
                        mFontOrient = TEXT_ORIENT_VER;
                        mFontPaint.setTextAlign(Paint.Align.LEFT);
                    } else {
                        // Going horizontal: the size comes from the widest line's measured width
                        // and the current view width, that width becomes the new length, and the
                        // alignment is reset to left.
                        int[] ruler0 = MatrixUtil.toRulerRectScale(mFontPaint.measureText(mStrsMaxis), getWidth(),
                                editMediaPresenter.getRulerWidth(), editMediaPresenter.getRulerHeight(),
                                mCoverWidth, mCoverHeight, editMediaPresenter.getCurrentLayoutEnum());
                        mMedia.W = ruler0[0];
                        mMedia.H = ruler0[1];
                        prevSoft = (int) mFontPaint.measureText(mStrsMaxis);
                        mFontOrient = TEXT_ORIENT_L2R;
                        mMedia.setTextAlignment(TEXT_LOCAL_LEFT);
                        mTextAlign = TEXT_LOCAL_LEFT;
                        setFontAlignment();
                    }
                    mMedia.setFontDirection(fontStyleValue);
                    txt = true;
                    break;
                case 2: // 对齐方式
                    // Vertical layout ignores alignment changes and keeps the paint left-aligned,
                    // so nothing is marked for redraw in this case.
                    if (mFontOrient == TEXT_ORIENT_VER) {
                        mFontPaint.setTextAlign(Paint.Align.LEFT);
                        break;
                    }
                    mMedia.setTextAlignment(fontStyleValue);
                    mTextAlign = fontStyleValue;
                    setFontAlignment();
                    txt = true;
                    break;
            }

            if (!TextUtils.isEmpty(fontFamily)) {
                // "system" clears the stored family and drops the typeface from both paints; other
                // names apply only when FontManager already holds the font.
                if (fontFamily.equals("system")) {
                    mMedia.setFontFamily("");
                    mMedia.setCustomable(true);
                    mFontPaint.setTypeface(null);
                    mFontRuler.setTypeface(null);
                    txt = true;
                } else {
                    typeface = FontManager.getInstance().getFont(fontFamily);
                    if (typeface != null) {
                        mMedia.setFontFamily(fontFamily);
                        mFontPaint.setTypeface(typeface);
                        mFontRuler.setTypeface(typeface);
                        mMedia.setCustomable(true);
                        txt = true;
                    }
                }
            }

            if (!TextUtils.isEmpty(fontColor)) {
                mMedia.setColor(fontColor);
                mMedia.setCustomable(true);
                txt = true;
                setTextColor(mMedia);
                mFontPaint.setColor(mFontColor);
            }

            if (txt) {
                bitmap = mTextBitmap;
                // prevSoft is non-zero only after a direction switch; then the new length is
                // fixed, and otherwise the view's current size is used.
                if (prevSoft == 0) {
                    resetDrawTextByScale();
                } else {
                    resetDrawTextAtSize(prevSoft, true);
                }
            }
        } finally {
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
    }

    public volatile boolean isResize = false;
    /**
     * Written by setFontProperty and read by getTextSizeAuto; only meaningful while isResize is
     * true.
     */
    public AtomicInteger tempTextSize = new AtomicInteger();
    private double mMinTextSizeLimit = UIUtils.dip2px(15);

    /**
     * Vertical columns are placed from their left x in drawText, so centre and right alignment
     * fall back to Paint.Align.LEFT there.
     */
    private void setFontAlignment() {
        switch (mTextAlign) {
            case TEXT_LOCAL_MIDD:
                mFontPaint.setTextAlign(Paint.Align.CENTER);
                break;
            case TEXT_LOCAL_RIGHT:
                mFontPaint.setTextAlign(Paint.Align.RIGHT);
                break;
            case TEXT_LOCAL_LEFT:
                mFontPaint.setTextAlign(Paint.Align.LEFT);
                break;
        }


        if (mFontOrient == TEXT_ORIENT_VER) {
            if (mTextAlign == TEXT_LOCAL_RIGHT || mTextAlign == TEXT_LOCAL_MIDD) {
                mFontPaint.setTextAlign(Paint.Align.LEFT);
            }
        }


    }

    @Override
    public void setResizeBtn(ImageView mBtnBar) {
        mIvResizeBtn = mBtnBar;
    }

    @Override
    public void setTipType(int tipType) {
        mTipType = tipType;
        if(UIUtils.isRunInMainThread()){
            invalidate();
        }else{
            postInvalidate();
        }
    }

    /**
     * 显示绘制结果并注册布局监听.
     */

    public void show() {
        setImageBitmap(mTextBitmap);
        getViewTreeObserver().removeGlobalOnLayoutListener(onGlobalLayoutListener);
        getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    // ----------------------------------------------------------------------- /

    private int getOnePageLineSpacingTotal(int line) {//获取每行下间距
        return line == 0 ? mLineSpace : (line == 1 ? 0 : (line - 1) * mLineSpace);
    }

    /**
     * The loaded typeface is applied after the style switch, so it replaces the bold default
     * typeface while keeping skew and underline.
     */
    private void getTextFeatures() {
        switch (mFontStyle) {
            case TEXT_TYPE_BOLID:
                //----- 加粗文字 ---/
                mFontPaint.setTypeface(Typeface.DEFAULT_BOLD);
                mFontRuler.setTypeface(Typeface.DEFAULT_BOLD);
                break;
            case TEXT_TYPE_DELETEARC:
                //----- 待加上删除线 ---/
                break;
            case TEXT_TYPE_LEANS:
                //----- 斜体 ---/
                mFontPaint.setTextSkewX(-1);
                mFontRuler.setTextSkewX(-1);
                break;
            case TEXT_TYPE_NORMS:
                break;
            case TEXT_TYPE_UNDERLINE:
                //----- 下划线 ---/
                mFontPaint.setUnderlineText(true);
                mFontRuler.setUnderlineText(true);
                break;
        }

        if (typeface != null) {
            mFontPaint.setTypeface(typeface);
            mFontRuler.setTypeface(typeface);
        }
    }

    /**
     * Applies alpha, anti-aliasing, dither, colour and alignment to mFontPaint; mFontRuler keeps
     * its own defaults.
     */
    private void getTextPaintock() {
        pfd = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
                | Paint.FILTER_BITMAP_FLAG);
        mFontPaint.setAlpha(mFontAlpha);
        mFontPaint.setAntiAlias(true);
        mFontPaint.setDither(true);
        mFontPaint.setColor(mFontColor);
        setFontAlignment();
    }

    /**
     * 获取剪切后自动缩放文字大小.
     */
    private void getTextSizeAuto() {
        getMaxTextInfo(mTextValue);  //获取一行最大的英文字符和英文字符差值  表开始英文用的 ----/
        calculateLines();   //获取文字列列数  表开始中文用的
        mTextColum = mTextColum > 0 ? mTextColum : 1;
        mTextMaxis = mTextMaxis > 0 ? mTextMaxis : 1;
        switch (mFontOrient) {
            case TEXT_ORIENT_VER: {//竖排文字
                // On the first call from initConfig, mRealLines is still 0; the float division
                // gives infinity, the cast yields Integer.MAX_VALUE, and the other bound decides.
                mFontSizes = Math.min((int) (toFloat(mTextWidth) / toFloat(mRealLines) * toFloat
                        (dip10)), (int) (mTextHeight / (mTextMaxis * mVersMulti)));
                break;
            }
            case TEXT_ORIENT_R2L:
            case TEXT_ORIENT_L2R: { //横排文字
                // With no widest line stored, mFontSizes keeps its earlier value before the lower
                // limit is applied.
                if (!Format.isEmpty(mStrsMaxis)) {
                    float edf = mTextWidth / mFontRuler.measureText(mStrsMaxis);
                    mFontSizes = Math.min((int) (edf * dip10), (int) (toFloat(mTextHeight) / toFloat(mRealLines)
                            * toFloat(dip10)));
                }
                break;
            }
        }
        mFontSizes = Math.max(mFontSizes, UIUtils.dip2px(2)); //------字体大小下限 ------/
        if (isResize) {
            mFontSizes = tempTextSize.get();
            isResize = false;
        }
        // Row height is recomputed at once from the new size, so the size methods that follow read
        // the matching mFontSpace.
        mFontPaint.setTextSize(mFontSizes);
        Paint.FontMetrics editFontMetrics = mFontPaint.getFontMetrics();
        double val = Math.ceil(editFontMetrics.descent - editFontMetrics.top) + 2.0f;
        mFontSpace = (int) val;
    }

    private void init() {
        mTipPaint = new Paint();
        mTipPaint.setAntiAlias(true);
    }

    /**
     * Creates the line list and both paints and copies style values from the Media; empty text
     * becomes a single space. setFontFamily here may start a background font fetch that redraws
     * the view when it finishes.
     */
    private void initTextData(Media media, int mposition) {
        mTextList = new Vector();
        mFontPaint = new Paint();
        mFontStyle = media.getFontStyle();
        mTextAlign = media.getTextAlignment(); //---- 对齐方式 ---/
        mLineSpace = media.getLineHeight(); //---- 行间距 ---/
        String val = media.getText(); //--- 最终绘制的文字 ---/
        int orient = media.getFontDirection(); //---- 字体方向 ---/
        mTextValue = TextUtils.isEmpty(val) ? " " : val;
        // ----- 初始化测量画笔 -------/
        mFontRuler = new Paint();
        mFontRuler.setTextSize(dip10);
        setOrientation(orient);
        setTextColor(media);
        setFontAlpha(media);
        setFontFamily(media);
        setTipBGColor(media);

    }

    /**
     * 字符串转 RGB
     */
    private int parseColor(String colorString) {
        int rgbColor = 0;
        if (TextUtils.isEmpty(colorString)) {
            return rgbColor;
        }
        try {
            if (colorString.contains("rgba")) {
                colorString = colorString.replace("rgba(", "").replace(")", "");
                String[] c = colorString.split(",");
                rgbColor = Color.argb((int) (Float.parseFloat(c[3]) * 255), Integer.parseInt(c[0]), Integer.parseInt(c[1]), Integer.parseInt(c[2]));
            }
            if (colorString.contains("rgb")) {
                colorString = colorString.replace("rgb(", "").replace(")", "");
                String[] c = colorString.split(",");
                rgbColor = Color.argb(255, Integer.parseInt(c[0]), Integer.parseInt(c[1]), Integer.parseInt(c[2]));
            }
            return rgbColor;
        } catch (NumberFormatException e) {
            return rgbColor;
        }
    }

    /**
     * Maps a 0 to 100 percentage onto 0 to 255; 50 gives 127, and values outside the range give 0.
     */
    private void setFontAlpha(Media media) {
        float textBackgground = media.getAlpha();
        textBackgground = textBackgground < 0 || textBackgground > 100 ? 0 : textBackgground;
        mFontAlpha = (int) (textBackgground / 100.0f * 255);
    }

    /**
     * Uses a fully loaded font when FontManager has one, marking the Media dirty in edit mode.
     * Otherwise it tries a partial font built for this text, and failing that fetches the font's
     * parts for this text in the background. When the fetch returns a result, it registers the
     * font, applies the partial font or a named fallback to both paints and redraws.
     */
    private void setFontFamily(final Media textMedia) {
        String fontFamily = textMedia.getFontFamily();
        if (TextUtils.isEmpty(fontFamily)) {
            return;
        }
        typeface = FontManager.getInstance().getFont(fontFamily);
        if (typeface != null) {
            if (mMediaView.isInEditMode()) {
                textMedia.setClipImage("");
                textMedia.setClip(true);
            }
            textMedia.setFontFamily(fontFamily);
        } else {
            final String text = textMedia.getText();
            final String fontName = textMedia.getFontFamily();

            typeface = FontManager.getInstance().getTempFont(fontName, text);
            if (typeface != null) {
                return;
            }

            new AsyncTask<String, Void, FontProperties>() {
                @Override
                public FontProperties doInBackground(String... params) {
                    isLoadingFont = true;
                    return fontLogic.getFontParts(fontName, text);
                }

                @Override
                public void onPostExecute(FontProperties fontProperties) {
                    if (fontProperties != null) {
                        FontManager.getInstance().addDownloadTempFont(fontProperties);
                        if (typeface == null) {
                            typeface = FontManager.getInstance().getTempFont(fontName, text);
                        }
                        if (typeface == null) {
                            typeface = FontManager.getInstance().getFont("FZLTXHK--GBK1-0");
                        }
                        mFontPaint.setTypeface(typeface);
                        mFontRuler.setTypeface(typeface);
                        resetDrawTextByScale();
                        isLoadingFont = false;
                    }
                }
            }.execute();
        }
    }


    /**
     * Values outside 1 to 3, including 0 from Media without a direction, become left-to-right.
     */
    private void setOrientation(int orient) {
        if (orient >= 1 && orient <= 3) {
            mFontOrient = orient;
        } else {
            mFontOrient = TEXT_ORIENT_L2R;
        }
    }

    /**
     * 设置文字颜色.
     * @param media 实体
     */
    private void setTextColor(Media media) {
        String fontColor = media.getColor();
        if (fontColor != null && fontColor.contains("#") && fontColor.length() == 7) {
            mFontColor = Color.parseColor(fontColor);
        } else {
            mFontColor = Color.BLACK;
        }
        int defaultColor = parseColor(fontColor);
        if (defaultColor != 0) {
            mFontColor = defaultColor;
        }
    }

    //设置文字框背景颜色
    private void setTipBGColor(Media media) {
        String backgroundColor = media.getBackgroundColor();

        //处理背景色
        if (!TextUtils.isEmpty(backgroundColor)) {
            if (backgroundColor.contains("#") && backgroundColor.length() == 7) {
                mBackgroundColors = Color.parseColor(backgroundColor);
            } else if (backgroundColor.startsWith("rgba")) {
                backgroundColor = backgroundColor.replace("rgba", "").replace("(", "").replace(")", "");
                String[] c = backgroundColor.split(",");
                mBackgroundColors = Color.argb((int) (Float.parseFloat(c[3]) * 255), Integer.parseInt(c[0].trim()), Integer.parseInt(c[1].trim()), Integer.parseInt(c[2].trim()));
            }
        } else {
            mBackgroundColors = Color.TRANSPARENT;
        }
        int defaultColor = parseColor(backgroundColor);
        if (defaultColor != 0) {
            mBackgroundColors = defaultColor;
        }
    }


    /**
     * Converts an int to float through its decimal string.
     */
    private float toFloat(int text) {
        return Float.parseFloat(String.valueOf(text));
    }
    /**
     * 绘制文字,计算逻辑优化.
     */
    private void doExecuteDrawText() {
        mTextBitmap = Bitmap.createBitmap((mViewParams.width = mTextWidth), (mViewParams.height = mTextHeight), Bitmap.Config.ARGB_8888);
        Paint.FontMetrics tFontMetric = mFontPaint.getFontMetrics(); //获取字体测量属性 ---/---- 英文用的
        double textFont1 = Math.ceil(tFontMetric.descent - tFontMetric.top) + 2.0f;
        mFontSpace = (int) textFont1;
        mFontPaint.setTextSize(mFontSizes);
        drawText();

        show();
        int[] ruler = MatrixUtil.toTargetMatrix(mMedia.getX(), mMedia.getY(),
                editMediaPresenter.getRulerWidth(), editMediaPresenter.getRulerHeight(),
                mCoverWidth, mCoverHeight, editMediaPresenter.getCurrentLayoutEnum());
        int left = ruler[0];
        int top = ruler[1];
        setLeft(left);
        setTop(top);
        requestLayout();
    }

    /**
     *计算lines 行数
     */
    private void calculateLines() {
        mTextColum = 1;
        if (!TextUtils.isEmpty(mTextValue)) {
            if (mTextValue.contains("\n")) {
                mTextColum = mTextValue.split("\n").length;
            }
        }
        mTextColum = mTextColum > 0 ? mTextColum : 1;
    }

    /**
     * fix 宽度 计算逻辑
     */
    private float calculateBitmapWidth() {
        switch (mFontOrient) {
            case TEXT_ORIENT_R2L: // 横向排列 从右到左
                if (!TextUtils.isEmpty(mStrsMaxis)) {
                    mTextWidth = (int) mFontPaint.measureText(mStrsMaxis);
                }
                break;
            case TEXT_ORIENT_VER: //纵向排列
                mTextWidth = mFontSpace * mTextColum + mLineSpace * (mTextColum - 1);
                break;
            case TEXT_ORIENT_L2R: // 横向排列 从左到右
                if (!TextUtils.isEmpty(mStrsMaxis)) {
                    mTextWidth = (int) mFontPaint.measureText(mStrsMaxis);
                }
                break;
            default:
                break;
        }

        if (mBackgroundBorder > 0) {
            mTextWidth += (mBackgroundBorder * 2);
        }
        mTextWidth = mTextWidth > 0 ? mTextWidth : UIUtils.sp2px(6);
        if (mTextWidth > MAX_WIDTH) {
            mTextWidth = MAX_WIDTH;
        }

        if (mMedia != null) {
            int[] ruler_size = MatrixUtil.toRulerRectScale(mTextWidth, mTextHeight, editMediaPresenter.getRulerWidth(),
                    editMediaPresenter.getRulerHeight(), mCoverWidth, mCoverHeight, editMediaPresenter.getCurrentLayoutEnum());
            mMedia.W = ruler_size[0];
        }
        return mTextWidth + 10;
    }

    /**
     * fix 高度 计算逻辑
     */
    private float calculateBitmapHeight() {
        switch (mFontOrient) {
            case TEXT_ORIENT_R2L: // 横向排列 从右到左
                mTextHeight = mFontSpace * mTextColum + mLineSpace * (mTextColum - 1);
                break;
            case TEXT_ORIENT_VER: //纵向排列
                mTextHeight = (int) (mTextMaxis * mFontSizes * mVersMulti);
                break;
            case TEXT_ORIENT_L2R: // 横向排列 从左到右
                mTextHeight = mFontSpace * mTextColum + mLineSpace * (mTextColum - 1);
                break;
        }

        if (mBackgroundBorder > 0) {
            mTextHeight += (mBackgroundBorder * 2);
        }

        mTextHeight = mTextHeight > 0 ? mTextHeight : UIUtils.sp2px(6);
        if (mTextHeight > MAX_HEIGHT ) {
            mTextHeight = MAX_HEIGHT;
        }

        if (mMedia != null) {
            int[] rulerSize = MatrixUtil.toRulerRectScale(mTextWidth, mTextHeight, editMediaPresenter.getRulerWidth(),
                    editMediaPresenter.getRulerHeight(), mCoverWidth, mCoverHeight, editMediaPresenter.getCurrentLayoutEnum());
            mMedia.H = rulerSize[1];
        }
        return mTextHeight+10;
    }

    /**
     * 处理图片或上传异常的文字
     */
    private void checkUpdataError() {
        if (mMedia == null) {
            return;
        }
        if (mMedia.isImageError() || mMedia.isUpdateError()) {
            if (mMedia.isUpdateError()) {
                mMedia.setModify(true);
            } else {
                if (mMedia.isClip()) {
                    String clipFileName = mMedia.getClipImage();
                    if (TextUtils.isEmpty(clipFileName)) {
                        addClipImage();
                    } else if (!new File(clipFileName).exists()) {
                        mMedia.setClipImage(null);
                        addClipImage();
                    }
                }
            }
        }
    }

    /**
     * After saving, the path is stored and the error and dirty flags are cleared, so the layout
     * listener and checkUpdataError stop saving again.
     */
    private String doClip() {
        String path = saveFile();
        mMedia.setClipImage(path);
        mMedia.setImageError(false);
        mMedia.setUpdateError(false);
        mMedia.setClip(false);
        return path;
    }

    /**
     * 保存文字图片.
     * @return 文件路径
     */
    public String saveFile() {
        FileOutputStream outStream = null;
        String path = editMediaPresenter.getWorkPublishInfo().getId() + mMedia.getPageId() + "_" + mMedia.getID()
                + ".jpg";
        File file = new File(FilePathUtils.getUserEditPath());
        if (!file.exists()) {
            file.mkdirs();
        }

        file = new File(file, path);
        if (file.exists()) {
            file.delete();
        }

        try {
            outStream = new FileOutputStream(file);
            mTextBitmap.compress(Bitmap.CompressFormat.PNG, 80, outStream);
            outStream.flush();
            outStream.close();
            path = file.getPath();
            return path;
        } catch (IOException e) {
            throw new RuntimeException("text clip failed", e);
        } finally {
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
