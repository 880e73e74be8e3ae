package app.model.error;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.HashMap;

/**
 * Holds extra data for an error as named fields.
 */
public final class KeyValueStore {
    @NonNull
    public final HashMap values = new HashMap<>();

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void put(@NonNull String key, @NonNull Object data) {
        // A later put with the same key replaces the earlier value; nothing is merged.
        values.put(key, data);
    }
}
