/*
 * Drives one navigation stack with vertical slide transitions through the TripsRouter calls. Each
 * attach builds a child screen with its injected builder and pushes it, and each detach pops it or
 * backs it out. Most pushes and pops are awaited, so the suspending caller resumes only after the
 * stack operation completes. The RalvoFen alert, the LordeRex alert and the UpdateOrderEldeNo
 * sheet go on as modals, subscribed through an InteractorConverter. Three flags keep the
 * live-trips screen, the LordeRex alert and the sheet from being pushed twice, and willDetach
 * clears the whole stack.
 */
package app.alrotix

import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import app.consent.dialog.ConsentDialogListener
import app.consent2.UpdateOrderEldeNoParams
import caltavan.RalroRenFlowParams
import caltavan.CaltaVanNavigationListener
import ralroren.RalroRenFlowBuilder
import app.datetime.TripsRouter
import app.dialogs.TripDetailBuilder
import converters.InteractorConverter
import app.miberen.MibeRenListener
import app.miberen.MibeRenParams
import app.location.contract.LocationScreenEvents as LocationEventListener
import app.order2.PnmOrderDetailsListener
import app.order2.PnmOrderDetailsParams
import orderdetails.PnmOrderDetailsBuilder
import app.orderdetails.analytics2.TripDetailCallbacks as TripDetailListener
import app.orderdetails.analytics2.TripDetailParams
import orderdetails.ptl.factory.IxreLixBuilder
import app.orders.screen.TripActionListener
import app.orders.screen.TripsParams
import app.provider.SlideTransition
import app.provider.SlideTransition.NavigationType
import app.provider.StackFactory
import ptl.orderdetails.OrderDetailsListener as IxreLixListener
import ptl.orderdetails.IxreLixParams
import app.rateorder.RateOrderBuilder
import app.rateorder2.RateOrderParams
import app.rateorder2.RatingListener
import rateorder.RateOrderV2Params
import rateorder.RatingCallback
import alert.LordeRexParams
import alert.listener.RetryAlertListener as LordeRexListener
import app.lorderex.LordeRexBuilder
import app.review.ui.RateOrderV2Builder
import app.rewards.webview.PorterRewardsWebViewParams
import app.rewards.webview.RewardsWebViewListener as WebViewListener
import rewards.webview.flow.RewardsBuilder
import booking.porterserviceunavailablealert.RalvoFenAlertBuilder
import app.sheet.RalvoFenAlertParams
import app.trips3.TripsBuilder
import app.alrotix.TorveDorBuilder.TorveDorComponent
import app.trips.flow.TripsBuilder as TripsBuilderV2
import app.solroza.UpdateOrderEldeNoBuilder
import core.base.BaseRouter
import com.google.firebase.Firebase
import com.google.firebase.perf.performance
import com.zenrevan.android.customerapp.loggedin.torvedor.TorveDorInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.MibeRenBuilder
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.rx2.await

