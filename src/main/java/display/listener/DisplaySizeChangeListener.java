/*
 * Callback pair bracketing a display size change, each receiving the DisplaySize involved.
 */
package display.listener;

import org.jetbrains.annotations.NotNull;

public interface DisplaySizeChangeListener {
    void onDisplaySizeChangeEnd(@NotNull app.session4.DisplaySize displaySize);

    void onDisplaySizeChangeStart(@NotNull app.session4.DisplaySize displaySize);
}
