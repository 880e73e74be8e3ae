/*
 * Declares logging hooks for each step of syncing app strings: updates from a cache mode, sync
 * failures with their network status code, local saves, the decision whether to fetch, JSON read
 * failures, serialization start, failure and completion, and a route with no screen name.
 */
package app.context;

import in.porter.kmputils.commons.localization.Locale;

import app.cache2.CacheMode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StringsLogger {

    /**
     * The locale is nullable only here; every other hook that takes a locale requires a non-null
     * one.
     */
    void logAppStringsUpdate(@NotNull final CacheMode network, @Nullable final Locale locale);

    void logAppStringsSyncFailure(@NotNull final String error, final int networkStatusCode, @NotNull final Locale locale);

    void logAppStringsLocalSave(@NotNull final Locale locale, @NotNull final CacheMode network);

    void logCanSyncAppStrings(final boolean shouldFetch, @NotNull final Locale locale);

    void logJsonStringReadFailure(@NotNull final String message);

    void logDeserializationFailure(@NotNull final CacheMode network);

    void logSerializationStart(@NotNull final Locale locale);

    void logSerializationFailure(@Nullable final String message, @NotNull final Locale locale);

    void logSerializationCompletion(@NotNull final Locale locale);

    void logScreenNameMissing(@NotNull final String route);

}