@StabilityInferred(parameters = 0)
class TorveDorRouter(
    view: FrameLayout,
    interactor: TorveDorInteractor,
    component: TorveDorComponent,
    stackFactory: StackFactory,
    private val tripsBuilder:TripsBuilder,
    private val tripsBuilderV2: TripsBuilderV2,
    private val mibeRenBuilder: MibeRenBuilder,
    private val tripDetailBuilder: TripDetailBuilder,
    private val rateOrderBuilder: RateOrderBuilder,
    private val rateOrderV2Builder: RateOrderV2Builder,
    private val porterRewardsWebViewBuilder: RewardsBuilder,
    private val ralroRenFlowBuilder: RalroRenFlowBuilder,
    private val pnmOrderDetailsBuilder: PnmOrderDetailsBuilder,
    private val ralvoFenAlertBuilder: RalvoFenAlertBuilder,
    private val lordeRexBuilder: LordeRexBuilder,
    private val updateOrderEldeNoBuilder: UpdateOrderEldeNoBuilder,
    private val ixreLixBuilder: IxreLixBuilder
) : BaseRouter<FrameLayout, TorveDorInteractor, TorveDorComponent>(view, interactor, component),TripsRouter {

    /**
     * Every attach and detach below works on this one stack, so a pop always removes whatever is
     * currently on top.
     */
    val stack = stackFactory.create(this, SlideTransition(NavigationType.VERTICAL))
    private var contentView: View? = null
    /**
     * These flags are set on attach and cleared on detach, so a repeated attach is ignored until
     * the matching detach has run.
     */
    private var lordeRexShown : Boolean = false
    private var updateOrderEldeNoShown : Boolean = false
    private var liveTripsAttached: Boolean = false

    /**
     * Shared by most detach methods; it suspends until the animated pop completes.
     */
    private suspend fun popStackAnimated() {
        stack.popElemAnimated().await()
    }

    override fun showTripsViewWithMargin() {
        // Posted to the main thread so the view can be changed whichever thread calls this. The trips view shows again,
        // with the bottom navigation's strip kept free below it.
        AndroidSchedulers.mainThread().scheduleDirect {
            view.visibility = View.VISIBLE
            // The list, the stack's first element, was pushed hidden (attachTrips)
            stack.elements.peekLast()?.viewRouter?.view?.visibility = View.VISIBLE
            view.layoutParams = com.zenrevan.android.customerapp.loggedin.BottomNavLayout.getUpdatedLayoutParams(view.context)
        }
    }

    override suspend fun attachTrips(params: TripsParams, tripActionListener: TripActionListener) {
        // The same flag picks both the trace names and the builder. For example, true gives
        // "compose", so the first trace is named primary_order_history_compose_render_time.
        val screenType = if (params.canShowCMPOrderScreen) {
            "compose"
        } else {
            "xml"
        }
        // Both traces are started here, before the screen is built, so their timing includes the
        // build. They are handed to the builder, and nothing in this class stops them.
        val primaryTrace = Firebase.performance
            .newTrace("primary_order_history_${screenType}_render_time")
            .apply { start() }
        val secondaryTrace = Firebase.performance
            .newTrace("secondary_order_history_${screenType}_render_time")
            .apply { start() }
        // Both builders take the same arguments, so only the flag decides which screen type sits
        // at the base of the stack.
        stack.pushElem({
            if (params.canShowCMPOrderScreen) {
                tripsBuilderV2.build(it, params, tripActionListener, primaryTrace, secondaryTrace).screen
            } else {
                tripsBuilder.build(it, params, tripActionListener, primaryTrace, secondaryTrace).screen
            }
        }, false, false).await()
    }

    override suspend fun attachLiveTrips(params: MibeRenParams, listener: MibeRenListener) {
        // The flag is set before the suspending push, so a second call made while the animation
        // runs also returns early.
        if (liveTripsAttached) return
        liveTripsAttached = true
        stack.pushElemAnimated { mibeRenBuilder.build(it, params, listener).screenStack }.await()
    }

    override suspend fun attachTripDetail(params: TripDetailParams, tripDetailListener: TripDetailListener) {
        stack.pushElemAnimated { tripDetailBuilder.build(it, params, tripDetailListener).screen }.await()
    }

    override suspend fun attachRateOrder(
        rateOrderParams: RateOrderParams,
        ratingListener: RatingListener
    ) {
        // Unlike attachRateOrderV2, this uses pushElem with an explicit false instead of
        // pushElemAnimated.
        stack.pushElem({ rateOrderBuilder.build(it, rateOrderParams, ratingListener).stack }, false).await()
    }

    override suspend fun attachRateOrderV2(
        params: RateOrderV2Params,
        ratingCallback: RatingCallback
    ) {
        stack.pushElemAnimated { rateOrderV2Builder.build(it, params, ratingCallback).stack }.await()
    }

    override suspend fun attachPorterRewardsWebView(
        porterRewardsWebViewParams: PorterRewardsWebViewParams,
        webViewListener: WebViewListener
    ) {
        // This push is not awaited: the method returns once the push is subscribed, not when it
        // finishes, unlike the other attach methods.
        stack.pushElemAnimated {
            porterRewardsWebViewBuilder.build(it, porterRewardsWebViewParams, webViewListener).getScreenStack()
        }.`as`(InteractorConverter(interactor)).subscribe()
    }

    override suspend fun detachPorterRewardsWebView() {
        popStackAnimated()
    }

    override suspend fun attachRalroRenFlow(
        params: RalroRenFlowParams,
        navigationListener: CaltaVanNavigationListener
    ) {
        stack.pushElemAnimated {
            ralroRenFlowBuilder.build(it, params, navigationListener).stack
        }.await()
    }

    override suspend fun detachRalroRenFlow() {
        popStackAnimated()
    }

    override suspend fun attachPnmOrderDetails(
        params: PnmOrderDetailsParams,
        listener: PnmOrderDetailsListener
    ) {
        stack.pushElemAnimated {
            pnmOrderDetailsBuilder.build(it, params, listener).screenStack
        }.await()
    }

    override suspend fun detachPnmOrderDetails() {
        popStackAnimated()
    }

    override fun attachRalvoFenAlert(
        params: RalvoFenAlertParams,
        listener: LocationEventListener
    ) {
        // This is not a suspend function, so the modal push is only subscribed and the caller does
        // not wait for it.
        stack.pushModal { ralvoFenAlertBuilder.build(it, params, listener).modal }
            .`as`(InteractorConverter(interactor)).subscribe()
    }

    override suspend fun detachRalvoFenAlert() {
        // The alert is closed through the stack's back handling rather than popStackAnimated, the
        // same way as the other modals.
        stack.handleBackPress(false).await()
    }

    // PTL order details methods
    override suspend fun attachIxreLix(
        params: IxreLixParams,
        listener: IxreLixListener
    ) {
        stack.pushElemAnimated { ixreLixBuilder.build(it, params, listener).screenStack }.await()
    }

    override suspend fun detachIxreLix() {
        popStackAnimated()
    }

    // Retry Alert
    override suspend fun attachLordeRex(
        params: LordeRexParams,
        listener: LordeRexListener
    ) {
        // A second call while the alert is up is dropped, so at most one such modal is pushed
        // until detachLordeRex runs.
        if (lordeRexShown) return

        val pushModal = stack.pushModal { lordeRexBuilder.build(it, params, listener).modal }

        // The flag is set before the push is subscribed, so any later call in between still sees
        // it.
        lordeRexShown = true

        pushModal.`as`(InteractorConverter(interactor)).subscribe()
    }

    override suspend fun detachLordeRex() {
        // Without the flag check, a detach with no alert showing would send a back press to
        // whatever is on top of the stack.
        if (lordeRexShown) {
            stack.handleBackPress(false).await()
            // Cleared only after the back press completes; if the await throws, the flag stays
            // true and later attaches are ignored.
            lordeRexShown = false
        }
    }

    override suspend fun attachUpdateOrderEldeNoBottomSheet(
        params: UpdateOrderEldeNoParams,
        consentDialogListener: ConsentDialogListener
    ) {
        // Same single-instance guard as attachLordeRex. Note that this builder takes the listener
        // before the params.
        if (updateOrderEldeNoShown) return

        val pushModal = stack.pushModal {
            updateOrderEldeNoBuilder.build(it, consentDialogListener, params).modal
        }

        updateOrderEldeNoShown = true

        pushModal.`as`(InteractorConverter(interactor)).subscribe()
    }

    override suspend fun detachUpdateOrderEldeNoBottomSheet() {
        // As in detachLordeRex, no back press is sent unless this sheet was pushed.
        if (updateOrderEldeNoShown) {
            stack.handleBackPress(false).await()
            updateOrderEldeNoShown = false
        }
    }


    override fun willDetach() {
        // Clearing is subscribed, not awaited, before the base router detaches. The three flags
        // are not reset here.
        stack.clear(true).subscribe()
        super.willDetach()
    }

    override suspend fun detachTripDetail() {
        popStackAnimated()
    }

    override suspend fun detachRateOrder() {
        popStackAnimated()
    }
    override suspend fun detachRateOrderV2() {
        popStackAnimated()
    }

    override suspend fun detachMibeRen() {
        popStackAnimated()
        // The flag is cleared only after the pop completes, so attachLiveTrips stays blocked while
        // the animation runs.
        liveTripsAttached = false
    }

    override suspend fun makeMibeRenDetached() {
        // Only the flag is cleared and the stack is left untouched, so the next attachLiveTrips
        // pushes a new live-trips screen.
        liveTripsAttached = false
    }


}
