package app.tracing3;

import org.jetbrains.annotations.Nullable;

/**
 * Links an object to an optional parent; null means it has none.
 */
public interface HasParent {
    @Nullable
    HasParent getParent();

    void setParent(@Nullable HasParent parent);
}
