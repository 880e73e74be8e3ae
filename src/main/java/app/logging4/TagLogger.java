/*
 * Android logger bound to one tag and an optional bracketed prefix. The constructor works out the
 * lowest loggable level for the tag once. Debug and verbose calls check that level, while info,
 * warn, error and wtf always log. Every message goes through format, which applies the prefix and,
 * when arguments exist, String.format.
 */
package app.logging4;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.GmsLogger;

import java.util.Locale;

public final class TagLogger {
    public final String tag;
    public final String messagePrefix;
    /**
     * Fixed at construction, so a tag's log level changed later is not picked up by this instance.
     */
    public final int minLevel;

    public TagLogger(@NonNull String tag, @NonNull String... prefixes) {
        this.messagePrefix = makePrefix(prefixes);
        this.tag = tag;
        new GmsLogger(tag);

        // lowest level from VERBOSE (2) to ASSERT (7) that is loggable for the tag; 8 when none is
        int firstAllowed = 2;
        int latestAllowed = 7;

        int level;
        // For example, if only INFO (4) and above are loggable, levels 2 and 3 fail and the loop
        // stops at 4.
        for (level = firstAllowed; level <= latestAllowed && !Log.isLoggable(tag, level); level++) {
        }
        minLevel = level;
    }

    @NonNull
    public String format(@NonNull String message, @NonNull Object... args) {
        // Formatting runs only when arguments are given, so a message containing % but no
        // arguments is passed through unchanged. Locale.US keeps number output the same on every
        // device locale.
        final String formatted = args == null || args.length <= 0 ? message :
                String.format(Locale.US, message, args);
        return messagePrefix.concat(formatted);
    }

    private static String makePrefix(@NonNull String... tags) {
        // With no prefixes, the prefix is empty and messages are logged as formatted.
        if (tags.length == 0) {
            return "";
        }

        final StringBuilder builder = new StringBuilder();
        builder.append('[');
        for (String tag : tags) {
            // A comma goes before a tag only once something follows the bracket. Tags a and b give
            // "[a,b] ", while an empty first tag adds nothing, so "" and b give "[b] ".
            if (builder.length() > 1) {
                builder.append(",");
            }
            builder.append(tag);
        }
        builder.append("] ");
        return builder.toString();
    }

    public boolean isLoggable(int logGroup) {
        // For example, with minLevel 4, DEBUG (3) is rejected and INFO (4) is accepted; when
        // nothing is loggable, minLevel 8 rejects every level.
        return minLevel <= logGroup;
    }

    public void d(@NonNull String message, @NonNull Object... args) {
        if (isLoggable(Log.DEBUG)) {
            android.util.Log.d(tag, format(message, args));
        }
    }

    public void e(@NonNull String message, @NonNull Throwable t, @NonNull Object... args) {
        android.util.Log.e(tag, format(message, args), t);
    }

    public void i(@NonNull String message, @NonNull Object... args) {
        android.util.Log.i(tag, format(message, args));
    }

    public void e(@NonNull String message, @NonNull Object... args) {
        android.util.Log.e(tag, format(message, args));
    }

    public void w(@NonNull String message, @NonNull Object... args) {
        android.util.Log.w(tag, format(message, args));
    }

    public void v(@NonNull String message, @NonNull Object... args) {
        if (isLoggable(Log.VERBOSE)) {
            android.util.Log.v(tag, format(message, args));
        }
    }

    public void wtf(@NonNull Throwable t) {
        android.util.Log.wtf(tag, t);
    }

    public void wtf(@NonNull String message, @NonNull Throwable t,
                    @NonNull Object... args) {
        android.util.Log.wtf(tag, format(message, args), t);
    }

}
