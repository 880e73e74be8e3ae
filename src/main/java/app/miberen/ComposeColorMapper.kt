/*
 * Holds three untyped values and a `kind` code; `invoke` runs one of nineteen branches (kinds 0 to
 * 17 plus a fallback). Several branches only build log strings. Others format a scheduled time
 * range, run UI actions such as hiding a sheet or clearing focus, request place predictions, build
 * a trip screen state for `createTorveDor`, or call booking-service coupon and quotation methods.
 * The secondary constructors only reorder their arguments into the primary order. As in the other
 * dispatchers, casts happen at invoke time, so a wrong type surfaces only when the function runs.
 */
package app.miberen

import android.content.Context
import android.view.ViewGroup
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import app.infobottomsheet.CardConfig
import app.chat3.ChatState
import app.state4.StatusStreamSource
import app.dns.SingleDnsResolver
import app.driver.location.LocationChannel
import app.duration2.DateTimeUtils
import app.fare3.TripScreenState
import app.feedback3.DeleteAccountReasonsVM
import app.oblato.MibeRenState
import app.order.vas.TripOrderType
import app.order.vas.getTripOrderType
import app.profile.details.ProfileDetailsListener
import app.profile.details.ProfileDetailsParams
import app.profile.view.ProfileRouter
import app.route.polyline.LocationDetailsForPolyline
import app.route.polyline.OrderDetailsForPolyline
import app.route.polyline.PolylineEtaInstrumentationParams
import com.garvatro.components.card.CardComponent
import com.garvatro.components.interfaces.Environment
import com.garvatro.components.wallet.GooglePayMediator
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.zenrevan.android.customerapp.instrumentation.places.GooglePlacesService
import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor
import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking
import com.zenrevan.android.customerapp.loggedin.review.ReviewFlowStore
import com.zenrevan.android.customerapp.loggedin.review.data.QuotationsDataSourceImpl
import com.zenrevan.android.customerapp.loggedin.review.data.RentalPackagesDataSourceImpl
import `in`.porter.customerapp.shared.loggedin.booking.entities.CreateTripResponse
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.InitialOrderState
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.OrderMetaData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.xbill.DNS.TextParseException
import talratro.ScheduledBookingTimeFormatter

/**
 * Deferred action or log message selected by [kind]; [subject], [firstArg] and [secondArg]
 * hold the values it works on.
 */
