/*
 * Declares map gesture operations: enabling scroll, scaling by a factor, zooming, reading the zoom
 * and handling overlay touches.
 */
package map;

import android.view.MotionEvent;

import org.jetbrains.annotations.NotNull;

public interface MapGestureHandler {

    void enableScrolling();

    void doScale(float f);

    void doZoom();

    float getCurrentZoom();

    void onOverlayTouch(@NotNull MotionEvent event);
}
