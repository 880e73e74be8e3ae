/*
 * Bodiless class whose constructor takes context, storage directory, environment, service name and
 * Datadog tracking consent.
 */
package app.sdk.config

import com.datadog.android.privacy.TrackingConsent as ConsentState
import android.content.Context
import java.io.File

class SdkInitializer(
    context: Context,
    storageDir: File,
    envName: String,
    serviceName: String,
    trackingConsent: ConsentState,
)
