package app.prefs

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

/**
 * Keys are constants of the enum Key, so only declared keys can be used; the methods mirror a
 * subset of StringKeyValueStore.
 */
interface EnumKeyValueStore<Key : Enum<Key>> {
    fun readString(key: Key, defValue: String): String

    suspend fun readStringSuspend(key: Key): String?

    fun readString(key: Key): String?

    fun writeString(key: Key, value: String)

    suspend fun writeStringSuspend(key: Key, value: String)

    fun readInt(key: Key, defaultValue: Int): Int

    fun readInt(key: Key): Int?

    fun writeInt(key: Key, value: Int)

    /**
     * Only a nullable long read is declared here, so callers must handle null themselves.
     */
    fun readLong(key: Key): Long?

    fun writeLong(key: Key, value: Long)

    fun readBoolean(key: Key, defaultValue: Boolean): Boolean

    fun writeBoolean(key: Key, value: Boolean)

    fun hasKey(key: Key): Boolean

    fun <T : Any> readObject(key: Key, json: Json, deSerializer: DeserializationStrategy<T>): T?

    suspend fun <T : Any> readObjectSuspend(key: Key, json: Json, deSerializer: DeserializationStrategy<T>): T?

    /**
     * value is nullable, so writing null is part of this contract.
     */
    fun <T : Any> writeObject(key: Key, value: T?, json: Json, serializer: SerializationStrategy<T>)

    suspend fun <T : Any> writeObjectSuspend(key: Key, value: T?, json: Json, serializer: SerializationStrategy<T>)

    fun remove(key: Key)

    suspend fun removeSuspend(key: Key)

    fun clear()
}
