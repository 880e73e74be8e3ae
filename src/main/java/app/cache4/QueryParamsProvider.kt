/*
 * Builds the request query parameters for a URL from build info, customer auth, profile and the
 * app session id, and returns them as one map. The profile's customer_uuid is added only when the
 * URL does not already carry it. On staging builds, each selected flash id from StagingFlashIdRepo
 * is appended under its own key. Values may be null.
 */
package app.cache4

import android.net.Uri
import app.customer.CustomerProfile
import app.environment3.isStaging
import app.staging.prefs.StagingFlashIdRepo
import ids.SessionIds
import `in`.porter.customerapp.shared.base.platform.BuildConfig
import `in`.porter.customerapp.shared.model.CustomerAuth
import java.util.LinkedHashMap

class QueryParamsProvider(
    private val buildConfig: BuildConfig,
    private val customerAuth: CustomerAuth,
    private val idsRepo: SessionIds,
    private val customerProfile: CustomerProfile,
    private val stagingFlashIdRepo: StagingFlashIdRepo
) {

    fun invoke(url: String): Map<String, String?> {
        // On a key clash, map plus keeps the right-hand value. A URL with customer_uuid=a in its
        // query gets no customer_uuid entry from the profile, so the URL's value is not sent
        // twice.
        val params = mapOf("source" to buildConfig.platform,
            "version" to buildConfig.version.toString(), "version_name" to buildConfig.versionName, "mobile" to customerAuth.mobile,
            "auth_token" to customerAuth.authToken, "customer_name" to customerProfile.name, "email" to customerProfile.email,
            "app_session_id" to idsRepo.appSessionId) +
            (if (Uri.parse(url).getQueryParameter("customer_uuid") == null) mapOf("customer_uuid" to customerProfile.uuid) else emptyMap())
        // Staging builds send each selected flash id under a prefixed key
        val prefixedFlashIds = LinkedHashMap<String, String>()
        if (buildConfig.buildType.isStaging) {
            stagingFlashIdRepo.value?.forEach { prefixedFlashIds["Porter-Flash-" + it.headerKey] = it.flashId }
        }
        // Flash entries are added last, so they override any base parameter with the same key;
        // LinkedHashMap keeps the repo's order.
        return params + prefixedFlashIds
    }

    companion object
}
