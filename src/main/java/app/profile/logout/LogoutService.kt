package app.profile.logout;

import in.porter.customerapp.shared.loggedin.profile.logout.data.models.LogoutResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface LogoutService {

    /**
     * Suspends, then resumes with the LogoutResponse.
     */
    @Nullable
    Object logout(@NotNull Continuation<? super LogoutResponse> continuation);
}
