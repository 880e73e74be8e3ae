/*
 * Callbacks a trip-detail screen raises to its host: following a deep link, a back tap, rebooking
 * a closed order, and showing the rating step for an ended order together with its vehicle and a
 * Unit flow.
 */
package app.orderdetails.analytics2;

import app.fare3.TripOrder;

import in.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse;
import in.porter.customerapp.shared.root.entities.Vehicle;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface TripDetailCallbacks {

  void handleDeepLink(@NotNull String deepLink);

  void onBackTap();

  void onRebookTripRequest(@NotNull TripOrder.ClosedTripOrder order);

  void showRateOrder(@NotNull TripOrderResponse.EndedOrder order, @NotNull Flow<Unit> resultFlow,
      @NotNull Vehicle vehicle);
}
