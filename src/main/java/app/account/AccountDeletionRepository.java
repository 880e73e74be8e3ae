package app.account;

import in.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.confirmation.data.entities.DeleteAccountRequest;
import in.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.confirmation.data.entities.DeleteAccountResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AccountDeletionRepository {

    /**
     * Suspend function seen from Java: the DeleteAccountResponse arrives through the continuation
     * unless the call returns it directly.
     */
    @Nullable
    public Object requestAccountDeletion(@NotNull DeleteAccountRequest deleteAccountRequest, @NotNull Continuation<? super DeleteAccountResponse> continuation);

}
