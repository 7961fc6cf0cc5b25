/*
 * Declares six int inset getters, one per edge, for implementers to supply.
 */
package app.metrics;

public interface InsetProvider {

    int getTopInset();

    int getBottomInset();

    int getStartInset();

    int getEndInset();

    int getLeftInset();

    int getRightInset();
}
