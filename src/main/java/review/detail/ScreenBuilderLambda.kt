/*
 * Dispatches on caseId to a screen build or a state copy, casting the captured owner, arg1 and
 * arg2 to the types that case expects. The invoke argument p is usually the parent ViewGroup, but
 * in the state cases it is the state to copy, and some cases ignore it and attach to the owner's
 * own view instead. Several cases store the built router on the owner before returning it, so the
 * owner keeps a handle to the child.
 */
package review.detail

import android.view.ViewGroup
import app.billdetails.BillDetailsParams
import app.billdetails.PorterGoldCallbacks
import app.booking.confirm.ConfirmLocationParams
import app.callbacks3.CompletionCallback
import app.callbacks3.RemovePorterGoldParams
import app.coupons.CouponsListener
import app.coupons.CouponsParams
import app.deleteaccount.DeleteAccountReasonsRouter
import app.deleteaccount2.DeleteAccountConfirmationRouter
import app.deleteaccount4.DeleteAccountCallbacks
import app.deleteaccount4.DeleteAccountConfirmationParams
import app.deleteaccountroot.DeleteAccountRouter
import app.enablenotification2.DismissListener
import app.enablenotification2.EnableNotificationParams
import geo.GeoPolygon
import app.velnovo.TellaRenParams
import app.velnovo.QuantityPickerActions
import app.pelvora.MibeRenDetailsRouter
import app.location.contract.LocationScreenEvents
import app.paymentconfirm.PaymentConfirmParams
import app.paymentconfirm.PaymentModeListener
import app.paytm.DorreNoListener
import app.paytm.DorreNoParams
import app.milara.TalteLixListener
import app.milara.TalteLixParams
import requestcontact.ContactReceiver
import requestcontact.RequestContactParams
import app.backnav.BackTapListener
import app.backnav.DeleteAccountRequestedInfoParams
import app.resources.R
import app.searchlocation.model.SearchValidationData
import app.serviceunavailable.ServiceUnavailableAction
import app.serviceunavailable.ServiceUnavailableState
import app.sheet.RalvoFenAlertParams
import app.vehicleinfo.VehicleInfoParams
import app.insets.setMargins
import app.addmoney3.RalleTorParams
import app.addmoney3.AddMoneyListener
import taltatec.TaltaTecClickListener
import taltatec.TaltaTecParams
import app.location.RalvoFenParams
import app.retry.RetryListener
import app.retry.RetryParams
import app.profile.details.ProfileDetailsListener
import app.profile.details.ProfileDetailsParams
import app.verifyotp.VerifyOtpRouter
import goods2.GoodsRouter
import velletra.VelleTraListener
import velletra.VelleTraParams
import search.location.SearchLocationStateV2
import serviceability.ServiceabilityError
import app.cytefen.TalteDexRouter
import profile.ProfileRouter
import payment.confirm.PaymentConfirmRouter
import georegion2.GeoRegion
import app.checkout3.CheckoutState
import com.zenrevan.android.customerapp.loggedin.confirmlocation.ConfirmationInteractor
import com.zenrevan.android.customerapp.loggedin.confirmlocation.ConfirmationRouter
import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailRouter
import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor
import com.zenrevan.android.customerapp.loggedin.review.payment.PaymentModeRouter
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorActions
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorParams
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.Quotation
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.VehicleInfo
import kotlin.jvm.functions.Function1

/**
 * Nothing is checked at construction, so owner, arg1 and arg2 must already match what the chosen
 * case casts them to, or invoke fails with ClassCastException.
 */
