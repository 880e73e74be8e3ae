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
 * Keys are constants of the enum Key, so only declared keys can be used; the methods mirror a
 * subset of StringKeyValueStore.
 */
public interface EnumKeyValueStore<Key extends Enum<Key>> {
    /**
     * Takes a fallback and never returns null; the one-argument overload below may return null
     * instead.
     */
    @Deprecated
    @NotNull String readString(@NotNull Key key, @NotNull String defaultValue);

    @Nullable Object readStringSuspend(@NotNull Key key, @NotNull Continuation<? super String> continuation);

    @Deprecated
    @Nullable String readString(@NotNull Key key);

    @Deprecated
    void writeString(@NotNull Key key, @NotNull String value);

    @Nullable Object writeStringSuspend(@NotNull Key key, @NotNull String value, @NotNull Continuation<? super Unit> continuation);

    /**
     * A primitive return needs defaultValue; use the Integer overload to tell an absent value from
     * a stored one.
     */
    @Deprecated
    int readInt(@NotNull Key key, int defaultValue);

    @Deprecated
    @Nullable Integer readInt(@NotNull Key key);

    @Deprecated
    void writeInt(@NotNull Key key, int value);

    /**
     * Only a nullable long read is declared here, so callers must handle null themselves.
     */
    @Deprecated
    @Nullable Long readLong(@NotNull Key key);

    @Deprecated
    void writeLong(@NotNull Key key, long value);

    @Deprecated
    boolean readBoolean(@NotNull Key key, boolean defaultValue);

    @Deprecated
    void writeBoolean(@NotNull Key key, boolean value);

    @Deprecated
    boolean hasKey(@NotNull Key key);

    @Deprecated
    @Nullable <T> T readObject(@NotNull Key key, @NotNull Json json, @NotNull DeserializationStrategy<? extends T> serializer);

    @Nullable <T> Object readObjectSuspend(@NotNull Key key, @NotNull Json json, @NotNull DeserializationStrategy<? extends T> serializer, @NotNull Continuation<? super T> continuation);

    /**
     * value is nullable, so writing null is part of this contract.
     */
    @Deprecated
    <T> void writeObject(@NotNull Key key, @Nullable T value, @NotNull Json json, @NotNull SerializationStrategy<? super T> serializer);

    @Nullable <T> Object writeObjectSuspend(@NotNull Key key, @Nullable T value, @NotNull Json json, @NotNull SerializationStrategy<? super T> serializer, @NotNull Continuation<? super Unit> continuation);

    @Deprecated
    void remove(@NotNull Key key);

    @Nullable Object removeSuspend(@NotNull Key key, @NotNull Continuation<? super Unit> continuation);

    @Deprecated
    void clear();
}
