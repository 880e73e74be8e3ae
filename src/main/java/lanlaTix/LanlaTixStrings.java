/*
 * Holds the fixed localized texts for a one-time-password entry and verification screen as
 * StringRes constants. Each is built from an English string, a second rendering, six null slots
 * and two further renderings. Callers reach them through INSTANCE's getters, which hand back the
 * same static objects each time.
 */
package lanlaTix;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class LanlaTixStrings {
    /**
     * Set before INSTANCE in declaration order; the six arguments between the second and ninth are
     * passed as null.
     */
    @NotNull
    public static final StringRes enterOtp = new StringRes("Enter OTP", "OTP \u0926\u0930\u094d\u091c \u0915\u0930\u0947\u0902", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "\u0993\u099f\u09bf\u09aa\u09bf \u09b2\u09bf\u0996\u09c1\u09a8", "TK\u015e Girin");
    /**
     * Created midway through static initialization. The implicit constructor reads no fields, so
     * it does not matter that resendOtp and verify are still unassigned here.
     */
    @NotNull
    public static final LanlaTixStrings INSTANCE = new LanlaTixStrings();
    @NotNull
    public static final StringRes otpRequired = new StringRes("OTP required", "OTP \u0915\u0940 \u0906\u0935\u0936\u094d\u092f\u0915\u0924\u093e \u0939\u0948", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "\u0993\u099f\u09bf\u09aa\u09bf \u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8", "TK\u015e gerekli");
    /**
     * The getter keeps the LanlaTix wording, while the English value describes OTP verification.
     */
    @NotNull
    public static final StringRes lanlaTixVerification = new StringRes("Paytm OTP verification", "Paytm OTP \u0935\u0947\u0930\u093f\u092b\u093f\u0915\u0947\u0936\u0928", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "\u09aa\u09c7\u099f\u09bf\u098f\u09ae \u0993\u099f\u09bf\u09aa\u09bf \u09af\u09be\u099a\u09be\u0987\u0995\u09b0\u09a3", "Paytm TK\u015e do\u011frulamas\u0131");
    /**
     * Blank final, filled in by the static block below together with verify.
     */
    @NotNull
    public static final StringRes resendOtp;
    @NotNull
    public static final StringRes verify;

    static {
        resendOtp = new StringRes("Resend Otp", "OTP \u092b\u093f\u0930 \u0938\u0947 \u092d\u0947\u091c\u0947\u0902", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "\u0993\u099f\u09bf\u09aa\u09bf \u0986\u09ac\u09be\u09b0 \u09aa\u09be\u09a0\u09be\u09a8", "TK\u015e\u2019yi Yeniden G\u00f6nder");
        verify = new StringRes("Verify", "\u0935\u0947\u0930\u0940\u092b\u093e\u0908 \u0915\u0930\u0947\u0902", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "\u09af\u09be\u099a\u09be\u0987 \u0995\u09b0\u09c1\u09a8", "Do\u011frula");
    }

    /**
     * Each getter returns its static field directly, so repeated calls give the identical
     * StringRes.
     */
    @NotNull
    public final StringRes getEnterOtp() {
        return enterOtp;
    }

    @NotNull
    public final StringRes getOtpRequired() {
        return otpRequired;
    }

    @NotNull
    public final StringRes getLanlaTixVerification() {
        return lanlaTixVerification;
    }

    @NotNull
    public final StringRes getResendOtp() {
        return resendOtp;
    }

    @NotNull
    public final StringRes getVerify() {
        return verify;
    }
}
