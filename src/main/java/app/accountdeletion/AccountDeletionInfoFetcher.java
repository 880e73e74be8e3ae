package app.accountdeletion;

import in.porter.customerapp.shared.loggedin.profile.accountsettings.data.entities.FennoRelResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import continuations.Continuation2;

public interface AccountDeletionInfoFetcher {
    /**
     * The response arrives through the continuation; the direct return may be null.
     */
    @Nullable
    Object fennoRel(@NotNull Continuation2<? super FennoRelResponse> continuation);
}
