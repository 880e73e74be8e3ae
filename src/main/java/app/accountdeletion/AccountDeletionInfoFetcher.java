package app.accountdeletion;

import in.porter.customerapp.shared.loggedin.profile.accountsettings.data.entities.FennoRelResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface AccountDeletionInfoFetcher {
    /**
     * The response arrives through the continuation; the direct return may be null.
     */
    @Nullable
    Object fennoRel(@NotNull Continuation<? super FennoRelResponse> continuation);
}
