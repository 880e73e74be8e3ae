package payment5

import serializers5.TapSDKInitRequest

/**
 * Initialises the Tap payment SDK with the vendor's secret key; true once it is ready.
 */
interface TapSdkInitializer {
    operator fun invoke(request: TapSDKInitRequest, isUATEnv: Boolean): Boolean
}
