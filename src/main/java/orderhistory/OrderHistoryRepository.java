/*
 * Suspend-style order history fetch: it takes a request and a Continuation for the OrderHistoryAM,
 * and returns either that value or the coroutine suspension marker.
 */
package orderhistory;

import app.orderhistory.mapper.OrderHistoryRequest;

import in.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.OrderHistoryAM;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface OrderHistoryRepository {
    Object fetchOrderHistory(
            @NotNull OrderHistoryRequest request,
            @NotNull Continuation<? super OrderHistoryAM> cont
    );
}
