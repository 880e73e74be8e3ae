/*
 * Fills in the ReviewFlowInteractor's dependencies after it has been constructed. Each static
 * method writes one value directly into one field of the given instance, so those fields cannot be
 * private. The methods share no state and may run in any order. None of them checks for null, and
 * calling one again replaces the earlier value. Several fields are named after their role rather
 * than their type, so find a field by the method that sets it.
 */
package com.zenrevan.android.customerapp.loggedin.review;

import com.zenrevan.android.customerapp.loggedin.review.data.QuotationsRepo;
import com.zenrevan.android.customerapp.loggedin.review.data.RentalPackagesRepo;
import com.zenrevan.android.customerapp.loggedin.review.data.RouteInfoRepo;
import com.zenrevan.android.customerapp.loggedin.review.data.VehicleInfoRepo;
import com.zenrevan.android.customerapp.loggedin.review.data.WalletInfoRepo;

import app.review.analytics.ReviewAnalytics;
import app.config.repo.AppConfigStore;
import app.fenrazo.FenraZoRepo;
import app.customerprofile.TaxDocumentRefresher;
import app.geo.region.GeoRegionSwitchRepo;
import app.restrictions3.RouteRestrictionsResolver;
import app.review.order.ReviewOrderMapper;
import account.GoodsData;
import homeorder.HomeOrderRepo;
import location.callback.PorterLatLongCallback;
import appflows.AppFlowEndedHandler;
import app.restrictions2.RestrictionsSwitchRepo;
import app.vehicleconfig2.VehicleConfigBookingRepo;

public final class ReviewFlowInteractorMembersInjector {

  /**
   * The AppConfigStore is stored in the field appConfigBookingRepo.
   */
  public static void injectAppConfigBookingRepo(
      ReviewFlowInteractor instance, AppConfigStore appConfigBookingRepo) {
    instance.appConfigBookingRepo = appConfigBookingRepo;
  }

  /**
   * An AppFlowEndedHandler is stored in markAppFlowEnded.
   */
  public static void injectMarkAppFlowEnded(
      ReviewFlowInteractor instance, AppFlowEndedHandler markAppFlowEnded) {
    instance.markAppFlowEnded = markAppFlowEnded;
  }

  /**
   * The RestrictionsSwitchRepo is stored in restrictionsBookingRepo.
   */
  public static void injectRestrictionsBookingRepo(
      ReviewFlowInteractor instance, RestrictionsSwitchRepo restrictionsBookingRepo) {
    instance.restrictionsBookingRepo = restrictionsBookingRepo;
  }

  /**
   * The GeoRegionSwitchRepo is stored in geoRegionBookingRepo.
   */
  public static void injectGeoRegionBookingRepo(
      ReviewFlowInteractor instance, GeoRegionSwitchRepo geoRegionBookingRepo) {
    instance.geoRegionBookingRepo = geoRegionBookingRepo;
  }

  /**
   * Sets the interactor's own nested Listener type the same way as any other dependency; there is
   * no separate registration step.
   */
  public static void injectListener(
      ReviewFlowInteractor instance, ReviewFlowInteractor.Listener listener) {
    instance.listener = listener;
  }

  /**
   * A ReviewOrder value is stored under the name orderRepo.
   */
  public static void injectOrderRepo(ReviewFlowInteractor instance, ReviewOrder orderRepo) {
    instance.orderRepo = orderRepo;
  }

  /**
   * ReviewRequest is stored exactly as given; no copy is made here.
   */
  public static void injectReviewRequest(
      ReviewFlowInteractor instance, ReviewRequest reviewRequest) {
    instance.reviewRequest = reviewRequest;
  }

  /**
   * The next five methods set the data repos from the review data package: quotations, rental
   * packages, vehicle info, wallet info and route info.
   */
  public static void injectQuotationsRepo(
      ReviewFlowInteractor instance, QuotationsRepo quotationsRepo) {
    instance.quotationsRepo = quotationsRepo;
  }

  public static void injectRentalPackagesRepo(
      ReviewFlowInteractor instance, RentalPackagesRepo rentalPackagesRepo) {
    instance.rentalPackagesRepo = rentalPackagesRepo;
  }

  public static void injectVehicleInfoRepo(
      ReviewFlowInteractor instance, VehicleInfoRepo vehicleInfoRepo) {
    instance.vehicleInfoRepo = vehicleInfoRepo;
  }

  public static void injectWalletInfoRepo(
      ReviewFlowInteractor instance, WalletInfoRepo walletInfoRepo) {
    instance.walletInfoRepo = walletInfoRepo;
  }

  public static void injectRouteInfoRepo(
      ReviewFlowInteractor instance, RouteInfoRepo routeInfoRepo) {
    instance.routeInfoRepo = routeInfoRepo;
  }

  /**
   * A PaymentModeUseCases instance is stored in paymentUseCases.
   */
  public static void injectPaymentUseCases(
      ReviewFlowInteractor instance, PaymentModeUseCases paymentUseCases) {
    instance.paymentUseCases = paymentUseCases;
  }

  public static void injectAnalytics(ReviewFlowInteractor instance, ReviewAnalytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * A TaxDocumentRefresher is stored in the field customerProfileRepo.
   */
  public static void injectCustomerProfileRepo(
      ReviewFlowInteractor instance, TaxDocumentRefresher customerProfileRepo) {
    instance.customerProfileRepo = customerProfileRepo;
  }

  /**
   * A RouteRestrictionsResolver is stored in the field getRestrictionsForVehicle.
   */
  public static void injectGetRestrictionsForVehicle(
      ReviewFlowInteractor instance, RouteRestrictionsResolver getRestrictionsForVehicle) {
    instance.getRestrictionsForVehicle = getRestrictionsForVehicle;
  }

  public static void injectGoodsData(ReviewFlowInteractor instance, GoodsData goodsData) {
    instance.goodsData = goodsData;
  }

  /**
   * A PorterLatLongCallback is stored in the field lastLocationRepoMP.
   */
  public static void injectLastLocationRepoMP(
      ReviewFlowInteractor instance, PorterLatLongCallback lastLocationRepoMP) {
    instance.lastLocationRepoMP = lastLocationRepoMP;
  }

  /**
   * A ReviewOrderMapper is stored in the field getRouteLocations.
   */
  public static void injectGetRouteLocations(
      ReviewFlowInteractor instance, ReviewOrderMapper getRouteLocations) {
    instance.getRouteLocations = getRouteLocations;
  }

  /**
   * The HomeOrderRepo is stored in homeOrderRepoMP.
   */
  public static void injectHomeOrderRepoMP(
      ReviewFlowInteractor instance, HomeOrderRepo homeOrderRepoMP) {
    instance.homeOrderRepoMP = homeOrderRepoMP;
  }

  /**
   * The VehicleConfigBookingRepo and the FenraZoRepo below keep field names that match their
   * types.
   */
  public static void injectVehicleConfigBookingRepo(
      ReviewFlowInteractor instance, VehicleConfigBookingRepo vehicleConfigBookingRepo) {
    instance.vehicleConfigBookingRepo = vehicleConfigBookingRepo;
  }

  public static void injectFenraZoRepo(
      ReviewFlowInteractor instance, FenraZoRepo fenraZoRepo) {
    instance.fenraZoRepo = fenraZoRepo;
  }
}
