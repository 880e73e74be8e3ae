/*
 * Generic resolver: accept tests a source, and getViewName returns a name that may be null.
 */
package app.activitytracking;

import org.jetbrains.annotations.Nullable;

public interface ViewNameResolver<T> {
    boolean accept(T source);

    @Nullable
    String getViewName(T source);
}
