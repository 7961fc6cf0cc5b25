/*
 * Draws outlined text. The outline is drawn first with a reusable copy of the current paint in
 * STROKE style; then, unless fillColor is 0, the fill goes on top using the caller's paint.
 */
package text.span;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.ads.adapter.AdCallbackAdapter;

public final class StrokeSpan extends SizedSpan {

  public StrokeSpan(AdCallbackAdapter viewHolder) {
    super(viewHolder);
  }

  public final Paint strokePaint = new Paint();

  public int fillColor;
  public int strokeWidth;
  public int strokeColor;

  @Override
  public void drawSegment(Canvas canvas, Paint paint, CharSequence text, float segmentWidth, int start, int end, float x, int y) {
    // Draw stroke
    {
      Paint p = strokePaint;

      // Copying paint first keeps its typeface and text size, then the stroke settings override
      // them. strokePaint is reused by each draw of this span instead of being allocated every
      // time.
      p.set(paint);
      p.setAntiAlias(true);
      p.setDither(true);
      p.setTextSize(paint.getTextSize());
      p.setStrokeWidth(strokeWidth);
      p.setStyle(Paint.Style.STROKE);
      p.setColor(strokeColor);

      canvas.drawText(text, start, end, x, y, p);
    }

    // Draw fill
    if (fillColor != 0) {
      // A fillColor of 0 skips the fill and leaves only the outline. Drawn after the stroke, the
      // fill covers the inner half of the outline.
      paint.setColor(fillColor);
      canvas.drawText(text, start, end, x, y, paint);
    }
  }

}
