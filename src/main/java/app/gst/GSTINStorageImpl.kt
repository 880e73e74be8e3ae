/*
 * Persists GST data in preferences as JSON strings, with a GSTINRequestDetail under one key and
 * GSTDetails under another. Reads decode the stored request detail and return the entry for one
 * contract. clearAll removes both keys.
 */
package app.gst

import app.prefs4.AppCacheKey
import app.prefs4.ReadWritePrefs
import customerapp.base.runSafelyWithLogger
import `in`.porter.customerapp.shared.loggedin.valtevia.state.GSTDetails
import `in`.porter.customerapp.shared.loggedin.valtevia.state.GSTINRequestDetail
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class GSTINStorageImpl(private val preferences: ReadWritePrefs, private val json: Json) : GstinRepository {
    override suspend fun saveRequestId(detail: GSTINRequestDetail) {
        // The whole detail is written as one string, so each save replaces the previously stored
        // map rather than merging into it.
        json.encodeToString(detail).apply {
            preferences.writeStringSuspend(AppCacheKey.GST_REQUEST_IDS, this)
        }
    }

    /**
     * Returns null when nothing is stored or the contract has no entry, and falls back to the
     * handler's null when the stored string fails to decode.
     */
    override suspend fun getRequestId(contract: String): String? =
        preferences.readStringSuspend(AppCacheKey.GST_REQUEST_IDS)?.let { stored ->
            runSafelyWithLogger(
                { json.decodeFromString<GSTINRequestDetail>(stored).gstINRequest[contract] },
                tag = "GSTINStorageImpl",
                message = "Error decoding GST request detail from storage ",
                handler = { null }
            )
        }

    override suspend fun saveGSTDetails(details: GSTDetails) {
        json.encodeToString(details).apply {
            preferences.writeStringSuspend(AppCacheKey.GST_DETAILS, this)
        }
    }

    override suspend fun clearAll() {
        clearRequestId()
        clearGSTDetails()
    }

    suspend fun clearGSTDetails() {
        preferences.removeSuspend(AppCacheKey.GST_DETAILS)
    }

    override suspend fun clearRequestId() {
        preferences.removeSuspend(AppCacheKey.GST_REQUEST_IDS)
    }

    companion object
}
