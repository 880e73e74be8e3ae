/*
 * Implements a string-keyed store on top of an Android SharedPreferences. Blocking reads and
 * writes, marked deprecated, sit beside suspend variants that run the same calls on
 * DispatcherProvider's IO dispatcher. Every read first checks contains, and two private helpers
 * turn an absent key into null or into the caller's default. Objects are kept as JSON strings
 * through kotlinx.serialization, and writing a null object removes its key. Every write opens an
 * editor and commits it with apply.
 */
package app.prefs

import android.content.SharedPreferences
import app.coroutines.DispatcherProvider
import kotlinx.coroutines.withContext
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import kotlin.Deprecated

class UserPrefsImplV2(private val prefs: SharedPreferences) : StringKeyValueStore {

    @Deprecated("")
    override fun readBoolean(key: String): Boolean? {
        return prefs.readOrNull(key) { getBoolean(key, true) }
    }

    @Deprecated("")
    override fun readInt(key: String): Int? {
        return prefs.readOrNull(key) { getInt(key, 0) }
    }

    override suspend fun readLongSuspend(key: String): Long? {
        return withContext(DispatcherProvider.ioDispatcher) {
            prefs.readOrNull(key) { getLong(key, 0L) }
        }
    }

    @Deprecated("")
    override fun readString(key: String): String? {
        return prefs.readOrNull(key) { getString(key, "") }
    }

    @Deprecated("")
    override fun readBoolean(key: String, defaultValue: Boolean): Boolean {
        return prefs.readOrDefault(key, defaultValue) { getBoolean(key, false) }
    }

    @Deprecated("")
    override fun readInt(key: String, defaultValue: Int): Int {
        return prefs.readOrDefault(key, defaultValue) { getInt(key, 0) }
    }

    override suspend fun readLongSuspend(key: String, defaultValue: Long): Long {
        return withContext(DispatcherProvider.ioDispatcher) {
            prefs.readOrDefault(key, defaultValue) { getLong(key, 0L) }
        }
    }

    @Deprecated("")
    override fun readString(key: String, defValue: String): String {
        return prefs.readOrDefault(key, defValue) { getString(key, null) }
    }

    /**
     * Returns null when the key is absent, otherwise runs reader with the preferences as its
     * receiver. So readInt on a missing key gives null rather than 0, and the fallback literal
     * inside each reader is passed only when the key exists.
     */
    private fun <T> SharedPreferences.readOrNull(
        key: String,
        reader: SharedPreferences.() -> T
    ): T? {
        return if (prefs.contains(key)) {
            reader()
        } else null
    }

    /**
     * Chooses default when the key is absent and also when the reader yields null. Example:
     * readString("k", "x") with no "k" stored returns "x"; with "k" stored it returns the stored
     * string, or "x" if getString gives null.
     */
    private fun <T> SharedPreferences.readOrDefault(
        key: String,
        default: T, reader: SharedPreferences.() -> T?
    ): T {
        return (if (prefs.contains(key)) {
            reader()
        } else default) ?: default // fall back to default if the reader returned null
    }

    @Deprecated("")
    override fun clear() {
        // apply changes the in-memory values at once and writes them to disk in the background;
        // clear drops every key held by this SharedPreferences.
        with(prefs.edit()) {
            clear()
            apply()
        }
    }

    @Deprecated("")
    override fun hasKey(key: String): Boolean {
        return prefs.contains(key)
    }

    override suspend fun readIntSuspend(key: String): Int? {
        return withContext(DispatcherProvider.ioDispatcher) {
            prefs.readOrNull(key) { getInt(key, 0) }
        }
    }

    @Deprecated("")
    override fun readLong(key: String): Long? {
        return prefs.readOrNull(key) { getLong(key, 0L) }
    }

    @Deprecated("")
    override fun <T : Any> readObject(
        key: String,
        json: Json,
        deSerializer: DeserializationStrategy<T>
    ): T? {
        // readString yields null for an absent key, so let skips decoding and null is returned. A
        // stored string is parsed with the given deserializer, and decodeFromString throws if the
        // text does not match it.
        return this.readString(key)?.let {
            json.decodeFromString(deSerializer, it)
        }
    }

    override suspend fun <T : Any> readObjectSuspend(
        key: String,
        json: Json,
        deSerializer: DeserializationStrategy<T>
    ): T? {
        // Decoding runs on the default dispatcher, while readStringSuspend switches to the IO
        // dispatcher for the read itself.
        return withContext(DispatcherProvider.defaultDispatcher) {
            readStringSuspend(key)?.let {
                json.decodeFromString(deSerializer, it)
            }
        }
    }

    override suspend fun readStringSuspend(key: String): String? {
        return withContext(DispatcherProvider.ioDispatcher) {
            // As in readString, the empty-string fallback is never returned for a missing key,
            // because readOrNull returns null first.
            prefs.readOrNull(key) { getString(key, "") }
        }
    }

    @Deprecated("")
    override fun remove(key: String) {
        with(prefs.edit()) {
            remove(key)
            apply()
        }
    }

    override suspend fun removeSuspend(key: String) {
        withContext(DispatcherProvider.ioDispatcher) {
            with(prefs.edit()) {
                remove(key)
                apply()
            }
        }
    }

    @Deprecated("")
    override fun writeBoolean(key: String, value: Boolean) {
        with(prefs.edit()) {
            putBoolean(key, value)
            apply()
        }
    }

    @Deprecated("")
    override fun writeInt(key: String, value: Int) {
        with(prefs.edit()) {
            putInt(key, value)
            apply()
        }
    }

    override suspend fun writeIntSuspend(key: String, value: Int) {
        withContext(DispatcherProvider.ioDispatcher) {
            // Does the same as the with(edit()) blocks in the blocking writers, written as one
            // chained call.
            prefs.edit().putInt(key, value).apply()
        }
    }

    @Deprecated("")
    override fun writeLong(key: String, value: Long) {
        with(prefs.edit()) {
            putLong(key, value)
            apply()
        }
    }

    override suspend fun writeLongSuspend(key: String, value: Long) {
        withContext(DispatcherProvider.ioDispatcher) {
            prefs.edit().putLong(key, value).apply()
        }
    }

    @Deprecated("")
    override fun <T : Any> writeObject(
        key: String,
        value: T?,
        json: Json,
        serializer: SerializationStrategy<T>
    ) {
        // A null value deletes the key, so a later readObject returns null instead of decoding an
        // earlier value.
        if (value == null) {
            this.remove(key)
        } else {
            this.writeString(key, json.encodeToString(serializer, value))
        }
    }

    override suspend fun <T : Any> writeObjectSuspend(
        key: String,
        value: T?,
        json: Json,
        serializer: SerializationStrategy<T>
    ) {
        withContext(DispatcherProvider.ioDispatcher) {
            if (value == null) {
                // The label is needed because inside withContext the plain receiver is the
                // CoroutineScope, not this store. Both branches call suspend writers that switch
                // to the IO dispatcher themselves.
                this@UserPrefsImplV2.removeSuspend(key)
            } else {
                writeStringSuspend(key, json.encodeToString(serializer, value))
            }
        }
    }

    @Deprecated("")
    override fun writeString(key: String, value: String) {
        with(prefs.edit()) {
            putString(key, value)
            apply()
        }
    }

    override suspend fun writeStringSuspend(key: String, value: String) {
        withContext(DispatcherProvider.ioDispatcher) {
            // apply returns before the disk write finishes, so this suspend call completes once
            // the in-memory value is updated.
            prefs.edit().putString(key, value).apply()
        }
    }
}
