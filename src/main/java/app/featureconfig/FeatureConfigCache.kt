/*
 * Keeps one feature config in preferences as JSON, under a single key, together with its save time
 * and geo region. It can read that entry back, delete it and check whether it is older than one
 * day. Choosing when to fetch again is left to callers.
 */
package app.featureconfig

import app.prefs4.PreferenceKey
import app.prefs4.ReadWriteKeyedPrefs
import `in`.porter.customerapp.shared.featureconfig.data.entities.CachedFeatureConfig
import `in`.porter.customerapp.shared.featureconfig.data.entities.FeatureConfig
import com.soywiz.klock.DateTime
import com.soywiz.klock.days
import com.soywiz.klock.until
import kotlinx.serialization.json.Json

class FeatureConfigCache(private val rootPrefs: ReadWriteKeyedPrefs) {
    fun cacheFeatureConfig(geoRegionId: Int?, featureConfig: FeatureConfig) {
        // The save time is stamped here, so the expiry check measures the age from this write.
        val cachedFeatureConfig = CachedFeatureConfig(
            savedAtInUnixMillis = DateTime.now().unixMillisLong,
            geoRegionId = geoRegionId,
            featureConfig = featureConfig
        )
        // Replaces any earlier entry, so only one region's config is kept at a time.
        rootPrefs.writeString(PreferenceKey.CACHED_FEATURE_CONFIG, Json.encodeToString(CachedFeatureConfig.serializer(), cachedFeatureConfig))
    }

    fun clear() {
        rootPrefs.remove(PreferenceKey.CACHED_FEATURE_CONFIG)
    }

    /**
     * Expired once the age reaches one day, for example 24 hours after saving, but not at 23
     * hours.
     */
    fun isCacheExpired(cachedFeatureConfig: CachedFeatureConfig): Boolean {
        val cachedAt = DateTime(cachedFeatureConfig.savedAtInUnixMillis)
        val currentTime = DateTime.now()

        val range = cachedAt until currentTime
        return range.span.timeSpan >= cacheExpiry
    }

    /**
     * Returns null when nothing is stored, or when the stored entry cannot be read, so callers
     * fetch the config anew.
     */
    fun maybeGetCachedFeatureConfig(): CachedFeatureConfig? {
        return try {
            // A missing key gives null without decoding, and a decode failure is caught below.
            rootPrefs.readString(PreferenceKey.CACHED_FEATURE_CONFIG)?.let {
                Json.decodeFromString(CachedFeatureConfig.serializer(), it)
            }
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        val cacheExpiry = 1.days
    }
}
