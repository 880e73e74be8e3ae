/*
 * Describes a view that renders VerifyOtpVM state and reports user input. It offers a flow of OTP
 * text changes, a setter that pushes OTP text in, and four Unit-carrying tap actions.
 */
package app.otp.verify;

import app.action2.ActionWithAttributes;
import app.flow.Renderer2;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface OtpVerificationView extends Renderer2<VerifyOtpVM> {
    @NotNull
    Flow<String> otpChanged();

    void setOtp(@NotNull String otp);

    @NotNull
    ActionWithAttributes<Unit> didTapChangeMobile();

    @NotNull
    ActionWithAttributes<Unit> didTapResendOtp();

    @NotNull
    ActionWithAttributes<Unit> didTapResendOtpWhatsapp();

    @NotNull
    ActionWithAttributes<Unit> didTapVerifyOtp();
}
