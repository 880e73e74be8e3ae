package com.zenrevan.android.customerapp

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The device has Google Play services, as the phones the app is made for do (without them the app's check shows
 * Play services' error dialog and waits for its result, which no one gives under Robolectric). Robolectric's device
 * holds no Play Store or Play services package signed by Google, so the availability that apps ask
 * GoogleApiAvailability for is answered here; the services themselves are not bound here, so their clients (location,
 * settings, ad id) still fail as unavailable. Registered in robolectric.properties.
 */
@Implements(GoogleApiAvailability::class)
class PlayServicesOnDevice {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
}
