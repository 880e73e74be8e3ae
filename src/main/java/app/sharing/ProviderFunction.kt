/*
 * Runs one of many small lambdas, chosen by index, against one untyped argument. Each branch casts
 * arg to the type it expects and returns a log message, a derived value or a newly built object. A
 * mismatched type for the index throws ClassCastException. Any index not matched by 0 through 28
 * falls to the last branch, which expects an ArrayList.
 */
package app.sharing

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import androidx.navigation.NavHostController
import app.checkout4.MethodSelectedHandler
import app.dialogs.DeliveryNoteDownloaderImpl
import app.events2.KafkaConfigProvider
import app.fare2.FareDisplayMode
import app.gstdetails.GstData
import app.polyline.PolylineDecoder
import app.route.polyline.OrderDetailsForPolyline
import app.serialization2.StatePickerViewModel
import app.trips3.ConsignmentNoteDownloader
import util.toJsonString
import app.dispatch9.TripsRepoImpl
import navhost.NavHostFactory
import com.garvatro.components.card.CardComponent
import com.zenrevan.android.customerapp.loggedin.booking.bookingflow.BookingFlowInteractor
import com.zenrevan.android.customerapp.loggedin.porterWebView.PorterWebViewView
import com.zenrevan.android.customerapp.model.PorterLocation
import com.zenrevan.android.customerapp.root.webview.WebViewInteractor
import com.zenrevan.android.customerapp.root.webview.talberen.view.TalbeRenWebViewView
import `in`.porter.customerapp.shared.loggedin.booking.entities.CreateTripResponse
import `in`.porter.customerapp.shared.loggedin.profile.editProfile.EditProfileInteractor
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.QuotationResponse
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripDetailResponse
import `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.torrania.TorraNiaInteractor
import `in`.porter.customerapp.shared.review.checkout.CheckoutInteractor
import `in`.porter.customerapp.shared.root.webview.entities.PorterAssistFlowQueryParams
import `in`.porter.kmputils.locations.polylines.data.entities.PolylineData
import `in`.porter.kmputils.locations.polylines.data.entities.RouteLeg
import `in`.porter.kmputils.locations.polylines.data.entities.RouteStep
import `in`.porter.kmputils.locations.polylines.data.model.PolylineEtaResponse
import paparaentities.PaymentCompletionEvent
import methodselection.MethodSelectionScreen
import methodselection.MethodSelectionController
import lanterix.LanteRixClient

/**
 * arg and index are fixed at construction, so every call on one instance takes the same branch.
 */
class ProviderFunction(private val arg: Any?, private val index: Int) : (() -> Any?) {
    override fun invoke(): Any? {
        return when (index) {
            // Returns the same root view group that ContactShareController reads lazily as its
            // rootView.
            0 -> (arg as ContactShareController).activity.rootViewGroup

            1 -> (arg as KafkaConfigProvider).provideClientConfig()

            // The nullable cast lets a null map through, and the message then shows null.
            2 -> (arg as Map<*, *>?).run { "Kafka client: trash limit exceeded with data: $this" }

            3 -> {
                (arg as StatePickerViewModel).onQueryChanged("")
                // The query is reset for its side effect, and Unit is returned because the
                // function must yield a value.
                Unit
            }

            4 -> "CheckoutInteractor is loaded with vehicle Id : " +
                    (arg as CheckoutInteractor).checkoutParams.vehicle.id

            5 -> (arg as PorterAssistFlowQueryParams).let {
                "LA flow is called -> VehicleId: ${it.vehicleId}, newVehicleId ${it.newVehicleId}"
            }

            // This branch and the next accept null, which string concatenation prints as null.
            6 -> "Booking success with delivery time option: " + (arg as FareDisplayMode?)

            7 -> "Gst Checkout: gstData: " + (arg as GstData?)

            8 -> (arg as OrderDetailsForPolyline).run { "PolylineEtaManager deviated from path, fetching new polyline data for: ${this.crn}" }

            9 -> (arg as PaymentCompletionEvent).let { "Received Mirirex Payment Status: ${it.status}" + " with paymentId: ${it.paymentId}" }

            10 -> (arg as PorterLocation?).run { "GeoRegion refresh failed at pickup: $this" }

            11 -> (arg as MethodSelectionScreen).let {
                    // The screen is passed both directly and wrapped in MethodSelectedHandler.
                    MethodSelectionController(
                        it.component,
                        MethodSelectedHandler(it), it
                    ) }

            // Yields null when webViewParams or basicParams is null, otherwise the JSON string of
            // basicParams.
            12 ->  (arg as WebViewInteractor).webViewParams?.basicParams?.let { toJsonString(it) }

            13 -> (arg as TorraNiaInteractor).throttleConfig()

            14 -> NavHostFactory.create(arg as NavHostController)

            15 -> CardComponent.d(arg as CardComponent)

            16 -> (arg as TripDetailResponse).run { "Updating trips data with new trip detail response for CRN: ${this.order.crnNumber}" }

            17 -> (arg as TripsRepoImpl).run { "Paginating orders with last order ID: ${lastTripCrn()}" }

            18 -> (arg as CreateTripResponse).let {
                it.run { "Updating trips data from create trip response for CRN: ${this.order.crnNumber}" } }

            19 -> (arg as RouteLeg).let {
                // Joins every step's polyline list across the leg into one mutable list, keeping
                // step order.
                it.steps.flatMap { step -> step.polylineList }.toMutableList() }

            20 -> (arg as RouteStep).run { PolylineDecoder.decode(polyline) }

            21 -> TalbeRenWebViewView.createWebViewClient(arg as TalbeRenWebViewView)

            22 -> (arg as PorterWebViewView).let {
                LanteRixClient(it.activityRef)
            }

            // Both downloader branches fetch the DownloadManager system service through the
            // receiver's activity.
            23 -> (arg as DeliveryNoteDownloaderImpl).run { activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager }

            // Distance converts each leg's distance to Int before summing. Both ETAs sum the leg
            // durations, scale the sum by etaMultiplier and convert it to Long. For example, legs
            // of 300 and 200 seconds with a multiplier of 2 give baseETAInSeconds 1000.
            24 -> (arg as PolylineEtaResponse).let {
                PolylineData(
                    legs = it.legs,
                    distanceInMeters = it.legs.sumOf { leg -> leg.distance.toInt() },
                    baseETAInSeconds = (it.legs.sumOf { leg -> leg.duration } * it.etaMultiplier).toLong(),
                    trafficETAInSeconds = (it.legs.sumOf { leg -> leg.durationInTraffic } * it.etaMultiplier).toLong(),
                    etaMultiplier = it.etaMultiplier
                )
            }

            // Intent.action may be null, which the message prints as null.
            25 -> (arg as Intent).run { "Activity Intent New Flow: $action" }

            26 -> (arg as ConsignmentNoteDownloader).run { activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager }

            27 -> (arg as EditProfileInteractor).exponentialThrottleConfig()

            // An empty quotations list gives "Fetched 0 quotations".
            28 -> (arg as QuotationResponse).let { "Fetched ${it.quotations.size} quotations" }

            else -> (arg as ArrayList<*>).size.run { "Returning $this sequenced vehicles" }
        }
    }
}
