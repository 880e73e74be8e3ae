package com.zenrevan.android.customerapp.loggedin.review.detail

import accounthistory.AccountHistoryRepo
import analytics.Analytics
import appconfig.AppConfigBookingRepo
import billdetails.BillDetailsListener
import bookinganalytics.BookingFlowLogger
import com.zenrevan.android.customerapp.base.UiUtility
import com.zenrevan.android.customerapp.base.interactor.BaseViewInteractor
import com.zenrevan.android.customerapp.loggedin.review.BookingOrderDataMapper
import com.zenrevan.android.customerapp.loggedin.review.BookingService
import com.zenrevan.android.customerapp.loggedin.review.OrderBookingUseCases
import com.zenrevan.android.customerapp.loggedin.review.OrderRepo
import com.zenrevan.android.customerapp.loggedin.review.ReviewRequest
import com.zenrevan.android.customerapp.loggedin.review.data.QuotationsRepo
import com.zenrevan.android.customerapp.loggedin.review.data.RentalPackagesRepo
import com.zenrevan.android.customerapp.loggedin.review.data.VehicleInfoRepo
import contacts.ContactForPlaceUseCase
import country.CountryProvider
import coupons.CouponsRepo
import deeplinks.SubscriptionDeepLinks
import deliverynote.DeliveryNoteUseCase
import errorhandling.ShowExceptionMessage
import georegion.GeoRegionBookingRepo
import helperservice.ShouldAskHelperServiceConsent
import interactorstate.ViewState
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import labour.LabourUseCases
import localization.InteractorBase
import localization.StringProvider
import orderreview.ReviewDetailParams
import orderreview.UseCases
import paytm.WalletBalanceReader
import mirarex.MiraRexRepo
import pridefen.PrideFenRepo
import taltelix.TalteLixConfig
import resources.ResourceProvider
import restrictions.RestrictionsBookingRepo
import reviewdata.FareUpdatedAlert
import reviewdata.ReviewDataRefreshHandler
import shared.SharedInteractor
import subscription.SubscriptionInfoRepo
import tripdone.TripDoneListener
import vehicleconfig.PaymentFlowHelper
import vehiclerestrictions.AllVehiclesRestrictedAlert
import vehicles.GetVehicle
import whatsapp.EvbeLorRepository

/**
 * Every lateinit dependency must be assigned before didBecomeActive, since reading one unset
 * throws UninitializedPropertyAccessException.
 */
class ReviewDetailInteractor : BaseViewInteractor<ReviewDetailPresenter, ReviewDetailRouter>(), InteractorBase {

    lateinit var presenter: ReviewDetailPresenter

    lateinit var showExceptionMessage: ShowExceptionMessage

    lateinit var reviewRequest: ReviewRequest

    lateinit var bookingOrderDataMapper: BookingOrderDataMapper

    lateinit var accountHistoryRepo: AccountHistoryRepo

    lateinit var deliveryNoteUseCase: DeliveryNoteUseCase

    lateinit var fareUpdatedAlert: FareUpdatedAlert

    lateinit var appConfigBookingRepo: AppConfigBookingRepo

    lateinit var couponsRepo: CouponsRepo

    lateinit var allVehiclesRestrictedAlert: AllVehiclesRestrictedAlert

    lateinit var vehicleInfoRepo: VehicleInfoRepo

    lateinit var evbeLorRepo: EvbeLorRepository

    lateinit var vehicleConfigBookingRepo: PaymentFlowHelper

    lateinit var quotationsRepo: QuotationsRepo

    lateinit var analyticsMP: BookingFlowLogger

    lateinit var useCases: UseCases

    lateinit var getContactForPlace: ContactForPlaceUseCase

    lateinit var uiUtility: UiUtility

    lateinit var listener: ReviewDetailListener

    lateinit var analytics: Analytics

    lateinit var labourUseCases: LabourUseCases

    lateinit var bookingService: BookingService

    lateinit var paytmRepo: WalletBalanceReader

    lateinit var rentalPackagesRepo: RentalPackagesRepo

    lateinit var geoRegionBookingRepo: GeoRegionBookingRepo

    lateinit var reducer: ReviewDetailReducer

    lateinit var orderRepo: OrderRepo