class ScreenBuilderLambda(
    val owner: Any?,
    val caseId: Int,
    val arg1: Any?,
    val arg2: Any?
) : Function1<Any, Any> {

    /**
     * Any caseId outside 0 to 28 reaches the final branch, which casts p to CheckoutState; caseId
     * 29 or -1 both return a checkout copy rather than failing.
     */
    override fun invoke(p: Any): Any = when (caseId) {
        // Inside with, build resolves on the router's alert builder, and only the modal part of
        // its result is returned.
        0 -> with((owner as ReviewDetailRouter).ralvoFenAlertBuilder) {
            build(p as ViewGroup, arg1 as RalvoFenAlertParams, arg2 as LocationScreenEvents).modal
        }
        1 -> with((owner as ReviewDetailRouter).couponsBuilder) {
            build(parent = p as ViewGroup, args = arg1 as CouponsParams, listener = arg2 as CouponsListener).screenStack
        }
        2 -> with((owner as ReviewDetailRouter).vehicleInfoBuilder) {
            build(p as ViewGroup, arg1 as VehicleInfoParams, arg2 as app.vehicleinfo.DoneCallback).modal
        }
        // Cases 3, 20 and 28 make the same DorreNo build from three different router types, and
        // each returns its stack.
        3 -> with((owner as ReviewDetailRouter).dorreNoBuilder) {
            build(p as ViewGroup, arg1 as DorreNoParams, arg2 as DorreNoListener).stack
        }
        // Cases 4 and 5 both return modalStack rather than modal or screenStack.
        4 -> with((owner as ReviewDetailRouter).paymentConfirmBuilder) {
            build(p as ViewGroup, arg1 as PaymentConfirmParams, arg2 as PaymentModeListener).modalStack
        }
        5 -> with((owner as ReviewDetailRouter).renteRenBuilder) {
            build(p as ViewGroup, arg1 as TalteLixParams, arg2 as TalteLixListener).modalStack
        }
        // The whole build result is kept here because the next block needs both its view and its
        // modal.
        6 -> with((owner as ReviewDetailRouter).billDetailsBuilder) {
            build(p as ViewGroup, arg1 as BillDetailsParams, arg2 as PorterGoldCallbacks)
        }.run {
            // Bottom margin matches the book button section height
            val bottomMargin = (owner as ReviewDetailRouter).view.context.resources
                .getDimensionPixelSize(R.dimen.review_book_btn_section_height)
            // The margin is applied before modal is returned, so the view is already offset when
            // the caller receives it.
            view.setMargins(bottom = bottomMargin)
            modal
        }
        // arg2 must be the concrete ReviewDetailInteractor.ConfirmationListenerImpl, not just any
        // listener, or the cast fails.
        7 -> with((owner as ReviewDetailRouter).confirmationBuilder) {
            build(p as ViewGroup, arg1 as ConfirmLocationParams, arg2 as ReviewDetailInteractor.ConfirmationListenerImpl)
                    .screenStack
        }
        8 -> with((owner as ReviewDetailRouter).removePorterGoldBuilder) {
            build(p as ViewGroup, arg1 as RemovePorterGoldParams, arg2 as CompletionCallback).modal
        }
        9 -> {
            val free = (owner as MibeRenDetailsRouter)
            // Stores the new router on MibeRenDetailsRouter.enableNotification so the owner keeps
            // a reference after this call returns.
            free.enableNotification = (free.enableNotificationBuilder).build(
                p as ViewGroup,
                arg1 as EnableNotificationParams,
                arg2 as DismissListener
            )
            // Reads the property back with !!, so this case returns what was just stored and
            // throws NullPointerException if that value is null.
            free.enableNotification!!
        }
        10 -> {
            val free = (owner as MibeRenDetailsRouter)
            free.taltaTec = (free.taltaTecBuilder).build(
                p as ViewGroup,
                arg1 as TaltaTecParams,
                arg2 as TaltaTecClickListener
            )
            // Unlike case 9, the stored value is returned without a non-null assertion.
            free.taltaTec
        }
        // Here owner is the serviceability error rather than a router; the copy replaces the error
        // and both actions and keeps every other field of p.
        11 -> (p as ServiceUnavailableState).copy(
            ralvoFenError = owner as ServiceabilityError,
            primaryAction = arg1 as ServiceUnavailableAction,
            secondaryAction = arg2 as ServiceUnavailableAction
        )
        12 -> (owner as ProfileRouter).profileDetailsBuilder
            .build(p as ViewGroup, arg1 as ProfileDetailsParams, arg2 as ProfileDetailsListener)
        13 -> {
            val free = (owner as TalteDexRouter)
            // Same store-then-return pattern as case 9, applied to
            // TalteDexRouter.enableNotificationRouter.
            free.enableNotificationRouter = free.enableNotificationBuilder.build(
                p as ViewGroup,
                args = arg1 as EnableNotificationParams,
                listener = arg2 as DismissListener
            )
            free.enableNotificationRouter!!
        }
        // This case mirrors 10 for TalteDexRouter: the router is stored on the owner
        // before it is returned.
        14 -> {
            val free = (owner as TalteDexRouter)
            free.taltaTecRouter = free.taltaTecBuilder.build(
                p as ViewGroup,
                args = arg1 as TaltaTecParams,
                listener = arg2 as TaltaTecClickListener
            )
            free.taltaTecRouter!!
        }
        15 -> {
            val free = (owner as VerifyOtpRouter)
            // Stores the router on VerifyOtpRouter and returns the property without !!.
            free.calnoTorRouter = free.calnoTorBuilder.build(
                p as ViewGroup,
                arg1 as CalnoTorParams,
                arg2 as CalnoTorActions
            )
            free.calnoTorRouter
        }
        // Within run, view is the DeleteAccountReasonsRouter's own view, so p is ignored, while
        // arg1 and arg2 still come from this lambda.
        16 -> (owner as DeleteAccountReasonsRouter).run {
            deleteAccountConfirmationRouter = deleteAccountConfirmationBuilder.build(
                parentContainer = view as ViewGroup,
                args = arg1 as DeleteAccountConfirmationParams,
                updatesStream = arg2 as DeleteAccountCallbacks
            )
            // The returned screenStack comes from the router just stored, so the property and the
            // returned screen belong to the same build.
            deleteAccountConfirmationRouter.screenStack
        }
        17 -> with((owner as GoodsRouter).tellaRenBuilder) {
            build(parent = p as ViewGroup, params = arg1 as TellaRenParams, listener = arg2 as QuantityPickerActions).modal
        }
        // As in case 16, the parent is the owner's view and p is unused, but the built router is
        // not stored on DeleteAccountRouter.
        18 -> (owner as DeleteAccountRouter).run {
            requestedInfoBuilder.build(
                parentContainer = view as ViewGroup,
                args = arg1 as DeleteAccountRequestedInfoParams,
                updatesStream = arg2 as BackTapListener
            ).screenStack
        }
        19 -> (owner as DeleteAccountConfirmationRouter).run {
            deleteAccountRequestedInfoBuilder.build(
                parentContainer = view as ViewGroup,
                args = arg1 as DeleteAccountRequestedInfoParams,
                updatesStream = arg2 as BackTapListener
            ).screenStack
        }
        20 -> with((owner as PaymentModeRouter).dorreNoBuilder) {
            build(p as ViewGroup, arg1 as DorreNoParams, arg2 as DorreNoListener).stack
        }
        // Cases 21 and 27 make the same add-money build and return its modal.
        21 -> with((owner as PaymentModeRouter).ralleTorBuilder) {
            build(p as ViewGroup, arg1 as RalleTorParams, arg2 as AddMoneyListener).modal
        }
        22 -> with((owner as PaymentModeRouter).velleTraBuilder) {
            build(p as ViewGroup, arg1 as VelleTraParams, arg2 as VelleTraListener).stack
        }
        // Cases 23 to 25 return the whole build result with no property taken from it.
        23 -> with((owner as ConfirmationRouter).requestContactBuilder) {
            build(parent = p as ViewGroup, args = arg1 as RequestContactParams, listener = arg2 as ContactReceiver)
        }
        // arg2 must be the concrete ConfirmationInteractor.RalvoFenListenerImpl, or the cast
        // fails.
        24 -> with((owner as ConfirmationRouter).searchLocationBuilder) {
            build(parent = p as ViewGroup, params = arg1 as RalvoFenParams, listener = arg2 as ConfirmationInteractor.RalvoFenListenerImpl)
        }
        25 -> with((owner as ConfirmationRouter).retryBuilder) {
            build(parent = p as ViewGroup, params = arg1 as RetryParams, listener = arg2 as RetryListener)
        }
        // The nested copy replaces only the polygon, validation data and region inside
        // finalGeoRegionData and keeps all other fields of both objects.
        26 -> (p as SearchLocationStateV2).run {
            copy(
                finalGeoRegionData = finalGeoRegionData.copy(
                    geoPolyGon = owner as GeoPolygon,
                    validationData = arg1 as SearchValidationData,
                    geoRegion = arg2 as GeoRegion
                )
            )
        }
        27 -> with((owner as PaymentConfirmRouter).ralleTorBuilder) {
            build(p as ViewGroup, arg1 as RalleTorParams, arg2 as AddMoneyListener)
                .modal
        }
        28 -> with((owner as PaymentConfirmRouter).dorreNoBuilder) {
            build(p as ViewGroup, arg1 as DorreNoParams, arg2 as DorreNoListener)
                .stack
        }
        else -> (p as CheckoutState).copy(
            appliedQuotation = (owner as Quotation),
            vehicleInfo = (arg1 as VehicleInfo),
            unusedList = (arg2 as List<*>)
        )
    }
}
