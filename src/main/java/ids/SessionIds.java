package ids;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SessionIds {
    @Nullable
    String getAppSessionId();

    @Nullable
    String getBookingId();

    /**
     * Only the installation id is non-null; the other ids may be absent.
     */
    @NotNull
    String getInstallationId();

    @Nullable
    String getLoginId();

    @Nullable
    String getReallocationId();
}
