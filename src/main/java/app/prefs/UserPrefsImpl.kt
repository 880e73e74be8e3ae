/*
 * Stores typed values under string keys in one private SharedPreferences file, which is opened
 * lazily on first use. Each write method gets an editor, puts one change and calls apply; the
 * suspend variants do the same after switching to the IO dispatcher. Reads go through
 * readIfPresent or readOrDefault, which check contains(key) before calling the typed getter, so a
 * stored false or 0 is told apart from a missing key. Objects are kept as JSON strings made with
 * kotlinx.serialization, and writing a null object removes its key.
 */
package app.prefs

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.coroutines.DispatcherProvider
import kotlinx.coroutines.withContext
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

/**
 * A wrapper for shared preferences
 */
class UserPrefsImpl(application: Application, prefName: String) : StringKeyValueStore {

    /**
     * Nothing touches the file when the class is built; it is opened when preferences is first
     * read, and the default synchronized lazy gives concurrent first readers one shared instance.
     */
    private val preferencesLazy: Lazy<SharedPreferences> = lazy {
        application.getSharedPreferences(prefName, Context.MODE_PRIVATE)
    }

    internal val preferences: SharedPreferences
        get() = preferencesLazy.value

    @kotlin.Deprecated("")
    override fun readString(key: String, defValue: String): String {
        // A missing key gives defValue, and so does a null from getString.
        return readOrDefault(preferences, key, defValue) {
            it.getString(key, null)
        }
    }

    @kotlin.Deprecated("")
    override fun readString(key: String): String? {
        return readIfPresent(preferences, key) {
            it.getString(key, null)
        }
    }

    override suspend fun readStringSuspend(key: String): String? = withContext(DispatcherProvider.ioDispatcher) {
        readIfPresent(preferences, key) {
            it.getString(key, null)
        }
    }

    @kotlin.Deprecated("")
    override fun writeString(key: String, value: String) {
        val editPreferences = preferences.edit()
        with(editPreferences) {
            putString(key, value)
            // apply changes the in-memory map at once and writes to disk in the background, so a
            // read right after this sees the new value.
            apply()
        }
    }

    override suspend fun writeStringSuspend(key: String, value: String) {
        withContext(DispatcherProvider.ioDispatcher) {
            val editPreferences = preferences.edit()
            with(editPreferences) {
                putString(key, value)
                // The suspend write also uses apply, so it returns without waiting for the disk
                // write to finish.
                apply()
            }
        }
    }

    @kotlin.Deprecated("")
    override fun hasKey(key: String): Boolean {
        return preferences.contains(key)
    }

    @kotlin.Deprecated("")
    override fun readBoolean(key: String, def: Boolean): Boolean {
        return readOrDefault(preferences, key, def) {
            // The false fallback here is never reached for a missing key, because readOrDefault
            // checks contains first; for example, readBoolean("k", true) with no "k" stored
            // returns true.
            it.getBoolean(key, false)
        }
    }

    @kotlin.Deprecated("")
    override fun readBoolean(key: String): Boolean? {
        return readIfPresent(preferences, key) {
            it.getBoolean(key, false)
        }
    }

    @kotlin.Deprecated("")
    override fun writeBoolean(key: String, value: Boolean) {
        val editPreferences = preferences.edit()
        with(editPreferences) {
            putBoolean(key, value)
            apply()
        }
    }

    @kotlin.Deprecated("")
    override fun readInt(key: String, def: Int): Int {
        // Example: readInt("n", 5) returns 5 when "n" is absent, but returns 0 when 0 is stored.
        return readOrDefault(preferences, key, def) { it.getInt(key, 0) }
    }

    @kotlin.Deprecated("")
    override fun readInt(key: String): Int? {
        // A key stored with another type makes getInt throw ClassCastException, since contains
        // only checks that the key exists and not its type.
        return readIfPresent(preferences, key) { it.getInt(key, 0) }
    }

    override suspend fun readIntSuspend(key: String): Int? = withContext(DispatcherProvider.ioDispatcher) {
        readIfPresent(preferences, key) { it.getInt(key, 0) }
    }

    @kotlin.Deprecated("")
    override fun writeInt(key: String, value: Int) {
        val editPreferences = preferences.edit()
        with(editPreferences) {
            putInt(key, value)
            apply()
        }
    }

