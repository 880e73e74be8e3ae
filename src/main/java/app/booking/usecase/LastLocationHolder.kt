/*
 * Holds a last-location callback; the contact use case is a plain constructor parameter and is not
 * kept.
 */
package app.booking.usecase

import location.callback.PorterLatLongCallback

class LastLocationHolder(
    getContactForPlace: GetContactForPlace,
    private val lastLocationRepo: PorterLatLongCallback,
) {
    companion object {

    }
}
