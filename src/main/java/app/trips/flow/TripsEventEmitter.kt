/*
 * Turns a value into OrderAction events on the view's UI event flow, with eventKind choosing the
 * action and the type the value must have. The kinds are 0 trip click, 1 last visible position, 2
 * scroll state, 3 track then click, 4 pay online, 5 book again, and any other number last
 * completely visible position.
 */
package app.trips.flow

import app.order.vas.ScrollState
import trips.orderhistory.ui.OrderAction

class TripsEventEmitter<T:Any>(
    private val view : TripsViewV2,
    private val eventKind : Int
) : (T) -> Unit {

    override fun invoke(p1: T) {

        // A value of the wrong type for its kind fails the cast with ClassCastException.
        when(eventKind){
            0 -> {
               view.mutableUIEvents.tryEmit(
                   value = (OrderAction.TripClick((p1 as String))))
            }
            1 -> {
                view.mutableUIEvents.tryEmit(OrderAction.LastVisibleItemPosition((p1 as Int)))
            }
            2 -> {
                view.mutableUIEvents.tryEmit(OrderAction.OnScroll((p1 as ScrollState)))
            }
            3 -> {
                view.mutableUIEvents.tryEmit(OrderAction.TrackTrip((p1 as String)))
                view.mutableUIEvents.tryEmit(OrderAction.TripClick((p1)))
            }
            4 -> {
                view.mutableUIEvents.tryEmit(OrderAction.PayOnline((p1 as String)))
            }
            5 -> {
                view.mutableUIEvents.tryEmit(OrderAction.BookAgain((p1 as String)))
            } else -> {
                view.mutableUIEvents.tryEmit(OrderAction.LastCompletelyVisibleItemPosition((p1 as Int)))
            }
        }
    }
}
