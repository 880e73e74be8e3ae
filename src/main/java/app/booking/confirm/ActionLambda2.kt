/*
 * Turns a numeric id plus two captured values into one of many small callbacks, so that a single
 * function class can stand in for many lambdas passed to builders, reducers, Rx chains, Ktor
 * request blocks and OkHttp setup. Each call to invoke picks a branch by id, casts first, second
 * and the input to the types that branch expects, and returns that branch's result, often Unit.
 * Branches share no state among themselves; any state they touch belongs to the captured routers,
 * interactors or reducers. Branch 25 builds a second instance with id 26, so the two branches work
 * as one booking-and-tracking step.
 */
package app.booking.confirm

import app.customer.Place2 as Place
import address.mapping.toKMP
import android.animation.AnimatorSet
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import app.actions.MultiplexedAction
import app.animation.AnimatorOnSubscribe
import app.booking.callbacks.BookingSuccessCallback
import app.booking.errors.BookingErrorCallback
import app.booking.errors.TripFailureMapper
import app.booking.mapping.TripResponseMapper
import app.callsupport.CallSupportInteractor
import ai.DispatchingConsumer
import ai.VehicleCarouselState
import app.country3.CountryRepo
import app.functional.Result
import app.functional.TripCreationResult
import valtevia.ValteViaState
import app.lifecycle3.Status2
import hosts.HostResolver
import app.network.routes.ApiRouteFunction
import app.network2.HttpClientProvider
import app.network2.HttpEngineConfig
import app.network2.setCustomConfiguration
import app.network3.httpSerialize
import loggedin.TelteTiaFlow
import loggedin.NotificationUnitFlow
import app.order.vas.ValueAddedService
import app.otp.OtpPattern
import telephony.CallPhone
import app.rateorder.source.RateOrderSource
import app.rateorder2.RateOrderParams
import app.rental.packages.RentalState
import app.review.ui.RateOrderV2Router
import app.rx.callable.asComputationSingle
import app.rx.maybe.toMaybe
import app.searchlocation2.MultiplexedFunction
import app.searchlocation2.SearchLocationRequest
import search.location.SearchLocationStateV2
import subscription.cancellation.CalneVikListener
import app.threeds.WebChallengeExecutor
import app.threeds.result.ResultHandlerHolder
import app.state2.ViewResult
import campaign2.CampaignRepository
import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor
import com.zenrevan.android.customerapp.loggedin.LoggedInRouter
import com.zenrevan.android.customerapp.loggedin.confirmlocation.ConfirmationRouter
import com.zenrevan.android.customerapp.loggedin.confirmlocation.ConfirmationView
import com.zenrevan.android.customerapp.loggedin.review.BookingAttemptor
import com.zenrevan.android.customerapp.loggedin.review.BookingSummary
import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking
import com.zenrevan.android.customerapp.loggedin.review.ReviewFlowRouter
import com.zenrevan.android.customerapp.loggedin.review.vehicles.VehicleCarouselInteractor
import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationType as LocationType
import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationInteractor2
import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationState
import com.zenrevan.android.customerapp.model.PorterLocation
import com.zenrevan.android.customerapp.rest.model.toPlatform
import dialog.EldaRenV2Dependency
import `in`.porter.customerapp.shared.loggedin.booking.entities.CreateTripResponse
import `in`.porter.customerapp.shared.loggedin.data.model.VehicleConfigResponse
import `in`.porter.customerapp.shared.loggedin.subscription.data.SubscriptionRequest
import `in`.porter.customerapp.shared.loggedin.subscription.data.SubscriptionServiceImpl
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse
import `in`.porter.customerapp.shared.loggedout.verifyotp.data.VerifyOtpApi
import `in`.porter.customerapp.shared.loggedout.verifyotp.data.VerifyOtpRequest
import `in`.porter.customerapp.shared.root.entities.Vehicle
import `in`.porter.kmputils.commons.country.domain.entities.Country
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.reactivex.Completable
import io.reactivex.Single
import java.lang.ref.WeakReference
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import rateorder.RateOrderV2Params
import review.detail.ReviewDetailParams
import app.ui.binding2.ConfirmLocationBinding

