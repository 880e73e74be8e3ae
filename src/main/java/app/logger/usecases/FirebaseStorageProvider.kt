/*
 * Returns a FirebaseStorage instance for the given bucket URL, tied to the driver Firebase app
 * instead of the default app.
 */
package app.logger.usecases

import app.firebase3.DriverFirebase
import app.storage.StorageTaskProvider
import com.google.firebase.storage.FirebaseStorage

class FirebaseStorageProvider(
    private val driverFirebaseAppProvider: DriverFirebase
) : StorageTaskProvider {
    override fun invoke(url: String): FirebaseStorage {
        return FirebaseStorage.getInstance(driverFirebaseAppProvider.driverFirebaseApp, url)
    }
}
