/*
 * On staging builds, adds one Porter-Flash header per stored flash entry, named from its header
 * key and carrying its flash id; other build types forward the request unchanged.
 */
package app.network.interceptors

import app.customer4.AppConfig
import app.environment3.isStaging
import app.staging.prefs.StagingFlashIdRepo
import okhttp3.Interceptor
import okhttp3.Response

class StagingFlashInterceptor(private val stagingFlashIdRepo: StagingFlashIdRepo) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val buildConfig = AppConfig.buildConfig
        val request = chain.request().newBuilder()

        if (!buildConfig.buildType.isStaging) {
            return chain.proceed(request.build())
        }

        // A null repo value adds no headers.
        stagingFlashIdRepo.value?.forEach { item ->
            request.addHeader("Porter-Flash-${item.headerKey}", item.flashId)
        }

        return chain.proceed(request.build())
    }
}
