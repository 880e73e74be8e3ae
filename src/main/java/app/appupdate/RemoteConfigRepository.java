package app.appupdate;

import in.porter.customerapp.shared.remoteconfig.RemoteConfig;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface RemoteConfigRepository {
    /**
     * Synchronous read of the current config. The two Flow getters expose the same type as
     * streams.
     */
    @NotNull
    RemoteConfig getRemoteConfig();

    @NotNull
    Flow<RemoteConfig> getRemoteConfigInMemoryStream();

    @NotNull
    Flow<RemoteConfig> getRemoteConfigStream();

    @Nullable
    Object refreshRemoteConfig(@NotNull Continuation<? super Unit> continuation);
}
