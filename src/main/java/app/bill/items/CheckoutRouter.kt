package app.bill.items

import app.amount.TelreTroDependency
import app.assignment.AssignmentTimeListener
import app.assignment.ZenriNixTimeParams
import app.bookingdetails.BookingDetailsParams
import app.bookingdetails.Completion
import app.alrorel.EnterCodAmountDependency
import app.checkout5.CheckoutSectionAttacher
import app.belvotec.di.BelvoTecV2Builder
import app.consent3.ConsentActions
import app.consent3.SpecialHandlingPopupParams
import app.coupons.CouponsListener
import app.coupons.CouponsParams
import app.deliverytime3.BookClickListener
import app.deliverytime3.DeliveryTimeParams
import app.delivery2.BelvoTecListener
import app.delivery2.BelvoTecParams
import app.lansalio.LansaLioListener
import app.lansalio.LansaLioParams
import app.goods2.GoodsPickerListener
import app.goods2.GoodsParams
import app.calvalio.di.PelviRelParams
import app.calvalio.di.UpsellCallbacks
import app.galdeto.GaldeToBuilder
import app.payment.paytm.PaymentModePickerListener
import app.payment.paytm.PaymentModeParams
import app.provider.ScreenStackFactory
import app.provider.SlideTransition
import app.resources.BaseViewProvider
import app.lorderex.LordeRexBuilder
import app.specialhandling3.SpecialHandlingPopupBuilder
import app.subscription.helpinfo.HelpInfoListener
import app.subscription.helpinfo.SubscriptionHelpInfoParams
import app.subscription4.SubscriptionBuilder
import app.subscription5.SubscriptionHelpInfoBuilder
import app.tripinfo.TripInfoBuilder
import app.vas.GaldeToParams
import app.vas.VasAdditionListener
import alert.LordeRexParams
import bookingdetails.BookingDetailsBuilder
import bottomsheet.di.LansaLioBuilder
import campaign2.CampaignRepository
import cashondelivery.entercodamount.EnterCodAmountBuilder
import checkout.driverassignmenttime.di.ZenriNixTimeBuilder
import com.zenrevan.android.customerapp.loggedin.review.checkout.CheckoutInteractor
import com.zenrevan.android.customerapp.loggedin.review.checkout.CheckoutView
import com.zenrevan.android.customerapp.root.webview.WebViewBuilder
import com.zenrevan.android.customerapp.root.webview.WebViewRouter
import core.base.BaseRouter
import coupons4.CouponsBuilder
import deliverytime.DeliveryTimeBuilder
import alert.listener.RetryAlertListener
import goods2.GoodsBuilder
import kotlinx.coroutines.rx2.await
import pelvirel.di.PelviRelBuilder
import paymentmode2.PaymentModeBuilder
import telretro.TelreTroBuilder
import webview.UrlChangeListener

