/*
 * Packs many unrelated single-argument callbacks into one class: a captured object and an integer
 * selector decide, on each call, which branch runs and how the argument is read. Several branches
 * configure a Ktor HttpRequestBuilder with a route, a host type and either a serialized request
 * body or query parameters. Others rebuild immutable UI state via copy, forward to navigation or
 * view-model handlers, finish RxJava emitters or completion helpers, or format a Kotlin type
 * projection. Both the captured value and the argument are cast unchecked to the types the chosen
 * branch expects, so a kind paired with the wrong value or argument fails with ClassCastException
 * when invoked, not at construction. The two constructor fields are the only state, and each call
 * reads them afresh.
 */
package app.wiring.lambdas

import address.ui.CountryPickerNavigation
import address.ui.StatePickerDestination
import address.ui.StatePickerSearch
import addressedit.AddressEditViewModel
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavHostController
import app.ui.gradient.ExpressionSource
import network.requests.UrlPathBuilder
import app.bill.items.CheckoutRouter
import app.billdetails2.BillDetailsState
import app.booking.options.LocationTarget
import app.database2.CursorWrapper
import app.errorhandling.ErrorHandler
import app.json.JsonHolder
import app.location8.EditOrderLocationDetails
import app.location8.LocationDetailsState
import app.location8.PlaceInfo
import app.network.http.httpSerializeV3
import app.network.routes.ApiRouteFunction
import app.network3.httpSerialize
import app.points.toExpressionType
import app.rx.callable.LoadingResultMapper
import app.serialization2.StatePickerViewModel
import app.scroll.SubscriptionHelpInfo
import billdetails.BillDetailsState as BillDetailsStatus
import com.garvatro.address.model.CountryPickerType
import com.garvatro.address.model.State
import com.google.android.gms.tasks.CancellationTokenSource
import com.zenrevan.android.customerapp.loggedin.dorreno.lanlatix.LanlaTixView
import contexts.CoroutineContextHolder
import errors.ErrorMapping
import app.check.Helpers
import `in`.porter.customerapp.shared.loggedin.booking.review.data.models.CreateTripRequest
import `in`.porter.customerapp.shared.loggedin.locationdetails.bottom.entities.PreComputeRequest
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ApplyCouponRequest
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ApplyDiscountRequest
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.VehicleSequencingRequest
import `in`.porter.customerapp.shared.loggedin.repo.drarelix.data.models.SubmitDrareLixRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.content.NullBody
import io.ktor.http.content.TextContent
import io.reactivex.CompletableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import hosts.HostResolver
import java.util.concurrent.CompletableFuture
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.future.handleFutureCompletion
import kotlinx.coroutines.tasks.handleTaskCompletion
import splash.info.SplashAnimationInfoRequest
import subscription.help.SubscriptionHelpInfoState
import subscription.help.SubscriptionHelpStatus
import rental.packages.RentalEmptyState
import routelocations.PackagesLoadState
import lottie.util.AnimationState

