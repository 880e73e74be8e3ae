/*
 * Singleton whose currentActivity always returns null, so callers must handle having no activity.
 */
package app.util4;

import android.app.Activity;

import org.jetbrains.annotations.Nullable;

public final class ActivityProvider {
    public static final ActivityProvider INSTANCE = new ActivityProvider();

    @Nullable
    public final Activity currentActivity() {
        return null;
    }
}
