/*
 * Extends the Compose PathMeasure with a step that advances to the next contour.
 */
package app.text3;

import androidx.compose.ui.graphics.PathMeasure;

public interface ContourMeasure extends PathMeasure {
   boolean nextContour();
}
