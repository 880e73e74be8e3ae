/*
 * Looks up the trip's channel id and, only if one exists, asks the driver location manager to
 * handle upload decisions for that trip.
 */
package app.miberen.location

import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.locationTracking.FirestoreTrackingSessionManagerImpl

suspend fun FirestoreTrackingSessionManagerImpl.handleUploadLocationFlagUpdates(tripId: String) {
    this.getFireStoreChannelID(tripId)?.let { fireStoreChannelId ->
        this.driverLocationManager.handleDriverShouldUploadLocations(fireStoreChannelId, tripId)
    }
}
