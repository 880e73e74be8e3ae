package ids;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MutableSessionIds extends SessionIds {
    void clearAppSessionId();

    void clearBookingId();

    void clearLoginId();

    void clearReallocationId();

    /**
     * Resets rather than clears. The app session id has no setter taking a value.
     */
    void resetAppSessionId();

    void setBookingId(@Nullable String bookingId);

    /**
     * Takes a non-null id; use clearLoginId to remove it.
     */
    void setLoginId(@NotNull String loginId);

    void setReallocationId(@Nullable String reallocationId);
}
