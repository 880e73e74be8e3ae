/*
 * Carries an optional geo region id and a display density for splash animation info.
 */
package splash.info

data class SplashAnimationInfoRequest(
    val geoRegionId: Int?,
    val displayDensity: String
)
