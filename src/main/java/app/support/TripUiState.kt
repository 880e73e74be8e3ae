/*
 * Defines the closed set of trip UI states as parcelable singleton objects, split into completed
 * and active groups, so a when over either group needs no else branch.
 */
package app.support

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class TripUiState : Parcelable {
    sealed class CompletedTripState : TripUiState() {
        @Parcelize
        object CompletedTripCancelledState : CompletedTripState()

        @Parcelize
        object CompletedTripEndedState : CompletedTripState()

        @Parcelize
        object CompletedTripArrivedState : CompletedTripState()
    }

    sealed class ActiveTripState : TripUiState() {
        @Parcelize
        object ActiveTripPickupState : ActiveTripState()

        @Parcelize
        object ActiveTripDeliveryState : ActiveTripState()
    }
}
