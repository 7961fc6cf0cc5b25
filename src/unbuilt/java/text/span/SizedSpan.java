/*
 * Replacement span that reserves the text's measured width and the paint's font metrics. In draw
 * it positions the text horizontally by the TextView's gravity and hands the final x to
 * drawSegment, which subclasses implement. Alpha is forced opaque for that drawing and restored
 * afterwards.
 */
package text.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.ads.adapter.AdCallbackAdapter;

public abstract class SizedSpan extends AlignedReplacementSpan {

  public SizedSpan(AdCallbackAdapter viewHolder) {
    super(viewHolder);
  }

  public float textWidth;

  @Override
  public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
    // Kept as a float but returned truncated, so a width of 42.7 reserves 42 pixels.
    textWidth = paint.measureText(text, start, end);
    Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
    // fm is null when only the width is asked for; otherwise copying the paint's metrics makes the
    // line tall enough for this text.
    if (fm != null) {
      fm.top = fmPaint.top;
      fm.ascent = fmPaint.ascent;
      fm.descent = fmPaint.descent;
      fm.bottom = fmPaint.bottom;
    }
    return (int) textWidth;
  }

  @Override
  public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    int oldColor = paint.getAlpha();
    // The caller's alpha is saved and put back after drawSegment, so the segment draws fully
    // opaque while the paint's alpha comes back unchanged.
    if (oldColor != 0xFF) {
      paint.setAlpha(0xFF);
    }

    float measuredWidth = paint.measureText(text, start, end);

    int uiGravity = ((TextView) viewHolder.delegate).getGravity();
    // Available width is the canvas width minus horizontal padding, so a canvas of 500 with
    // padding 20 and 20 gives 460.
    float widthView = canvas.getWidth() - ((TextView) viewHolder.delegate).getPaddingLeft() - ((TextView) viewHolder.delegate).getPaddingRight();
    boolean isRtl = ((TextView) viewHolder.delegate).getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;

    // Absolute LEFT is tested before START, whose value includes LEFT's bits. With 460 available
    // and text 100 wide, RIGHT and END give x 360 and center gives 180. RIGHT can go negative when
    // the text is wider than the space, while END and center stop at 0.
    if (hasFlag(uiGravity, Gravity.LEFT) && !hasFlag(uiGravity, Gravity.RELATIVE_LAYOUT_DIRECTION)) {
      // Already the x coordinate we need to draw
    } else if (hasFlag(uiGravity, Gravity.RIGHT) && !hasFlag(uiGravity, Gravity.RELATIVE_LAYOUT_DIRECTION)) {
      x = widthView - measuredWidth;
    } else if (
        (isRtl && hasFlag(uiGravity, Gravity.END))
            || (!isRtl && hasFlag(uiGravity, Gravity.START))) {
      // Already the x coordinate we need to draw
    } else if (
        (isRtl && hasFlag(uiGravity, Gravity.START))
            || (!isRtl && hasFlag(uiGravity, Gravity.END))) {
      x = Math.max(widthView - measuredWidth, 0);
    } else if (hasFlag(uiGravity, Gravity.CENTER_HORIZONTAL)
        || hasFlag(uiGravity, Gravity.CENTER)) {
      x = Math.max(widthView - measuredWidth, 0) / 2;
    }

    drawSegment(canvas, paint, text, measuredWidth, start, end, x, y);

    paint.setAlpha(oldColor);
  }

  /**
   * Draws start to end on baseline y from the computed x; segmentWidth is the width just measured
   * with the same paint.
   */
  public abstract void drawSegment(Canvas canvas, Paint paint, CharSequence text, float segmentWidth, int start, int end, float x, int y);

}