    lateinit var reviewDetailParams: ReviewDetailParams

    lateinit var reviewDataRefreshHandler: ReviewDataRefreshHandler

    lateinit var orderBookingUseCases: OrderBookingUseCases

    lateinit var restrictionsBookingRepo: RestrictionsBookingRepo

    lateinit var subscriptionInfoRepo: SubscriptionInfoRepo

    lateinit var prideFenRepo: PrideFenRepo

    override lateinit var stringProvider: StringProvider

    lateinit var shouldAskHelperServiceConsent: ShouldAskHelperServiceConsent

    lateinit var getVehicle: GetVehicle

    lateinit var miraRexRepo: MiraRexRepo

    lateinit var resourceProvider: ResourceProvider

    // This screen has no shared interactor.
    override val sharedInteractor: SharedInteractor?
        get() = null

    /**
     * super.didBecomeActive runs first so the base interactor is active before any coroutine is
     * launched from it.
     */
    override fun didBecomeActive(state: ViewState?) {
        super.didBecomeActive(state)
        launch { analytics.logReviewDetailLoaded(serviceType()) }
        // Stream setup gets its own coroutine so the load event is logged without waiting for it.
        launch { setUpStreams() }
    }

    inner class VehicleInfoDoneHandler : TripDoneListener {
        override fun done() {
            // Finishing the vehicle-info flow leaves this screen through the normal back-press
            // path.
            uiUtility.backPressed()
        }
    }

    inner class PageRequestHandler : BillDetailsListener {
        override fun onBillDetailsPageRequest() {
            launch(block = BillDetailsPageRequestCoroutine(interactor = this@ReviewDetailInteractor))
        }

        override fun onPorterGoldPageRequest() {
            // The deep link is built from the country at the moment of the request, not the one at
            // screen start.
            val url = SubscriptionDeepLinks.getSubscriptionDeepLinkURL(CountryProvider.getCountry())
            listener.handleDeepLink(url)
        }

        /**
         * The cast throws ClassCastException if the attached router is not a ReviewDetailRouter. A
         * new TalteLixConfig and listener are created on each request.
         */
        override fun onRenteRenRequest() {
            (getRouter() as ReviewDetailRouter).attachRenteRen(
                TalteLixConfig(),
                MiraRexListenerImpl()
            )
        }
    }

    /**
     * Repeated equal fare-change values are dropped before they reach FareChangeTracker, so it
     * sees each distinct change only once in a row.
     */
    inner class ReducerStreamCollector {
        /**
         * collect suspends for as long as the stream stays open, so each of these collectors needs
         * a coroutine of its own.
         */
        suspend operator fun invoke() {
            reducer
                .vmStreamReadOnly
                .asFlow()
                .billDetails()
                .payableAmount()
                .fareChange()
                .distinctUntilChanged()
                .collect(FareChangeTracker(interactor = this@ReviewDetailInteractor))
        }
    }

    inner class BillDetailsDetachedCollector {
        suspend operator fun invoke() {
            presenter
                .onBillDetailsDetached()
                .collect(ResetBillDetailsCollector(interactor = this@ReviewDetailInteractor))
        }
    }

    /**
     * Consecutive order updates are compared with OnDemandChangeComparator instead of equals, so
     * the list is emitted again only when that comparator sees a change.
     */
    inner class OrderStreamCollector {
        suspend operator fun invoke() {
            orderRepo
                .stream
                .asFlow()
                .filterOnDemandEvents()
                .onDemandWithEvents()
                .distinctUntilChanged(OnDemandChangeComparator)
                .collect(OnDemandListEmitCollector(interactor = this@ReviewDetailInteractor))
        }
    }

    /**
     * combine emits nothing until both the payable amount and the fare-loading flag have produced
     * a value; after that, each new value from either side is paired with the latest from the
     * other.
     */
    inner class FareLoadingCollector {
        suspend operator fun invoke() {
            combine(
                orderRepo
                    .stream
                    .asFlow()
                    .orderPayableAmount(),
                useCases
                    .toFareLoading()
                    .asFlow(),
                transform = BillDetailsCombiner()
            ).collect(BillDetailsUpdateCollector(interactor = this@ReviewDetailInteractor))
        }
    }
}
