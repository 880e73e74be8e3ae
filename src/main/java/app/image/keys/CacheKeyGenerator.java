package app.image.keys;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import images.ImageOptions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A strategy for converting data to cache keys.
 */
public interface CacheKeyGenerator {

    /**
     * Return a key to use to cache the given data, or `null`.
     */
    @Nullable
    String key(@NotNull Object data, @NotNull ImageOptions options, @NotNull CacheStorage storage);

    /**
     * Names which cache a key is requested for, so one piece of data can get different memory and
     * disk keys.
     */
    enum CacheStorage {
        Memory,
        Disk;

        /**
         * Built once from values() at class load, so entries keep declaration order.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<CacheStorage> getEntries() {
            return $ENTRIES;
        }
    }
}
