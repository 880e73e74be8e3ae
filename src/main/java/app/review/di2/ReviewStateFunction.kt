/*
 * A function object with two uses, chosen by constructor. The first constructor (kind 0) updates a
 * ReviewBooking with new addresses, and the second (kind 1) fills a LazyListScope with picker
 * items. The fields first, second, items and index hold different things per kind, so invoke casts
 * them back to the types that constructor took.
 */
package app.review.di2

import address.ui.PickerListContent
import androidx.compose.foundation.lazy.LazyListScope
import app.contact2.PorterContactAddress
import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking

class ReviewStateFunction : (Any?) -> Any? {

    private val kind: Int
    private val items: List<Any>
    private val index: Int
    private val first: Any
    private val second: Any

    constructor(viewState: PorterContactAddress, contactAddress: PorterContactAddress, toStopIndex: Int, fromStopIndex: List<Any>) : super() {
        this.kind = 0
        this.first = viewState
        this.second = contactAddress
        this.index = toStopIndex
        this.items = fromStopIndex
    }

    constructor(selected: List<Any>, onSelectedCallback: (Any) -> Unit, customItemContent: (Any?, Any?, Any?) -> Unit, initialItem: Int) : super() {
        this.kind = 1
        this.items = selected
        this.first = onSelectedCallback
        this.second = customItemContent
        this.index = initialItem
    }

    override fun invoke(input: Any?): Any? {
        when (this.kind) {
            0 -> {
                // Only an OnDemandBooking is copied: first's place and contact become the from
                // place and sender, second's become fromPlace2 and sender2, and items becomes the
                // waypoints. A RentalBooking is returned unchanged.
                val viewState = input as ReviewBooking
                return when (viewState) {
                    is ReviewBooking.OnDemandBooking -> viewState.copy(
                        fromPlace = (first as PorterContactAddress).porterPlace,
                        fromPlace2 = (second as PorterContactAddress).porterPlace,
                        sender = (first as PorterContactAddress).contactInfo,
                        sender2 = (second as PorterContactAddress).contactInfo,
                        waypointsContactAddresses = this.items,
                        vehicleId = index
                    )
                    is ReviewBooking.RentalBooking -> viewState
                }
            }
            else -> {
                // Passes the stored list, callback, item content and initial index on to
                // PickerListContent.populateItems, with the scope last, and returns its result.
                val initialItem = this.index
                val lazyListScope = input as LazyListScope
                return PickerListContent.populateItems(
                    this.items,
                    first as (Any) -> Unit,
                    second as (Any?, Any?, Any?) -> Unit,
                    initialItem,
                    lazyListScope
                )
            }
        }
    }
}
