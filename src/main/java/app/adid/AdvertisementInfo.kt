/*
 * Carries an advertising ID together with its limit-ad-tracking flag, stored as an Int.
 */
package app.adid

class AdvertisementInfo(
    val advertisingId: String,
    val limitAdTrackingEnabled: Int,
)
