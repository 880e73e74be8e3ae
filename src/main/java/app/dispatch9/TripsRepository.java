package app.dispatch9;

import app.fare3.TripOrder;
import app.fare3.TripsData;

import composite.repo.ValueStream;

import in.porter.customerapp.shared.loggedin.booking.entities.CreateTripResponse;
import in.porter.customerapp.shared.loggedin.torvedor.canceltrip.entities.CancellationReason;
import in.porter.customerapp.shared.loggedin.torvedor.data.models.TripDetailResponse;
import in.porter.customerapp.shared.loggedin.torvedor.miberen.data.models.UpdateOrderRequest;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * TripsData is exposed as a value stream, and the trip list separately as a flow.
 */
public interface TripsRepository  extends ValueStream<TripsData>{
   @NotNull
   Flow<List<TripOrder>> getTripsStream();

   /**
    * Keyed by crn, the same key isOrderInReallocation checks.
    */
   void addToOrdersCancelledAndInReallocation(@NotNull String crn);

   @Nullable
   Object cancelTrip(@NotNull String crn, @NotNull CancellationReason cancellationReason, @Nullable String remarks, @NotNull Continuation<? super Unit> continuation);

   void deleteOrderById(@NotNull String id);

   boolean isOrderInReallocation(@NotNull String crn);

   @Nullable
   Object paginate(@NotNull Continuation<? super Unit> continuation);

   /**
    * This overload takes a crn; the one below takes no order key at all.
    */
   @Nullable
   Object refresh(@NotNull String crn, @NotNull Continuation<? super Unit> continuation);

   @Nullable
   Object refresh(@NotNull Continuation<? super Unit> continuation);

   @Nullable
   Object refreshDraftOrder(@NotNull String crn, @NotNull Continuation<? super Unit> continuation);

   /**
    * Update methods complete with Unit; results show up through the streams, not the return value.
    */
   @Nullable
   Object updateByCreateTripResponse(@NotNull CreateTripResponse createTripResponse, @NotNull Continuation<? super Unit> continuation);

   @Nullable
   Object updateTripDetailResponse(@NotNull TripDetailResponse tripDetailResponse, @NotNull Continuation<? super Unit> continuation);

   @Nullable
   Object updateWaypointInfo(@NotNull String crn, @NotNull UpdateOrderRequest.WaypointInfo waypointInfo, @NotNull Continuation<? super Unit> continuation);
}
