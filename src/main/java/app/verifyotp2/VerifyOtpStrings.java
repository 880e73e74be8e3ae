/*
 * Holds the texts for the OTP verification screen as static StringRes constants. Each is built
 * from one English text plus other texts given as Unicode escapes. Every constant uses the same
 * argument layout: the English text first, a second text, six null slots, then two more texts. The
 * getters are instance methods that return the static fields, so callers reach them through the
 * shared instance field. No method does more than return a field, and no field can be reassigned
 * after class initialization.
 */
package app.verifyotp2;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class VerifyOtpStrings {

    /**
     * Shared instance through which the getters are called. The class declares no constructor, so
     * the implicit public one also allows other instances, and they all return the same static
     * values.
     */
    @NotNull
    public static final VerifyOtpStrings instance = new VerifyOtpStrings();

    /**
     * Positional slots: first the English text, second a second text, third to eighth null, and
     * the last two more texts. The same order holds for every constant below, so a new value must
     * sit at the same position in each call.
     */
    @NotNull
    public static final StringRes otpRequiredMessage = new StringRes("OTP required", "OTP \u0915\u0940 \u0906\u0935\u0936\u094d\u092f\u0915\u0924\u093e \u0939\u0948", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "\u0993\u099f\u09bf\u09aa\u09bf \u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8", "TK\u015e gerekli");

    @NotNull
    public static final StringRes otpMessage = new StringRes("One Time Password (OTP) has been sent to this number", "\u0935\u0928 \u091f\u093e\u0907\u092e \u092a\u093e\u0938\u0935\u0930\u094d\u0921 (OTP) \u0907\u0938 \u0928\u0902\u092c\u0930 \u092a\u0930 \u092d\u0947\u091c\u093e \u0917\u092f\u093e \u0939\u0948", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "\u098f\u0987 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0\u09c7 \u0993\u09df\u09be\u09a8 \u099f\u09be\u0987\u09ae \u09aa\u09be\u09b8\u0993\u09df\u09be\u09b0\u09cd\u09a1 (\u0993\u099f\u09bf\u09aa\u09bf) \u09aa\u09be\u09a0\u09be\u09a8\u09cb \u09b9\u09df\u09c7\u099b\u09c7", "Bu numaraya Tek Kullan\u0131ml\u0131k \u015eifre (OTP) g\u00f6nderildi");

    /**
     * Read through getNewOtpSend, whose name ends differently from this field.
     */
    @NotNull
    public static final StringRes newOtpSent = new StringRes("New OTP sent", "\u0928\u092f\u093e OTP \u092d\u0947\u091c\u093e \u0917\u092f\u093e", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "\u09a8\u09a4\u09c1\u09a8 \u0993\u099f\u09bf\u09aa\u09bf \u09aa\u09be\u09a0\u09be\u09a8\u09cb \u09b9\u09df\u09c7\u099b\u09c7", "Yeni \u015fifre g\u00f6nderildi");

    /**
     * The English text is upper case, like otpVerifyBtnText below.
     */
    @NotNull
    public static final StringRes changeNumberMsg = new StringRes("CHANGE", "\u092c\u0926\u0932\u0947\u0902", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "\u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u0995\u09b0\u09c1\u09a8", "DE\u011e\u0130\u015eT\u0130R");

    @NotNull
    public static final StringRes waitingOtpMsg = new StringRes("Waiting to auto verify OTP", "OTP \u0915\u0947 \u0911\u091f\u094b-\u0935\u0947\u0930\u0940\u092b\u093e\u0908 \u0939\u094b\u0928\u0947 \u0915\u0940 \u092a\u094d\u0930\u0924\u0940\u0915\u094d\u0937\u093e", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "\u09b8\u09cd\u09ac\u09df\u0982\u0995\u09cd\u09b0\u09bf\u09df\u09ad\u09be\u09ac\u09c7 \u0993\u099f\u09bf\u09aa\u09bf \u09af\u09be\u099a\u09be\u0987\u09df\u09c7\u09b0 \u099c\u09a8\u09cd\u09af \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09be \u09b9\u099a\u09cd\u099b\u09c7", "TK\u015e\u2019nin otomatik do\u011frulanmas\u0131 i\u00e7in bekleniyor");

    @NotNull
    public static final StringRes enterOtpManual = new StringRes("Enter OTP manually", "OTP \u0938\u094d\u0935\u092f\u0902 \u0926\u0930\u094d\u091c \u0915\u0930\u0947\u0902", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "\u09ae\u09cd\u09af\u09be\u09a8\u09c1\u09af\u09bc\u09be\u09b2\u09bf \u0993\u099f\u09bf\u09aa\u09bf \u09b2\u09bf\u0996\u09c1\u09a8", "TK\u015e'yi manuel olarak girin");

    @NotNull
    public static final StringRes otpVerifyBtnText = new StringRes("VERIFY", "\u0935\u0947\u0930\u0940\u092b\u093e\u0908", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "\u09af\u09be\u099a\u09be\u0987 \u0995\u09b0\u09c1\u09a8", "DO\u011eRULA");

    /**
     * Both resend texts name their channel inside the English wording; whatsappTxt and smsTxt hold
     * the channel names on their own.
     */
    @NotNull
    public static final StringRes resendOtpSmsTxt = new StringRes("Resend OTP via SMS", "SMS \u092a\u0930 OTP \u0926\u094b\u092c\u093e\u0930\u093e \u092d\u0947\u091c\u0947\u0902", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "SMS \u098f\u09b0 \u09ae\u09be\u09a7\u09cd\u09af\u09ae\u09c7 OTP \u09aa\u09c1\u09a8\u09b0\u09be\u09af\u09bc \u09aa\u09cd\u09b0\u09c7\u09b0\u09a3 \u0995\u09b0\u09c1\u09a8", "TK\u015e'yi SMS ile yeniden g\u00f6nder");

    @NotNull
    public static final StringRes resendOtpWhatsappTxt = new StringRes("Get OTP via WhatsApp", "WhatsApp \u092a\u0930 OTP \u092d\u0947\u091c\u0947\u0902", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "WhatsApp-\u098f OTP \u09aa\u09be\u09a8", "Whatsapp \u00fczerinden \u015fifre al");

    /**
     * Every filled text keeps a literal 00: right before the #arg1 token. If #arg1 is replaced by
     * a seconds count, only a two-digit value such as 09 or 30 reads as a clock; a value of 5
     * would read 00:5.
     */
    @NotNull
    public static final StringRes resendTimerMsg = new StringRes("Resend OTP in 00:#arg1 seconds", "OTP \u0915\u094b 00:#arg1 \u0938\u0947\u0915\u0902\u0921 \u092e\u0947\u0902 \u092b\u093f\u0930 \u0938\u0947 \u092d\u0947\u091c\u0947\u0902", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "00:#arg1 \u09b8\u09c7\u0995\u09c7\u09a8\u09cd\u09a1\u09c7 \u09aa\u09c1\u09a8\u09b0\u09be\u09af\u09bc OTP \u09aa\u09cd\u09b0\u09c7\u09b0\u09a3 \u0995\u09b0\u09c1\u09a8", "TK\u015e'yi 00:#arg1 saniye i\u00e7inde yeniden g\u00f6nderin");

    /**
     * Carries a single #arg1 token in every filled text, unlike otpSentTxt, which carries #arg1
     * and #arg2.
     */
    @NotNull
    public static final StringRes sendingOtpTxt = new StringRes("Sending OTP on #arg1\u2026", "OTP \u0915\u094b #arg1 \u092a\u0930 \u092d\u0947\u091c \u0930\u0939\u0947 \u0939\u0948\u0902\u2026", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "#arg1 \u098f OTP \u09aa\u09cd\u09b0\u09c7\u09b0\u09a3 \u09b9\u099a\u09cd\u099b\u09c7...", "TK\u015e #arg1 g\u00f6nderiliyor...");

    /**
     * Carries #arg1, #arg2 and a newline. The ninth argument repeats the English text verbatim, so
     * editing the English wording leaves that copy unchanged unless it is edited too.
     */
    @NotNull
    public static final StringRes otpSentTxt = new StringRes("OTP sent on #arg1 to #arg2.\nPlease enter to proceed.", "OTP #arg1 \u092a\u0930 #arg2 \u0915\u094b \u092d\u0947\u091c\u093e \u0917\u092f\u093e \u0939\u0948\u0964\n\u0915\u0943\u092a\u092f\u093e \u0906\u0917\u0947 \u092c\u0922\u093c\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0926\u0930\u094d\u091c \u0915\u0930\u0947\u0902\u0964", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "OTP sent on #arg1 to #arg2.\nPlease enter to proceed.", "OTP #arg1 adresine #arg2 g\u00f6nderildi.\nDevam etmek i\u00e7in l\u00fctfen girin.");

    /**
     * Holds two sentences and no tokens in every filled text.
     */
    @NotNull
    public static final StringRes loginFailMsg = new StringRes("Login/ SignUp attempt failed. Please close the app and try again.", "\u0932\u0949\u0917\u093f\u0928/ \u0938\u093e\u0907\u0928\u0905\u092a \u092a\u094d\u0930\u092f\u093e\u0938 \u0935\u093f\u092b\u0932 \u0930\u0939\u093e\u0964 \u0915\u0943\u092a\u092f\u093e \u0910\u092a \u092c\u0902\u0926 \u0915\u0930\u0947\u0902 \u0914\u0930 \u092b\u093f\u0930 \u0938\u0947 \u0915\u094b\u0936\u093f\u0936 \u0915\u0930\u0947\u0902\u0964", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "\u09b2\u0997\u0987\u09a8/\u09b8\u09be\u0987\u09a8\u0986\u09aa \u099a\u09c7\u09b7\u09cd\u099f\u09be \u09ac\u09cd\u09af\u09b0\u09cd\u09a5 \u09b9\u09af\u09bc\u09c7\u099b\u09c7\u0964 \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0985\u09cd\u09af\u09be\u09aa\u099f\u09bf \u09ac\u09a8\u09cd\u09a7 \u0995\u09b0\u09c7 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8\u0964", "Giri\u015f / Kaydolma denemesi ba\u015far\u0131s\u0131z oldu. L\u00fctfen uygulamay\u0131 kapat\u0131n ve tekrar deneyin.");

    /**
     * All four filled slots hold the same text, so the value reads the same in every slot.
     */
    @NotNull
    public static final StringRes whatsappTxt = new StringRes("WhatsApp", "WhatsApp", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "WhatsApp", "WhatsApp");

    /**
     * Same pattern as whatsappTxt: four identical filled slots.
     */
    @NotNull
    public static final StringRes smsTxt = new StringRes("SMS", "SMS", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "SMS", "SMS");

    /**
     * Instance getters over static fields: each returns the same object on every call, shared by
     * all callers.
     */
    @NotNull
    public final StringRes getChangeNumberMsg() {
        return changeNumberMsg;
    }

    @NotNull
    public final StringRes getEnterOtpManual() {
        return enterOtpManual;
    }

    @NotNull
    public final StringRes getLoginFailMsg() {
        return loginFailMsg;
    }

    /**
     * Returns newOtpSent. The getter name ends in Send while the field ends in Sent, so search for
     * both when tracing uses.
     */
    @NotNull
    public final StringRes getNewOtpSend() {
        return newOtpSent;
    }

    @NotNull
    public final StringRes getOtpMessage() {
        return otpMessage;
    }

    @NotNull
    public final StringRes getOtpRequiredMessage() {
        return otpRequiredMessage;
    }

    @NotNull
    public final StringRes getOtpSentTxt() {
        return otpSentTxt;
    }

    @NotNull
    public final StringRes getOtpVerifyBtnText() {
        return otpVerifyBtnText;
    }

    @NotNull
    public final StringRes getResendOtpSmsTxt() {
        return resendOtpSmsTxt;
    }

    @NotNull
    public final StringRes getResendOtpWhatsappTxt() {
        return resendOtpWhatsappTxt;
    }

    @NotNull
    public final StringRes getResendTimerMsg() {
        // Returns the timer text with the fixed 00: prefix described at its field.
        return resendTimerMsg;
    }

    @NotNull
    public final StringRes getSendingOtpTxt() {
        return sendingOtpTxt;
    }

    @NotNull
    public final StringRes getSmsTxt() {
        return smsTxt;
    }

    @NotNull
    public final StringRes getWaitingOtpMsg() {
        return waitingOtpMsg;
    }

    /**
     * Getters run in alphabetical order of their names, not in field order, which helps when
     * matching a getter to its field.
     */
    @NotNull
    public final StringRes getWhatsappTxt() {
        return whatsappTxt;
    }
}
