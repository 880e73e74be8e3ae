/*
 * Builds or evaluates one of many child pieces behind a single function object. The constructor
 * fixes an owner, a case index and two arguments. invoke picks the case by index, casts the owner
 * and both arguments to the types that case expects, and calls the owner's builder or evaluator
 * with them. Most cases return one part of the built result, such as its stack, screenStack, modal
 * or screen. Four cases first store the newly built router on the owner and then return it. One
 * case turns an activity result into a callback call instead of building anything.
 */
package app.dispatch7

import android.app.Activity
import android.net.Uri
import android.view.ViewGroup
import activity.ActivityResult
import addmoney.AddMoneyParams
import addmoney.ProceedListener
import app.addressselection.ZaldeRoParams
import app.addressselection.DeepLinkListener
import app.addstop.AddStopListener
import app.addstop.AddStopParams
import app.anim.ops.ExpressionProperty
import app.anim.ops.ExpressionPropertyAlt
import app.booking.BookingListener
import app.booking.BookingStatusParams
import app.cancelorder.CancelOrderCallback
import app.cancelorder.CancelOrderParams
import app.completeaddress.AddressConfirmListener
import app.completeaddress.CompleteAddressParams
import app.contact.ContactSheetListener
import app.contact.ContactUsBottomSheetParams
import app.feedback.DeeplinkDismissListener
import app.feedback.MellaLioParams
import app.flashinfo.FlashInfoSubmitListener
import app.flashinfo.StagingPickerParams
import callback.DismissListener
import callback.LordaNoParams
import app.location.details.LocationDetailsListener
import app.location.details.LocationDetailsParams
import app.paytm3.PaytmWalletCallbacks
import app.paytm3.FenveMexParams
import app.mirira.ValreZaRouter
import app.seltatia.OtherItemsListener
import app.seltatia.SeltaTiaParams
import app.promo2.PromoCallbacks
import app.promo2.PromotionsDetailParams
import app.pribefen.PribeFenListener
import app.pribefen.PribeFenParams
import app.savedplaces.SavedAddressesListener
import app.pelvenex.BackDismissListener
import app.pelvenex.TelvelioWebViewParams
import app.ui.gradient.ExpressionSource
import app.ui.refresh.ModifyOrderParams
import app.ui.refresh.RefreshListener
import app.vehicle3.PelteRexListener
import app.vehicle3.PelteRexParams
import animation.expression.ExpressionContext
import contactSupport.BackTapListener
import contactSupport.ContactSupportParams
import lottie.util.AnimationState
import orderdetails.PnmOrderDetailsRouter
import velletra.VelleTraListener
import velletra.VelleTraParams
import dorreno.DorreNoRouter
import service.selection.ServiceSelectionListener
import service.selection.TruckServiceParams
import splash.SplashRouter
import com.zenrevan.android.customerapp.loggedin.booking.bookingflow.BookingFlowRouter
import com.zenrevan.android.customerapp.loggedin.searchlocation.savedplaces.SavedPlacesRouter
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorActions
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorParams
import `in`.porter.customerapp.shared.loggedin.searchlocation.savedplaces.SavedPlacesParams

/**
 * owner, first and second are typed Any, so whether the index matches the owner type and argument
 * types is checked only at run time. A mismatch throws from the cast in the chosen branch before
 * anything is built. index is a val, so one instance always takes the same branch.
 */
