package com.zenrevan.android.customerapp.loggedin.review;

import com.zenrevan.android.customerapp.rest.model.GoodsInfo;
import com.zenrevan.android.customerapp.rest.model.Quotation;
import com.zenrevan.android.customerapp.rest.model.RentalVehicleData;
import com.zenrevan.android.customerapp.rest.model.VehicleInfo;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.rx.callable.ComputationCompletable;

import app.order.vas.ValueAddedService;
import app.contact2.PorterContactAddress;
import address.mapping.PorterPlace;
import address.mapping.PorterContact2;
import app.address2.Address2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * These are the update operations for the booking under review. The current booking is read
 * through ReviewStateHolder.
 */
public interface ReviewOrder extends ReviewStateHolder {

  @NotNull ComputationCompletable updateTripInfo(@NotNull String tripUuid);

  void updateRoutePolyline(@Nullable String routePolyString);

  void updateVehiclePos(int selectedPos);

  void updateVehicleId(int vehicleId);

  void updateVehicleInfo(@NotNull VehicleInfo vehicleInfo);

  void updateRentalVehicleData(@NotNull RentalVehicleData vehicleData);

  void updateQuotation(@NotNull Quotation quotation);

  void updateRentalPackageUuid(@NotNull String rentalUuid);

  void updatePickupPlace(@NotNull PorterPlace pickupPlace);

  void updateSender(@NotNull PorterContact2 sender);

  /**
   * This is the Kotlin suspend shape: a Continuation comes last and the return type is Object.
   * Java callers may get a suspension marker back instead of a finished result.
   */
  @Nullable Object updateLocations(
      @NotNull PorterContactAddress origin,
      @NotNull PorterContactAddress destination,
      int maxWaypoints,
      @NotNull List<Address2.WaypointAddress> waypointAddresses,
      @NotNull Continuation<? super ComputationCompletable> cont
  );

  @NotNull ComputationCompletable updatePaymentMode(@Nullable PaymentMode selectedPaymentMode);

  @NotNull ComputationCompletable updateUsePrideFen(boolean useCredits);

  void updateGoodsInfo(@Nullable GoodsInfo goodsInfo);

  @NotNull ComputationCompletable updateGeoRegionId(int geoRegionId);

  @NotNull ComputationCompletable addValueAddedService(@NotNull ValueAddedService valueAddedService);

  @NotNull ComputationCompletable removeValueAddedService(@NotNull ValueAddedService valueAddedService);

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
