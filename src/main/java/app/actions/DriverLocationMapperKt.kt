/*
 * Converts a DriverLocationAM record into a DriverLocation, or into null when the record is
 * incomplete.
 */
package app.actions

import com.zenrevan.android.customerapp.instrumentation.firestore.DriverLocationAM
import app.driver.location.DriverLocation
import `in`.porter.customerapp.shared.model.PorterLocation

/**
 * Only the four fields checked here are required. driverTs, appVersion, orderId, uuid and accuracy
 * are copied as they are, null included, so a record missing only sentToFirebaseTs yields null.
 */
fun DriverLocationAM.toDM(): DriverLocation? =
    if (
        latitude != null &&
        longitude != null &&
        locationTs != null &&
        sentToFirebaseTs != null
    ) {
        DriverLocation(
            location =
            PorterLocation(
                this.latitude.toDouble(),
                this.longitude.toDouble(),
            ),
            locationFetchedByDriverAppTS = locationTs,
            locationUploadedByDriverAppTS = sentToFirebaseTs,
            driverTs = driverTs,
            appVersion = appVersion,
            orderId = orderId,
            uuid = uuid,
            accuracy = accuracy,
        )
    } else {
        null
    }
