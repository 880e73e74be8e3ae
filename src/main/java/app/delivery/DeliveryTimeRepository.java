/*
 * Suspending source of delivery-time configuration. Seen from Java, the call returns either a
 * suspension marker or the response, which otherwise arrives through the continuation.
 */
package app.delivery;

import in.porter.customerapp.shared.repos.deliverytime.data.model.DeliveryTimeRequest;
import in.porter.customerapp.shared.repos.deliverytime.data.model.DeliveryTimeResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DeliveryTimeRepository {
    @Nullable
    Object fetchDeliveryTimeConfig(@NotNull DeliveryTimeRequest deliveryTimeRequest, @NotNull Continuation<? super DeliveryTimeResponse> continuation);
}
