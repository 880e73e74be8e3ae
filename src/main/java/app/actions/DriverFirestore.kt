/*
 * Exposes the Firestore instance bound to the driver Firebase app, so reads through it use that
 * app instead of the default one.
 */
package app.actions

import com.google.firebase.firestore.FirebaseFirestore
import app.firebase3.DriverFirebase

class DriverFirestore(driverFirebaseAppProvider: DriverFirebase) {
    val firestore: FirebaseFirestore =
        FirebaseFirestore.getInstance(driverFirebaseAppProvider.driverFirebaseApp)
}
