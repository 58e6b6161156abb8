/*
 * Computes text placement from a paint's font metrics: offsets of the top and bottom from a
 * baseline, a baseline that vertically centres text on a given line, and text height and width.
 * Methods that take a size set it on the passed paint first, so that paint keeps the new size
 * afterwards.
 */
package app.util;

import android.graphics.Paint;
import android.text.TextPaint;

public class TextPaintUtils {

  /**
   * 计算文字底部向下偏移多少
   */
  public static float bottomOffset(float baseline, TextPaint textPaint, int size) {
    textPaint.setTextSize(size);
    return baseline - textPaint.getFontMetrics().bottom;
  }

  /**
   * 计算当前文字paint的基线转换成居中基线
   * 原理: 加上上下间距(bottom-top)的一半，再减去bottom，得到文字居中的基线
   */
  public static float centerBaseline(float baseline, TextPaint paint) {
    Paint.FontMetrics fontMetrics = paint.getFontMetrics();
    float descent = fontMetrics.bottom;
    float ascent = fontMetrics.top;
    float centerBaseline = baseline + (descent - ascent) / 2 - descent;
    return centerBaseline;
  }

  /**
   * 计算居中基线  sizeInSp就是用来计算出metrics
   */
  public static float centerBaselineForSize(float baseline, TextPaint paint, int sizeInSp) {
    paint.setTextSize(sizeInSp);
    Paint.FontMetrics fontMetrics = paint.getFontMetrics();
    float descent = fontMetrics.bottom;
    float ascent = fontMetrics.top;
    return baseline + (descent - ascent) / 2 - descent;
  }

  public static float topOffset(float baseline, TextPaint textPaint, int size) {
    textPaint.setTextSize(size);
    return baseline - textPaint.getFontMetrics().top;
  }

  public static float descentForSize(TextPaint paint, int sizeInSp) {
    paint.setTextSize(sizeInSp);
    return paint.getFontMetrics().bottom;
  }

  /**
   * 根据字体大小计算总高度
   */
  public static float textHeightForSize(Paint paint, float sizeInSp) {
    paint.setTextSize(sizeInSp);
    Paint.FontMetrics metrics = paint.getFontMetrics();
    return metrics.bottom - metrics.top;
  }

  public static float measureTextWidth(String text, Paint paint, float sizeInSp) {
    // Null or empty text returns 0 before the paint size is changed.
    if (text == null || text.isEmpty())
      return 0;
    paint.setTextSize(sizeInSp);
    return paint.measureText(text);
  }
}
