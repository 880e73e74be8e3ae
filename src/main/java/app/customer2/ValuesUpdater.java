package app.customer2;

import org.jetbrains.annotations.NotNull;

/**
 * Adds update to the readable source, so one object serves both roles.
 */
public interface ValuesUpdater extends ValuesSource {

    void update(@NotNull String msg);

}
