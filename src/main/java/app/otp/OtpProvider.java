package app.otp;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OtpProvider {
    /**
     * The code text arrives through completion; otpPattern picks the expected message format.
     */
    @Nullable Object getOtp(@NotNull OtpPattern otpPattern, @NotNull Continuation<? super String> completion);

    void willResignActive();
}
