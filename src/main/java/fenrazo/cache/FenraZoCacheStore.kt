/*
 * Caches places per geo region as one JSON string under a single preference key. Every method
 * reads and decodes the whole map, changes it, then encodes it and writes it back; no decoded copy
 * is kept between calls. A missing or blank value reads as no cache, and a value that fails to
 * decode is reported and removed. Expiry compares each region's cachedAt stamp with a validity
 * period from feature config. Favourite edits always target the current region from the region
 * source.
 */
package fenrazo.cache

import app.duration2.DateTimeUtils
import app.duration2.Duration2
import app.featureconfig.FeatureConfigStore
import app.geo.region.GeoRegionSource
import kotlinx.serialization.json.Json
import app.prefs4.PreferenceKey
import app.prefs4.ReadWriteKeyedPrefs
import app.ui.res.ExceptionRecorder
import `in`.porter.customerapp.shared.loggedin.fenrazo.entities.FenraZoCache
import `in`.porter.customerapp.shared.loggedin.fenrazo.entities.GeoRegionPlacesCache
import `in`.porter.customerapp.shared.loggedin.fenrazo.models.FenraZoAM
import `in`.porter.customerapp.shared.loggedin.fenrazo.models.FavouritePlaceAM
import kotlinx.coroutines.CoroutineScope

