/*
 * Packs several two-argument callbacks into one class: the integer kind picks the behaviour, and
 * payload holds the object that behaviour needs. Kinds 0 and 1 fill a Ktor URLBuilder with a
 * request path and query, kind 2 renders one group of bill breakup rows, and kind 3 hands a
 * deferred, a result and a throwable to FutureKt.c. Every other kind, including negative values,
 * compares two location snapshots. Each branch casts payload and both arguments to the types it
 * expects, so a mismatch fails with ClassCastException.
 */
package app.ptl.order

import app.oblato.MibeRenState
import app.zalbenia.LocationTrackingPolylineManagerImpl
import app.listener.CallbackDispatcher
import app.miberen.BoolLogMessage
import app.resources.LayoutIds
import app.searchlocation2.ActionReducer
import app.driver.location.DestinationDetails
import app.collections.IterableStream
import billdetails2.BillBreakupAdapter
import kotlin.Triple
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl.data.model.IxreLixRequest
import `in`.porter.kmputils.commons.entities.PorterLatLong
import io.ktor.http.URLBuilder
import io.ktor.http.path
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.future.FutureKt
import promotions.PromoCampaignsRequest
import android.view.LayoutInflater

class DispatchLambda(
    private val payload: Any,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind) {
            0 -> {
                val pathBuilder = p1 as URLBuilder
                val requestBuilder = p2 as URLBuilder
                // This is the same order path that PtlOrderApi.getOrderDetails builds, ending in
                // the request's crn.
                pathBuilder.path("veldalia/olc", "order", (payload as IxreLixRequest).crn)
                Unit
            }
            1 -> {
                val pathBuilder = p1 as URLBuilder
                val requestBuilder = p2 as URLBuilder
                pathBuilder.path("customer", "promotions", "active")
                val r = pathBuilder.parameters
                val request = payload as PromoCampaignsRequest
                // geo_region_id is added once, then app_interface_type once for each entry, which
                // gives a repeated parameter: two types produce
                // app_interface_type=a&app_interface_type=b, and an empty list adds none.
                r.append("geo_region_id", request.geoRegionId.toString())
                for (interfaceType in request.appInterfaceTypes) {
                    pathBuilder.parameters.append("app_interface_type", interfaceType.value)
                }
                Unit
            }
            2 -> {
                val index = p1 as Int
                val items = p2 as List<*>
                val cardAdapter = payload as BillBreakupAdapter
                val contentStream = IterableStream.of(items)
                val rowAction = ActionReducer(cardAdapter, 24)
                contentStream.forEach(CallbackDispatcher(rowAction, 19))
                // every group except the last one is followed by a divider
                if (index != cardAdapter.billLineItemVMLists.size - 1) {
                    val cardView = cardAdapter.breakupTable
                    val inflater = LayoutInflater.from(cardView.context)
                    // Passing true as the last argument attaches the inflated divider directly to
                    // breakupTable.
                    inflater.inflate(LayoutIds.bill_details_breakup_divider, cardView, true)
                }
                Unit
            }
            3 -> {
                val deferred = payload as CompletableDeferred<Unit?>
                val t = p2 as Throwable?
                FutureKt.c(deferred, p1, t)
            }
            else -> {
                // The result is true only when the location, the state (judged by the manager's
                // stateEquivalenceChecker) and the destination all match. For example, the same
                // point and destination with a non-equivalent state gives false. The result is
                // logged at debug level before it is returned.
                val (oldLatLng, oldState, oldDestinationDetail) =
                    p1 as Triple<PorterLatLong, MibeRenState, DestinationDetails>
                val (newLatLng, newState, newDestinationDetail) =
                    p2 as Triple<PorterLatLong, MibeRenState, DestinationDetails>
                val isSame =
                    oldLatLng == newLatLng &&
                            (payload as LocationTrackingPolylineManagerImpl).stateEquivalenceChecker(oldState, newState) &&
                            oldDestinationDetail == newDestinationDetail
                LocationTrackingPolylineManagerImpl.logger.debug(message = BoolLogMessage(isSame, 2))
                isSame
            }
        }
}
