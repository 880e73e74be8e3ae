package app.api2

import app.http.continuation.get
import app.json.JsonHolder
import app.util3.HttpClientProvider
import app.wiring.lambdas.LambdaSwitch
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.customerapp.shared.root.splash.splahanimation.data.entities.SplashAnimationInfoResponse
import splash.info.SplashAnimationInfoRequest
import splash.info.SplashAnimationInfoService

class SplashAnimationRepository(private val httpClientProvider: HttpClientProvider)
  : SplashAnimationInfoService {

    /**
     * Passes the response serializer, the SimpleApiException serializer and the shared
     * JsonHolder.json settings, with the request wrapped in LambdaSwitch.
     */
    override suspend fun fetchSplashAnimationInfo(request: SplashAnimationInfoRequest):
        SplashAnimationInfoResponse = httpClientProvider.get().get(
        JsonHolder.json,
        SplashAnimationInfoResponse.serializer(),
        SimpleApiException.serializer(),
        LambdaSwitch(request, 3)
    )

}