class ViewBuilderDispatcher(
    private val owner: Any,
    private val index: Int,
    private val first: Any,
    private val second: Any
) : (Any?) -> Any? {

    /**
     * @param v = Can be view or value
     */
    override fun invoke(v: Any?): Any? {
        // Most branches treat v as the parent ViewGroup. Branches 2 to 9 and the else branch
        // ignore v and use the owner's own view. Branches 10 and 11 take v as an AnimationState,
        // and 14 takes it as an ActivityResult.
        return when (index) {
            // Cases 0 and 1 build on the SavedPlacesRouter. v must be a ViewGroup here, so a null
            // or non-view v throws from the cast.
            0 -> {
                val ref = (owner as SavedPlacesRouter)
                ref
                    .zaldeRoBuilder
                    .build(
                        v as ViewGroup,
                        this.first as ZaldeRoParams,
                        this.second as DeepLinkListener
                    ).stack
            }

            // Case 1 returns the built result's screenStack, while case 0 returns stack.
            1 -> {
                val ref = (owner as SavedPlacesRouter)
                ref
                    .locationDetailsBuilder
                    .build(
                        v as ViewGroup,
                        this.first as LocationDetailsParams,
                        this.second as LocationDetailsListener
                    ).screenStack
            }

            // Cases 2 to 9 share PnmOrderDetailsRouter and attach to ref.view, the router's own
            // view cast to ViewGroup. v is never cast in these cases, so the caller may pass any
            // value, null included.
            2 -> {
                val ref = (owner as PnmOrderDetailsRouter)
                ref
                    .cancelOrderBuilder
                    .build(
                        ref.view as ViewGroup,
                        this.first as CancelOrderParams,
                        this.second as CancelOrderCallback
                    ).modal
            }

            // Cases 3 to 7 differ from case 2 only in builder and argument types, and each returns
            // the built child's modal.
            3 -> {
                val ref = (owner as PnmOrderDetailsRouter)
                ref
                    .modifyOrderBuilder
                    .build(
                        ref.view as ViewGroup,
                        this.first as ModifyOrderParams,
                        this.second as RefreshListener
                    ).modal
            }

            4 -> {
                val ref = (owner as PnmOrderDetailsRouter)
                ref
                    .seltaTiaBuilder
                    .build(
                        ref.view as ViewGroup,
                        this.first as SeltaTiaParams,
                        this.second as OtherItemsListener
                    ).modal
            }

            5 -> {
                val ref = (owner as PnmOrderDetailsRouter)
                ref
                    .lordaNoViewBuilder
                    .build(
                        ref.view as ViewGroup,
                        this.first as LordaNoParams,
                        this.second as DismissListener
                    ).modal
            }

            6 -> {
                val ref = (owner as PnmOrderDetailsRouter)
                ref
                    .pribeFenBuilder
                    .build(
                        ref.view as ViewGroup,
                        this.first as PribeFenParams,
                        this.second as PribeFenListener
                    ).modal
            }

            7 -> {
                val ref = (owner as PnmOrderDetailsRouter)
                ref
                    .completeAddressBuilder
                    .build(
                        ref.view as ViewGroup,
                        this.first as CompleteAddressParams,
                        this.second as AddressConfirmListener
                    ).modal
            }

            // Cases 8 and 9 pass params and listener by name. Case 8 returns screen, while every
            // other order details case returns modal.
            8 -> {
                val ref = (owner as PnmOrderDetailsRouter)
                ref
                    .telveLioWebViewBuilder
                    .build(
                        ref.view as ViewGroup,
                        params = this.first as TelvelioWebViewParams,
                        listener = this.second as BackDismissListener
                    ).screen
            }

            9 -> {
                val ref = (owner as PnmOrderDetailsRouter)
                ref
                    .contactUsBottomSheetBuilder
                    .build(
                        ref.view as ViewGroup,
                        params = this.first as ContactUsBottomSheetParams,
                        listener = this.second as ContactSheetListener
                    ).modal
            }

            // Cases 10 and 11 differ only in the owner type. first supplies the expression
            // context, second the source asset and v the current animation state, and the
            // evaluated value is returned unchanged.
            10 -> {
                val ref = (owner as ExpressionProperty)
                ref.evaluate(
                    context = first as ExpressionContext,
                    asset = second as ExpressionSource,
                    state = v as AnimationState
                )
            }

            11 -> {
                val ref = (owner as ExpressionPropertyAlt)
                ref.evaluate(
                    context = first as ExpressionContext,
                    asset = second as ExpressionSource,
                    state = v as AnimationState
                )
            }

            // The built router is stored in the owner's calnoTorRouter and then read back from it
            // as the result, so the owner keeps the router the caller gets. Calling this again
            // overwrites the stored router with a newly built one.
            12 -> {
                val ref = (owner as SplashRouter)
                ref
                    .calnoTorRouter =
                    ref.calnoTorBuilder.build(
                        v as ViewGroup,
                        this.first as CalnoTorParams,
                        this.second as CalnoTorActions
                    )
                ref.calnoTorRouter
            }

            // Case 13 builds the staging picker on the splash router with v as the parent and
            // returns its modal.
            13 -> {
                val ref = (owner as SplashRouter)
                ref.stagingPickerBuilder.build(
                    v as ViewGroup,
                    params = first as StagingPickerParams,
                    listener = second as FlashInfoSubmitListener
                ).modal
            }

            // Case 14 builds nothing: v must be an ActivityResult and first a callback taking
            // Array<Uri>?. second is cast to Uri only when resultCode equals Activity.RESULT_OK,
            // so with any other code second is never read. The value returned is the callback's
            // Unit.
            14 -> {
                (v as ActivityResult).run {
                    (first as (Array<Uri>?) -> Unit).invoke(
                        if (resultCode == Activity.RESULT_OK) {
                            // For example, a RESULT_OK result with second holding one Uri makes
                            // the callback receive a one-element array holding that Uri.
                            arrayOf(second as Uri)
                        } else {
                            // A cancelled or any other non-OK result reports null rather than an
                            // empty array.
                            null
                        }
                    )
                }
            }

            // Cases 15 to 27 build on the BookingFlowRouter with v as the parent. Cases 15, 18 and
            // 26 follow the same store-then-return pattern as case 12, keeping savedPlacesRouter,
            // calnoTorRouter or bookingStatusRouter on the owner.
            15 -> {
                val ref = (owner as BookingFlowRouter)
                ref
                    .savedPlacesRouter =
                    ref.savedPlacesBuilder.build(
                        v as ViewGroup,
                        this.first as SavedPlacesParams,
                        this.second as SavedAddressesListener
                    )
                ref.savedPlacesRouter
            }

            // Same builder call and result as case 1, but made on the booking flow owner.
            16 -> {
                val ref = (owner as BookingFlowRouter)
                ref
                    .locationDetailsBuilder
                    .build(
                        v as ViewGroup,
                        this.first as LocationDetailsParams,
                        this.second as LocationDetailsListener
                    ).screenStack
            }

            // Case 17 returns screenStack, as do cases 16, 24 and 27, while 19 and 21 return stack
            // and 20, 22, 23 and 25 return screen.
            17 -> {
                val ref = (owner as BookingFlowRouter)
                ref
                    .pelteRexBuilder
                    .build(
                        v as ViewGroup,
                        this.first as PelteRexParams,
                        this.second as PelteRexListener
                    ).screenStack
            }

            18 -> {
                val ref = (owner as BookingFlowRouter)
                ref
                    .calnoTorRouter =
                    ref.calnoTorBuilder.build(
                        v as ViewGroup,
                        this.first as CalnoTorParams,
                        this.second as CalnoTorActions
                    )
                ref.calnoTorRouter
            }

            19 -> {
                val ref = (owner as BookingFlowRouter)
                ref
                    .zaldeRoBuilder
                    .build(
                        v as ViewGroup,
                        this.first as ZaldeRoParams,
                        this.second as DeepLinkListener
                    ).stack
            }

            20 -> {
                val ref = (owner as BookingFlowRouter)
                ref
                    .promotionsDetailBuilder
                    .build(
                        v as ViewGroup,
                        params = this.first as PromotionsDetailParams,
                        listener = this.second as PromoCallbacks
                    ).screen
            }

            21 -> {
                val ref = (owner as BookingFlowRouter)
                ref
                    .velleTraBuilder
                    .build(
                        v as ViewGroup,
                        this.first as VelleTraParams,
                        this.second as VelleTraListener
                    ).stack
            }

            // Unlike every other case, first holds the ServiceSelectionListener and second the
            // TruckServiceParams. Whoever creates the dispatcher for index 22 must pass the two in
            // that order, or a cast throws.
            22 -> {
                val ref = (owner as BookingFlowRouter)
                ref
                    .truckServiceBuilder
                    .build(
                        v as ViewGroup,
                        this.first as ServiceSelectionListener,
                        this.second as TruckServiceParams
                    ).screen
            }

            23 -> {
                val ref = (owner as BookingFlowRouter)
                ref
                    .telvelioWebViewBuilder
                    .build(
                        v as ViewGroup,
                        params = this.first as TelvelioWebViewParams,
                        listener = this.second as BackDismissListener
                    ).screen
            }

            24 -> {
                val ref = (owner as BookingFlowRouter)
                ref
                    .contactSupportBuilder
                    .build(
                        v as ViewGroup,
                        params = this.first as ContactSupportParams,
                        listener = this.second as BackTapListener
                    ).screenStack
            }

            25 -> {
                val ref = (owner as BookingFlowRouter)
                ref
                    .mellaLioBuilder
                    .build(
                        v as ViewGroup,
                        params = this.first as MellaLioParams,
                        listener = this.second as DeeplinkDismissListener
                    ).screen
            }

            // bookingStatusRouter is overwritten on every call, so the owner holds only the router
            // from the latest call.
            26 -> {
                val ref = (owner as BookingFlowRouter)
                ref
                    .bookingStatusRouter =
                    ref.bookingStatusBuilder.build(
                        v as ViewGroup,
                        this.first as BookingStatusParams,
                        this.second as BookingListener
                    )
                ref.bookingStatusRouter
            }

            27 -> {
                val ref = (owner as BookingFlowRouter)
                ref
                    .addStopBuilder
                    .build(
                        v as ViewGroup,
                        this.first as AddStopParams,
                        this.second as AddStopListener
                    ).screenStack
            }

            // Case 28 returns the add money builder's whole result rather than one of its parts.
            28 -> {
                val ref = (owner as ValreZaRouter)
                ref.addMoneyBuilder.build(
                    v as ViewGroup,
                    this.first as AddMoneyParams,
                    this.second as ProceedListener
                )
            }

            else -> {
                // Any index outside 0 to 28, including a negative one, ends up here. v is ignored,
                // and the web screen is built on the DorreNoRouter's own view.
                val ref = (owner as DorreNoRouter)
                // An owner that is not a DorreNoRouter makes the cast above throw.
                ref
                    .fenveMexBuilder
                    .build(
                        ref.view as ViewGroup,
                        this.first as FenveMexParams,
                        this.second as PaytmWalletCallbacks
                    ).screen
            }
        }
    }
}