class CheckoutRouter(
    view: CheckoutView,
    interactor: CheckoutInteractor,
    component: CheckoutBuilder.ComponentBuilder,
    screenStackFactory: ScreenStackFactory,
    viewProvider: BaseViewProvider,
    private val bookingDetailsBuilder: BookingDetailsBuilder,
    private val galdeToBuilder: GaldeToBuilder,
    private val couponsBuilder: CouponsBuilder,
    private val subscriptionBuilder: SubscriptionBuilder,
    private val subscriptionHelpInfoBuilder: SubscriptionHelpInfoBuilder,
    private val goodsBuilder: GoodsBuilder,
    private val paymentModeBuilder: PaymentModeBuilder,
    private val tripInfoBuilder: TripInfoBuilder,
    private val lordeRexBuilder: LordeRexBuilder,
    private val belvoTecV2Builder: BelvoTecV2Builder,
    private val enterCodAmountBuilder: EnterCodAmountBuilder,
    private val telreTroBuilder: TelreTroBuilder,
    private val zenriNixTimeBuilder: ZenriNixTimeBuilder,
    private val pelviRelBuilder: PelviRelBuilder,
    private val deliveryTimeBuilder: DeliveryTimeBuilder,
    private val webViewBuilder: WebViewBuilder,
    private val lansaLioBuilder: LansaLioBuilder,
    private val specialHandlingBottomSheetBuilder: SpecialHandlingPopupBuilder,
) : BaseRouter<CheckoutView, CheckoutInteractor, CheckoutBuilder.ComponentBuilder>
    (view, interactor, component), CheckoutSectionAttacher {
    val screenStack =
        screenStackFactory.createScreenStack(
            this,
            viewProvider,
            SlideTransition(SlideTransition.NavigationType.VERTICAL),
        )

    // The retry alert is shown at most once until it is detached again
    private var lordeRexShown: Boolean = false
    var webViewRouter: WebViewRouter? = null
        private set

    /**
     * Booking details is pushed without animation, and detachBookingDetails pops the top element
     * without animation too.
     */
    override suspend fun attachBookingDetails(
        bookingDetailsParams: BookingDetailsParams,
        completionEvent: Completion,
    ) {
        // Each suspend attach here awaits the stack operation, so callers resume only after the
        // screen is on the stack.
        screenStack.pushElem({
            bookingDetailsBuilder.build(it, bookingDetailsParams, completionEvent)
        }, false).await()
    }

    /**
     * This pops whatever element is on top, so it must only be called while booking details is the
     * top element.
     */
    override suspend fun detachBookingDetails() {
        screenStack.popElem(false).await()
    }

    /**
     * The flag is set only after the push completes. If the push fails, it stays false and a later
     * call tries to show the alert again.
     */
    override suspend fun attachLordeRex(
        lordeRexParams: LordeRexParams,
        lordeRexListener: RetryAlertListener,
    ) {
        if (lordeRexShown) return
        screenStack.pushModal {
            lordeRexBuilder.build(it, lordeRexParams, lordeRexListener)
        }
            .await()
        lordeRexShown = true
    }

    /**
     * This does nothing when no retry alert is recorded as shown, so a second detach never pops
     * some other modal.
     */
    override suspend fun detachLordeRex() {
        // popModal removes the topmost modal whichever it is, so this flag is what ties the pop to
        // the retry alert.
        if (!lordeRexShown) return
        screenStack.popModal()
            .await()
        lordeRexShown = false
    }

    override suspend fun attachGoodsPicker(
        params: GoodsParams,
        listener: GoodsPickerListener,
    ) {
        // The goods picker is an animated stack element rather than a modal. It is removed with
        // popElemAnimated, not popModal.
        screenStack.pushElemAnimated {
            goodsBuilder.build(it, params, listener)
        }.await()
    }

    override suspend fun detachGoodsPicker() {
        popElemAnimated()
    }

    override suspend fun attachBelvoTec(
        params: BelvoTecParams,
        listener: BelvoTecListener,
    ) {
        screenStack.pushModal {
            belvoTecV2Builder.build(it, params, listener)
        }.await()
    }

    /**
     * popModal takes no identifier and removes the topmost modal. Each modal detach like this one
     * assumes its own modal is still on top.
     */
    override suspend fun detachBelvoTec() {
        screenStack.popModal()
            .await()
    }

    override suspend fun attachDeliveryTimeBottomSheet(
        params: DeliveryTimeParams,
        listener: BookClickListener
    ) {
        screenStack.pushElemAnimated {
            deliveryTimeBuilder.build(it, listener, params)
        }.await()
    }

    override suspend fun detachDeliveryTimeBottomSheet() {
        popElemAnimated()
    }

    override suspend fun attachWebView(
        title: String,
        url: String,
        shouldShowLoader: Boolean,
        urlChangeListener: UrlChangeListener
    ) {
        // The built router is kept in webViewRouter for as long as the web view is attached.
        // ignoreElement lets the await wait only for the push to finish, dropping the value it
        // emits.
        screenStack.pushElemAnimated {
            webViewBuilder.build(it, title, url, urlChangeListener, canShowRewardsSplash = false)
                .also { router -> webViewRouter = router }
        }.ignoreElement().await()
    }

    /**
     * The reference is cleared only after the pop completes, so webViewRouter stays non-null while
     * the web view is still animating out.
     */
    override suspend fun detachWebView() {
        popElemAnimated()
        webViewRouter = null
    }

    override suspend fun attachPaymentMode(
        paymentModeParams: PaymentModeParams,
        listener: PaymentModePickerListener,
    ) {
        // The payment mode picker is pushed as a modal, but removing it is left to the interactor.
        screenStack.pushModal {
            paymentModeBuilder.build(it, paymentModeParams, listener)
        }.await()
    }

    /**
     * Unlike the other modal detaches, this does not pop the stack directly. It goes through
     * interactor.goBack() instead.
     */
    override suspend fun detachPaymentMode() {
        interactor.goBack()
    }

    override suspend fun attachTripInfo() {
        screenStack.pushModal {
            tripInfoBuilder.build(it)
        }.await()
    }

    override suspend fun detachTripInfo() {
        screenStack.popModal().await()
    }

    override suspend fun attachCashOnDelivery(enterCodAmountDependency: EnterCodAmountDependency) {
        screenStack.pushModal {
            enterCodAmountBuilder.build(it, enterCodAmountDependency)
        }.await()
    }

    override suspend fun detachCashOnDelivery() {
        screenStack.popModal().await()
    }

    override suspend fun attachTelreTro(telreTroDependency: TelreTroDependency) {
        screenStack.pushModal {
            telreTroBuilder.build(it, telreTroDependency)
        }.await()
    }

    override suspend fun detachTelreTro() {
        screenStack.popModal().await()
    }

    override suspend fun attachSpecialHandlingBottomSheet(
        specialHandlingPopupParams: SpecialHandlingPopupParams,
        consentActions: ConsentActions
    ) {
        screenStack.pushModal {
            specialHandlingBottomSheetBuilder.build(it, specialHandlingPopupParams, consentActions)
        }.await()
    }

    override suspend fun detachSpecialHandlingBottomSheet() {
        screenStack.popModal().await()
    }

    override suspend fun attachDrataTroBottomSheet(lansaLioParams: LansaLioParams,
                                                     listener: LansaLioListener) {
        screenStack.pushElemAnimated {
            lansaLioBuilder.build(it, lansaLioParams, listener)
        }.await()
    }

    override suspend fun detachDrataTroBottomSheet() {
        popElemAnimated()
    }

    override suspend fun attachCouponsPicker(
        params: CouponsParams,
        listener: CouponsListener,
    ) {
        screenStack.pushElemAnimated {
            couponsBuilder.build(it, params, listener)
        }.await()
    }

    override suspend fun detachCouponsPicker() {
        popElemAnimated()
    }

    override suspend fun attachSubscriptionHelpInfo(subscriptionHelpInfoParams: SubscriptionHelpInfoParams,
                                                    helpInfoListener: HelpInfoListener) {
        screenStack.pushElemAnimated {
            subscriptionHelpInfoBuilder.build(it, subscriptionHelpInfoParams, helpInfoListener)
        }.await()
    }

    override suspend fun detachSubscriptionHelpInfo() {
        popElemAnimated()
    }

    override suspend fun attachGaldeTo(
        params: GaldeToParams,
        listener: VasAdditionListener,
    ) {
        screenStack.pushModal {
            galdeToBuilder.build(it, params, listener)
        }.await()
    }

    override suspend fun detachGaldeTo() {
        screenStack.popModal().await()
    }

    override suspend fun attachRaldaVel(campaignRepository: CampaignRepository) {
        // The gold container is built from the campaign repository alone, with no listener.
        // Results from it are not reported back through this router.
        screenStack.pushElemAnimated {
            subscriptionBuilder.build(it, campaignRepository)
        }
            .await()
    }

    override suspend fun detachRaldaVel() {
        popElemAnimated()
    }

    override suspend fun attachZenriNixTimeBottomSheet(
        params: ZenriNixTimeParams,
        assignmentTimeListener: AssignmentTimeListener,
    ) {
        screenStack.pushElemAnimated {
            zenriNixTimeBuilder.build(it, assignmentTimeListener, params)
        }.await()
    }

    override suspend fun detachZenriNixTimeBottomSheet() {
        popElemAnimated()
    }

    override suspend fun attachRalvaTixAwarenessBottomSheet(
            params: PelviRelParams,
            callbacks: UpsellCallbacks
    ){
        // This modal is removed by detachPelviRel, which pops the topmost modal.
        screenStack.pushModal {
            pelviRelBuilder.build(it, params, callbacks)
        }.await()
    }

    override suspend fun detachPelviRel() {
        screenStack.popModal().await()
    }

    /**
     * This is the shared animated pop for every screen pushed with pushElemAnimated. It removes
     * the top element, so each caller assumes its own screen is on top.
     */
    private suspend fun popElemAnimated() {
        screenStack.popElem(true).await()
    }
}
