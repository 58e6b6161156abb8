/*
 * Draws a LayoutText's text either as horizontal lines or as vertical columns, inside a view whose
 * size and position come from the layout data. init stores the data and scales, then applyFont
 * runs a fixed pipeline: it reads and scales the values, builds the paint, splits the text on
 * newlines (reversing it for right-to-left), wraps it to the container width or height, and sets
 * FrameLayout params with margins. onDraw then reads the wrapped lines and the cached font
 * measures. In vertical mode each wrapped line becomes a column, and each character cluster is
 * placed by summing per-character advances.
 */
package com.talrevia.edit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.talrevia.base.utils.DispUtils;
import com.talrevia.data.layout.LayoutText;
import com.talrevia.data.utils.Format;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CustomTextView extends View {


    //默认
    public static final int ALIGN_DEFAULT = 0;
    //居左对齐
    public static final int ALIGN_LEFT = 1;
    //水平居中对齐
    public static final int ALIGN_CENTER = 2;
    //居右对齐
    public static final int ALIGN_RIGHT = 3;
    //居上对齐 垂直模式下
    public static final int ALIGN_TOP = 4;


    //默认 水平从左至右
    public static final int DIRECTION_DEFAULT = 0;
    //水平从左至右
    public static final int DIRECTION_LEFT = 1;
    //水平从右至左（目前仅支持简单方式的逆转）
    public static final int DIRECTION_RIGHT = 2;


    //默认:对应于文本水平方向效果
    public static final int VERTICAL_DEFAULT = 0;
    //水平
    public static final int VERTICAL_HORIZONTAL = 1;
    //垂直
    public static final int VERTICAL_VERTICAL = 2;


    private Paint.FontMetrics mFontMetircs;
    /**
     * Recommended spacing of the paint; vertical mode reuses it as the advance of each non-Latin
     * character and as the step between columns.
     */
    private float mFontSapcing;

    private LayoutText mText;

    //源数据 按换行符 \n 分割的文本行
    private List<String> mSourceLines;
    //自动换行后的数据链表
    private List<String> mWrapedLines;


    private String textColor;
    private String mTextContent;
    private int textSize;
    private int lineHeight;
    private int align;
    private int direction;
    private int vertical;
    private TextPaint mTextPaint;
    /**
     * Size of the laid-out text area; it starts equal to the container and is only grown in
     * setTextAreaSize.
     */
    private int mTextWidth, mTextHeight;
    /**
     * Scaled declared size, fixed for each applyFont; wrapping breaks against these values, while
     * right alignment reads the text area size.
     */
    private int mTextContainerWidth, mTextContainerHeight;
    //垂直绘制路径
    private Path mVerticalPath;

    private float widthScale;
    private float heightScale;

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // No wrapped lines means there is nothing to draw.
        if (Format.isEmpty(mWrapedLines)) {
            return;
        }
        canvas.save();//保存当前画面
        if (vertical == VERTICAL_VERTICAL) {
            drawVerticalText(canvas);
        } else {
            drawHorizontalText(canvas);
        }
        canvas.restore();
    }


    private void drawHorizontalText(Canvas canvas) {
        // Line i's baseline sits at (i + 1) * lineHeight minus 90% of the descent, e.g. lineHeight
        // 40 and descent 8 give 32.8 for the first line and 72.8 for the second.
        float d = mFontMetircs.descent * 0.9f;
        String s;
        for (int i = 0; i < mWrapedLines.size(); i++) {
            s = mWrapedLines.get(i);
            switch (align) {
                // Left, default and any other value draw from x = 0; centering uses the container
                // width plus a 2 dp downward nudge, while right alignment uses the text area
                // width, which can be wider.
                default:
                    canvas.drawText(s, 0, (i + 1) * lineHeight - d, mTextPaint);
                    break;
                case ALIGN_CENTER:
                    float realWidth = mTextPaint.measureText(s);//字符串的实际宽度值
                    canvas.drawText(s, (mTextContainerWidth - realWidth) / 2, (i + 1) * lineHeight - d + DispUtils.dp2Px(2), mTextPaint);
                    break;
                case ALIGN_RIGHT:
                    realWidth = mTextPaint.measureText(s);//字符串的实际宽度值
                    canvas.drawText(s, mTextWidth - realWidth, (i + 1) * lineHeight - d, mTextPaint);
                    break;
            }
        }

    }

    private void drawVerticalText(Canvas canvas) {
        float x;
        float y;
        String s;
        String c;//每行文本拆散成字符
        // r centers the glyph in a lineHeight-wide column, e.g. lineHeight 40 and textSize 30 give
        // r = 5, so columns start at x = 5, 5 + fontSpacing, and so on.
        int r = (lineHeight - textSize) / 2;//外层的空间-字体所占的空间 剩余的空间

        // A character instance steps over grapheme clusters, so a surrogate pair or a base plus
        // combining mark is drawn as one unit.
        BreakIterator iterator = BreakIterator.getCharacterInstance();//整个字符迭代器
        for (int i = 0; i < mWrapedLines.size(); i++) {
            s = mWrapedLines.get(i);
            x = r + i * mFontSapcing;
            iterator.setText(s);
            int start = iterator.first();//字符开始
            int end = iterator.next();//字符结束
            int j = 0;
            while (end != BreakIterator.DONE) {
                c = s.substring(start, end);
                switch (align) {//对齐方式
                    // Right alignment pushes the column down by the unused height so that it ends
                    // at the bottom of the area; centering shifts it by half that amount.
                    case ALIGN_RIGHT:
                        y = getCurretY(s, j) + (mTextHeight - getOneLineTextHeight(s));
                        break;
                    case ALIGN_CENTER:
                        y = getCurretY(s, j) + (mTextHeight - getOneLineTextHeight(s)) / 2.0f;
                        break;
                    default:
                        y = getCurretY(s, j);
                        break;
                }
                // Single Latin letters, digits, '.' and '-' are turned sideways: the path runs
                // downward over the character's measured width and ends at y, and drawTextOnPath
                // lays the glyph along it with small fixed offsets.
                if (isEnglishWord(c)) {
                    mVerticalPath.reset();//路径重置
                    mVerticalPath.moveTo(x, y - getCharWidth(c));
                    mVerticalPath.lineTo(x,y);
                    canvas.drawTextOnPath(c, mVerticalPath, 2, -mFontMetircs.descent + 3, mTextPaint);
                } else {
                    // Other characters stay upright with their baseline at y.
                    canvas.drawText(c, x, y, mTextPaint);
                }
                start = end;
                end = iterator.next();
                j++;//下一个字符
            }
        }
    }

    /**
     * Returns the bottom of the character at charsCountIndex by adding the advances of characters
     * 0 through that index inclusive, then raising the result by half the gap between font spacing
     * and text size, e.g. two CJK characters with spacing 35 and size 30 give 70 - 2 = 68 for
     * index 1.
     */
    private int getCurretY(String s, int charsCountIndex) {
        int y = 0;
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(s);
        int start = iterator.first();
        int end = iterator.next();
        int i = 0;
        String c;
        while (end != BreakIterator.DONE && i <= charsCountIndex) {
            c = s.substring(start, end);
            // The compound assignment truncates to int after each addition, so fractional widths
            // are dropped character by character.
            y += isEnglishWord(c) ? getCharWidth(c) : mFontSapcing;
            start = end;
            end = iterator.next();
            i++;
        }
        return y - (int) ((mFontSapcing - textSize) / 2);
    }

    private float getCharWidth(String c) {
        return mTextPaint.measureText(c);
    }

    /**
     * Height of a whole column: the same per-character sum as getCurretY, without the index cap or
     * the correction; an empty string gives 0.
     */
    private int getOneLineTextHeight(String s) {
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(s);
        int start = iterator.first();
        int end = iterator.next();
        int i = 0;
        String c;
        while (end != BreakIterator.DONE) {
            c = s.substring(start, end);
            i += isEnglishWord(c) ? getCharWidth(c) : mFontSapcing;
            start = end;
            end = iterator.next();
        }
        return i;
    }

    /**
     * Must run after initTextVaule, which supplies textSize and textColor; wrapping and drawing
     * read the spacing and metrics cached here. Color.parseColor throws IllegalArgumentException
     * for an unparseable color, and an empty color keeps the paint's default.
     */
    private void initTextPaint() {
        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(textSize);
        if (!TextUtils.isEmpty(textColor)) {
            mTextPaint.setColor(Color.parseColor(textColor));
        }
        mVerticalPath = new Path();
        mFontSapcing = mTextPaint.getFontSpacing();
        mFontMetircs = mTextPaint.getFontMetrics();
    }

    private void initTextVaule() {
        float mWidthScale
                = widthScale;
        float mHeightScale
                = heightScale;
        // Index 0 of size and position is the width or x value and index 1 the height or y value,
        // each multiplied by its own scale, e.g. a width of 200 with scale 1.5 becomes 300 px.
        int textViewWidth
                = (int) (mText.getSize().get(0) * mWidthScale);
        int textViewHeight
                = (int) (mText.getSize().get(1) * mHeightScale);

        align = mText.getEffect().getAlign();
        direction = mText.getEffect().getDirection();
        vertical = mText.getEffect().getVertical();
        textColor = mText.getColor();
        mTextContent = mText.getChapter();
        // Font size and line height use only the width scale, even when heightScale differs.
        textSize = (int) (mText.getFont().getSize() * mWidthScale);//字号
        lineHeight = (int) (mText.getFont().getLineHeight() * mWidthScale);//行高

        mTextContainerWidth = textViewWidth;//文本TextView宽度
        mTextContainerHeight = textViewHeight;//文本TextView高度
        mTextHeight = textViewHeight;//可用于分配的区域高度
        mTextWidth = textViewWidth;//可用于分配的区域宽度
        // Splitting here means every applyFont rereads the content before wrapping.
        initTextContent();
    }

    /**
     * Grows the area to fit the wrapped text and places the view. Vertical mode uses lineHeight
     * per column and the tallest column; horizontal mode uses the widest line and lineHeight per
     * line. Both are then floored at the scaled declared size, e.g. three horizontal lines at
     * lineHeight 40 give 120, which is raised to 150 if the declared height scales to 150.
     */
    private void setTextAreaSize() {
        if (vertical == VERTICAL_VERTICAL) {
            mTextWidth = lineHeight * mWrapedLines.size();
            for (String s : mWrapedLines) {
                mTextHeight = (int) Math.max(mTextHeight, getOneLineTextHeight(s));
            }
        } else {
            for (String s : mWrapedLines) {
                float realWidth = mTextPaint.measureText(s);//字符串的实际宽度值
                mTextWidth = (int) Math.max(mTextWidth, realWidth);
            }
            mTextHeight = lineHeight * mWrapedLines.size();
        }

        int width = (int) (mText.getSize().get(0) * widthScale);
        int height = (int) (mText.getSize().get(1) * heightScale);
        int marginLeft = (int) (mText.getPosition().get(0) * widthScale);
        int marginTop = (int) (mText.getPosition().get(1) * heightScale);
        mTextHeight = Math.max(mTextHeight, height);
        mTextWidth = Math.max(mTextWidth, width);
        // The view is placed by left and top margins taken from the scaled position.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(mTextWidth, mTextHeight);
        lp.setMargins(marginLeft, marginTop, 0, 0);

        setLayoutParams(lp);
    }

    /**
     * The order matters: the paint needs the scaled size, wrapping measures with the paint, and
     * sizing reads the wrapped lines.
     */
    public void applyFont() {
        initTextVaule();
        initTextPaint();
        wrapLines();
        setTextAreaSize();
    }

    /**
     * 根据换行符 \n 分割文本段落
     */
    public void initTextContent() {
        // String.split drops trailing empty strings, so a trailing newline adds no line, while
        // empty content still yields one empty line.
        mSourceLines = new ArrayList<>(Arrays.asList(mTextContent.split("\n")));
        if (direction == DIRECTION_RIGHT) {
            if (vertical == VERTICAL_VERTICAL) {//垂直从右至左
                // Right-to-left vertical text keeps each column's characters in order and reverses
                // only the order of the columns.
                Collections.reverse(mSourceLines);
            } else {//每一行 从右至左
                List<String> newSource = new ArrayList<>(mSourceLines.size());
                for (String line : mSourceLines) {
                    // StringBuffer.reverse keeps surrogate pairs together, but otherwise this is a
                    // plain character reversal with no bidirectional handling.
                    StringBuffer sb = new StringBuffer(line);
                    newSource.add(sb.reverse().toString());//逆转后再转为String
                }
                mSourceLines.clear();
                mSourceLines.addAll(newSource);
            }
        }
    }


    /**
     * Splits one source line into columns recursively: each call takes the longest prefix that
     * stays under the container height and recurses on the rest. E.g. with container height 100
     * and spacing 35, the third character brings the sum to 105, so the column holds two
     * characters. An empty line adds one empty column.
     */
    private void wrapVerticalOneLine(String s) {
        //按字符累加高度，超出容器高度时断开
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(s);
        int end = iterator.first();//字符开始
        int nextend = iterator.next();//字符结束。且作为下一个索引点开始
        int mlen = 0;
        int index = 0;//索引
        String c;
        while (nextend != BreakIterator.DONE) {
            c = s.substring(end, nextend);
            mlen += isEnglishWord(c) ? getCharWidth(c) : mFontSapcing;
            // The character that reaches the limit starts the next column. The first character
            // always stays in the current column, so every column holds at least one character.
            if (mlen >= mTextContainerHeight && end > 0) {
                break;
            }
            end = nextend;
            nextend = iterator.next();
        }
        index = end;
        if (index == s.length()) {//无需再管了
            mWrapedLines.add(s);
        } else {
            mWrapedLines.add(s.substring(0, index));
            wrapVerticalOneLine(s.substring(index));
        }
    }

    /**
     * breakText counts how many characters fit within the container width; that prefix becomes a
     * line and the rest is wrapped recursively. An empty line adds itself, and a non-empty
     * remainder whose first character is wider than the container adds nothing.
     */
    private void wrapHorizontalOneLine(String s) {
        float[] widths = {0};
        int index = mTextPaint.breakText(s, 0, s.length(), true,
                mTextContainerWidth, widths);
        if (index == s.length()) {//无需再管了
            mWrapedLines.add(s);
        } else if (index != 0) {
            mWrapedLines.add(s.substring(0, index)); //去拿这一段
            wrapHorizontalOneLine(s.substring(index));//剩下的作为一个段落逻辑重新切断
        }
    }

    private void wrapLines() {
        // Rebuilt on each call, so calling applyFont again does not stack lines.
        mWrapedLines = new ArrayList<>();
        if (vertical == VERTICAL_VERTICAL) {
            for (String s : mSourceLines) {
                wrapVerticalOneLine(s);
            }
        } else {///水平的两种
            for (String s : mSourceLines) {
                wrapHorizontalOneLine(s);
            }
        }
    }

    public String formatColor(String color) {
        if (!color.startsWith("#")) {
            return "#99ffffff";
        }
        return color;
    }



    /**
     * True only for a one-character string holding an ASCII letter, digit, '.' or '-'; vertical
     * mode draws these sideways and advances by their measured width.
     */
    public boolean isEnglishWord(String word) {
        if (TextUtils.isEmpty(word) || word.length() > 1) {
            return false;
        }
        char c = word.charAt(0);
        if (c == '.' || c == '-' || (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
            return true;
        }
        return false;

    }



    /**
     * The scales must be stored before applyFont, because initTextVaule and setTextAreaSize read
     * them.
     */
    public void init(LayoutText object, float widthScale, float heightScale) {
        this.mText = object;
        this.widthScale = widthScale;
        this.heightScale = heightScale;

        applyFont();
    }
}
