/*
 * Looks up the device's advertising ID through Google Play services and wraps it in an
 * AdvertisementInfo. It returns null when the ID is null or empty, and also when any exception is
 * thrown; each exception is logged at level 1 first.
 */
@file:JvmName("AdvertisingIdHelper")

package app.adid

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import logging.Logger2

/**
 * Fetches advertisement ID.
 *
 * @return [AdvertisementInfo] which contains the advertisement id and a flag for limited advertisement tracking.
 */
fun getAdvertisementInfo(context: Context): AdvertisementInfo? {
    return try {
        val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)

        val id = adInfo.id
        // A missing or empty ID gives null, never an object with a blank ID. The tracking flag
        // maps to 1 when limited and 0 otherwise.
        if (id.isNullOrEmpty()) null
        else AdvertisementInfo(id, if (adInfo.isLimitAdTrackingEnabled()) 1 else 0)
    } catch (exception: GooglePlayServicesNotAvailableException) {
        Logger2.print(1) { "Core_AdIdHelper getAdvertisementInfo() : Google Play Services not found." }
        null
    } catch (exception: GooglePlayServicesRepairableException) {
        Logger2.print(1) { "Core_AdIdHelper getAdvertisementInfo() : Google Play Services repairing." }
        null
    } catch (exception: Exception) {
        // This catch-all comes after the two Play services cases, so only other exceptions reach
        // it, and they are logged with their cause.
        Logger2.print(1, exception) { "Core_AdIdHelper getAdvertisementInfo() : " }
        null
    }
}
