/*
 * Routes one cache-cleanup request by its cache type: FILE requests go to MaybeClearFile and
 * PREFERENCE requests go to MaybeClearPreference, both with the namespace and keys. Each branch
 * logs the request under the FlushAppData tag.
 */
package app.flush

import app.cache.CacheCleanupData
import app.cache.CacheCleanupData.CacheType
import app.logger2.logger

class FlushAppData(
    private val maybeClearFile: MaybeClearFile,
    private val maybeClearPreference: MaybeClearPreference
) {

    suspend operator fun invoke(cleanupData: CacheCleanupData) {

        when (cleanupData.cacheType) {
            CacheType.FILE -> {
                // status is false when no keys were given or any deletion failed.
                val status = maybeClearFile(
                    nameSpace = cleanupData.nameSpace,
                    cacheKeys = cleanupData.cacheKeys
                )
                logger().info(message = { "$cleanupData cleared: $status" }, tag = "FlushAppData")
            }

            CacheType.PREFERENCE -> {
                maybeClearPreference(
                    persistableName = cleanupData.nameSpace,
                    uids = cleanupData.cacheKeys,
                    nullableShouldClear = cleanupData.isObfuscationEnabled
                )
                logger().info(message = { "$cleanupData cleared" }, tag = "FlushAppData")
            }
        }
    }
}
