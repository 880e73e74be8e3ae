package app.intent2;

import android.content.Intent;

import org.jetbrains.annotations.NotNull;

/**
 * Intent source whose current intent can be updated.
 */
public interface MutableIntentSource extends IntentSource {
    /**
     * The intent must be non-null; it replaces the source's current intent.
     */
    void update(@NotNull Intent intent);
}
