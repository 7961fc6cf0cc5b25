/*
 * Stacks several replacement spans over the same text. The composite reserves the width of the
 * widest child and draws every child at the same position in list order, so later children paint
 * over earlier ones. It forwards paint-state updates to each child after applying its own.
 */
package text.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import java.util.Arrays;
import java.util.List;

import app.ads.adapter.AdCallbackAdapter;

public final class CompositeSpan extends AlignedReplacementSpan {

  public final List<ReplacementSpan> spans;

  public CompositeSpan(AdCallbackAdapter viewHolder, ReplacementSpan... spans) {
    super(viewHolder);
    // Arrays.asList gives a fixed-size list backed by the varargs array. With no spans, the width
    // is 0 and nothing is drawn.
    this.spans = Arrays.asList(spans);
  }

  public float totalWidth;

  @Override
  public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
    // Reset on each call so an earlier measurement does not carry over; child widths 40 and 55
    // give 55, not their sum. Each child gets the same fm, so the last child to write metrics
    // decides the line's metrics.
    totalWidth = 0;
    for (ReplacementSpan span : spans) {
      int spanWidth = span.getSize(paint, text, start, end, fm);
      totalWidth = Math.max(totalWidth, spanWidth);
    }
    return (int) totalWidth;
  }

  @Override
  public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    for (ReplacementSpan span : spans) {
      span.draw(canvas, text, start, end, x, top, y, bottom, paint);
    }
  }

  @Override
  public final void updateDrawState(TextPaint ds) {
    super.updateDrawState(ds);
    for (ReplacementSpan span : spans) {
      span.updateDrawState(ds);
    }
  }

  @Override
  public final void updateMeasureState(TextPaint paint) {
    super.updateMeasureState(paint);
    for (ReplacementSpan span : spans) {
      span.updateMeasureState(paint);
    }
  }

}
