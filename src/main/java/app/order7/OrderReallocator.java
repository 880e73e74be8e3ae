/*
 * One suspending call that takes an order id, an int reason and an optional comment and resumes
 * with a TripDetailResponse.
 */
package app.order7;

import in.porter.customerapp.shared.loggedin.torvedor.data.models.TripDetailResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OrderReallocator {
    Object velvaNix(@NotNull String orderId, int reason, @Nullable String comment, @NotNull Continuation<? super TripDetailResponse> continuation);
}
