package com.zenrevan.android.customerapp.loggedin.review.detail

import com.zenrevan.android.customerapp.base.interactor.BaseViewInteractor
import com.zenrevan.android.customerapp.loggedin.review.PaymentModeType
import com.zenrevan.android.customerapp.loggedin.review.payment.PaymentModeInteractor
import com.zenrevan.android.customerapp.loggedin.review.toPlatform
import com.uber.autodispose.ObservableScoper
import address.ContactAddress
import billdetails.BillDetailsListener
import changelocation.ChangeLocationListener
import core.InteractorBase
import country.CountryProvider
import app.ui.res.recordException
import fareretry.FareRetryConfig
import paymentflow.PaymentFlowHelper
import paymentselection.PaymentModeOption
import paymentselection.PaymentModeSelectionListener
import paytm.PaytmAddMoneyListener
import platformaddress.toPlatform
import taltelix.TalteLixConfig
import taltelix.TalteLixListener
import taltelix.TalteLixStatus
import removeportergold.RemovePorterGoldListener
import resources.R
import retry.RetryCallback
import reviewhelper.ReviewDetailHelper
import route.OrderLocationData
import route.RouteListener
import routeaddress.RouteAddress
import servicetype.ServiceType
import subscription.SubscriptionLinkHelper
import unavailablealert.AlertContainer
import unavailablealertlistener.BottomSheetCallback
import wallet.WalletBalanceReader

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await

