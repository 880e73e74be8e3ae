/*
 * Receives map input through two callbacks: raw motion events, and overlay touches already wrapped
 * as MapTouchEvent.
 */
package map;

import android.view.MotionEvent;

import com.zenrevan.android.customerapp.instrumentation.map.MapTouchEvent;

import org.jetbrains.annotations.NotNull;

public interface MapEventListener {
    void dispatchEvent(@NotNull MotionEvent motionEvent);

    void onOverlayEvent(@NotNull MapTouchEvent mapTouchEvent);
}
