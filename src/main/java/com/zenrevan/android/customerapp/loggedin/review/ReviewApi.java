/*
 * Declares the calls the review flow makes for pricing and booking. Each call returns a
 * ComputationSingle holding a response, except createDIL, which returns a ComputationCompletable
 * with no value. On-demand and rental bookings each have their own fetch method and coupon method,
 * returning QuotationResponse and RentalPackagesResponse respectively. Trip creation works from a
 * BookingSummary rather than from either booking type.
 */
package com.zenrevan.android.customerapp.loggedin.review;

import com.zenrevan.android.customerapp.rest.QuotationResponse;
import com.zenrevan.android.customerapp.rest.RentalPackagesResponse;

import in.porter.customerapp.shared.loggedin.booking.entities.CreateTripResponse;

import app.rx.callable.ComputationCompletable;
import app.rx.callable.ComputationSingle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ReviewApi {

  /**
   * vehicleCategory is nullable, so quotations can be requested before a category is chosen.
   */
  @NotNull ComputationSingle<QuotationResponse> fetchQuotations(
      @NotNull ReviewBooking.OnDemandBooking onDemandBooking,
      @Nullable ReviewFlowStore.VehicleCategory vehicleCategory
  );

  @NotNull ComputationSingle<RentalPackagesResponse> fetchRentalPackages(
      @NotNull ReviewBooking.RentalBooking rentalBooking
  );

  /**
   * Each coupon method takes the same booking as its matching fetch, plus the code. It returns the
   * same response type, so callers can handle both results with one path.
   */
  @NotNull ComputationSingle<RentalPackagesResponse> applyCouponRental(
      @NotNull ReviewBooking.RentalBooking rentalBooking,
      @NotNull String couponCode
  );

  @NotNull ComputationSingle<QuotationResponse> applyCouponOnDemand(
      @NotNull ReviewBooking.OnDemandBooking onDemandBooking,
      @NotNull String couponCode
  );

  @NotNull ComputationSingle<CreateTripResponse> createTrip(
      @NotNull BookingSummary bookingSummary
  );

  /**
   * Takes only a track UUID and completes without a value; nothing about the booking is passed in.
   */
  @NotNull ComputationCompletable createDIL(
      @NotNull String trackUuid
  );

}
