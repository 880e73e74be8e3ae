package invite;

import in.porter.customerapp.shared.loggedin.profile.invite.data.models.InviteResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface ReferTextProvider {

    /**
     * Suspending call; the InviteResponse arrives through $completion, not through the Object
     * return.
     */
    @Nullable
    Object fetchReferText(@NotNull Continuation<? super InviteResponse> $completion);
}
