/*
 * Creates a separately named FirebaseApp alongside the default one, configured with a fixed
 * application and project ID plus an API key read from ConfigProvider, and exposes it as
 * driverFirebaseApp once construction ends.
 */
package app.firebase3

import com.zenrevan.android.customerapp.PorterApplication
import com.zenrevan.android.customerapp.config.ConfigProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions

class DriverFirebase(application: PorterApplication) {

    val driverFirebaseApp: FirebaseApp

    companion object {
        const val DRIVER_FIREBASE = "driver_app_firestore"
        const val APP_ID = "YOUR_FIREBASE_APP_ID"
        const val PROJECT_ID = "your-firebase-project-id"
    }

    init {
        val options: FirebaseOptions = FirebaseOptions.Builder()
            .setApplicationId(APP_ID)
            .setApiKey(ConfigProvider.firebaseKey)
            .setProjectId(PROJECT_ID)
            .build()

        // Registering the same name a second time in one process throws, so this class must be
        // constructed only once per process.
        FirebaseApp.initializeApp(application, options, DRIVER_FIREBASE)

        driverFirebaseApp = FirebaseApp.getInstance(DRIVER_FIREBASE);
    }

}
