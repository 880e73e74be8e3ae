package composite.repo;

import app.status.ConnectionState;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ValueStream<DomainModel> {
    @NotNull Flow<DomainModel> getValues();
    @NotNull Flow<ConnectionState> getStatuses();

    /**
     * Both getters may return null, so callers must handle the case where no status or value is
     * available.
     */
    @Nullable ConnectionState getCurrStatus();
    @Nullable DomainModel getLastValue();
}