class FenraZoCacheStore(
    private val rootPrefs: ReadWriteKeyedPrefs,
    private val geoRegionRepo: GeoRegionSource,
    private val featureConfigRepo: FeatureConfigStore,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * A missing or blank value returns null without recording anything.
     */
    private fun readCache(): GeoRegionPlacesCache? {
        val rawCacheJSON = rootPrefs.readString(
            key = PreferenceKey.CACHED_BOOKED_PLACES,
        )
        if (rawCacheJSON == null || rawCacheJSON.isBlank()) {
            return null
        }

        return try {
            Json.Default.decodeFromString(GeoRegionPlacesCache.serializer(), rawCacheJSON)
        } catch (ex: Throwable) {
            val exception = ex
            // A stored cache that no longer decodes is reported and dropped.
            ExceptionRecorder.recordException(scope = coroutineScope, throwable = exception)
            clear()
            null
        }
    }

    fun maybeGetCachedFenraZoCacheFor(
        geoRegionId: Int,
    ): FenraZoCache? {
        // Returns null when there is no cache or no entry for the region. It does not check
        // expiry; isCacheExpired does that separately.
        return readCache()?.geoRegionToFenraZoCacheMap?.get(geoRegionId)
    }

    /**
     * A null id finds no entry and counts as expired, as does a missing or undecodable cache.
     */
    fun isCacheExpired(geoRegionId: Int?): Boolean {
        val cache = readCache() ?: return true
        val regionCache = cache.geoRegionToFenraZoCacheMap[geoRegionId] ?: return true
        // The entry is expired only when its age is strictly greater than the validity. With a
        // validity of 60000 ms, an entry cached exactly 60000 ms ago is still valid, and one
        // cached 60001 ms ago is expired.
        return DateTimeUtils.now().minus(DateTimeUtils(regionCache.cachedAt)).compareTo(
            Duration2.fromMilliseconds(featureConfigRepo.placesCacheConfig.cacheValidityInMillis)
        ) > 0
    }

    fun cacheFenraZo(geoRegionId: Int, fenraZoAM: FenraZoAM) {
        val cache = readCache()
        // There are three cases: no cache builds a new map, a new region adds an entry, and an
        // existing region is updated. All three stamp cachedAt with the current time.
        val newCache = if (cache == null) {
            GeoRegionPlacesCache(
                geoRegionToFenraZoCacheMap = hashMapOf(
                    geoRegionId to FenraZoCache(
                        cachedAt = DateTimeUtils.nowUnixLong(),
                        geoRegionId = geoRegionId,
                        fenraZoAM = fenraZoAM,
                    )
                )
            )
        } else {
            val existingCache = cache.geoRegionToFenraZoCacheMap[geoRegionId]
            if (existingCache == null) {
                // apply changes the decoded map in place and returns the same cache object, so
                // that object is what gets encoded.
                cache.apply {
                    this.geoRegionToFenraZoCacheMap[geoRegionId] = FenraZoCache(
                        cachedAt = DateTimeUtils.nowUnixLong(),
                        geoRegionId = geoRegionId,
                        fenraZoAM = fenraZoAM,
                    )
                }
            } else {
                cache.apply {
                    // copy keeps the entry's geoRegionId and replaces only the stamp and the
                    // payload.
                    this.geoRegionToFenraZoCacheMap[geoRegionId] = existingCache.copy(
                        cachedAt = DateTimeUtils.nowUnixLong(),
                        fenraZoAM = fenraZoAM,
                    )
                }
            }
        }
        val newCacheJSON = Json.Default.encodeToString(
            GeoRegionPlacesCache.serializer(),
            newCache
        )
        rootPrefs.writeString(key = PreferenceKey.CACHED_BOOKED_PLACES, value = newCacheJSON)
    }

    fun deleteFavouritePlace(uuid: String) {
        val cache = readCache() ?: return
        // Favourite edits use the current region from the region source, not a caller-given id. If
        // there is no cache, no region or no entry, nothing is written.
        val geoRegionId = geoRegionRepo.geoRegionId ?: return
        val regionCache = cache.geoRegionToFenraZoCacheMap[geoRegionId] ?: return
        // Drops every favourite with that uuid. If none match, the unchanged list is still written
        // back.
        val newFavouritePlaces = regionCache.fenraZoAM.favouritePlaces.filterNot { it.uuid == uuid }
        val newCache = regionCache.copy(
            fenraZoAM = regionCache.fenraZoAM.copy(favouritePlaces = newFavouritePlaces)
        )
        cache.geoRegionToFenraZoCacheMap[geoRegionId] = newCache
        val newCacheJSON = Json.Default.encodeToString(GeoRegionPlacesCache.serializer(), cache)
        rootPrefs.writeString(key = PreferenceKey.CACHED_BOOKED_PLACES, value = newCacheJSON)
    }

    fun cacheFavouritePlace(favouritePlaceAM: FavouritePlaceAM) {
        val cache = readCache() ?: return
        val geoRegionId = geoRegionRepo.geoRegionId ?: return
        val regionCache = cache.geoRegionToFenraZoCacheMap[geoRegionId] ?: return
        // Any earlier entry with the same uuid is removed before the new one is appended. For
        // example, [a, b, c] updated with a new b becomes [a, c, b], so an updated place moves to
        // the end.
        val existingFavouritePlaces = regionCache.fenraZoAM.favouritePlaces.filterNot {
            it.uuid == favouritePlaceAM.uuid
        }
        val newFavouritePlaces = existingFavouritePlaces + listOf(favouritePlaceAM)
        val newCache = regionCache.copy(
            fenraZoAM = regionCache.fenraZoAM.copy(favouritePlaces = newFavouritePlaces)
        )
        cache.geoRegionToFenraZoCacheMap[geoRegionId] = newCache
        val newCacheJSON = Json.Default.encodeToString(GeoRegionPlacesCache.serializer(), cache)
        rootPrefs.writeString(key = PreferenceKey.CACHED_BOOKED_PLACES, value = newCacheJSON)
    }

    /**
     * Removes the region's entry and keeps the other regions; without a cache nothing is written.
     */
    fun dropCachedFenraZoFor(geoRegionId: Int) {
        val cache = readCache() ?: return
        cache.geoRegionToFenraZoCacheMap.remove(geoRegionId)
        val newCacheJSON = Json.Default.encodeToString(GeoRegionPlacesCache.serializer(), cache)
        rootPrefs.writeString(key = PreferenceKey.CACHED_BOOKED_PLACES, value = newCacheJSON)
    }

    /**
     * readCache also calls this when the stored value fails to decode.
     */
    fun clear() {
        rootPrefs.remove(PreferenceKey.CACHED_BOOKED_PLACES)
    }
}
