/*
 * Declares a set of int layout metric getters that implementers must supply. Only getDefaultOffset
 * and getDefaultWidth have bodies, and both return 0, so implementers may leave them out.
 */
package app.metrics;

public interface LayoutMetrics {

    /**
     * Callers can't tell an implementer that returns 0 from one that relies on this default.
     */
    default int getDefaultOffset() {
        return 0;
    }

    default int getDefaultWidth() {
        return 0;
    }

    int getAnchorA();

    int getBottomBias();

    int getGravity();

    int getGridGap();

    int getHeight();

    int getIndentStart();

    int getIndentI();

    int getJustifyJ();

    int getLineLeading();

    int getLeftLimit();

    int getMaxSize();

    int getNoteN();

    int getPeakP();

    int getSpanS();

    int getUpperU();

    int getWidthW();

    int getZOrder();

    int getAlignA();

    int getBorderB();

    int getColumnC();

    int getColumnCount();

    int getElevationE();

    int getLeftEdge();

    int getFlexF();

    int getFlexFactor();

    int getGapG();

    int getHeightHeader();

    int getHintHeight();

    int getJumpJ();

    int getLineLimit();

    int getMinSize();

    int getOffsetO();

    int getPivotP();

    int getPaddingP();

    int getQuotaQ();

    int getRadiusR();

    int getSpacingS();

    int getTopEdge();

    int getRequiredColumns();

    int getValueV();

    int getWeightW();

    int getXOffset();

    int getXExtent();

    int getYOffset();

    int getZeroZ();

    int getZIndex();
}
