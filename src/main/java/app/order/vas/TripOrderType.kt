/*
 * Sealed hierarchy grouping trip orders into finished kinds (cancelled, ended) and active kinds
 * (unallocated, idle, and scheduled not-started or started), so a when can match a whole group at
 * once.
 */
package app.order.vas

sealed class TripOrderType {
    sealed class FinishedTripType : TripOrderType() {
        object CancelledTripType : FinishedTripType()
        object EndedTripType : FinishedTripType()
    }

    sealed class ActiveTripType : TripOrderType() {
        object UnallocatedTripType : ActiveTripType()
        sealed class ScheduledTripType : ActiveTripType() {
            object NotStartedTripType : ScheduledTripType()
            object StartedTripType : ScheduledTripType()
        }

        object IdleTripType : ActiveTripType()
    }
}
