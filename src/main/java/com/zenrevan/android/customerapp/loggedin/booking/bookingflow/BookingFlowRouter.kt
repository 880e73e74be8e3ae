/*
 * Manages the screens of a booking flow inside one FrameLayout in two ways. Most screens are
 * pushed onto a ViewStack that slides vertically. Saved places, booking status and CalnoTor are
 * instead attached as direct children of the view, and each is tracked in a nullable router field.
 * Attach calls either subscribe at once through AutoDispose, scoped to the interactor, or suspend
 * until the stack operation's Rx result completes. clearTillHome treats the first stack element,
 * normally home, as the one that must stay, so home should be pushed before the other screens.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow

import com.zenrevan.android.customerapp.loggedin.BottomNavLayout
import android.widget.FrameLayout
import app.coroutines.DispatcherProvider
import app.rx.callable.asComputationCompletable
import app.provider.RouterScreen
import app.provider.SlideTransition
import app.provider.StackFactory
import app.provider.ViewStack
import com.uber.autodispose.CompletableScoper as CompletableScopeConverter
import com.uber.autodispose.SingleSubscribeProxy as ScopedSingle
import com.uber.autodispose.SingleScoper as SingleScopeConverter
import app.bookingstatus2.BookingStatusBuilder
import app.bookingstatus2.BookingStatusRouter
import home.HomeBuilder
import app.home.analytics.HomeEvents as HomeListener
import app.velletra.VelleTraBuilder
import app.locationdetails.LocationDetailsBuilder
import addstop.AddStopBuilder
import app.addstop.AddStopListener
import app.addstop.AddStopParams
import app.mellalio.MellaLioBuilder
import app.feedback.MellaLioParams
import app.feedback.DeeplinkDismissListener
import app.pelterex.PelteRexBuilder
import app.vehicle3.PelteRexListener
import app.vehicle3.PelteRexParams
import app.contactsupport.ContactSupportBuilder
import app.fentefen.TelvelioWebViewBuilder
import app.pelvenex.TelvelioWebViewParams
import app.pelvenex.BackDismissListener
import zaldero.ZaldeRoBuilder
import app.addressselection.ZaldeRoParams
import app.addressselection.DeepLinkListener
import app.renmelor.TruckServiceBuilder
import promotions.detail.PromotionsDetailBuilder
import app.promo2.PromoCallbacks
import app.promo2.PromotionsDetailParams
import app.booking.BookingListener
import app.booking.BookingStatusParams
import app.location.details.LocationDetailsListener
import app.location.details.LocationDetailsParams
import velletra.VelleTraListener
import velletra.VelleTraParams
import app.savedplaces.SavedAddressesListener
import contactSupport.BackTapListener
import contactSupport.ContactSupportParams
import service.selection.ServiceSelectionListener
import service.selection.TruckServiceParams
import core.base.BaseRouter
import calnotor.CalnoTorBuilder
import calnotor.CalnoTorRouter
import com.zenrevan.android.customerapp.loggedin.confirmlocation.ConfirmationBuilder
import com.zenrevan.android.customerapp.loggedin.review.ReviewFlowBuilder
import com.zenrevan.android.customerapp.loggedin.review.ReviewRequest
import com.zenrevan.android.customerapp.loggedin.searchlocation.savedplaces.SavedPlacesBuilder
import com.zenrevan.android.customerapp.loggedin.searchlocation.savedplaces.SavedPlacesRouter
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorActions
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorParams
import `in`.porter.customerapp.shared.loggedin.booking.home.HomeParams
import `in`.porter.customerapp.shared.loggedin.searchlocation.savedplaces.SavedPlacesParams
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class BookingFlowRouter(
    private val view: FrameLayout,
    interactor: BookingFlowInteractor,
    component: BookingFlowBuilder.BookingFlowComponent,
    stackFactory: StackFactory,
    private val homeBuilder: HomeBuilder,
    private val velleTraBuilder: VelleTraBuilder,
    private val reviewFlowBuilder: ReviewFlowBuilder,
    private val promotionsDetailBuilder: PromotionsDetailBuilder,
    private val truckServiceBuilder: TruckServiceBuilder,
    confirmationBuilder: ConfirmationBuilder,
    private val bookingStatusBuilder: BookingStatusBuilder,
    private val zaldeRoBuilder: ZaldeRoBuilder,
    private val locationDetailsBuilder: LocationDetailsBuilder,
    private val addStopBuilder: AddStopBuilder,
    private val mellaLioBuilder: MellaLioBuilder,
    private val pelteRexBuilder: PelteRexBuilder,
    private val contactSupportBuilder: ContactSupportBuilder,
    private val telvelioWebViewBuilder: TelvelioWebViewBuilder,
    private val calnoTorBuilder: CalnoTorBuilder,
    private val savedPlacesBuilder: SavedPlacesBuilder
) : BaseRouter<FrameLayout, BookingFlowInteractor, BookingFlowBuilder.BookingFlowComponent>(view, interactor, component) {
    /**
     * The stack is owned by this router and is shared by every push and pop below, so each detach
     * pops or backs out of whatever element is currently on top.
     */
    val stack: ViewStack = stackFactory.create(this, SlideTransition(SlideTransition.NavigationType.VERTICAL))
    /**
     * Each of these three fields is non-null only while its child is attached, and its attach
     * method checks it to avoid building a second copy. The field is set inside the build
     * callback, so it holds the router that build returned.
     */
    private var savedPlacesRouter: SavedPlacesRouter? = null
    private var bookingStatusRouter: BookingStatusRouter? = null
    private var calnoTorRouter: CalnoTorRouter? = null

    /**
     * Unlike the other attach methods, this one does not subscribe. The caller gets a proxy scoped
     * to the interactor, so the push runs only once the caller subscribes, and it is disposed when
     * the interactor's scope ends.
     */
    fun attachHome(params: HomeParams, listener: HomeListener): ScopedSingle<RouterScreen> {
        return stack.pushElem({ parentView ->
            val home = homeBuilder.build(parentView, params, listener)
            // The home view keeps the bottom navigation's strip free below it.
            home.view.layoutParams = BottomNavLayout.getUpdatedLayoutParams(home.view.context)
            home.screen
        }, false).to(SingleScopeConverter(interactor))
    }

    /**
     * The animated pop is started at once and scoped to the interactor, so it is dropped if the
     * interactor ends before the animation finishes.
     */
    fun removeElemFromStack() {
        stack.popElemAnimated().to(CompletableScopeConverter(interactor)).subscribe()
    }

    fun attachSavedAddresses(
        params: SavedPlacesParams,
        listener: SavedAddressesListener
    ) {
        // A call made while saved places is already attached does nothing, and the params and
        // listener of that call are ignored.
        if (savedPlacesRouter == null) {
            attachChild(view) { parentView ->
                savedPlacesBuilder.build(parentView, params, listener).also { savedPlacesRouter = it }
            }.to(SingleScopeConverter(interactor)).subscribe()
        }
    }

    fun detachSavedAddresses() {
        // When nothing is attached this is a no-op. Unlike the attach, the detach completable is
        // subscribed without the interactor scope.
        savedPlacesRouter?.let {
            val detachCompletable = detachChild(view, it)
            savedPlacesRouter = null
            detachCompletable.subscribe()
        }
    }

    /**
     * The call suspends until the animated push completes. The element handed to the stack is the
     * built screen stack, not a single screen.
     */
    suspend fun attachLocationDetails(
        params: LocationDetailsParams,
        listener: LocationDetailsListener
    ) {
        stack.pushElemAnimated { parentView ->
            locationDetailsBuilder.build(parentView, params, listener).screenStack
        }.await()
    }

    /**
     * This pops the top element without waiting for a back-press check, so it removes location
     * details only if that screen is still on top.
     */
    suspend fun detachLocationDetails() {
        stack.popElem(false).await()
    }

    /**
     * The pushed element is discarded and only completion is reported. The returned completable
     * does nothing until the caller subscribes to it.
     */
    fun attachReviewOrderFlow(request: ReviewRequest) =
        stack.pushElemAnimated { parentView ->
            reviewFlowBuilder.build(parentView, request).stack
        }.ignoreElement().asComputationCompletable()

    suspend fun attachTruckService(params: TruckServiceParams, listener: ServiceSelectionListener) {
        stack.pushElemAnimated { parentView ->
            truckServiceBuilder.build(parentView, listener, params).screen
        }.await()
    }

    suspend fun detachTruckService() {
        // Goes through the stack's back handling rather than a direct pop. The same applies to the
        // offer sheet, contact support and Telvelio detaches.
        stack.handleBackPress(false).await()
    }

    /**
     * The push is fire-and-forget and scoped to the interactor, so this call returns before the
     * payment method screen is on the stack.
     */
    fun attachPaymentMethod(params: VelleTraParams, listener: VelleTraListener) {
        stack.pushElemAnimated { parentView ->
            velleTraBuilder.build(parentView, params, listener).stack
        }.to(SingleScopeConverter(interactor)).subscribe()
    }

    fun attachPromotionsDetail(
        params: PromotionsDetailParams,
        listener: PromoCallbacks
    ) {
        stack.pushElemAnimated { parentView ->
            promotionsDetailBuilder.build(parentView, params, listener).screen
        }.to(SingleScopeConverter(interactor)).subscribe()
    }

    /**
     * This starts the same scoped animated pop as removeElemFromStack. It does not send a back
     * event through the stack's handleBackPress.
     */
    fun simulateBackPress() {
        stack.popElemAnimated().to(CompletableScopeConverter(interactor)).subscribe()
    }

    /**
     * The call suspends until the ZaldeRo stack has been pushed with animation.
     */
    suspend fun attachZaldeRo(
        params: ZaldeRoParams,
        listener: DeepLinkListener
    ) {
        stack.pushElemAnimated { parentView ->
            zaldeRoBuilder.build(parentView, params, listener).stack
        }.await()
    }

    fun attachBookingStatus(
        listener: BookingListener,
        params: BookingStatusParams
    ) {
        // This follows the same guard pattern as attachSavedAddresses. While bookingStatusRouter
        // is set, further calls are ignored.
        if (bookingStatusRouter == null) {
            attachChild(view) { parentView ->
                bookingStatusBuilder.build(parentView, params, listener).also { bookingStatusRouter = it }
            }.to(SingleScopeConverter(interactor)).subscribe()
        }
    }

    fun detachBookingStatus() {
        bookingStatusRouter?.let {
            val detachCompletable = detachChild(view, it)
            bookingStatusRouter = null
            detachCompletable.subscribe()
        }
    }

    /**
     * The size is read once, before any pop. For example, a stack of 4 gets 3 pops and only the
     * bottom element remains. A size of 1 gives zero pops, and a size of 0 gives repeat(-1), which
     * also runs no pops. Each pop is awaited, so the pops run one after another.
     */
    suspend fun clearTillHome() {
        repeat(stack.size - 1) { // remove all except the first item
            stack.popElem(false).await()
        }
    }

    suspend fun attachAddStop(params: AddStopParams, listener: AddStopListener) {
        stack.pushElemAnimated { parentView ->
            addStopBuilder.build(parentView, params, listener).screenStack
        }.await()
    }

    /**
     * This pops with true, while detachLocationDetails passes false. Either way, it removes
     * whatever element is on top.
     */
    suspend fun detachAddStop() {
        stack.popElem(true).await()
    }

    suspend fun attachMellaLio(params: MellaLioParams, listener: DeeplinkDismissListener) {
        stack.pushElemAnimated { parentView ->
            mellaLioBuilder.build(parentView, params, listener).screen
        }.await()
    }

    suspend fun detachMellaLio() {
        // Because the top element receives a back press, that screen's own back handling decides
        // what is removed.
        stack.handleBackPress(false).await()
    }

    fun attachCalnoTor(
        listener: CalnoTorActions,
        params: CalnoTorParams
    ) {
        // A call made while calnoTorRouter is non-null is ignored until detachCalnoTor clears the
        // field.
        if (calnoTorRouter == null) {
            attachChild(view) { parentView ->
                calnoTorBuilder.build(parentView, params, listener).also { calnoTorRouter = it }
            }.to(SingleScopeConverter(interactor)).subscribe()
        }
    }

    fun detachCalnoTor() {
        calnoTorRouter?.let {
            val detachCompletable = detachChild(view, it)
            // The field is cleared before the detach is subscribed, so a repeated call is a no-op
            // and attachCalnoTor can build a fresh child.
            calnoTorRouter = null
            detachCompletable.subscribe()
        }
    }

    /**
     * The PelteRex screen stack is pushed with animation, and the call suspends until the push
     * completes.
     */
    suspend fun attachPelteRex(params: PelteRexParams, listener: PelteRexListener) {
        stack.pushElemAnimated { parentView ->
            pelteRexBuilder.build(parentView, params, listener).screenStack
        }.await()
    }

    suspend fun attachContactSupport(params: ContactSupportParams, listener: BackTapListener) {
        stack.pushElemAnimated { parentView ->
            contactSupportBuilder.build(parentView, params, listener).screenStack
        }.await()
    }

    suspend fun detachContactSupport() {
        stack.handleBackPress(false).await()
    }

    suspend fun detachTelvelioWebView() {
        // The back press on the stack runs on the main dispatcher
        withContext(DispatcherProvider.mainDispatcher) {
            stack.handleBackPress(false).await()
        }
    }

    /**
     * The push runs on the caller's coroutine context. Only detachTelvelioWebView switches to the
     * main dispatcher.
     */
    suspend fun attachTelvelioWebView(
        params: TelvelioWebViewParams,
        listener: BackDismissListener
    ) {
        stack.pushElemAnimated { parentView ->
            telvelioWebViewBuilder.build(parentView, params, listener).screen
        }.await()
    }
}
