/*
 * Receives the outcome of rating an order, either the rating response or a skip, keyed by order
 * id.
 */
package app.rateorder2;

import in.porter.customerapp.shared.loggedin.rateorder.data.models.RateOrderResponse;

import org.jetbrains.annotations.NotNull;

public interface RatingListener {
   public abstract void handleRatingDone(@NotNull String orderId, @NotNull RateOrderResponse rateOrderResponse);

   public abstract void handleRatingSkipped(@NotNull String orderId);
}
