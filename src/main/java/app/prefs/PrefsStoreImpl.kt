/*
 * Adapts a string-keyed preference store to the keys of one enum type. Each key is passed on as
 * its toString() value, and every other argument goes straight through. Defaults, null results and
 * serialization all come from the underlying store, since this class adds no checks or caching.
 * The blocking methods are marked deprecated but the suspend variants are not, so new callers can
 * use the suspend forms.
 */
package app.prefs

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

/**
 * Enum toString() returns the constant's name unless it is overridden. Renaming a constant, or
 * overriding toString, therefore changes the stored key and leaves values saved under the old name
 * unreachable.
 */
internal class PrefsStoreImpl<Key : Enum<Key>>(
  private val userPrefs: StringKeyValueStore
) : EnumKeyValueStore<Key> {

  @Deprecated("Key extension is marked for deletion.")
  fun readBoolean(key: Key): Boolean? {
    return userPrefs.readBoolean(key.toString())
  }

  @Deprecated("Key extension is marked for deletion.")
  override fun readInt(key: Key): Int? {
    return userPrefs.readInt(key.toString())
  }

  @Deprecated("Key extension is marked for deletion.")
  override fun readString(key: Key): String? {
    return userPrefs.readString(key.toString())
  }

  @Deprecated("Key extension is marked for deletion.")
  override fun readBoolean(key: Key, defaultValue: Boolean): Boolean {
    return userPrefs.readBoolean(key.toString(), defaultValue)
  }

  @Deprecated("Key extension is marked for deletion.")
  override fun readInt(key: Key, defaultValue: Int): Int {
    return userPrefs.readInt(key.toString(), defaultValue)
  }

  @Deprecated("Key extension is marked for deletion.")
  override fun readString(key: Key, defValue: String): String {
    return userPrefs.readString(key.toString(), defValue)
  }

  @Deprecated("Key extension is marked for deletion.")
  override fun clear() {
    userPrefs.clear()
  }

  @Deprecated("Key extension is marked for deletion.")
  override fun hasKey(key: Key): Boolean {
    return userPrefs.hasKey(key.toString())
  }

  @Deprecated("Key extension is marked for deletion.")
  override fun readLong(key: Key): Long? {
    return userPrefs.readLong(key.toString())
  }

  @Deprecated("Key extension is marked for deletion.")
  override fun <T : Any> readObject(key: Key, json: Json, deSerializer: DeserializationStrategy<T>): T? {
    // The caller's Json instance and deserializer are forwarded, so decoding follows their rules.
    return userPrefs.readObject(key.toString(), json, deSerializer)
  }

  override suspend fun <T : Any> readObjectSuspend(key: Key, json: Json, deSerializer: DeserializationStrategy<T>): T? {
    return userPrefs.readObjectSuspend(key.toString(), json, deSerializer)
  }

  override suspend fun readStringSuspend(key: Key): String? {
    return userPrefs.readStringSuspend(key.toString())
  }

  @Deprecated("Key extension is marked for deletion.")
  override fun remove(key: Key) {
    userPrefs.remove(key.toString())
  }

  override suspend fun removeSuspend(key: Key) {
    userPrefs.removeSuspend(key.toString())
  }

  @Deprecated("Key extension is marked for deletion.")
  override fun writeBoolean(key: Key, value: Boolean) {
    userPrefs.writeBoolean(key.toString(), value)
  }

  @Deprecated("Key extension is marked for deletion.")
  override fun writeInt(key: Key, value: Int) {
    userPrefs.writeInt(key.toString(), value)
  }

  @Deprecated("Key extension is marked for deletion.")
  override fun writeLong(key: Key, value: Long) {
    userPrefs.writeLong(key.toString(), value)
  }

  @Deprecated("Key extension is marked for deletion.")
  override fun <T : Any> writeObject(key: Key, value: T?, json: Json, serializer: SerializationStrategy<T>) {
    // A null value is forwarded unchanged, and the underlying store decides what it does to the
    // stored entry.
    userPrefs.writeObject(key.toString(), value, json, serializer)
  }

  override suspend fun <T : Any> writeObjectSuspend(key: Key, value: T?, json: Json, serializer: SerializationStrategy<T>) {
    userPrefs.writeObjectSuspend(key.toString(), value, json, serializer)
  }

  @Deprecated("Key extension is marked for deletion.")
  override fun writeString(key: Key, value: String) {
    userPrefs.writeString(key.toString(), value)
  }

  override suspend fun writeStringSuspend(key: Key, value: String) {
    userPrefs.writeStringSuspend(key.toString(), value)
  }
}
