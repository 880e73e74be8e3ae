package splash.info

import `in`.porter.customerapp.shared.root.splash.splahanimation.data.entities.SplashAnimationInfoResponse

/** Fetches the splash animation that the backend names for a region and screen density. */
interface SplashAnimationInfoService {
    suspend fun fetchSplashAnimationInfo(request: SplashAnimationInfoRequest): SplashAnimationInfoResponse
}
