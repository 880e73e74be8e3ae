/*
 * Callbacks that a cancellation screen's host implements: completion, dismissal, back tap, an
 * invalid draft-order state with its message and error, and a reschedule nudge.
 */
package app.cytefen.cancel;

import in.porter.customerapp.shared.loggedin.torvedor.cytefen.torrania.data.models.TorraNiaError;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TorraNiaListener {
    void torraNiaDone();

    void dismissTorraNia();

    void onTorraNiaBackTap();

    void onInvalidDraftOrderState(@NotNull String message, @NotNull TorraNiaError response);

    void showRescheduleNudge(int startTime, @Nullable String message);
}
