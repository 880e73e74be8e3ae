/*
 * Receives labour VAS addition requests as VasState values, plus a separate done signal.
 */
package app.vas;

import app.booking.options.VasState;

import org.jetbrains.annotations.NotNull;

public interface VasAdditionListener {

    void onLabourVasAdditionRequest(@NotNull VasState vasState);

    void done();
}
