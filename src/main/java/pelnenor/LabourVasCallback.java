/*
 * Callback with three hooks: completion, a deep link given as a type string plus an attribute map,
 * and a VasState addition request.
 */
package pelnenor;

import app.booking.options.VasState;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface LabourVasCallback {

    void done();

    void handlePnMLabourDeepLink(@NotNull String deepLinkType, @NotNull Map<String, String> attributes);

    void onLabourVasAdditionRequest(@NotNull VasState vasState);
}
