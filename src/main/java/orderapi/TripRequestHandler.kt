/*
 * Acts as one function object whose behaviour is fixed at construction by variant, with value as
 * the payload and input as the per-call argument. Request variants cast input to a Ktor
 * HttpRequestBuilder, set the URL, add a JSON host header and write value as the serialized body,
 * returning Unit. State variants cast input to a state class and return a copy carrying fields
 * from value. The rest run side effects on value, or map a throwable into a failing Single. A
 * value or input of the wrong type for the variant throws ClassCastException.
 */
package orderapi

import `in`.porter.kmputils.payments.utils.Vendor
import android.view.MotionEvent
import app.booking.confirm.ConfirmationState
import app.booking.confirm.TemporaryGeoRegionData
import app.check.Helpers
import app.labour.order.LabourOrderInfo
import app.network.http.httpSerializeV3
import app.network3.httpSerialize
import optional.Present
import network.requests.UrlPathBuilder
import app.paymentmethod.PaymentMethod
import app.paymentmethod.PaymentMethodState
import app.paymentmode.PaymentMode
import app.paymentmode.PaymentModeState
import paymentoptions.PaymentOptionsState
import app.profile.view.ProfileRouter
import app.register.RegisterState
import app.registerform.RegistrationDetails
import app.review.map.ReviewMapData
import app.review.map.ReviewMapState
import app.rewards.BillInfo
import app.ribs.ComposeRouter
import britelor.BriteLor
import app.subscription.ApiSubscriptionStatus
import app.dispatch.UrlPathSetter
import app.viewstate.ViewState
import billinfo.BillInfoState
import app.checkout2.CheckoutPaymentFlow
import checkout.model.CheckoutPaymentOutcome
import com.zenrevan.android.customerapp.instrumentation.map.MapGestureHandler
import com.zenrevan.android.customerapp.instrumentation.map.MapOverlayEvent
import com.zenrevan.android.customerapp.instrumentation.places.PlacesServiceException
import hosts.HostResolver
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.data.CreateDILRequest
import `in`.porter.customerapp.shared.loggedin.posttrippayment.model.InitiatePaymentRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.data.models.FireStoreChannelInfoRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.data.models.OrderLocationUpdateApprovalRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.data.models.RecordOrderLocationRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.data.http.model.ModifyOrderRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.data.model.OrderPaymentRequest
import `in`.porter.customerapp.shared.model.BusinessCustomerDetails
import `in`.porter.customerapp.shared.repos.accounthistory.data.model.AccountHistoryRequest
import `in`.porter.kmputils.commons.data.exceptions.UnauthorizedException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import labour.LabourState
import perf.ScreenPerformanceTracer
import perf.ScreenTraceTracker
import profiledetails.ProfileDetailsComponent
import profiledetails2.ProfileDetailsViewCompose
import searchlocation2.SearchLocationRequest
import search.location.SearchLocationStateV2

