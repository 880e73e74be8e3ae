/*
 * Contract for converting between pixels and density-independent units, in both directions.
 */
package ui.density;

public interface DensityConverter {
    double pxToDp(double px);

    double dpToPx(double dp);

}