/** Runs one of several small callbacks, selected by [id], on its two captured values. */
class ActionLambda2(
    @JvmField val id: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : (Any?) -> Any? {

    /**
     * Every branch relies on its id matching the kinds of first, second and input; a mismatch
     * makes the cast throw ClassCastException at call time instead of returning a value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        return when (id) {
            // Builds the search-location child inside the given container from the router's
            // builder and the captured request, and returns the built screen stack.
            0 -> {
                val group = input as ViewGroup
                (first as ConfirmationRouter).searchLocationBuilder
                    .build(group, second as SearchLocationRequest).screenStack
            }
            // Pairs the location with the incoming result and with the validator's out-of-region
            // verdict, all wrapped in one LocationResult.
            1 -> {
                val result = input as Result<*>
                val validator = first as OrderStatusViewUpdate
                val location = second as PorterLocation
                val outOfGeoRegion = validator.isOutOfGeoRegion(location)
                LocationResult(location, result, outOfGeoRegion)
            }
            // Moves the confirm screen's map to the captured location; the branch yields Unit
            // because its caller needs only the side effect.
            2 -> {
                ((first as ConfirmationView).binding as ConfirmLocationBinding).mapView
                    .moveToLocation(second as PorterLocation)
                Unit
            }
            // Returns a copy of the incoming search state with the filtered list and temporary
            // region data swapped in; the other fields are carried over.
            3 -> (input as SearchLocationStateV2).copy(
                availableStatesFilteredList = first as List<Nothing>,
                temporaryGeoRegionData = second as SearchLocationStateV2.TemporaryGeoRegionData
            )
            // The animation runs only once the Completable is subscribed; doFinally then runs the
            // captured action on completion, on error and on dispose, so its cleanup happens on
            // every exit path.
            4 -> {
                val set = input as AnimatorSet
                Completable.create(AnimatorOnSubscribe(13, set, second as View))
                    .doFinally(MultiplexedAction(set, 29))
            }
            // A null limit accepts any length. With a limit of 10, a 10-character string is passed
            // to the callback while an 11-character one is dropped and never reported.
            5 -> {
                val str = input as String
                val maxLength = first as Int?
                if (maxLength == null || str.length <= maxLength) {
                    (second as (String) -> Unit).invoke(str)
                }
                Unit
            }
            // Reads the builder and its container from the router, then builds the rating child
            // from the dependency's params and listener and returns its stack.
            6 -> {
                val router = first as RateOrderV2Router
                val builder = router.eldaRenV2Builder
                val group = router.view as ViewGroup
                val dependency = second as EldaRenV2Dependency
                builder.build(group, dependency.params, dependency.listener).stack
            }
            // Replaces both the full and the displayed vehicle lists in the rental state copy.
            7 -> (input as RentalState).copy(
                vehicles = first as List<Nothing>,
                displayedVehicles = second as List<Nothing>
            )
            // The input must be a non-null string, since each keyword check force-unwraps it. The
            // message is cleared when a required keyword is absent, and a cleared message never
            // reaches the regex.
            8 -> {
                var message: String? = input as String
                val otpPattern = second as OtpPattern
                // Only messages that look like an OTP message of the expected sender are parsed.
                when (otpPattern) {
                    OtpPattern.APP -> if (!(message!!.contains("Fleetly", true) &&
                            message.contains("verification", true) &&
                            message.contains("code", true))
                    ) {
                        message = null
                    }
                    OtpPattern.PAYTM -> if (!(message!!.contains("Paytm", true) &&
                            message.contains("OTP", true))
                    ) {
                        message = null
                    }
                }
                // Only the first capturing group of the first match becomes the OTP; no match, or
                // a cleared message, leaves otp null before it goes to toMaybe.
                var otp: String? = null
                if (message != null) {
                    val matcher = Pattern.compile(otpPattern.regex).matcher(message)
                    if (matcher.find()) {
                        otp = matcher.group(1)
                    }
                }
                otp.toMaybe()
            }
            // Sets the route, the gateway host header and a body serialized with the API's own
            // Json instance; the order of these calls on the builder does not affect the request.
            9 -> {
                val builder = input as HttpRequestBuilder
                builder.url(ApiRouteFunction(1))
                builder.header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
                val json = (second as VerifyOtpApi).json
                val content = httpSerialize(first as VerifyOtpRequest, json, VerifyOtpRequest.serializer())
                builder.setBody(content)
                Unit
            }
            // Builds the new form state positionally from the captured text and validation error.
            10 -> (input as ValteViaState).copy(first as String, second as ValteViaState.ValidationError)
            // The combined result is split into an order result and a vehicle result; a failure
            // carries over to both, a success is projected to its first or second half.
            11 -> {
                val result = input as Result<Pair<TripOrderResponse.EndedOrder, Vehicle>>
                val interactor = first as LoggedInInteractor
                val notificationStream = interactor.unhandledNotificationsProvider.notificationStream
                val notificationFlow = NotificationUnitFlow(TelteTiaFlow(notificationStream, second as String))
                val orderResult: Result<TripOrderResponse.EndedOrder> = when (result) {
                    is Result.Failure -> result
                    is Result.Success -> Result.Success(result.value.first)
                }
                val vehicleResult: Result<Vehicle> = when (result) {
                    is Result.Failure -> result
                    is Result.Success -> Result.Success(result.value.second)
                }
                // A failed order completes without attaching any screen. Because both halves come
                // from the same result, a successful order result means the vehicle result is a
                // success too, so get further down has a value to return.
                when (orderResult) {
                    is Result.Failure -> Completable.complete()
                    is Result.Success -> {
                        // The newer rating screen is used only when the config flag is on and the
                        // ended order carries eldaRenV2. Every other successful order falls
                        // through to RateOrderParams.
                        if (interactor.appConfigRepo.lastValue.isEldaRenV2Enabled &&
                            orderResult.value.completedFareDetails.eldaRenV2 != null
                        ) {
                            // The vehicle id is looked up among the latest trips by matching CRN;
                            // no trips, no match or no vehicle leave it null, which still goes
                            // into the params.
                            val endedOrder = orderResult.value
                            val paymentConfigRepo = interactor.paymentConfigRepo
                            val vehicleId = interactor.tripsRepo.lastValue?.trips
                                ?.firstOrNull { it.crn == endedOrder.crnNumber }
                                ?.vehicle?.id
                            val params = RateOrderV2Params(endedOrder, notificationFlow, paymentConfigRepo, vehicleId)
                            return interactor.router.attachRateOrderV2(params, interactor.RateOrderListenerV2Impl())
                        }
                        val endedOrder = orderResult.value
                        val vehicle = vehicleResult.get()
                        val params = RateOrderParams(
                            endedOrder,
                            notificationFlow,
                            interactor.paymentConfigRepo,
                            RateOrderSource.HOME,
                            vehicle
                        )
                        interactor.router.attachRateOrder(params, interactor.RateOrderListenerImpl())
                    }
                }
            }
            // The built subscription is kept only through a WeakReference, which does not stop it
            // from being collected once nothing else holds it.
            12 -> {
                val group = input as ViewGroup
                val router = first as LoggedInRouter
                val subscription = router.subscriptionBuilder.build(group, second as CampaignRepository)
                router.subscriptionRef = WeakReference(subscription)
                subscription.screen
            }
            // The cancellation container is stored the same way, behind a WeakReference on the
            // router, before its screen stack is returned.
            13 -> {
                val group = input as ViewGroup
                val router = first as LoggedInRouter
                val cancellationContainer = router.calneVikContainerBuilder
                    .build(group, second as CalneVikListener)
                router.cancellationContainerRef = WeakReference(cancellationContainer)
                cancellationContainer.screenStack
            }
            // The selected id must be non-null here, because it is force-unwrapped before it
            // reaches the reducer.
            14 -> {
                val state = input as VehicleCarouselState
                val reducer = (first as VehicleCarouselInteractor).reducer
                val vehicleId = second as Int?
                reducer.updateSelectedVehicleId(state, vehicleId!!)
            }
            // Loading is true only for RUNNING; a null status or any other status sets it to
            // false.
            15 -> {
                val state = input as VehicleCarouselState
                val reducer = (first as VehicleCarouselInteractor).reducer
                reducer.updateFareLoading(state, (second as Status2?) == Status2.RUNNING)
            }
            // The input is not read here; the interactor's current state is fetched through its
            // supplier at call time, so the update builds on the newest state.
            16 -> {
                val interactor = first as VehicleCarouselInteractor
                interactor.reducer.updateDisplayedVehicles(interactor.stateSupplier(), second as ArrayList<Nothing>)
            }
            // Converts the vehicle config to its platform form and hands only its on-demand
            // vehicles to the reducer.
            17 -> {
                val state = input as VehicleCarouselState
                (first as VehicleCarouselInteractor).reducer.updateVehicles(
                    state,
                    (second as VehicleConfigResponse.VehicleConfig).toPlatform().onDemandVehicles
                )
            }
            // The phone call runs in a coroutine launched on the interactor, so this branch
            // returns Unit before the call has finished.
            18 -> {
                val number = input as String
                val callPhone = second as CallPhone
                (first as CallSupportInteractor).launch { callPhone.invoke(number) }
                Unit
            }
            19 -> (input as SearchLocationState).copy(
                availableStatesFilteredList = first as List<Nothing>,
                finalGeoRegionData = second as SearchLocationState.FinalGeoRegionData
            )
            // The result count is logged even when it is zero, so searches with no results are
            // recorded too.
            20 -> {
                val results = input as List<*>
                val analytics = (first as SearchLocationInteractor2).analytics
                analytics.logSearchQueryInfo(second as SearchLocationState.QueryInfo, results.size)
                Unit
            }
            // Loading and error results pass through unchanged. A value becomes an OutOfRegion
            // error only when the search is not for pick-up, an allowed polygon exists and the
            // chosen place lies outside it; otherwise the value passes through.
            21 -> {
                val viewResult = input as ViewResult<*>
                val validationData = (second as SearchLocationState).finalGeoRegionData.validationData
                val searchLocationInteractor2 = first as SearchLocationInteractor2
                when (viewResult) {
                    is ViewResult.Loading, is ViewResult.Error -> viewResult
                    is ViewResult.Value -> if (
                        searchLocationInteractor2.request.locationType !is LocationType.PickUp &&
                        validationData.allowedPolygon != null &&
                        !validationData.allowedPolygon.contains((viewResult.value as Place).location.toKMP())
                    ) {
                        ViewResult.Error(SearchLocationState.SearchError.OutOfRegion)
                    } else {
                        viewResult
                    }
                }
            }
            // The state is written before the callback runs, so a callback that reads the state
            // already sees the new text.
            22 -> {
                val text = input as String
                (second as MutableState<String>).value = text
                (first as (String) -> Unit).invoke(text)
                Unit
            }
            // Same request shape as branch 9, with another route and a body built from the
            // captured id string.
            23 -> {
                val builder = input as HttpRequestBuilder
                builder.url(ApiRouteFunction(14))
                builder.header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
                val content = httpSerialize(
                    SubscriptionRequest(first as String),
                    (second as SubscriptionServiceImpl).json,
                    SubscriptionRequest.serializer()
                )
                builder.setBody(content)
                Unit
            }
            // Rental bookings are returned as they are. For on-demand ones, the selected set
            // {Labour A, DeliveryNote B} plus a new Labour C becomes {B, C}, and picking
            // ValueAddedServiceNone leaves the set unchanged.
            24 -> {
                val reviewBooking = input as ReviewBooking
                when (reviewBooking) {
                    is ReviewBooking.OnDemandBooking -> {
                        val selectedValueAddedServices = reviewBooking.selectedValueAddedServices
                        val valueAddedService = second as ValueAddedService
                        // A newly chosen service replaces any selected service of the same kind.
                        val updated: Collection<ValueAddedService> = when (valueAddedService) {
                            is ValueAddedService.LabourVas ->
                                selectedValueAddedServices.filterNot { it is ValueAddedService.LabourVas } + valueAddedService
                            is ValueAddedService.DeliveryNoteVas ->
                                selectedValueAddedServices.filterNot { it is ValueAddedService.DeliveryNoteVas } + valueAddedService
                            is ValueAddedService.CashOnDeliveryVas ->
                                selectedValueAddedServices.filterNot { it is ValueAddedService.CashOnDeliveryVas } + valueAddedService
                            ValueAddedService.ValueAddedServiceNone -> selectedValueAddedServices
                        }
                        reviewBooking.copy(selectedValueAddedServices = updated.toSet())
                    }
                    is ReviewBooking.RentalBooking -> reviewBooking
                }
            }
            // A failed creation result is just wrapped in a Single. A success starts the trip
            // call, runs the success callback and then the id 26 tracking step on each success,
            // hands any error to the error callback, maps the response, and turns a remaining
            // error into a value through TripFailureMapper.
            25 -> {
                val tripCreationResult = input as TripCreationResult<*, *>
                when (tripCreationResult) {
                    is TripCreationResult.TripCreationFailure -> Single.just(tripCreationResult)
                    is TripCreationResult.TripCreationSuccess -> {
                        val bookingSummary = tripCreationResult.b as BookingSummary
                        val bookingAttemptor = first as BookingAttemptor
                        val createTrip = bookingAttemptor.bookingService.createTrip(bookingSummary)
                        val successCallback = BookingSuccessCallback(bookingAttemptor, 13, bookingSummary, second as Int?)
                        val afterSuccess = createTrip.doOnSuccess(DispatchingConsumer(successCallback, 12))
                        val twoWheelerTracking = ActionLambda2(26, bookingAttemptor, bookingSummary)
                        val afterTracking = afterSuccess.doOnSuccess(DispatchingConsumer(twoWheelerTracking, 13))
                        val errorCallback = BookingErrorCallback(bookingAttemptor, 1)
                        val afterError = afterTracking.doOnError(DispatchingConsumer(errorCallback, 14))
                        val responseMapper = TripResponseMapper(18)
                        val mapped = afterError.map(MultiplexedFunction(responseMapper, 25))
                            .onErrorReturn(TripFailureMapper(bookingAttemptor, bookingSummary))
                        asComputationSingle(mapped)
                    }
                }
            }
            // Runs after a trip is created; tracking is sent only when the booked vehicle id is in
            // the pair for the current country, otherwise the branch does nothing and returns
            // Unit.
            26 -> {
                val crnNumber = (input as CreateTripResponse).order.crnNumber
                val vehicleId = (second as BookingSummary).vehicle.id
                val bookingAttemptor = first as BookingAttemptor
                val isIndia = CountryRepo.country == Country.Known.India
                val analytics = bookingAttemptor.analytics
                // Two-wheeler vehicle ids differ by country.
                if (isIndia) {
                    if (vehicleId == 83 || vehicleId == 97) {
                        analytics.trackTwoWheelerBookingSuccess(crnNumber)
                    }
                } else if (vehicleId == 7 || vehicleId == 8) {
                    analytics.trackTwoWheelerBookingSuccess(crnNumber)
                }
                Unit
            }
            27 -> {
                val group = input as ViewGroup
                (first as ReviewFlowRouter).reviewDetailBuilder
                    .build(group, second as ReviewDetailParams).screenStack
            }
            // Passes the challenge URL and the holder's current handler to the executor and
            // returns whatever it produces.
            28 -> {
                val url = input as String
                val resultHandler = (second as ResultHandlerHolder).resultHandler
                (first as WebChallengeExecutor).handleResult(url, resultHandler)
            }
            else -> {
                // Every id outside 0 to 28 lands here. Setting preconfigured makes the Ktor OkHttp
                // engine use this custom-configured client instead of building its own.
                val config = input as OkHttpConfig
                val provider = first as HttpClientProvider
                val builder = OkHttpClient.Builder()
                val logger = provider.logger
                val context = provider.context
                config.preconfigured = builder
                    .setCustomConfiguration(second as HttpEngineConfig, provider.environment, logger, context)
                    .build()
                Unit
            }
        }
    }
}
