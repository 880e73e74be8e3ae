/*
 * Location states: idle, a loaded Place2 address, or unavailable.
 */
package app.location7

import app.customer.Place2 as Place

sealed class LocationState {
    object Idle : LocationState()
    data class LoadedAddress(val place: Place) : LocationState()
    object Unavailable : LocationState()
}
