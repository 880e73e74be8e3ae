/*
 * Callbacks a cancellation-reason screen uses to report its outcomes: the flow finished, the user
 * went back, a request carrying the chosen reason and an optional comment, or an order in an
 * invalid state.
 */
package app.cancelreason;

import in.porter.customerapp.shared.loggedin.torvedor.canceltrip.entities.CancellationInfo;
import in.porter.customerapp.shared.loggedin.torvedor.canceltrip.entities.CancellationReason;
import in.porter.customerapp.shared.loggedin.torvedor.data.models.OrderException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CancelReasonListener {
    void done();
    void onBackTap();
    /**
     * Receives the cancellation info and reason, the trip id, and a comment that may be null when
     * none was entered.
     */
    void onCancellationInterceptionRequest(@NotNull CancellationInfo cancellationInfo,
                                           @NotNull CancellationReason cancellationReason,
                                           @NotNull String tripId,
                                           @Nullable String comment);
    /**
     * Takes only the reason and an optional comment, with no trip id or cancellation info.
     */
    void onVelvaNixRequest(@NotNull CancellationReason cancellationReason,
                                  @Nullable String comment);
    /**
     * Receives the OrderException that describes why the order state is not valid for this flow.
     */
    void onInvalidOrderState(@NotNull OrderException orderException);
}
