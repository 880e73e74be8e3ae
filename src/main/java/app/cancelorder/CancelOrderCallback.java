/*
 * Declares what a cancel-order flow reports back: a suspending cancel request carrying the chosen
 * reason, optional free text and a SupportType, and a plain dismiss-or-collapse notice with no
 * arguments.
 */
package app.cancelorder;

import in.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.data.http.model.SupportType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CancelOrderCallback {

    // Suspending call: the result is delivered through the continuation.
    @Nullable
    Object onCancelOrder(@NotNull String reason, @Nullable String otherReason, @NotNull SupportType supportType, @NotNull Continuation<? super Unit> continuation);

    void onDismissOrCollapse();

}
