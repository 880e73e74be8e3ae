package eldalio;

import app.duration2.DateTimeUtils;

import org.jetbrains.annotations.Nullable;

public interface SyncStateStore {
    /**
     * Nullable result, so callers must handle the case where no instant is available.
     */
    @Nullable DateTimeUtils get_CDmzOq0();

    void save_2t5aEQU(double instant);
}
