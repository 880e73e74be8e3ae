package app.splash2

import `in`.porter.customerapp.shared.root.splash.splahanimation.data.entities.SplashAnimationDetails

interface SplashStore {

    /**
     * The details string and promotion flag are required; animation id and platform key may be
     * null.
     */
    fun storeSplashAnimationDetails(
        animationFileName: String,
        isDefault: Boolean,
        campaignId: String?,
        campaignName: String?,
    )

    fun fetchSplashAnimationDetails(): SplashAnimationDetails?
}
