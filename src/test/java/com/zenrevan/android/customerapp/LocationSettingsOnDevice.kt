package com.zenrevan.android.customerapp

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import com.google.android.gms.common.api.internal.ApiKey
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStates
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Play services' location settings check as the device answers it: the settings are met while the device's location
 * (LocationManager, which Robolectric's ShadowLocationManager switches) is on; while it is off the check fails with
 * the resolution Play services offers. The settings service is not bound under Robolectric, so without this every
 * check fails and the app sees the device's location off. A test class that models location on names this shadow
 * in its @Config.
 */
@Implements(LocationServices::class)
class LocationSettingsOnDevice {
    companion object {
        @JvmStatic @Implementation
        fun getSettingsClient(context: Context): SettingsClient = DeviceSettings(context)

        @JvmStatic @Implementation
        fun getSettingsClient(activity: Activity): SettingsClient = DeviceSettings(activity)
    }

    private class DeviceSettings(private val context: Context) : SettingsClient {
        private val on get() = context.getSystemService(LocationManager::class.java)!!.isLocationEnabled

        override fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> =
            if (on) Tasks.forResult(LocationSettingsResponse(LocationSettingsResult(Status.RESULT_SUCCESS,
                LocationSettingsStates(true, true, true, true, true, false))))
            else Tasks.forException(ResolvableApiException(Status(CommonStatusCodes.RESOLUTION_REQUIRED)))

        override fun isGoogleLocationAccuracyEnabled(): Task<Boolean> = Tasks.forResult(on)

        override fun getApiKey(): ApiKey<com.google.android.gms.common.api.Api.ApiOptions.NoOptions> = throw UnsupportedOperationException()
    }
}
