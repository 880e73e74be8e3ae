package app.trips2;

import app.order5.OrderHistoryPage;

import composite.repo.ValueStream;

import continuations.Continuation2;

import in.porter.customerapp.shared.loggedin.torvedor.data.models.TripDetailResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import coroutineUtils.Unit;

/**
 * Emits order history pages as a value stream; methods taking a completion are suspend-style and
 * may throw.
 */
public interface TripsRepository extends ValueStream<OrderHistoryPage> {

    @Nullable
    Object paginate(@NotNull Continuation2<? super Unit> $completion)
            throws Exception;

    @Nullable
    Object refreshUpToLastOrder(@NotNull Continuation2<? super Unit> $completion)
            throws Exception;

    @Nullable
    Object refresh(@NotNull Continuation2<? super Unit> $completion)
            throws Exception;

    /**
     * Takes no completion, so it returns without suspending.
     */
    void deleteByCrn(@NotNull String orderID)
            throws Exception;

    @Nullable
    Object updateOrder(@NotNull TripDetailResponse order, @NotNull Continuation2<? super Unit> $completion);
}
