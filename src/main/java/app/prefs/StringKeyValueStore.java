package app.prefs;

import kotlinx.serialization.json.Json;

import java.lang.Deprecated;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Represents a general purpose string pair key-value store.
 */
public interface StringKeyValueStore {

    /**
     * Attempts to read [key] as a string, returning [defaultValue] if not found.
     */
    @Deprecated
    @NotNull String readString(@NotNull String key, @NotNull String defaultValue);

    /**
     * Suspending counterpart of readString; the String result comes through the continuation.
     */
    @Nullable Object readStringSuspend(@NotNull String key, @NotNull Continuation<? super String> continuation);

    /**
     * Attempts to read [key] as a string, returning null if not found.
     */
    @Deprecated
    @Nullable String readString(@NotNull String key);

    /**
     * Non-suspending write; writeStringSuspend below takes a continuation for the same key and
     * value.
     */
    @Deprecated
    void writeString(@NotNull String key, @NotNull String value);

    @Nullable Object writeStringSuspend(@NotNull String key, @NotNull String value, @NotNull Continuation<? super Unit> continuation);

    /**
     * Attempts to read [key] as an int, returning [defaultValue] if not found.
     */
    @Deprecated
    int readInt(@NotNull String key, int defaultValue);

    /**
     * A null return lets callers distinguish a missing key from a stored zero.
     */
    @Deprecated
    @Nullable Integer readInt(@NotNull String key);

    /**
     * The Integer delivered through the continuation may be null, as with readInt(key).
     */
    @Nullable Object readIntSuspend(@NotNull String key, @NotNull Continuation<? super Integer> continuation);

    /**
     * Sets [key] to the int [value].
     */
    @Deprecated
    void writeInt(@NotNull String key, int value);

    @Nullable Object writeIntSuspend(@NotNull String key, int value, @NotNull Continuation<? super Unit> continuation);

    /**
     * Attempts to read the given [key] as a long, returning null if not found.
     */
    @Deprecated
    @Nullable Long readLong(@NotNull String key);

    /**
     * This overload may yield null; the next one takes a defaultValue for the same key.
     */
    @Nullable Object readLongSuspend(@NotNull String key, @NotNull Continuation<? super Long> continuation);

    @Nullable Object readLongSuspend(@NotNull String key, long defaultValue, @NotNull Continuation<? super Long> continuation);

    /**
     * Sets [key] to the long [value].
     */
    @Deprecated
    void writeLong(@NotNull String key, long value);

    @Nullable Object writeLongSuspend(@NotNull String key, long value, @NotNull Continuation<? super Unit> continuation);

    /**
     * Attempts to read [key] as a boolean, returning [defaultValue] if not found.
     */
    @Deprecated
    boolean readBoolean(@NotNull String key, boolean defaultValue);

    /**
     * Attempts to read the given [key] as a boolean, returning null if not found.
     */
    @Deprecated
    @Nullable Boolean readBoolean(@NotNull String key);

    /**
     * Sets [key] to the boolean [value].
     */
    @Deprecated
    void writeBoolean(@NotNull String key, boolean value);

    /**
     * Returns whether [key] exists in this set.
     */
    @Deprecated
    boolean hasKey(@NotNull String key);

    /**
     * Attempts to read the [key] as an object serialized and stored by the given [json]
     * and [serializer].
     */
    @Deprecated
    @Nullable <T> T readObject(
        @NotNull String key,
        @NotNull Json json,
        @NotNull DeserializationStrategy<? extends T> serializer
    );

    /**
     * Suspending form of readObject; the deserialized T is delivered through the continuation.
     */
    @Nullable <T> Object readObjectSuspend(
        @NotNull String key,
        @NotNull Json json,
        @NotNull DeserializationStrategy<? extends T> serializer,
        @NotNull Continuation<? super T> continuation
    );

    /**
     * Serializes [value] using the given [json] and [serializer] and writes its string
     * representation under [key].
     */
    @Deprecated
    <T> void writeObject(
        @NotNull String key,
        @Nullable T value,
        @NotNull Json json,
        @NotNull SerializationStrategy<? super T> serializer
    );

    /**
     * value is nullable here exactly as in writeObject.
     */
    @Nullable <T> Object writeObjectSuspend(
        @NotNull String key,
        @Nullable T value,
        @NotNull Json json,
        @NotNull SerializationStrategy<? super T> serializer,
        @NotNull Continuation<? super Unit> continuation
    );

    /**
     * Non-suspending removal; removeSuspend takes a continuation for the same key.
     */
    @Deprecated
    void remove(@NotNull String key);

    @Nullable Object removeSuspend(@NotNull String key, @NotNull Continuation<? super Unit> continuation);

    /**
     * Only a non-suspending clear is declared; there is no suspend counterpart.
     */
    @Deprecated
    void clear();
}