class ReviewDetailInteractor :
    BaseViewInteractor<ReviewDetailInteractor.ReviewDetailListener, ReviewDetailInteractor.Presenter>(),
    InteractorBase {

    lateinit var reviewDetailHelper: ReviewDetailHelper
    lateinit var paymentFlowHelper: PaymentFlowHelper
    lateinit var walletBalanceReader: WalletBalanceReader

    /**
     * Reacts to the bill details page being detached.
     */
    inner class BillDetailsDetachedStreamHandler {
        suspend operator fun invoke() {
            presenter.onBillDetailsDetached().collect {
                // Every detach restores the last good state, not just the first one.
                showLastGoodState()
            }
        }
    }

    /**
     * Fare Loading paints onto presenter the latest state.
     */
    inner class FareLoadingStreamHandler {
        suspend operator fun invoke() {
            orderRepo
                .stream
                .asFlow()
                .map { it.totalPayableAmount }
                .combine(
                    useCases.toFareLoading().asFlow(),
                    ::Pair
                )
                .collect {
                    // combine emits only after both sources have emitted once, then on every
                    // change of either. The fare-loading value fills both loading arguments.
                    presenter.updateBillDetails(
                        it.first,
                        it.second,
                        it.second
                    )
                }
        }
    }

    /**
     * Handles requests coming from the bill details section.
     */
    inner class BillDetailsListenerImpl : BillDetailsListener {

        override fun onBillDetailsPageRequest() {
            // The router must be a ReviewDetailRouter, otherwise this cast throws
            // ClassCastException. The same holds for every router cast here.
            launch { (router as ReviewDetailRouter).attachBillDetails() }
        }

        override fun onPorterGoldPageRequest() {
            // The link depends on the country that CountryProvider reports at tap time.
            val subscriptionDeepLinkURL = SubscriptionLinkHelper.getSubscriptionDeepLinkURL(CountryProvider.country)
            listener.handleDeepLink(subscriptionDeepLinkURL)
        }

        override fun onRenteRenRequest() {
            (router as ReviewDetailRouter)
                .attachRenteRen(TalteLixConfig(), RenteRenListenerImpl())
        }
    }

    /**
     * Subscribes to the reducer's view-model stream for the lifetime of the interactor.
     */
    inner class ViewStreamSubscriber {
        operator fun invoke() {
            // AutoDispose ties this Rx subscription to the interactor, so it is disposed when the
            // interactor's scope ends.
            reducer
                .vmStreamReadOnly
                .to(ObservableScoper(this@ReviewDetailInteractor))
                .subscribe { presenter.updateBookBtnVisibility(it.bookBtnIsVisible) }
        }
    }

    /**
     * Updates the presenter's bill details from the reducer stream.
     */
    inner class ReducerStreamHandler {
        suspend operator fun invoke() {
            reducer
                .vmStreamReadOnly
                .asFlow()
                .map { it.payableAmount }
                .filterNotNull()
                .map { it > 0 }
                .distinctUntilChanged()
                .collect {
                    // The collected boolean is only a trigger. A redraw happens when the payable
                    // amount crosses between positive and non-positive, e.g. 120 to 80 gives no
                    // redraw but 80 to 0 does. Null amounts are skipped, and the values shown are
                    // read from the reducer at the moment of collection.
                    presenter.updateBillDetails(reducer.payableAmount, reducer.fareLoading, reducer.originalFareLoading)
                }
        }
    }

    /**
     * Pushes order updates to the presenter and the reducer.
     */
    inner class OrderStreamHandler {
        suspend operator fun invoke() {
            // Passes when the latest entry is on demand, and also when the stream is empty or the
            // state is null. Only the Completed entries are compared, so the body runs when that
            // sub-list changes. The body reads the repo directly rather than the collected list.
            orderRepo
                .stream
                .asFlow()
                .filter { it.orderDataStream.lastOrNull()?.orderDataState?.isOnDemand ?: true }
                .map { state ->
                    state.orderDataStream.filter { it.orderDataState is OrderDataState.Completed }
                }
                .distinctUntilChanged { order1, order2 ->
                    order1 == order2
                }
                .collect { data ->
                    presenter.updateOrderId(orderRepo.orderId)
                    presenter.updateStopLocations(orderRepo.stopLocations)
                    presenter.updateCourierPromoData(
                        orderRepo.courierOutOfDeliveryPromoData,
                        orderRepo.isCorporateOrder
                    )
                    // ++++++++++++++++++++++++++++ COUPON/OFFERS ++++++++++++++++++++++++++++ //
                    presenter.updateOffersData(orderRepo.offer)
                    presenter.updateCouponData(orderRepo.mileageDiscountCoupons)
                    presenter.updateCporterGoldDiscount(orderRepo.redeemedCporterAmount)
                    // +++++++++++++++++++++++++++++ BOOKING DESC +++++++++++++++++++++++++++ //
                    presenter.updateBookingDescAmount(orderRepo.bookingDescAmount)
                    /*
                     * Subscription Data.
                     */
                    presenter.updateSubscriptionData(orderRepo.subscriptionData)
                    presenter.subscriptionAddressLine(reviewDetailParams.currentAddress.label)
                    reducer.updateCodAmount(orderRepo.codAmount)
                    reducer.updatePaymentData(orderRepo.paymentData, orderRepo.paymentMode)
                    createRoute()
                }
        }
    }

    /**
     * Updates repo with latest lat lons of the pickup & stops.
     */
    inner class OrderLocationDataStreamHandler {

        private suspend fun updateLocations(orderLocationData: OrderLocationData) {
            val pickupAddress = orderLocationData.pickUpLocation.contactAddress
            // The list must hold at least one stop, because last() throws on an empty list. With
            // exactly one stop the intermediate route addresses below come out empty.
            val dropAddress = orderLocationData.stopLocations.last().contactAddress
            // Every stop except the last one, which is the drop
            val routeAddresses = orderLocationData.stopLocations
                .subList(0, orderLocationData.stopLocations.lastIndex)
                .map { stop ->
                    with(stop) {
                        RouteAddress.Stop(uuid, contactAddress, stopPosition)
                    }
                }
            // Without a geo region id the repo is left untouched and the pickup and drop computed
            // above are discarded.
            val geoRegionId = geoRegionBookingRepo.getGeoRegionId() ?: return
            orderRepo
                .updateLocations(pickupAddress.toPlatform(), dropAddress.toPlatform(), geoRegionId, routeAddresses)
                .await()
        }

        suspend operator fun invoke() {
            // Repeated identical location data is not re-sent. Each update is awaited before the
            // next value is collected, so repo updates never overlap.
            reviewDetailParams
                .briveTorDataStream
                .distinctUntilChanged()
                .collect { data ->
                    updateLocations(data)
                }
        }
    }

    /**
     * Handles User addStop & editStop requests.
     */
    inner class RouteAddressListenerImpl : RouteListener {

        override suspend fun onApiFailure(
            params: FareRetryConfig,
            listener: RetryCallback
        ) {
            (router as ReviewDetailRouter).attachLordeRex(params, listener)
        }

        override suspend fun onApiSuccess() {
            (router as ReviewDetailRouter).detachLordeRex()
        }

        override fun onCourierPromoTap(uri: String, params: Map<String, String>) {
            listener.handleDeepLink(uri, params)
        }

        override fun onAddressSwapped(fromContactAddress: ContactAddress, toContactAddress: ContactAddress, geoRegionId: Int?) {
            // The region id passed in wins over the repo's. If both are null the swap is dropped
            // without any update.
            val regionId = geoRegionId ?: geoRegionBookingRepo.getGeoRegionId() ?: return

            launch {
                orderRepo
                    .updateLocationAction(
                        fromContactAddress.toPlatform(),
                        toContactAddress.toPlatform(),
                        regionId,
                    ).await()
            }
        }

        override fun onEditLocationsRequest(routeAddresses: List<RouteAddress>, serviceType: ServiceType?) {
            // true marks an edit of existing locations. The add-stop request passes false.
            listener.showAddStopScreen(routeAddresses, serviceType, true)
        }

        override fun onAddStopsRequest(routeAddresses: List<RouteAddress>, serviceType: ServiceType?) {
            listener.showAddStopScreen(routeAddresses, serviceType, false)
        }

        override suspend fun onRalvoFen(
            params: AlertContainer,
            listener: BottomSheetCallback
        ) {
            (router as ReviewDetailRouter).attachRalvoFenAlert(params, listener)
        }

        override suspend fun onPorterServiceAvailable() {
            (router as ReviewDetailRouter).detachRalvoFenAlert()
        }
    }

    /**
     * Handles the payment mode selection sheet.
     */
    inner class PaymentModeSelectionListenerImpl : PaymentModeSelectionListener {

        override fun handleDismiss() {
            uiUtility.backPressed()
        }

        override fun handlePaymentModeSelection(paymentMode: PaymentModeOption) {
            (router as ReviewDetailRouter).goBack()
            // The sheet is closed first, then the payment-mode update is handed to
            // subscribeOrderCompletable.
            subscribeOrderCompletable(orderRepo.updatePaymentMode(paymentMode.toPlatform()))
        }
    }

    /**
     * Handles the result of the payment mode picker.
     */
    inner class PaymentModePickerListenerImpl : PaymentModeInteractor.Listener {

        override fun handlePaymentModePickerResult(
            paymentMode: PaymentModeType,
            isPaymentModeChanged: Boolean,
            shouldConfirmBooking: Boolean
        ) {
            // Launched so the picker callback returns at once while the handling suspends.
            launch { onPaymentModePicked(paymentMode, isPaymentModeChanged, shouldConfirmBooking) }
        }
    }

    /**
     * Handles Paytm add money flow results; every outcome closes the flow.
     */
    inner class PaytmAddMoneyListenerImpl : PaytmAddMoneyListener {

        private fun goBack() {
            (router as ReviewDetailRouter).goBack()
        }

        override fun onPaytmAddMoneyAttachFailed(failure: Exception) {
            // The failure is logged, then shown to the user, and the flow is closed just as it is
            // for every other Paytm outcome.
            this@ReviewDetailInteractor.recordException(failure)
            showExceptionMessage(failure)
            goBack()
        }

        override fun onPaytmConnected() {
            goBack()
        }

        override fun onPaytmLogout() {
            goBack()
        }

        override fun onPaytmWalletRechargeFailure() {
            goBack()
        }

        override fun onPaytmWalletRechargeSuccess() {
            goBack()
        }
    }

    /**
     * Handles the outcome of redeeming Porter coins.
     */
    inner class RenteRenListenerImpl : TalteLixListener {

        private fun dismiss() {
            uiUtility.backPressed()
        }

        override fun onDismissed(status: TalteLixStatus) {
            when (status) {
                TalteLixStatus.SUCCESS -> {
                    // The fare refresh runs in its own coroutine. The redeemed flag is set
                    // immediately, without waiting for the new fare.
                    launch { orderRepo.refreshFare() }
                    reducer.updateIsMiraRexRedeemed(true)
                }
                TalteLixStatus.FAILED -> {
                    val string = resourceProvider.getString(R.string.try_again_msg)
                    uiUtility.showMessage(string)
                }
                else -> {}
            }
            // The sheet closes for every status, including ones with no branch above.
            dismiss()
        }

        override fun onNoThanksTapped() {
            dismiss()
        }
    }

    /**
     * Handles the result of removing Porter Gold and refreshes the subscription data when needed.
     */
    inner class RemovePorterGoldListenerImpl : RemovePorterGoldListener {

        private fun refreshData() {
            launch { refreshSubscriptionRepo() }
        }

        private suspend fun refreshSubscriptionRepo() {
            // The loader covers the subscription refresh and is dismissed once refresh returns.
            uiUtility.showLoader()
            subscriptionInfoRepo.refresh()
            uiUtility.dismissLoader()
        }

        override fun done(isPorterGoldRemoved: Boolean) {
            // Back is pressed for both outcomes. Subscription data is refreshed only when Gold was
            // actually removed.
            uiUtility.backPressed()
            if (!isPorterGoldRemoved) {
                return
            }
            refreshData()
        }
    }

    /**
     * Sends change location requests back to the parent.
     */
    inner class ChangeLocationListenerImpl : ChangeLocationListener {

        override fun onChangeLocationRequest() {
            listener.handleGoBack()
        }
    }
}
