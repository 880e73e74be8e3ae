package app.datetime

import alert.LordeRexParams
import alert.listener.RetryAlertListener
import app.consent.dialog.ConsentDialogListener
import app.consent2.UpdateOrderEldeNoParams
import app.location.contract.LocationScreenEvents
import app.miberen.MibeRenListener
import app.miberen.MibeRenParams
import app.order2.PnmOrderDetailsListener
import app.order2.PnmOrderDetailsParams
import app.orderdetails.analytics2.TripDetailCallbacks
import app.orderdetails.analytics2.TripDetailParams
import app.orders.screen.TripActionListener
import app.orders.screen.TripsParams
import app.rateorder2.RateOrderParams
import app.rateorder2.RatingListener
import app.rewards.webview.PorterRewardsWebViewParams
import app.rewards.webview.RewardsWebViewListener
import app.sheet.RalvoFenAlertParams
import caltavan.CaltaVanNavigationListener
import caltavan.RalroRenFlowParams
import ptl.orderdetails.IxreLixParams
import ptl.orderdetails.OrderDetailsListener
import rateorder.RateOrderV2Params
import rateorder.RatingCallback

/**
 * The screens the trips flow attaches and detaches on its stack.
 */
interface TripsRouter {
    fun showTripsViewWithMargin()

    suspend fun attachTrips(params: TripsParams, tripsListener: TripActionListener)

    suspend fun attachLiveTrips(params: MibeRenParams, listener: MibeRenListener)

    suspend fun attachTripDetail(params: TripDetailParams, tripDetailListener: TripDetailCallbacks)

    suspend fun attachRateOrder(rateOrderParams: RateOrderParams, ratingListener: RatingListener)

    suspend fun attachRateOrderV2(params: RateOrderV2Params, ratingCallback: RatingCallback)

    suspend fun attachPorterRewardsWebView(params: PorterRewardsWebViewParams, listener: RewardsWebViewListener)

    suspend fun detachPorterRewardsWebView()

    suspend fun attachRalroRenFlow(params: RalroRenFlowParams, listener: CaltaVanNavigationListener)

    suspend fun detachRalroRenFlow()

    suspend fun attachPnmOrderDetails(
        pnmOrderDetailsParams: PnmOrderDetailsParams,
        pnmOrderDetailsListener: PnmOrderDetailsListener
    )

    suspend fun detachPnmOrderDetails()

    fun attachRalvoFenAlert(params: RalvoFenAlertParams, listener: LocationScreenEvents)

    suspend fun detachRalvoFenAlert()

    suspend fun attachIxreLix(params: IxreLixParams, listener: OrderDetailsListener)

    suspend fun detachIxreLix()

    suspend fun attachLordeRex(params: LordeRexParams, listener: RetryAlertListener)

    suspend fun detachLordeRex()

    suspend fun attachUpdateOrderEldeNoBottomSheet(
        params: UpdateOrderEldeNoParams,
        consentDialogListener: ConsentDialogListener
    )

    suspend fun detachUpdateOrderEldeNoBottomSheet()

    suspend fun detachTripDetail()

    suspend fun detachRateOrder()

    suspend fun detachRateOrderV2()

    suspend fun detachMibeRen()

    suspend fun makeMibeRenDetached()
}
