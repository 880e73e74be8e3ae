/*
 * Bundles many screen-building and request-building actions into one `Function1`, chosen by the
 * integer `kind`. For most kinds, `owner` is the router whose child builder is called, `first` is
 * the params, `second` is the listener, and `arg` is the parent ViewGroup. The result is usually
 * the built router or its `modal`, `screen`, `screenStack` or `stack` field. Each kind casts its
 * inputs to fixed types, so a mismatched owner or argument throws ClassCastException when invoked.
 */
package app.rateorder

import hosts.HostResolver
import app.json.JsonHolder
import app.network.http.httpSerializeV3
import app.network.routes.ApiRouteFunction
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.data.models.CancelTripRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.entities.CancellationReason

/**
 * Only the four fields hold state, and they stay fixed after construction. All variation between
 * calls comes from `arg`.
 */
internal class ScreenBuilderLambda(
    val owner: Any?,
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        // Any kind not listed, including negative values or values above 28, goes to the `else`
        // branch and treats `owner` as a ZaldeRoRouter.
        return when (kind) {
        // Kinds 0 and 1 ignore `arg` and attach under the router's own view. For example, kind 0
        // builds bill details and returns its `modal`.
        0 -> (owner as app.rateorder.RateOrderRouter).billDetailsBuilder.build((owner as app.rateorder.RateOrderRouter).view as android.view.ViewGroup, first as app.billdetails.BillDetailsParams, second as app.billdetails.PorterGoldCallbacks).modal
        1 -> (owner as app.rateorder.RateOrderRouter).mimeTroBuilder.build((owner as app.rateorder.RateOrderRouter).view as android.view.ViewGroup, first as app.cashpayment.MimeTroParams, second as app.cashpayment.BackPressListener).modal
        // Kind 2 returns the whole built object, not one of its fields.
        2 -> (owner as com.zenrevan.android.customerapp.loggedin.review.senderreceiver.SenderReceiverRouter).requestContactBuilder.build(arg as android.view.ViewGroup, first as requestcontact.RequestContactParams, second as requestcontact.ContactReceiver)
        3 -> (owner as app.locationdetails.LocationDetailsRouter).locationDetailsBottomBuilder.build(arg as android.view.ViewGroup, first as app.locationdetails3.LocationDetailsBottomParams, second as app.locationdetails3.LocationDetailsBottomCallbacks)
        4 -> (owner as app.locationdetails.LocationDetailsRouter).lordeRexBuilder.build(arg as android.view.ViewGroup, first as alert.LordeRexParams, second as alert.listener.LordeRexListener).modal
        // Like kinds 0 and 1, kind 5 ignores `arg` and uses the router's view as parent.
        5 -> (owner as app.locationdetails.LocationDetailsRouter).ralvoFenAlertBuilder.build((owner as app.locationdetails.LocationDetailsRouter).view as android.view.ViewGroup, first as app.sheet.RalvoFenAlertParams, second as app.location.contract.LocationScreenEvents).modal
        6 -> (owner as app.locationdetails.LocationDetailsRouter).searchLocationBuilder.build(arg as android.view.ViewGroup, first as app.searchlocation.model.SearchLocationParams, second as app.searchlocation.SearchLocationListener).screenStack
        7 -> (owner as app.locationdetails.LocationDetailsRouter).drareDexBottomBuilder.build(arg as android.view.ViewGroup, first as app.teltetia.DrareDexBottomParams, second as app.teltetia.TelteTiaCallbacks).screen
        8 -> (owner as app.locationdetails.LocationDetailsRouter).contactsBuilder.build(arg as android.view.ViewGroup, first as contacts.ContactsParams, second as contacts.ContactPickerListener).screen
        9 -> (owner as com.zenrevan.android.customerapp.loggedin.LoggedInRouter).valteViaBuilder.build(arg as android.view.ViewGroup, first as gst.details.ValteViaParams, second as gst.details.GstDetailsListener).screenStack
        10 -> (owner as com.zenrevan.android.customerapp.loggedin.LoggedInRouter).briveRaWebViewBuilder.build(arg as android.view.ViewGroup, first as app.ui6.BriveRaWebViewParams, second as app.ui6.DismissListener).screen
        11 -> {
// After building, kind 11 replaces the web view's layout params with those from BottomNavLayout.
// This requires the built view to be a FrameLayout, and it returns `screenStack`.
var h: rewards.webview.flow.PorterRewardsWebViewView = (owner as com.zenrevan.android.customerapp.loggedin.LoggedInRouter).porterRewardsWebViewBuilder.build(arg as android.view.ViewGroup, first as app.rewards.webview.PorterRewardsWebViewParams, second as app.rewards.webview.WebViewListener)
(h.view as android.widget.FrameLayout).layoutParams = com.zenrevan.android.customerapp.loggedin.BottomNavLayout.Companion.getUpdatedLayoutParams(h.view.context)
h.screenStack}
        12 -> (owner as com.zenrevan.android.customerapp.loggedin.LoggedInRouter).paymentFlowBuilder.build(arg as android.view.ViewGroup, first as payment2.PaymentFlowParams, second as payment2.IxroVelRouter).stack
        13 -> (owner as com.zenrevan.android.customerapp.loggedin.LoggedInRouter).rateOrderV2Builder.build(arg as android.view.ViewGroup, first as rateorder.RateOrderV2Params, second as rateorder.RatingCallback).stack
        14 -> (owner as com.zenrevan.android.customerapp.loggedin.LoggedInRouter).rateOrderBuilder.build(arg as android.view.ViewGroup, first as app.rateorder2.RateOrderParams, second as app.rateorder2.RatingListener).stack
        15 -> {
// Kind 15 stores the built help-info router on the owner behind a WeakReference. The owner can
// then reach it later without keeping it alive.
var h: app.subscription5.SubscriptionHelpInfoRouter = (owner as com.zenrevan.android.customerapp.loggedin.LoggedInRouter).subscriptionHelpInfoBuilder.build(arg as android.view.ViewGroup, first as app.subscription.helpinfo.SubscriptionHelpInfoParams, second as app.subscription.helpinfo.HelpInfoListener)
(owner as com.zenrevan.android.customerapp.loggedin.LoggedInRouter).helpInfoRef = java.lang.ref.WeakReference(h)
h.screenStack}
        16 -> (owner as com.zenrevan.android.customerapp.loggedin.LoggedInRouter).torveDorBuilder.build(arg as android.view.ViewGroup, first as app.datetime.TorveDorParams, second as `in`.porter.customerapp.shared.loggedin.torvedor.TripsListener).stack
        17 -> (owner as com.zenrevan.android.customerapp.loggedin.LoggedInRouter).talbeRenWebViewBuilder.build(arg as android.view.ViewGroup, first as payment.webview.TalbeRenWebViewParams, second as payment.webview.PaymentWebViewNavigator).stack
        18 -> (owner as app.requestcontact.RequestContactRouter).contactsBuilder.build(arg as android.view.ViewGroup, first as contacts.ContactsParams, second as contacts.ContactPickerListener).screen
        // Kinds 19 through 24 ignore `arg` and use the router's binding root as parent.
        19 -> (owner as ralroren.RalroRenFlowRouter).ralroRenBuilder.build((owner as ralroren.RalroRenFlowRouter).binding.root, first as app.courier.orderdetails.RalroRenParams, second as app.courier.orderdetails.HelpListener).screen
        20 -> (owner as ralroren.RalroRenFlowRouter).belreRixBuilder.build((owner as ralroren.RalroRenFlowRouter).binding.root, first as app.courier.ordertracking.BelreRixParams, second as app.courier.ordertracking.OrderDetailsEvents).screen
        21 -> (owner as ralroren.RalroRenFlowRouter).lordaNoBuilder.build((owner as ralroren.RalroRenFlowRouter).binding.root, first as callback.LordaNoParams, second as callback.DismissListener).modal
        22 -> (owner as ralroren.RalroRenFlowRouter).refundDetailsBuilder.build((owner as ralroren.RalroRenFlowRouter).binding.root, first as app.refund.RefundDetailsParams, second as app.refund.DismissOrCollapseListener).modal
        23 -> (owner as ralroren.RalroRenFlowRouter).cancelOrderBuilder.build((owner as ralroren.RalroRenFlowRouter).binding.root, first as app.cancelorder.CancelOrderParams, second as app.cancelorder.CancelOrderCallback).modal
        24 -> (owner as ralroren.RalroRenFlowRouter).contactUsBottomSheetBuilder.build((owner as ralroren.RalroRenFlowRouter).binding.root, first as app.contact.ContactUsBottomSheetParams, second as app.contact.ContactSheetListener).modal
        // Unlike kinds 19 to 24, kind 25 uses the router's `view` instead of the binding root.
        25 -> (owner as ralroren.RalroRenFlowRouter).telveLioWebViewBuilder.build((owner as ralroren.RalroRenFlowRouter).view as android.view.ViewGroup, first as app.pelvenex.TelvelioWebViewParams, second as app.pelvenex.BackDismissListener).screen
        // Kind 26 builds nothing. It passes the interactor's current state from `stateSupplier()`,
        // along with the two lists in `first` and `second`, to `reducer.updateReorderedVehicles`,
        // and returns that result. `arg` is ignored.
        26 -> (owner as com.zenrevan.android.customerapp.loggedin.review.vehicles.VehicleCarouselInteractor).reducer.updateReorderedVehicles((owner as com.zenrevan.android.customerapp.loggedin.review.vehicles.VehicleCarouselInteractor).stateSupplier(), first as java.util.List<*>, second as java.util.ArrayList<*>)
        27 -> (owner as ralletor.RalleTorRouter).addMoneyBuilder.build(arg as android.view.ViewGroup, first as app.addmoney.AddMoneyParams, second as addmoney.ProceedListener)

        // Configures the cancel-trip POST: route, gateway host header and the serialized request body.
        28 -> {
            // For kind 28, `arg` is the request being configured. `owner`, `first` and `second`
            // become the request fields: a String, a CancellationReason whose `id` is sent, and a
            // second String.
            val builder = arg as HttpRequestBuilder
            builder.url(ApiRouteFunction(12))
            builder.header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
            // The body is serialized with the shared `JsonHolder.json` instance and
            // CancelTripRequest's generated serializer before being set.
            builder.setBody(
                httpSerializeV3(
                    CancelTripRequest(owner as String, (first as CancellationReason).id, second as String),
                    JsonHolder.json,
                    CancelTripRequest.serializer()
                )
            )
            // The builder is changed in place, so this branch returns Unit instead of a built
            // screen.
            Unit
        }
        else -> (owner as zaldero.ZaldeRoRouter).searchLocationBuilder.build(arg as android.view.ViewGroup, first as app.searchlocation.model.SearchLocationParams, second as app.searchlocation.SearchLocationListener).screenStack
        }
    }
}
