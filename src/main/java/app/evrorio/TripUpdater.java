package app.evrorio;

import in.porter.customerapp.shared.loggedin.torvedor.data.models.TripDetailResponse;
import in.porter.customerapp.shared.loggedin.torvedor.miberen.data.models.UpdateOrderRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface TripUpdater
{

  /**
   * Sends the waypoint change for one order and resumes with the trip details returned for it.
   */
  @Nullable
  Object updateTrip(
      @NotNull String orderId, @NotNull UpdateOrderRequest.WaypointInfo waypointInfo,
      @NotNull Continuation<? super TripDetailResponse> continuation
  );
}
