/*
 * Decoded cache-cleanup instruction that toDM turns into the domain CacheCleanupData. The JSON
 * cache type is translated to the domain enum, and the keys, namespace and flag are copied as they
 * are, nulls included.
 */
package com.zenrevan.android.customerapp.rest.model.notification

import app.cache.CacheCleanupData
import com.fasterxml.jackson.annotation.JsonProperty

data class CleanupData(
    @JsonProperty("cache_type") @get:JsonProperty("cache_type") val cacheType: CacheType,
    @JsonProperty("cache_keys") @get:JsonProperty("cache_keys") val cacheKeys: List<String>,
    @JsonProperty("namespace") @get:JsonProperty("namespace") val nameSpace: String?,
    @JsonProperty("is_obfuscation_enabled") @get:JsonProperty("is_obfuscation_enabled") val isObfuscationEnabled: Boolean?
) {
    fun toDM() = CacheCleanupData(
        cacheType = when (cacheType) {
            CacheType.FILE -> CacheCleanupData.CacheType.FILE
            CacheType.PREFERENCE -> CacheCleanupData.CacheType.PREFERENCE
        },
        nameSpace = nameSpace,
        cacheKeys = cacheKeys,
        isObfuscationEnabled = isObfuscationEnabled
    )

    /**
     * The lower-case JSON strings file and preference bind to these constants.
     */
    enum class CacheType {
        @JsonProperty("file")
        FILE,

        @JsonProperty("preference")
        PREFERENCE
    }

    companion object
}
