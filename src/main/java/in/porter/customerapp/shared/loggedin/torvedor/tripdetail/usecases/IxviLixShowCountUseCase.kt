/*
 * Keeps a show count per order id, stored as one JSON-serialized map under a single preferences
 * key. Each method reads the whole map afresh through getCache. Writers copy that map, change one
 * entry and write the whole object back. markSubmitted drops an order's entry, so a later
 * getShowCount for that order reads 0 again.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.tripdetail.usecases

import kotlinx.serialization.json.Json
import app.prefs4.AppCacheKey
import app.prefs4.ReadWritePrefs

class IxviLixShowCountUseCase(
    private val loggedInPrefs: ReadWritePrefs,
    private val json: Json,
) {

    /**
     * When nothing is stored under the key, this starts from an empty map, so callers never handle
     * null.
     */
    private suspend fun getCache(): IxviLixCache {
        return loggedInPrefs.readObjectSuspend(
            key = AppCacheKey.POD_ACK_SHOW_COUNT,
            json = json,
            deSerializer = IxviLixCache.serializer(),
        ) ?: IxviLixCache(ordersMap = emptyMap())
    }

    suspend fun getShowCount(orderId: String): Int {
        // Orders that were never incremented, or that were removed by markSubmitted, read as 0.
        return getCache().ordersMap[orderId] ?: 0
    }

    suspend fun incrementShowCount(orderId: String) {
        val cache = getCache()
        val updatedMap = cache.ordersMap.toMutableMap().apply {
            // For example, the map {A:2} becomes {A:3} after incrementing A, and an unseen id B is
            // added with count 1.
            val currentCount = this[orderId] ?: 0
            put(orderId, currentCount + 1)
        }
        loggedInPrefs.writeObjectSuspend(
            key = AppCacheKey.POD_ACK_SHOW_COUNT,
            value = cache.copy(ordersMap = updatedMap),
            json = json,
            serializer = IxviLixCache.serializer(),
        )
    }

    suspend fun markSubmitted(orderId: String) {
        val cache = getCache()
        // Returning early skips the write, so submitting an order with no stored count leaves
        // storage unchanged.
        if (!cache.ordersMap.containsKey(orderId)) return

        val updatedMap = cache.ordersMap.toMutableMap().apply {
            remove(orderId)
        }
        loggedInPrefs.writeObjectSuspend(
            key = AppCacheKey.POD_ACK_SHOW_COUNT,
            value = cache.copy(ordersMap = updatedMap),
            json = json,
            serializer = IxviLixCache.serializer(),
        )
    }
}
