/*
 * Declares int spacing getters; only getDefaultSpacing has a body, and it returns 0 unless
 * overridden.
 */
package app.metrics;

public interface SpacingProvider {

    default int getDefaultSpacing() {
        return 0;
    }

    int getExtentX();

    int getDepthD();

    int getTrailU();

    int getDepthDelta();

    int getFrameF();

    int getOuterC();

    int getMarginM();

    int getSizeS();

    int getLeadL();

    int getKeyK();

    int getInnerI();

}
