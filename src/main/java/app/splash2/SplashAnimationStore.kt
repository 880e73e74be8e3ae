/*
 * Stores and reads one SplashAnimationDetails record in preferences under
 * SPLASH_ANIMATION_DETAILS, encoded with JsonHolder.json and the class's serializer(). Both
 * methods use the same key, codec and serializer, so the fetch can read what a write stored.
 */
package app.splash2

import `in`.porter.customerapp.shared.root.splash.splahanimation.data.entities.SplashAnimationDetails
import app.json.JsonHolder
import app.prefs4.AppCacheKey
import app.prefs4.ReadWritePrefs

internal class SplashAnimationStore(
    private val prefs: ReadWritePrefs,
) : SplashStore {

    override fun fetchSplashAnimationDetails(): SplashAnimationDetails? {
        return prefs.readObject(
            key = AppCacheKey.SPLASH_ANIMATION_DETAILS,
            json = JsonHolder.json,
            deSerializer = SplashAnimationDetails.serializer(),
        )
    }

    override fun storeSplashAnimationDetails(
        name: String,
        usePlatformAnalytics: Boolean,
        analyticsId: String?,
        analyticsFilter: String?,
    ) {
        // The parameter names differ from the stored fields: name becomes fileName,
        // usePlatformAnalytics becomes isUsedPromotionPlatform, analyticsId becomes campaignId and
        // analyticsFilter becomes campaignName.
        val details = SplashAnimationDetails(
            fileName = name,
            isUsedPromotionPlatform = usePlatformAnalytics,
            campaignId = analyticsId,
            campaignName = analyticsFilter,
        )
        prefs.writeObject(
            key = AppCacheKey.SPLASH_ANIMATION_DETAILS,
            value = details,
            json = JsonHolder.json,
            serializer = SplashAnimationDetails.serializer(),
        )
    }
}