// Single-argument callback whose behaviour is selected by [kind]; [value] is the captured object.
class LambdaSwitch(
    @JvmField val value: Any,
    @JvmField val kind: Int
) : (Any?) -> Any? {
    /**
     * The opt-in covers typeOf and KType.javaType, which the request branches use to describe
     * TextContent when a body serializes to null.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(p0: Any?): Any? {
        // Every branch yields a value: side-effect branches end in Unit, reducers return a new
        // state, and any kind not handled from 0 to 28 falls through to the else branch.
        return when (kind) {
            0 -> {
                // Kind 0 treats the captured value as a Context and the argument as a URL string
                // and asks for any activity that can view it; Uri.parse does not validate the
                // string, and startActivity throws ActivityNotFoundException when no activity
                // matches.
                val origin = this.value as Context
                val url = p0 as String
                origin.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(url)
                    )
                )
                Unit
            }

            1 -> {
                val value = this.value
                // Kind 1 points the builder at a route and passes Helpers.setJsonHeader the
                // gateway host type and the header name "host_type". It uses the Json instance
                // that call returns to serialize the captured CreateTripRequest with its generated
                // serializer.
                val requestBuilder = p0 as HttpRequestBuilder
                requestBuilder.url(ApiRouteFunction(27))
                val json = Helpers.setJsonHeader(
                    HostResolver.HostType.CUSTOMERAPP_GATEWAY,
                    requestBuilder,
                    "host_type"
                )
                val serialized = httpSerialize(
                    value as CreateTripRequest,
                    json,
                    CreateTripRequest.Companion.serializer()
                )
                // Exactly one arm runs, so afterwards the body is either NullBody described as
                // TextContent or the serialized value with no body type.
                if (serialized == null) {
                    requestBuilder.body = NullBody
                    val textContentType = typeOf<TextContent>()
                    Helpers.setBodyType(
                        TextContent::class.java,
                        textContentType.javaType,
                        textContentType,
                        requestBuilder
                    )
                } else {
                    // Clearing bodyType leaves the serialized value as the only description of the
                    // content being sent.
                    requestBuilder.body = serialized
                    requestBuilder.bodyType = null
                }

                Unit
            }

            2 -> {
                val value = this.value
                val requestBuilder = p0 as HttpRequestBuilder
                requestBuilder.url(ApiRouteFunction(28))
                // Unlike kind 1, kind 2 takes the shared JsonHolder.json directly and passes no
                // host type or "host_type" name at this point.
                val json = JsonHolder.json
                val serialized = httpSerialize(
                    value as PreComputeRequest,
                    json,
                    PreComputeRequest.Companion.serializer()
                )
                if (serialized == null) {
                    requestBuilder.body = NullBody
                    val textContentType = typeOf<TextContent>()
                    Helpers.setBodyType(
                        TextContent::class.java,
                        textContentType.javaType,
                        textContentType,
                        requestBuilder
                    )
                } else {
                    requestBuilder.body = serialized
                    requestBuilder.bodyType = null
                }

                Unit
            }

            3 -> {
                val requestBuilder = p0 as HttpRequestBuilder
                // Kind 3 sends no body: the gateway host type goes straight into the "host_type"
                // header and the captured SplashAnimationInfoRequest is spread into two query
                // parameters.
                requestBuilder.url(UrlPathBuilder(0))
                requestBuilder.header(
                    "host_type",
                    HostResolver.HostType.CUSTOMERAPP_GATEWAY.type
                )
                val info = this.value as SplashAnimationInfoRequest
                // Ktor's parameter appends nothing for a null value, so a missing region id or
                // density simply drops that parameter from the URL.
                requestBuilder.parameter("geo_region_id", info.geoRegionId)
                requestBuilder.parameter("display_density", info.displayDensity)
                Unit
            }

            // Kinds 4, 9, 10 and 13 to 16 act as reducers: the argument is the current state and
            // the result is a copy with one field replaced by the captured value, while the input
            // object is left as it was.
            4 -> (p0 as BillDetailsState).copy(this.value as BillDetailsStatus)
            5 -> {
                val value = this.value
                val requestBuilder = p0 as HttpRequestBuilder
                // Kinds 5 and 6 follow the kind 1 pattern but resolve the Json instance against
                // the OMS host type instead of the customer app gateway.
                requestBuilder.url(UrlPathBuilder(4))
                val json =
                    Helpers.setJsonHeader(HostResolver.HostType.OMS, requestBuilder, "host_type")
                val serialized = httpSerialize(
                    value as ApplyDiscountRequest,
                    json,
                    ApplyDiscountRequest.Companion.serializer()
                )
                if (serialized == null) {
                    requestBuilder.body = NullBody
                    val textContentType = typeOf<TextContent>()
                    Helpers.setBodyType(
                        TextContent::class.java,
                        textContentType.javaType,
                        textContentType,
                        requestBuilder
                    )
                } else {
                    requestBuilder.body = serialized
                    requestBuilder.bodyType = null
                }

                Unit
            }

            6 -> {
                val value = this.value
                val requestBuilder = p0 as HttpRequestBuilder
                requestBuilder.url(UrlPathBuilder(5))
                val json =
                    Helpers.setJsonHeader(HostResolver.HostType.OMS, requestBuilder, "host_type")
                val serialized = httpSerialize(
                    value as ApplyCouponRequest,
                    json,
                    ApplyCouponRequest.Companion.serializer()
                )
                if (serialized == null) {
                    requestBuilder.body = NullBody
                    val textContentType = typeOf<TextContent>()
                    Helpers.setBodyType(
                        TextContent::class.java,
                        textContentType.javaType,
                        textContentType,
                        requestBuilder
                    )
                } else {
                    requestBuilder.body = serialized
                    requestBuilder.bodyType = null
                }

                Unit
            }

            7 -> {
                val value = this.value
                val requestBuilder = p0 as HttpRequestBuilder
                // Kind 7 also follows kind 1, using the gateway host type and a
                // VehicleSequencingRequest body.
                requestBuilder.url(UrlPathBuilder(8))
                val json = Helpers.setJsonHeader(
                    HostResolver.HostType.CUSTOMERAPP_GATEWAY,
                    requestBuilder,
                    "host_type"
                )
                val serialized = httpSerialize(
                    value as VehicleSequencingRequest,
                    json,
                    VehicleSequencingRequest.Companion.serializer()
                )
                if (serialized == null) {
                    requestBuilder.body = NullBody
                    val textContentType = typeOf<TextContent>()
                    Helpers.setBodyType(
                        TextContent::class.java,
                        textContentType.javaType,
                        textContentType,
                        requestBuilder
                    )
                } else {
                    requestBuilder.body = serialized
                    requestBuilder.bodyType = null
                }

                Unit
            }

            8 -> {
                val value = this.value
                val requestBuilder = p0 as HttpRequestBuilder
                requestBuilder.url(UrlPathBuilder(9))
                val json = JsonHolder.json
                // Kind 8 matches kind 2 except that the SubmitDrareLixRequest body goes through
                // httpSerializeV3 instead of httpSerialize.
                val serialized = httpSerializeV3(
                    value as SubmitDrareLixRequest,
                    json,
                    SubmitDrareLixRequest.Companion.serializer()
                )
                if (serialized == null) {
                    requestBuilder.body = NullBody
                    val textContentType = typeOf<TextContent>()
                    Helpers.setBodyType(
                        TextContent::class.java,
                        textContentType.javaType,
                        textContentType,
                        requestBuilder
                    )
                } else {
                    requestBuilder.body = serialized
                    requestBuilder.bodyType = null
                }

                Unit
            }

            // Kind 9 wraps the captured help info in a Live status, while kind 10 below stores
            // whatever status it was given unchanged.
            9 -> (p0 as SubscriptionHelpInfoState).copy(
                status = SubscriptionHelpStatus.Live(
                    helpInfo = this.value as SubscriptionHelpInfo
                )
            )
            10 -> (p0 as SubscriptionHelpInfoState).copy(this.value as SubscriptionHelpStatus)
            // The captured source computes a raw value for the current AnimationState, and
            // toExpressionType converts it before it is returned.
            11 -> toExpressionType((this.value as ExpressionSource).raw(p0 as AnimationState))
            12 -> {
                // Kind 12 maps one cursor row: columns 0 and 1 are read as strings and columns 2
                // to 4 as longs, then passed in that order to the captured five-argument function,
                // whose result is returned.
                val cursor = p0 as CursorWrapper
                @Suppress("UNCHECKED_CAST")
                (this.value as (String, String, Long, Long, Long) -> Any?).invoke(
                    cursor.getString(0)!!,
                    cursor.getString(1)!!,
                    cursor.getLong(2)!!,
                    cursor.getLong(3)!!,
                    cursor.getLong(4)!!
                )
            }
            13 -> (p0 as LocationDetailsState).copy(locationTarget = this.value as LocationTarget)
            14 -> (p0 as LocationDetailsState).copy(
                editOrderLocationDetails = this.value as EditOrderLocationDetails
            )
            15 -> (p0 as LocationDetailsState).copy(placeInfo = this.value as PlaceInfo)
            16 -> (p0 as RentalEmptyState).copy(this.value as PackagesLoadState)
            // Kind 17 ignores the argument entirely and hands back the captured View.
            17 -> this.value as View
            // Kind 18 builds the trip info view with the argument as its parent ViewGroup and
            // returns only its modal property.
            18 -> (this.value as CheckoutRouter).tripInfoBuilder.build(p0 as ViewGroup)
                .modal
            19 -> {
                // Kind 19 renders a type projection as source text: a null variance marks a star
                // projection and gives "*"; otherwise the type text gets a variance prefix, so IN
                // with a type printing as kotlin.Int gives "in kotlin.Int", and INVARIANT gives
                // just "kotlin.Int".
                val projection = p0 as KTypeProjection
                val variance = projection.variance
                if (variance == null) {
                    "*"
                } else {
                    val type = projection.type
                    // The TypeReference form is used when the type is one; any other KType, or a
                    // null result, falls back to toString.
                    var asString = (type as? TypeReference)?.asString(true)
                    if (asString == null) {
                        asString = type.toString()
                    }
                    when (variance) {
                        KVariance.INVARIANT -> asString
                        KVariance.IN -> "in $asString"
                        KVariance.OUT -> "out $asString"
                    }
                }
            }

            // p0 is the completion cause, which is null when the job completes normally.
            20 -> handleFutureCompletion(
                this.value as CompletableFuture<*>,
                p0 as Throwable?
            )
            // Kind 21 passes the same nullable cause to the task helper, this time together with
            // the captured CancellationTokenSource.
            21 -> handleTaskCompletion(
                this.value as CancellationTokenSource,
                p0 as Throwable?
            )
            // Kinds 22 to 24 only route the argument to a static handler along with the captured
            // view model or NavHostController, returning whatever that handler returns.
            22 -> StatePickerSearch.onSearch(this.value as StatePickerViewModel, p0 as String)
            23 -> StatePickerDestination.onStateSelection(this.value as AddressEditViewModel, p0 as State)
            24 -> CountryPickerNavigation.openCountryPicker(
                this.value as NavHostController,
                p0 as CountryPickerType
            )
            25 -> {
                // Kind 25 swaps the usual roles: the captured value is the exception and the
                // argument is the handler. The exception is logged, mapped to error data with
                // CoroutineContextHolder, and that data is passed to the handler.
                val kFunction = p0 as ErrorHandler
                val it = this.value as Exception
                Log.e("SampleAppLog.CustomerApp.", "Schedule direct Exception", it)
                val errorData = ErrorMapping.invoke(it, CoroutineContextHolder)
                kFunction.invoke(errorData)
                Unit
            }

            // Kind 26 ignores the argument and completes the captured CompletableEmitter.
            26 -> {
                (this.value as CompletableEmitter).onComplete()
                Unit
            }
            27 -> {
                @Suppress("UNCHECKED_CAST")
                val emitter = this.value as SingleEmitter<Any?>
                // The disposed check skips delivery once the subscriber has gone, so a late result
                // is dropped instead of being passed to a disposed emitter.
                if (!emitter.isDisposed) {
                    emitter.onSuccess(p0)
                }
                Unit
            }
            // Kind 28 treats the argument as a mapper function and wraps it in
            // LoadingResultMapper. It returns a new Observable built from the captured Single, and
            // nothing runs until that Observable is subscribed.
            28 -> {
                @Suppress("UNCHECKED_CAST")
                val mapper = p0 as (Any?) -> Any?
                @Suppress("UNCHECKED_CAST")
                (this.value as Single<Any?>).flatMapObservable<Any>(
                    LoadingResultMapper(mapper, 0)
                )
            }
            else -> {
                // Any kind outside 0 to 28, including negative values, lands here: the view takes
                // focus first, and only then is a Unit offered to its otpFocusEvents.
                val element2 = this.value as LanlaTixView
                element2.requestFocus()
                val flowField = element2.otpFocusEvents
                val value = Unit
                // Whatever tryEmit returns is discarded, and the branch returns Unit either way.
                flowField.tryEmit(value)
                value
            }
        }
    }
}
