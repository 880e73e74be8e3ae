/*
 * LogMessageSupplier is a zero-argument function whose invoke picks one of thirty fixed actions by
 * the integer kind and applies it to payload. Most branches build log text, while others bind
 * views, create evaluators or handlers, start the SMS retriever or compute animation values. Each
 * kind casts payload to the one type it expects. Nothing is checked at construction, so a
 * mismatched payload fails only when invoke runs, and no work happens until then.
 */
package app.payments.dortarix

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.util.lerp
import app.components.CardTokenHandler
import app.binding.ContactsScreenBinding
import animation.expression.BaseScope
import animation.expression.ChildScope
import expressions.ExpressionEvaluator
import animation.expression.RawEvaluator
import expressionsource.GradientExpressionSource
import lottie.LottieIntrinsicSizeProvider
import lottie.OrderHistoryItemStatusAndButtonsUpdate
import app.navigation2.AppDestination
import app.rebooking.RebookingGeoRegionInfo
import talratro.ScheduledBookingTimeFormatter
import search.SearchQueryListener
import app.checkout4.ThreeDsHandlerReference
import `in`.porter.customerapp.shared.review.checkout.CheckoutBooking
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl.IxreLixInteractor
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex.TalteDexInteractor
import `in`.porter.kmputils.flux.components.contacts.ContactsView
import `in`.porter.kmputils.payments.data.models.CreatePaymentResponse
import `in`.porter.kmputils.payments.data.models.ProcessPaymentResponse
import `in`.porter.kmputils.payments.dortarix.DortaRixActivity
import `in`.porter.kmputils.payments.mirirex.MirirexWebViewView
import `in`.porter.kmputils.payments.vendors.dortarix.entities.DortaRixPaymentResult
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.sslwireless.sslcommerzlibrary.model.response.SSLCTransactionInfoModel
import company.tap.gosellapi.internal.api.callbacks.GoSellError
import company.tap.gosellapi.open.controllers.SDKSession
import io.github.alexzhirkevich.compottie.internal.animation.AnimatedGradient
import org.json.JSONObject
import payment4.PaymentFailure
import payment4.PaymentStatus2
import payments.tap.TapSdkInitializerImpl
import paparabinding.MirirexWebViewBinding
import gradient.GradientBrushWrapper
import sms.SmsRetrieverRequest
import juspaysdk.DortarixSdkHolder

/**
 * Both payload and kind are fixed at construction, so repeated invoke calls redo the same action
 * on the same object.
 */
class LogMessageSupplier(val payload: Any?, val kind: Int) : kotlin.jvm.functions.Function0<kotlin.Any?> {
    override fun invoke(): Any? = when (kind) {
        // The non-null cast fails on a null payload just as on a payload of the wrong type.
        0 -> { { "returnPaymentResult() called, result:" + (payload as DortaRixPaymentResult) }() }
        // The cast only checks the payload's type; the text reads the shared DortarixSdkHolder and
        // shows "null" when hyperServices is unset.
        1 -> { { payload as DortaRixActivity
            "hyperServices " + DortarixSdkHolder.hyperServices?.isInitialised }() }
        // No separator is put between the flag and "payload: ", giving text such as
        // "processResult, error:truepayload: {...}". A missing payload prints as null.
        2 -> { { val obj = payload as JSONObject
            (("processResult, error:" + obj.optBoolean("error")) + "payload: ") + obj.opt("payload") }() }
        // Falls back to a 1×1 size when the provider returns null or has no intrinsic size.
        3 -> { { (payload as LottieIntrinsicSizeProvider).sizeProvider.invoke()?.intrinsicSize ?: Size(1.0f, 1.0f) }() }
        // Interpolates linearly between the start and end frames by progress. For example, start
        // 10, end 30 and progress 0.25 give 10 + 20 × 0.25 = 15.
        4 -> { { (payload as OrderHistoryItemStatusAndButtonsUpdate).let { u -> lerp(u.animation.startFrame, u.animation.endFrame, (u.progress.value as Number).toFloat()) } }() }
        5 -> { { (payload as State<*>).value as OrderHistoryItemStatusAndButtonsUpdate }() }
        // Starts the SMS retriever with the request's context when invoked and returns the task
        // from startSmsRetriever.
        6 -> { { SmsRetriever.getClient((payload as SmsRetrieverRequest).context).startSmsRetriever() }() }
        7 -> { { "No service available for geoRegionId: " + (payload as RebookingGeoRegionInfo).geoRegion.id }() }
        8 -> { { ContactsScreenBinding.bind(payload as ContactsView) }() }
        9 -> { { "OnError - Config Update Failed " + (payload as FirebaseRemoteConfigException).message }() }
        10 -> { { "OnUpdate - Updated keys " + (payload as ConfigUpdate).updatedKeys }() }
        // The handler passes its own view's context and token to its factory, along with a
        // ThreeDsHandlerReference wrapping the handler itself.
        11 -> { { (payload as CardTokenHandler).let { h -> h.factory.create(h.view.context, h.token, ThreeDsHandlerReference(h)) } }() }
        12 -> { { (payload as IxreLixInteractor).throttleConfig.invoke() }() }
        13 -> { { MirirexWebViewBinding.bind(payload as MirirexWebViewView) }() }
        14 -> { { (payload as TalteDexInteractor).detailsProvider.invoke() }() }
        15 -> { { GradientBrushWrapper((payload as AnimatedGradient).brush) }() }
        // A gradient source with no expression gets the shared RawEvaluator instead of a new
        // ExpressionEvaluator.
        16 -> { { (payload as GradientExpressionSource).expression?.let { ExpressionEvaluator(it) } ?: RawEvaluator }() }
        17 -> { { (payload as CheckoutBooking.ScheduleBooking).let { s -> ScheduledBookingTimeFormatter.invoke(s.scheduleDate.date, s.selectedSlot.startTime, s.selectedSlot.endTime) } }() }
        18 -> { { "SSLCommerz Payment Success = " + (payload as SSLCTransactionInfoModel) }() }
        19 -> { { ChildScope(payload as BaseScope) }() }
        20 -> { { "GST Adoption: Showing GST adoption screen for screen: " + (payload as AppDestination).value }() }
        21 -> { { "TapSDKInitRequest  " + (payload as TapSdkInitializerImpl).context.packageName }() }
        22 -> { { "LaunchTapImpl createTapSession.invoke(getDummyCustomer()) done session = " + (payload as SDKSession) }() }
        // The cast is nullable, so a null payload gives "Tap Payment sdkError : null" instead of
        // throwing.
        23 -> { { "Tap Payment sdkError : " + ((payload as GoSellError?)?.errorMessage) }() }
        // Returns the payload unchanged and uncast, null included.
        24 -> { { payload }() }
        25 -> { { "createPayment complete: response:" + (payload as CreatePaymentResponse) }() }
        26 -> { { "`Vendor Payment complete. result: " + (payload as PaymentStatus2) }() }
        27 -> { { "ProcessPayment call success. response: " + (payload as ProcessPaymentResponse) }() }
        28 -> { { "getProcessPaymentRequestForTapFailure: " + (payload as PaymentFailure.TapFailure) }() }
        else -> {
            (payload as SearchQueryListener).onQueryChanged("", null)
            Unit
        }
    }
}
