package com.zenrevan.android.customerapp.loggedin.review;

import com.zenrevan.android.customerapp.rest.model.GoodsInfo;
import com.zenrevan.android.customerapp.rest.model.Quotation;
import com.zenrevan.android.customerapp.rest.model.RentalVehicleData;
import com.zenrevan.android.customerapp.rest.model.VehicleInfo;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.order.vas.ValueAddedService;
import address.ContactAddress;
import app.customer.Place2;
import places.Contact;
import waypoints.Waypoints;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * These are the update operations for the booking under review. The current booking is read
 * through ReviewStateHolder.
 */
public interface ReviewOrder extends ReviewStateHolder {

  @NotNull le.g_2 updateTripInfo(@NotNull String tripUuid);

  void updateRoutePolyline(@Nullable String routePolyString);

  void updateVehiclePos(int selectedPos);

  void updateVehicleId(int vehicleId);

  void updateVehicleInfo(@NotNull VehicleInfo vehicleInfo);

  void updateRentalVehicleData(@NotNull RentalVehicleData vehicleData);

  void updateQuotation(@NotNull Quotation quotation);

  void updateRentalPackageUuid(@NotNull String rentalUuid);

  void updatePickupPlace(@NotNull Place2 pickupPlace);

  void updateSender(@NotNull Contact sender);

  /**
   * This is the Kotlin suspend shape: a Continuation comes last and the return type is Object.
   * Java callers may get a suspension marker back instead of a finished result.
   */
  @Nullable Object updateLocations(
      @NotNull ContactAddress origin,
      @NotNull ContactAddress destination,
      int maxWaypoints,
      @NotNull List<Waypoints.WaypointAddress> waypointAddresses,
      @NotNull Continuation<? super le.g_2> cont
  );

  @NotNull le.g_2 updatePaymentMode(@Nullable PaymentMode selectedPaymentMode);

  @NotNull le.g_2 updateUsePrideFen(boolean useCredits);

  void updateGoodsInfo(@Nullable GoodsInfo goodsInfo);

  @NotNull le.g_2 updateGeoRegionId(int geoRegionId);

  @NotNull le.g_2 addValueAddedService(@NotNull ValueAddedService valueAddedService);

  @NotNull le.g_2 removeValueAddedService(@NotNull ValueAddedService valueAddedService);

  void resetValueAddedServiceForInternational();

  /**
   * Delegates to ReviewStateHolder's accessor, so reading through either type gives the same
   * booking.
   */
  final class OrderValueAccessor {
    public static @NotNull ReviewBooking getValue(@NotNull ReviewOrder reviewOrder) {
      return ReviewStateHolder.StateValueAccessor.getValue(reviewOrder);
    }
  }
}
