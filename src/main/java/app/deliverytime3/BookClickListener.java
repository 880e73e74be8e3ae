/*
 * Callback for a booking tap that passes along the chosen FareDisplayMode.
 */
package app.deliverytime3;

import app.fare2.FareDisplayMode;

import org.jetbrains.annotations.NotNull;

public interface BookClickListener {
    void onBookClick(@NotNull FareDisplayMode displayMode);

}
