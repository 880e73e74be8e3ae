package auth3;

import in.porter.customerapp.shared.loggedout.auth.data.models.OAuthVerificationResponse;
import in.porter.customerapp.shared.loggedout.auth.data.models.VerifyOAuthRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface OAuthRepository {
    /**
     * The OAuthVerificationResponse is delivered through completion. The nullable Object return
     * value does not carry that result type.
     */
    @Nullable
    Object verifyOAuthToken(
            @NotNull VerifyOAuthRequest request,
            @NotNull Continuation<? super OAuthVerificationResponse> completion
    );
}