class ComposeColorMapper(
    private val subject: Any?,
    private val kind: Int,
    private val firstArg: Any?,
    private val secondArg: Any?
) : Function0<Any> {

    /**
     * Takes `kind` first and requires a String for `firstArg`; `subject` and `secondArg` keep
     * their positions.
     */
    constructor(kind: Int, firstArg: String, subject: Any?, secondArg: Any?) :
        this(subject, kind, firstArg, secondArg)

    /**
     * The second and third arguments swap places: the `ReviewBooking` becomes `secondArg` and the
     * String becomes `firstArg`. This is the layout that kinds 16 and the fallback read, with the
     * booking in `secondArg` and the coupon string in `firstArg`.
     */
    constructor(typeParam0: StatusStreamSource, typeParam1: ReviewBooking, typeParam2: String, kind: Int) :
        this(typeParam0, kind, typeParam2, typeParam1)

    /**
     * Casts to lambda types and to `List<Nothing>` cannot be checked at runtime, hence the
     * suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any {
        return when (kind) {
            0 -> {
                val driverLocation = subject as MibeRenState.DriverLocationState
                "NotificationLessTracking location:(${driverLocation.location.lat}," +
                        "${driverLocation.location.lng}) location_ts: ${driverLocation.location.timestamp}order-id:" +
                        "${firstArg as String}, location-source: ${(secondArg as LocationChannel).name}"
            }
            // Only the size of the list is logged, so three locations print as "locations: 3".
            1 -> "NotificationLessTracking Tracking screen, location updates for screen, locations: " +
                    "${(subject as List<*>).size}, open time: ${firstArg as DateTimeUtils}, close time: ${secondArg as DateTimeUtils}"
            // `launch` returns at once, so `invoke` yields `Unit` before the sheet has finished
            // hiding. The visibility flag is cleared only after `hide()` resumes, so it stays true
            // while the sheet animates out.
            2 -> {
                val sheetState = firstArg as SheetState
                val sheetVisible = secondArg as MutableState<Boolean>
                (subject as CoroutineScope).launch {
                    sheetState.hide()
                    sheetVisible.value = false
                }
                Unit
            }
            3 -> {
                val profileRouter = subject as ProfileRouter
                profileRouter.profileDetailsBuilder.build(
                    profileRouter.view as ViewGroup,
                    firstArg as ProfileDetailsParams,
                    secondArg as ProfileDetailsListener
                )
            }
            // Focus is cleared only when the state holds true, but the callback always runs
            // afterwards. A null or non-Boolean state value makes the cast throw before the
            // callback is reached.
            4 -> {
                if ((secondArg as State<*>).value as Boolean) {
                    (subject as FocusManager).clearFocus()
                }
                (firstArg as () -> Any?)()
                Unit
            }
            5 -> {
                // Each call creates a new Places client from the service's activity. The returned
                // Task is not awaited, so the caller receives it still pending. Predictions are
                // biased toward the bounds and limited to the country from the country repository.
                val placesService = subject as GooglePlacesService
                Places.createClient(placesService.activity).findAutocompletePredictions(
                    FindAutocompletePredictionsRequest.builder()
                        .setLocationBias(secondArg as RectangularBounds)
                        .setCountry(placesService.countryRepo.country.countryCode.isoCode)
                        .setQuery(firstArg as String)
                        .build()
                )
            }
            6 -> GooglePayMediator.b(subject as GooglePayMediator, firstArg as Context, secondArg as Environment)
            7 -> "LaunchSendbirdChat invoke(${firstArg as String}, ${subject as ChatState}) | channelUrl: ${secondArg as String}"
            8 -> "Dortarix Click Event: ${firstArg as String},\nLabel: ${subject as String},\nValue: ${secondArg as JSONObject}"
            9 -> {
                val startTime = subject as String
                val endTime = secondArg as String
                val selectedDateText: String = ScheduledBookingTimeFormatter.formatMonthDay(firstArg as String)
                // The start and end times may each carry an AM/PM marker; either lookup may yield
                // null.
                val startTimeAmPm: ScheduledBookingTimeFormatter.AmPm? =
                    ScheduledBookingTimeFormatter.AmPm.fromTimeString(startTime)
                val endTimeAmPm: ScheduledBookingTimeFormatter.AmPm? =
                    ScheduledBookingTimeFormatter.AmPm.fromTimeString(endTime)

                // A shared marker is printed once after the range, as "start - end MARKER", with
                // markers stripped from both times. Otherwise both strings are kept as given. The
                // null check stops two times that have no marker from counting as matching, since
                // null equals null.
                val timeRangeText: String = if (startTimeAmPm != null && startTimeAmPm == endTimeAmPm) {
                    val startTimeWithoutAmPm: String = ScheduledBookingTimeFormatter.stripAmPm(startTime)
                    val endTimeWithoutAmPm: String = ScheduledBookingTimeFormatter.stripAmPm(endTime)
                    "$startTimeWithoutAmPm - $endTimeWithoutAmPm ${startTimeAmPm.value}"
                } else "$startTime - $endTime"

                "$selectedDateText, $timeRangeText"
            }
            10 -> {
                val response = secondArg as CreateTripResponse
                val tripOrderType = getTripOrderType(response.order)
                // Because this `when` is an expression with no else branch, every trip type must
                // be listed. Active trips (ongoing, upcoming, allotted, idle) get the live
                // tracking state seeded with the booking response. Completed and cancelled trips
                // get the detail state, which has no initial order state.
                val tripState = when (tripOrderType) {
                    TripOrderType.ActiveTripType.Ongoing,
                    TripOrderType.ActiveTripType.Scheduled.Upcoming,
                    TripOrderType.ActiveTripType.Scheduled.Allotted,
                    TripOrderType.ActiveTripType.IdleTripType ->
                        TripScreenState.MibeRenState(
                            crn = response.order.crnNumber, orderState = InitialOrderState.Booking(response),
                            orderMetaData = OrderMetaData(
                                isIdleTripRunning = tripOrderType is TripOrderType.ActiveTripType.IdleTripType,
                                ralvaTixRequirement = OrderMetaData.RalvaTixRequirement.NotRequired
                            )
                        )
                    TripOrderType.EndedTripType.Completed,
                    TripOrderType.EndedTripType.Cancelled ->
                        TripScreenState.TripDetailState(
                            crn = response.order.crnNumber,
                            orderMetaData = OrderMetaData(
                                isIdleTripRunning = tripOrderType is TripOrderType.ActiveTripType.IdleTripType,
                                ralvaTixRequirement = OrderMetaData.RalvaTixRequirement.NotRequired
                            )
                        )
                }
                (subject as LoggedInInteractor).createTorveDor(tripState)
            }
            11 -> {
                // The reason id is passed to the first callback before the feedback flag goes to
                // the second; both values may be null.
                val reason = firstArg as DeleteAccountReasonsVM.Reason
                (subject as (Int?) -> Unit)(reason.reasonId)
                (secondArg as (Boolean?) -> Unit)(reason.showFeedback)
                Unit
            }
            // If the exception has no message, the template prints "null".
            12 -> "DNS lookup failed for ${firstArg as String} using ${(subject as SingleDnsResolver).dnsResolver}: " +
                    "${(secondArg as TextParseException).message}"
            13 -> "PolylineEtaManager onLocationUpdate invoked: ${subject as LocationDetailsForPolyline}, " +
                    "${firstArg as OrderDetailsForPolyline}, ${secondArg as PolylineEtaInstrumentationParams}"
            14 -> {
                CardComponent.e(
                    subject as CardConfig,
                    firstArg as List<Nothing>,
                    secondArg as CardComponent
                )
            }
            15 -> "PolylineEtaManager getPolylineData invoked ${subject as OrderDetailsForPolyline}, " +
                    "${firstArg as LocationDetailsForPolyline}, ${secondArg as PolylineEtaInstrumentationParams.Type}"
            // Kind 16 applies the coupon code in `firstArg` to an on-demand booking. Kind 17
            // fetches quotations for the booking together with the review store state. The
            // fallback, reached by every kind above 17 or below 0, applies a coupon to a rental
            // booking. Each returns the booking service's result unchanged.
            16 -> (subject as QuotationsDataSourceImpl).bookingService
                .applyCouponOnDemand(secondArg as ReviewBooking.OnDemandBooking, firstArg as String)
            17 -> (subject as QuotationsDataSourceImpl).bookingService
                .fetchQuotations(firstArg as ReviewBooking.OnDemandBooking, secondArg as ReviewFlowStore.State)
            else -> {
                (subject as RentalPackagesDataSourceImpl).bookingService
                    .applyCouponRental(secondArg as ReviewBooking.RentalBooking, firstArg as String)
            }
        }
    }
}
