/*
 * Renderer2 contract for LanlaTixVM whose flows emit the entered OTP text as String and each tap
 * as Unit.
 */
package app.otp2;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.flow.Renderer2;

public interface OtpContract extends Renderer2<LanlaTixVM> {
    @NotNull
    Flow<String> otpChanged();

    @NotNull
    Flow<Unit> didTapVerifyOtp();

    @NotNull
    Flow<Unit> didTapBack();

    @NotNull
    Flow<Unit> didTapResendOtp();

    /**
     * This is a Kotlin suspend function in Java form, so it may return the suspension marker
     * instead of completing.
     */
    @Nullable
    Object didOtpInputViewGetFocus(@NotNull Continuation<? super Unit> continuation2);

    void updateOtp(@NotNull String string);
}