    override suspend fun writeIntSuspend(key: String, value: Int) {
        withContext(DispatcherProvider.ioDispatcher) {
            val editPreferences = preferences.edit()
            with(editPreferences) {
                putInt(key, value)
                apply()
            }
        }
    }

    @kotlin.Deprecated("")
    override fun readLong(key: String): Long? {
        return readIfPresent(preferences, key) { it.getLong(key, 0) }
    }

    override suspend fun readLongSuspend(key: String): Long? = withContext(DispatcherProvider.ioDispatcher) {
        readIfPresent(preferences, key) { it.getLong(key, 0) }
    }

    /**
     * Same lookup as readOrDefault in the blocking readers, but run on the IO dispatcher.
     */
    override suspend fun readLongSuspend(key: String, def: Long): Long = withContext(DispatcherProvider.ioDispatcher) {
        readOrDefault(preferences, key, def) {
            it.getLong(key, 0)
        }
    }

    @kotlin.Deprecated("")
    override fun writeLong(key: String, value: Long) {
        val editPreferences = preferences.edit()
        editPreferences.putLong(key, value)
        editPreferences.apply()
    }

    override suspend fun writeLongSuspend(key: String, value: Long) {
        withContext(DispatcherProvider.ioDispatcher) {
            val editPreferences = preferences.edit()
            editPreferences.putLong(key, value)
            editPreferences.apply()
        }
    }

    @kotlin.Deprecated("")
    override fun clear() {
        val editPreferences = preferences.edit()
        editPreferences.clear()
        editPreferences.apply()
    }

    @kotlin.Deprecated("")
    override fun remove(key: String) {
        val editPreferences = preferences.edit()
        editPreferences.remove(key)
        editPreferences.apply()
    }

    override suspend fun removeSuspend(key: String) {
        withContext(DispatcherProvider.ioDispatcher) {
            val editPreferences = preferences.edit()
            editPreferences.remove(key)
            editPreferences.apply()
        }
    }

    @kotlin.Deprecated("")
    override fun <T : Any> readObject(key: String, json: Json, deSerializer: DeserializationStrategy<T>): T? {
        val serializedString: String? = readString(key)
        // A stored string that is not valid JSON for deSerializer makes decodeFromString throw,
        // and that exception is passed on to the caller.
        return serializedString?.run { json.decodeFromString(deSerializer, serializedString) }
    }

    @kotlin.Deprecated("")
    override fun <T : Any> writeObject(key: String, value: T?, json: Json, serializer: SerializationStrategy<T>) {
        // Writing null removes the key instead of storing a JSON null, so a later readObject
        // returns null through readIfPresent.
        if (value == null) {
            remove(key)
        } else {
            val serializedString = json.encodeToString(serializer, value)
            writeString(key, serializedString)
        }
    }

    override suspend fun <T : Any> writeObjectSuspend(key: String, value: T?, json: Json, serializer: SerializationStrategy<T>) {
        withContext(DispatcherProvider.ioDispatcher) {
            if (value == null) {
                removeSuspend(key)
            } else {
                val serializedString = json.encodeToString(serializer, value)
                writeStringSuspend(key, serializedString)
            }
        }
    }

    override suspend fun <T : Any> readObjectSuspend(key: String, json: Json, serializer: DeserializationStrategy<T>): T? {
        // Decoding runs on the default dispatcher, while readStringSuspend switches to the IO
        // dispatcher for the read itself.
        return withContext(DispatcherProvider.defaultDispatcher) {
            readStringSuspend(key)?.run { json.decodeFromString(serializer, this) }
        }
    }

    private fun <T : Any> readIfPresent(
        preferences: SharedPreferences,
        key: String,
        reader: (SharedPreferences) -> T?,
    ): T? {
        // The presence check uses the class property, while the reader gets the parameter; every
        // call in this class passes that same property, so both refer to one store.
        return if (this.preferences.contains(key)) {
            reader(preferences)
        } else {
            null
        }
    }

    private fun <T : Any> readOrDefault(
        preferences: SharedPreferences,
        key: String,
        defaultValue: T,
        reader: (SharedPreferences) -> T?,
    ): T {
        val value = if (this.preferences.contains(key)) {
            reader(preferences)
        } else {
            defaultValue
        }
        // A null from the reader also falls back to defaultValue, so this method never returns
        // null.
        return value ?: defaultValue
    }
}
