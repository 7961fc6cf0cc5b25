/*
 * Draws text filled with a linear gradient of colors, spaced evenly because the positions argument
 * is null.
 */
package text.span;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import app.ads.adapter.AdCallbackAdapter;

public final class GradientSpan extends SizedSpan {

  public GradientSpan(AdCallbackAdapter viewHolder) {
    super(viewHolder);
  }

  public int colors[];
  public int gradientMode;

  @Override
  public void drawSegment(Canvas canvas, Paint paint, CharSequence text, float segmentWidth, int start, int end, float x, int y) {
    Shader shader;
    // Mode 1 runs the gradient vertically over the font's top-to-bottom extent around baseline y,
    // mirrored beyond it; y 100, top -30 and bottom 8 give 70 to 108. Any other mode runs
    // horizontally across this segment's width from x and repeats. LinearGradient throws
    // IllegalArgumentException with fewer than two colors.
    if (gradientMode == 1) {
      Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
      shader = new LinearGradient(0, y + fmPaint.top, 0, y + fmPaint.bottom, colors, null, Shader.TileMode.MIRROR);
    } else {
      shader = new LinearGradient(x, 0, x + segmentWidth, 0, colors, null, Shader.TileMode.REPEAT);
    }
    paint.setShader(shader);
    canvas.drawText(text, start, end, x, y, paint);
  }

}
