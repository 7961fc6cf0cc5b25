/*
 * Base for replacement spans that take their paragraph alignment from the gravity and layout
 * direction of viewHolder.delegate. That object must be a TextView, or the cast throws
 * ClassCastException.
 */
package text.span;

import android.text.Layout.Alignment;
import android.text.style.AlignmentSpan;
import android.text.style.ReplacementSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.ads.adapter.AdCallbackAdapter;

public abstract class AlignedReplacementSpan extends ReplacementSpan implements AlignmentSpan {

  /**
   * True only when every bit of someFlag is set. hasFlag(Gravity.START, Gravity.LEFT) is true
   * because START (0x00800003) contains LEFT's bits (0x03).
   */
  public static boolean hasFlag(int userGravity, int someFlag) {
    return (userGravity & someFlag) == someFlag;
  }

  public final AdCallbackAdapter viewHolder;

  public AlignedReplacementSpan(AdCallbackAdapter viewHolder) {
    this.viewHolder = viewHolder;
  }

  @Override
  public final Alignment getAlignment() {
    final int uiGravity = ((TextView) viewHolder.delegate).getGravity();
    final boolean isRtl = ((TextView) viewHolder.delegate).getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    // Some hacking to be able to perform the mirroring
    if (hasFlag(uiGravity, Gravity.LEFT) && !hasFlag(uiGravity, Gravity.RELATIVE_LAYOUT_DIRECTION)) {
      // Absolute LEFT or RIGHT is mirrored in an RTL view, where normal alignment sits at the
      // right edge. START and END are tested only after these, since their values include the LEFT
      // and RIGHT bits.
      if (isRtl) {
        return Alignment.ALIGN_OPPOSITE;
      } else {
        return Alignment.ALIGN_NORMAL;
      }
    } else if (hasFlag(uiGravity, Gravity.RIGHT) && !hasFlag(uiGravity, Gravity.RELATIVE_LAYOUT_DIRECTION)) {
      if (isRtl) {
        return Alignment.ALIGN_NORMAL;
      } else {
        return Alignment.ALIGN_OPPOSITE;
      }
    } else if (hasFlag(uiGravity, Gravity.START)) {
      return Alignment.ALIGN_NORMAL;
    } else if (hasFlag(uiGravity, Gravity.END)) {
      return Alignment.ALIGN_OPPOSITE;
    } else if (hasFlag(uiGravity, Gravity.CENTER_HORIZONTAL)
        || hasFlag(uiGravity, Gravity.CENTER)) {
      // Center comes after the side checks because LEFT (0x03) and RIGHT (0x05) both contain
      // CENTER_HORIZONTAL's bit 0x01.
      return Alignment.ALIGN_CENTER;
    } else {
      // Gravity with no horizontal bits, such as TOP alone, falls back to normal alignment.
      return Alignment.ALIGN_NORMAL;
    }
  }

}
