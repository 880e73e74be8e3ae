package app.prefs

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

/**
 * Represents a general purpose string pair key-value store. Reads return null for an absent key
 * unless they take a default.
 */
interface StringKeyValueStore {
    fun readString(key: String, defValue: String): String

    suspend fun readStringSuspend(key: String): String?

    fun readString(key: String): String?

    fun writeString(key: String, value: String)

    suspend fun writeStringSuspend(key: String, value: String)

    fun readInt(key: String, def: Int): Int

    fun readInt(key: String): Int?

    suspend fun readIntSuspend(key: String): Int?

    fun writeInt(key: String, value: Int)

    suspend fun writeIntSuspend(key: String, value: Int)

    fun readLong(key: String): Long?

    suspend fun readLongSuspend(key: String): Long?

    suspend fun readLongSuspend(key: String, def: Long): Long

    fun writeLong(key: String, value: Long)

    suspend fun writeLongSuspend(key: String, value: Long)

    fun readBoolean(key: String, def: Boolean): Boolean

    fun readBoolean(key: String): Boolean?

    fun writeBoolean(key: String, value: Boolean)

    fun hasKey(key: String): Boolean

    fun <T : Any> readObject(key: String, json: Json, deSerializer: DeserializationStrategy<T>): T?

    suspend fun <T : Any> readObjectSuspend(key: String, json: Json, serializer: DeserializationStrategy<T>): T?

    /**
     * value is nullable, so writing null is part of this contract.
     */
    fun <T : Any> writeObject(key: String, value: T?, json: Json, serializer: SerializationStrategy<T>)

    suspend fun <T : Any> writeObjectSuspend(key: String, value: T?, json: Json, serializer: SerializationStrategy<T>)

    fun remove(key: String)

    suspend fun removeSuspend(key: String)

    fun clear()
}
