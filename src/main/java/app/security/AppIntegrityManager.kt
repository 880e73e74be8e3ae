package app.security

import android.content.Context
import app.device.DeviceIdProvider
import app.http.continuation.get
import app.http.continuation.post
import app.json.JsonHolder
import app.network.http.httpSerializeV3
import app.util3.HttpClientProvider
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import `in`.porter.kmputils.security.entities.AppIntegrityInfo
import `in`.porter.kmputils.security.entities.AppIntegrityResult
import integrity.AppIntegrityConfigProvider
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.json.JsonElement

/**
 * The app integrity check run after login: asks the backend for a nonce for this device, asks Play Integrity for a
 * token over it and uploads the token with the root detection result. Off when the remote config turns it off.
 */
class AppIntegrityManager(
    private val context: Context,
    private val configProvider: AppIntegrityConfigProvider,
    private val clientProvider: HttpClientProvider,
    private val deviceIdProvider: DeviceIdProvider,
    private val appSecurityHelper: AppSecurityHelper,
) {
    suspend operator fun invoke() {
        val config = configProvider()
        if (!config.enabled) return
        val deviceId = deviceIdProvider.getDeviceId()
        val info = clientProvider.get().get<AppIntegrityInfo, Exception>(JsonHolder.json, AppIntegrityInfo.serializer(), null) {
            url("/app_integrity/info")
            parameter("device_id", deviceId)
        }
        val request = IntegrityTokenRequest.builder()
            .setNonce(info.nonce)
            .setCloudProjectNumber(config.cloudProjectNumber)
            .build()
        val token = IntegrityManagerFactory.create(context).requestIntegrityToken(request).await().token()
        val result = AppIntegrityResult(
            token = token,
            rootDetectionResult = appSecurityHelper.isRooted(),
            appSignatureDigest = null,
        )
        clientProvider.get().post<JsonElement, Exception>(JsonHolder.json, JsonElement.serializer(), null) {
            url("/app_integrity/upload_result")
            setBody(result.httpSerializeV3(JsonHolder.json, AppIntegrityResult.serializer()))
        }
    }
}