// Holds several request builders and state reducers; the variant selects which one runs.
class TripRequestHandler(
  private val value: Any,
  private val variant: Int,
) : (Any?) -> Any {
  /**
   * Each branch assigns data exactly once, as the val requires. Variants outside 0 to 28,
   * negatives included, fall to the final else branch and are treated as a SearchLocationStateV2
   * update.
   */
  override fun invoke(input: Any?): Any {
    val data: Any
    when (variant) {
      0 -> {
        val builder = input as HttpRequestBuilder
        builder.url(UrlPathSetter(21))
        // setJsonHeader gets the host type, the builder and the key host_type. Its returned json
        // instance is what serializes the body, so this call comes before serialization.
        val json = Helpers.setJsonHeader(HostResolver.HostType.CUSTOMERAPP_GATEWAY, builder, "host_type")
        // Variants 0, 1 and 21 serialize with httpSerializeV3, while 4, 8, 10, 11 and 16 use
        // httpSerialize.
        val content = (value as ModifyOrderRequest).httpSerializeV3(json, ModifyOrderRequest.serializer())
        builder.setBody(content)
        data = Unit
      }
      1 -> {
        val builder = input as HttpRequestBuilder
        builder.url(UrlPathSetter(14))
        val json = Helpers.setJsonHeader(HostResolver.HostType.CUSTOMERAPP_GATEWAY, builder, "host_type")
        val content = (value as OrderPaymentRequest).httpSerializeV3(json, OrderPaymentRequest.serializer())
        builder.setBody(content)
        data = Unit
      }
      2 -> {
        val details = value as RegistrationDetails
        // Only the four registration fields are copied; every other RegisterState field keeps its
        // current value.
        data = (input as RegisterState).copy(
            firstName = details.firstName,
            lastName = details.lastName,
            email = details.email,
            selectedOption = details.selectedOption)
      }
      3 -> data = (input as PaymentOptionsState).copy(businessCustomerDetails = value as BusinessCustomerDetails)
      4 -> {
        val builder = input as HttpRequestBuilder
        builder.url(UrlPathSetter(23))
        val json = Helpers.setJsonHeader(HostResolver.HostType.CUSTOMERAPP_GATEWAY, builder, "host_type")
        val content = (value as InitiatePaymentRequest).httpSerialize(json, InitiatePaymentRequest.serializer())
        builder.setBody(content)
        data = Unit
      }
      // Variants 5 to 7 each replace a single LabourState field, so changing subscription, order
      // info and view state together takes three separate handlers.
      5 -> data = (input as LabourState).copy(subscriptionStatus = value as ApiSubscriptionStatus)
      6 -> data = (input as LabourState).copy(orderInfo = value as LabourOrderInfo)
      7 -> data = (input as LabourState).copy(viewState = value as ViewState)
      8 -> {
        val builder = input as HttpRequestBuilder
        builder.url(UrlPathSetter(24))
        // Variants 8 and 16 use the OMS host type; every other request variant uses the customer
        // app gateway.
        val json = Helpers.setJsonHeader(HostResolver.HostType.OMS, builder, "host_type")
        val content = (value as AccountHistoryRequest).httpSerialize(json, AccountHistoryRequest.serializer())
        builder.setBody(content)
        data = Unit
      }
      9 -> data = (input as PaymentModeState).copy(paymentMode = value as PaymentMode)
      10 -> {
        val builder = input as HttpRequestBuilder
        builder.url(UrlPathSetter(26))
        val json = Helpers.setJsonHeader(HostResolver.HostType.CUSTOMERAPP_GATEWAY, builder, "host_type")
        val content = (value as FireStoreChannelInfoRequest).httpSerialize(json, FireStoreChannelInfoRequest.serializer())
        builder.setBody(content)
        data = Unit
      }
      11 -> {
        val builder = input as HttpRequestBuilder
        builder.url(UrlPathSetter(27))
        val json = Helpers.setJsonHeader(HostResolver.HostType.CUSTOMERAPP_GATEWAY, builder, "host_type")
        val content = (value as RecordOrderLocationRequest).httpSerialize(json, RecordOrderLocationRequest.serializer())
        builder.setBody(content)
        data = Unit
      }
      12 -> {
        // The outcome is logged on every call, including calls that arrive after the caller was
        // resumed or cancelled.
        val outcome = input as CheckoutPaymentOutcome
        CheckoutPaymentFlow.logger.debug(message = { outcome.toString() }, tag = "LaunchCheckoutImpl")
        val flow = value as CheckoutPaymentFlow
        val continuation = flow.continuation
        // Resume the waiting caller only once, while it is still active.
        if (continuation != null && continuation.isActive) {
          flow.continuation?.resumeWith(Result.success(outcome))
          flow.navController.detach()
          flow.analytics.recordVendorSdkClosedEvent(Vendor.Checkout)
          // After the resume, the flow detaches its nav controller and records the vendor-closed
          // event. Nulling the continuation makes any later outcome fail the check above, so none
          // of these steps repeat.
          flow.continuation = null
        }
        data = Unit
      }
      // Ignores input and only completes the tracer's performance tracing.
      13 -> {
        (value as ScreenPerformanceTracer).completePerformanceTracing()
        data = Unit
      }
      14 -> {
        val tracker = value as ScreenTraceTracker
        // traceActive is set before stopping, so a repeated call, or any call once destroyed is
        // true, leaves primaryTrace alone; a null primaryTrace simply skips the stop.
        if (!tracker.traceActive && !tracker.destroyed) {
          tracker.traceActive = true
          tracker.primaryTrace?.stop()
        }
        data = Unit
      }
      15 -> {
        val mapData = value as ReviewMapData
        // Copies the five map fields from value; any ReviewMapState field not listed keeps its
        // current value.
        data = (input as ReviewMapState).copy(
            fromPlace = mapData.fromPlace,
            toPlace = mapData.toPlace,
            routePolyline = mapData.routePolyline,
            vehicleId = mapData.vehicleId,
            drivers = mapData.drivers)
      }
      16 -> {
        val builder = input as HttpRequestBuilder
        builder.url(UrlPathBuilder(0))
        val json = Helpers.setJsonHeader(HostResolver.HostType.OMS, builder, "host_type")
        val content = (value as CreateDILRequest).httpSerialize(json, CreateDILRequest.serializer())
        builder.setBody(content)
        data = Unit
      }
      17 -> {
        val info = value as BillInfo
        // Only billDetails and notSubscribedInfo are taken from BillInfo; the rest of the state is
        // unchanged.
        data = (input as BillInfoState).copy(
            billDetails = info.billDetails,
            notSubscribedInfo = info.notSubscribedInfo)
      }
      18 -> {
        val ev = input as MotionEvent?
        val handler = value as MapGestureHandler
        // The overlay listener gets the touch-release event first and then the raw motion event; a
        // null input throws NullPointerException at the !! below.
        handler.mapOverlayEventListener.onOverlayEvent(MapOverlayEvent.TouchReleaseEvent)
        handler.mapOverlayEventListener.dispatchEvent(ev!!)
        data = Unit
      }
      19 -> {
        val router = input as ComposeRouter
        // Both router.view and router.interactor are cast to profile-details types, so the router
        // passed in must carry that view and interactor.
        val profileDetailsView = router.view as ProfileDetailsViewCompose
        val profileRouter = value as ProfileRouter
        profileRouter.view.attachProfileDetailView(profileDetailsView.asComposable())
        val profileDetailsComponent = router.interactor as ProfileDetailsComponent
        // The component reaches the relay, wrapped in Present, only after its composable view has
        // been attached to the profile view.
        profileRouter.profileDetailsRelay.onNext(Present(profileDetailsComponent))
        data = Unit
      }
      20 -> data = (input as PaymentMethodState).copy(paymentMethod = value as PaymentMethod)
      21 -> {
        val builder = input as HttpRequestBuilder
        builder.url(UrlPathBuilder(5))
        val json = Helpers.setJsonHeader(HostResolver.HostType.CUSTOMERAPP_GATEWAY, builder, "host_type")
        val content = (value as OrderLocationUpdateApprovalRequest).httpSerializeV3(json, OrderLocationUpdateApprovalRequest.serializer())
        builder.setBody(content)
        data = Unit
      }
      22 -> {
        val exception = input as Throwable
        // Returns an already failed Single instead of throwing: an UnauthorizedException becomes
        // AuthException and any other throwable becomes NoResultsException, each wrapping the
        // original.
        data = io.reactivex.Single.error<Any>(
            if (exception is UnauthorizedException) PlacesServiceException.AuthException(exception)
            else PlacesServiceException.NoResultsException(exception))
      }
      23 -> data = (input as ConfirmationState).copy(temporaryGeoRegionData = value as TemporaryGeoRegionData)
      24 -> data = (input as ConfirmationState).copy(briteLor = value as BriteLor)
      // A new query stores its info and clears the earlier places and any earlier search error;
      // isLoading is left as it was.
      25 -> data = (input as SearchLocationStateV2).copy(
          places = emptyList(),
          queryInfo = value as SearchLocationStateV2.QueryInfo,
          searchError = null)
      26 -> data = (input as SearchLocationStateV2).copy(searchRequest = value as SearchLocationRequest.DropOff)
      // An error ends loading but keeps the current places list.
      27 -> data = (input as SearchLocationStateV2).copy(
          isLoading = false,
          searchError = value as SearchLocationStateV2.SearchError)
      // A null value gives an empty places list, and a non-null value gives a one-element list
      // holding that reverse-geocoded place; loading ends in both cases.
      28 -> data = (input as SearchLocationStateV2).copy(
          places = listOfNotNull(value as SearchLocationStateV2.QueriedPlace.UniqueReverseGeocodedPlace?),
          isLoading = false)
      else -> data = (input as SearchLocationStateV2).copy(
          temporaryGeoRegion = value as SearchLocationStateV2.TemporaryGeoRegion)
    }
    return data
  }
}
