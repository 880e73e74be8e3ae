/*
 * Extends a value stream of order history pages with suspending operations: paginate, a full
 * refresh, a refresh up to the last order, and an update of an order from trip details.
 * deleteByCrn is not suspending and takes an order id string. The suspending operations take a
 * continuation and return an object or null.
 */
package app.trips2;

import app.order5.OrderHistoryPage;

import composite.repo.ValueStream;

import kotlin.coroutines.Continuation;

import in.porter.customerapp.shared.loggedin.torvedor.data.models.TripDetailResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public interface TripsRepository extends ValueStream<OrderHistoryPage> {

    @Nullable
    Object paginate(@NotNull Continuation<? super Unit> $completion)
            throws Exception;

    @Nullable
    Object refreshUpToLastOrder(@NotNull Continuation<? super Unit> $completion)
            throws Exception;

    @Nullable
    Object refresh(@NotNull Continuation<? super Unit> $completion)
            throws Exception;

    void deleteByCrn(@NotNull String orderID)
            throws Exception;

    @Nullable
    Object updateOrder(@NotNull TripDetailResponse order, @NotNull Continuation<? super Unit> $completion);
}
