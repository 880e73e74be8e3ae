/*
 * Static setters that fill the package-visible fields of a ReviewDetailInteractor with its
 * dependencies. Each method writes its argument into one field and does nothing else, except
 * injectDeliveryNoteAnalytics, which writes nothing. The setters do not depend on one another, so
 * their order does not matter. A later call replaces an earlier value, and null is stored as is
 * because nothing checks it.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail;

import accounthistory.AccountHistoryRepo;
import app.action.SuspendAction;
import app.config.repo.AppConfigStore;
import app.fenrazo.FenraZoRepo;
import com.zenrevan.android.customerapp.loggedin.review.BookingAttemptor;
import com.zenrevan.android.customerapp.loggedin.review.OrderToBookingMapper;
import com.zenrevan.android.customerapp.loggedin.review.ReviewApi;
import com.zenrevan.android.customerapp.loggedin.review.ReviewOrder;
import com.zenrevan.android.customerapp.loggedin.review.ReviewRequest;
import com.zenrevan.android.customerapp.loggedin.review.data.QuotationsRepo;
import com.zenrevan.android.customerapp.loggedin.review.data.RentalPackagesRepo;
import com.zenrevan.android.customerapp.loggedin.review.data.VehicleInfoRepo;
import app.booking.usecase.GetContactForPlace;
import coupons.repo.CouponsRepo;
import dagger.MembersInjector;
import analytics.deliverynote.DeliveryNoteAnalytics;
import app.errorhandling.ErrorMessageShower;
import app.geo.region.GeoRegionSwitchRepo;
import app.labour3.LabourOrderPrefs;
import app.labour4.LabourOrderGate;
import rentario.FenlaNiaTracker;
import app.orderreview.OrderReviewAnalytics;
import app.paytm5.DorreNoInteractor2;
import mirarex.MiraRexRepo;
import app.common2.ResourceAccess;
import app.restrictions2.RestrictionsSwitchRepo;
import app.review.analytics.ReviewAnalytics;
import review.detail.ReviewDetailParams;
import review.detail.ReviewDetailUseCases;
import app.review.di2.FareUpdatedDialog;
import app.review.di2.ReviewRefresher;
import campaign2.RefreshableStore;
import app.notification.context.ScreenControls;
import app.vehicleconfig2.VehicleConfigBookingRepo;
import app.loggedin.usecases.VehicleFinder;
import app.wallet3.WalletHistoryRepository;
import whatsapp2.EvbeLorRepo;

public final class ReviewDetailInteractorInjector {

    /**
     * The ReviewDetailViewModel is stored as reducer; CodBookingInfoCollector sends its
     * cash-on-delivery message through the interactor's getReducer.
     */
    public static void injectReducer(ReviewDetailInteractor reviewDetailInteractor, ReviewDetailViewModel reviewDetailViewModel) {
        reviewDetailInteractor.reducer = reviewDetailViewModel;
    }

    /**
     * The interactor receives no DeliveryNoteAnalytics from this call.
     */
    public static void injectDeliveryNoteAnalytics(ReviewDetailInteractor reviewDetailInteractor, DeliveryNoteAnalytics deliveryNoteAnalytics) {
        // Nothing is stored for this dependency.
    }

    /**
     * ScreenControls is stored under the field name uiUtility.
     */
    public static void injectUiUtility(ReviewDetailInteractor reviewDetailInteractor, ScreenControls screenControls) {
        reviewDetailInteractor.uiUtility = screenControls;
    }

    /**
     * ReviewOrder is stored as orderRepo.
     */
    public static void injectOrderRepo(ReviewDetailInteractor reviewDetailInteractor, ReviewOrder reviewOrder) {
        reviewDetailInteractor.orderRepo = reviewOrder;
    }

    /**
     * VehicleFinder is stored as getVehicle.
     */
    public static void injectGetVehicle(ReviewDetailInteractor reviewDetailInteractor, VehicleFinder vehicleFinder) {
        reviewDetailInteractor.getVehicle = vehicleFinder;
    }

    /**
     * OrderToBookingMapper is stored as bookingOrderDataMapper.
     */
    public static void injectBookingOrderDataMapper(ReviewDetailInteractor reviewDetailInteractor, OrderToBookingMapper orderToBookingMapper) {
        reviewDetailInteractor.bookingOrderDataMapper = orderToBookingMapper;
    }

    /**
     * ResourceAccess is stored as resourceProvider.
     */
    public static void injectResourceProvider(ReviewDetailInteractor reviewDetailInteractor, ResourceAccess resourceAccess) {
        reviewDetailInteractor.resourceProvider = resourceAccess;
    }

    public static void injectEvbeLorRepo(ReviewDetailInteractor reviewDetailInteractor, EvbeLorRepo evbeLorRepo) {
        reviewDetailInteractor.evbeLorRepo = evbeLorRepo;
    }

    /**
     * The field name differs from the type: the FenlaNiaTracker is stored as
     * deliveryNoteUseCase.
     */
    public static void injectDeliveryNoteUseCase(ReviewDetailInteractor reviewDetailInteractor, FenlaNiaTracker fenlaNiaTracker) {
        reviewDetailInteractor.deliveryNoteUseCase = fenlaNiaTracker;
    }

    /**
     * The listener is the receiver of handleGoBack, which BackClickCollector calls through
     * getListener.
     */
    public static void injectListener(ReviewDetailInteractor reviewDetailInteractor, ReviewDetailInteractor.ReviewDetailListener reviewDetailListener) {
        reviewDetailInteractor.listener = reviewDetailListener;
    }

    public static void injectPresenter(ReviewDetailInteractor reviewDetailInteractor, ReviewDetailInteractor.ReviewDetailPresenter reviewDetailPresenter) {
        reviewDetailInteractor.presenter = reviewDetailPresenter;
    }

    /**
     * RestrictionsSwitchRepo is stored as restrictionsBookingRepo.
     */
    public static void injectRestrictionsBookingRepo(ReviewDetailInteractor reviewDetailInteractor, RestrictionsSwitchRepo restrictionsSwitchRepo) {
        reviewDetailInteractor.restrictionsBookingRepo = restrictionsSwitchRepo;
    }

    /**
     * Stored as paytmRepo, although the type is DorreNoInteractor2.
     */
    public static void injectPaytmRepo(ReviewDetailInteractor reviewDetailInteractor, DorreNoInteractor2 dorreNoInteractor2) {
        reviewDetailInteractor.paytmRepo = dorreNoInteractor2;
    }

    public static void injectUseCases(ReviewDetailInteractor reviewDetailInteractor, ReviewDetailUseCases reviewDetailUseCases) {
        reviewDetailInteractor.useCases = reviewDetailUseCases;
    }

    /**
     * BookingAttemptor is stored as orderBookingUseCases.
     */
    public static void injectOrderBookingUseCases(ReviewDetailInteractor reviewDetailInteractor, BookingAttemptor bookingAttemptor) {
        reviewDetailInteractor.orderBookingUseCases = bookingAttemptor;
    }

    /**
     * LabourOrderPrefs is stored as labourUseCases; the separate LabourOrderGate goes into
     * shouldAskHelperServiceConsent.
     */
    public static void injectLabourUseCases(ReviewDetailInteractor reviewDetailInteractor, LabourOrderPrefs labourOrderPrefs) {
        reviewDetailInteractor.labourUseCases = labourOrderPrefs;
    }

    /**
     * ReviewAnalytics goes to analytics and OrderReviewAnalytics to analyticsMP; the two fields
     * have different types and are not interchangeable.
     */
    public static void injectAnalytics(ReviewDetailInteractor reviewDetailInteractor, ReviewAnalytics reviewAnalytics) {
        reviewDetailInteractor.analytics = reviewAnalytics;
    }

    public static void injectAnalyticsMP(ReviewDetailInteractor reviewDetailInteractor, OrderReviewAnalytics orderReviewAnalytics) {
        reviewDetailInteractor.analyticsMP = orderReviewAnalytics;
    }

    /**
     * ReviewApi is stored as bookingService.
     */
    public static void injectBookingService(ReviewDetailInteractor reviewDetailInteractor, ReviewApi reviewApi) {
        reviewDetailInteractor.bookingService = reviewApi;
    }

    /**
     * GeoRegionSwitchRepo is stored as geoRegionBookingRepo.
     */
    public static void injectGeoRegionBookingRepo(ReviewDetailInteractor reviewDetailInteractor, GeoRegionSwitchRepo geoRegionSwitchRepo) {
        reviewDetailInteractor.geoRegionBookingRepo = geoRegionSwitchRepo;
    }

    /**
     * AppConfigStore is stored as appConfigBookingRepo.
     */
    public static void injectAppConfigBookingRepo(ReviewDetailInteractor reviewDetailInteractor, AppConfigStore appConfigStore) {
        reviewDetailInteractor.appConfigBookingRepo = appConfigStore;
    }

    public static void injectVehicleConfigBookingRepo(ReviewDetailInteractor reviewDetailInteractor, VehicleConfigBookingRepo vehicleConfigBookingRepo) {
        reviewDetailInteractor.vehicleConfigBookingRepo = vehicleConfigBookingRepo;
    }

    public static void injectQuotationsRepo(ReviewDetailInteractor reviewDetailInteractor, QuotationsRepo quotationsRepo) {
        reviewDetailInteractor.quotationsRepo = quotationsRepo;
    }

    public static void injectFenraZoRepo(ReviewDetailInteractor reviewDetailInteractor, FenraZoRepo fenraZoRepo) {
        reviewDetailInteractor.fenraZoRepo = fenraZoRepo;
    }

    public static void injectReviewDetailParams(ReviewDetailInteractor reviewDetailInteractor, ReviewDetailParams reviewDetailParams) {
        reviewDetailInteractor.reviewDetailParams = reviewDetailParams;
    }

    public static void injectRentalPackagesRepo(ReviewDetailInteractor reviewDetailInteractor, RentalPackagesRepo rentalPackagesRepo) {
        reviewDetailInteractor.rentalPackagesRepo = rentalPackagesRepo;
    }

    public static void injectVehicleInfoRepo(ReviewDetailInteractor reviewDetailInteractor, VehicleInfoRepo vehicleInfoRepo) {
        reviewDetailInteractor.vehicleInfoRepo = vehicleInfoRepo;
    }

    public static void injectReviewRequest(ReviewDetailInteractor reviewDetailInteractor, ReviewRequest reviewRequest) {
        reviewDetailInteractor.reviewRequest = reviewRequest;
    }

    public static void injectGetContactForPlace(ReviewDetailInteractor reviewDetailInteractor, GetContactForPlace getContactForPlace) {
        reviewDetailInteractor.getContactForPlace = getContactForPlace;
    }

    public static void injectAccountHistoryRepo(ReviewDetailInteractor reviewDetailInteractor, AccountHistoryRepo accountHistoryRepo) {
        reviewDetailInteractor.accountHistoryRepo = accountHistoryRepo;
    }

    /**
     * ErrorMessageShower is stored as showExceptionMessage.
     */
    public static void injectShowExceptionMessage(ReviewDetailInteractor reviewDetailInteractor, ErrorMessageShower errorMessageShower) {
        reviewDetailInteractor.showExceptionMessage = errorMessageShower;
    }

    /**
     * The SuspendAction type is the one that AllVehiclesRestrictedAlertFactory produces.
     */
    public static void injectAllVehiclesRestrictedAlert(ReviewDetailInteractor reviewDetailInteractor, SuspendAction suspendAction) {
        reviewDetailInteractor.allVehiclesRestrictedAlert = suspendAction;
    }

    /**
     * The CouponsRepo type is the one CouponsRepoFactory builds, and that factory takes the
     * interactor itself as an input.
     */
    public static void injectCouponsRepo(ReviewDetailInteractor reviewDetailInteractor, CouponsRepo couponsRepo) {
        reviewDetailInteractor.couponsRepo = couponsRepo;
    }

    /**
     * WalletHistoryRepository is stored as prideFenRepo.
     */
    public static void injectPrideFenRepo(ReviewDetailInteractor reviewDetailInteractor, WalletHistoryRepository walletHistoryRepository) {
        reviewDetailInteractor.prideFenRepo = walletHistoryRepository;
    }

    public static void injectMiraRexRepo(ReviewDetailInteractor reviewDetailInteractor, MiraRexRepo miraRexRepo) {
        reviewDetailInteractor.miraRexRepo = miraRexRepo;
    }

    /**
     * FareUpdatedDialog is stored as fareUpdatedAlert.
     */
    public static void injectFareUpdatedAlert(ReviewDetailInteractor reviewDetailInteractor, FareUpdatedDialog fareUpdatedDialog) {
        reviewDetailInteractor.fareUpdatedAlert = fareUpdatedDialog;
    }

    /**
     * ReviewRefresher is stored as reviewDataRefreshHandler.
     */
    public static void injectReviewDataRefreshHandler(ReviewDetailInteractor reviewDetailInteractor, ReviewRefresher reviewRefresher) {
        reviewDetailInteractor.reviewDataRefreshHandler = reviewRefresher;
    }

    /**
     * RefreshableStore is stored as subscriptionInfoRepo.
     */
    public static void injectSubscriptionInfoRepo(ReviewDetailInteractor reviewDetailInteractor, RefreshableStore refreshableStore) {
        reviewDetailInteractor.subscriptionInfoRepo = refreshableStore;
    }

    /**
     * LabourOrderGate is stored as shouldAskHelperServiceConsent.
     */
    public static void injectShouldAskHelperServiceConsent(ReviewDetailInteractor reviewDetailInteractor, LabourOrderGate labourOrderGate) {
        reviewDetailInteractor.shouldAskHelperServiceConsent = labourOrderGate;
    }
}
