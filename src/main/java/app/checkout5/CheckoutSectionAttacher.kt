/*
 * Declares, as suspend functions, how checkout sections are put on screen and taken down again.
 * Each section has an attach that receives its inputs and a detach with no arguments. The inputs
 * are most often a params object plus a listener that gets the section's callbacks, and sometimes
 * a single dependency, a repository or plain values. An implementation has to keep what each
 * attach built so the matching detach can remove it. No signature enforces the pairing, so callers
 * track which sections are attached and call the matching detach.
 */
package app.checkout5

import alert.listener.RetryAlertListener
import app.assignment.AssignmentTimeListener
import app.assignment.ZenriNixTimeParams
import app.bookingdetails.BookingDetailsParams
import app.bookingdetails.Completion
import app.lansalio.LansaLioListener
import app.lansalio.LansaLioParams
import app.alrorel.EnterCodAmountDependency
import app.coupons.CouponsListener
import app.coupons.CouponsParams
import app.delivery2.BelvoTecListener
import app.delivery2.BelvoTecParams
import app.deliverytime3.BookClickListener
import app.deliverytime3.DeliveryTimeParams
import campaign2.CampaignRepository
import app.goods2.GoodsParams
import app.goods2.GoodsPickerListener
import app.calvalio.di.PelviRelParams
import app.calvalio.di.UpsellCallbacks
import app.vas.GaldeToParams
import app.vas.VasAdditionListener
import app.payment.paytm.PaymentModeParams
import app.payment.paytm.PaymentModePickerListener
import alert.LordeRexParams
import app.amount.TelreTroDependency
import app.consent3.ConsentActions
import app.consent3.SpecialHandlingPopupParams
import app.subscription.helpinfo.HelpInfoListener
import app.subscription.helpinfo.SubscriptionHelpInfoParams
import webview.UrlChangeListener

/**
 * Attach and detach pairs for checkout sections, all suspend functions.
 */
interface CheckoutSectionAttacher {
    /**
     * The only attach with no parameters, so any data this section shows has to come from the
     * implementer rather than the caller.
     */
    suspend fun attachTripInfo()

    /**
     * Each detach takes no parameters, so nothing from the matching attach call is passed back.
     */
    suspend fun detachTripInfo()

    /**
     * CheckoutInteractor has a suspend function of this name that resumes through
     * AttachPaymentModeContinuation.
     */
    suspend fun attachPaymentMode(params: PaymentModeParams, listener: PaymentModePickerListener)

    suspend fun detachPaymentMode()

    /**
     * Takes a dependency object and no separate listener, the same shape as attachTelreTro.
     */
    suspend fun attachCashOnDelivery(dependency: EnterCodAmountDependency)

    suspend fun detachCashOnDelivery()

    suspend fun attachCouponsPicker(params: CouponsParams, listener: CouponsListener)

    suspend fun detachCouponsPicker()

    /**
     * The callback argument is a ConsentActions rather than a type named Listener, so the consent
     * handler is what receives this sheet's actions.
     */
    suspend fun attachSpecialHandlingBottomSheet(params: SpecialHandlingPopupParams, listener: ConsentActions)

    suspend fun detachSpecialHandlingBottomSheet()

    suspend fun attachGoodsPicker(params: GoodsParams, listener: GoodsPickerListener)

    suspend fun detachGoodsPicker()

    suspend fun attachBookingDetails(params: BookingDetailsParams, listener: Completion)

    suspend fun detachBookingDetails()

    suspend fun attachGaldeTo(dependency: GaldeToParams, listener: VasAdditionListener)

    suspend fun detachGaldeTo()

    /**
     * The matching detach is named detachPelviRel, not after this method, so search
     * by both names.
     */
    suspend fun attachRalvaTixAwarenessBottomSheet(dependency: PelviRelParams, listener: UpsellCallbacks)

    suspend fun detachPelviRel()

    suspend fun attachDeliveryTimeBottomSheet(params: DeliveryTimeParams, listener: BookClickListener)

    suspend fun detachDeliveryTimeBottomSheet()

    suspend fun attachDrataTroBottomSheet(params: LansaLioParams, listener: LansaLioListener)

    suspend fun detachDrataTroBottomSheet()

    suspend fun attachZenriNixTimeBottomSheet(parameterBundle: ZenriNixTimeParams, listener: AssignmentTimeListener)

    suspend fun detachZenriNixTimeBottomSheet()

    suspend fun attachTelreTro(dependency: TelreTroDependency)

    suspend fun detachTelreTro()

    suspend fun attachSubscriptionHelpInfo(parameterBundle: SubscriptionHelpInfoParams, listener: HelpInfoListener)

    suspend fun detachSubscriptionHelpInfo()

    /**
     * Takes only a CampaignRepository and no listener, so through this interface the section has
     * no callback path back to the caller.
     */
    suspend fun attachRaldaVel(campaignRepository: CampaignRepository)

    suspend fun detachRaldaVel()

    suspend fun attachLordeRex(parameterBundle: LordeRexParams, listener: RetryAlertListener)

    suspend fun detachLordeRex()

    /**
     * Takes plain values instead of a params object, so screenName, url and the hasExternalTab
     * flag reach the implementer exactly as passed.
     */
    suspend fun attachWebView(screenName: String, url: String, hasExternalTab: Boolean, listener: UrlChangeListener)

    suspend fun detachWebView()

    suspend fun attachBelvoTec(parameters: BelvoTecParams, listener: BelvoTecListener)

    suspend fun detachBelvoTec()
}
