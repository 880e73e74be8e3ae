/*
 * Holds the fixed, localized labels of the cancel-order flow as static StringRes values behind one
 * shared INSTANCE. The static block fills every field once, when the class is first initialized,
 * and each getter returns its field, so all callers share the same objects. Java runs static
 * initializers in textual order, so INSTANCE is built first, while the strings are still null; its
 * implicit constructor reads none of them.
 */
package app.cancelorder;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CancelOrderStrings {

    @NotNull
    public static final CancelOrderStrings INSTANCE = new CancelOrderStrings();
    @NotNull
    public static final StringRes proceed;
    @NotNull
    public static final StringRes selectCancellationReason;
    @NotNull
    public static final StringRes yesCancel;
    @NotNull
    public static final StringRes hintText;
    @NotNull
    public static final StringRes close;
    @NotNull
    public static final StringRes other;
    @NotNull
    public static final StringRes cancelOrder;
    @NotNull
    public static final StringRes talkToSupport;

    /**
     * The getters read static fields, so calling them through INSTANCE or any other reference
     * gives the same value.
     */
    @NotNull
    public final StringRes getCancelOrder() {
        return cancelOrder;
    }

    @NotNull
    public final StringRes getClose() {
        return close;
    }

    @NotNull
    public final StringRes getHintText() {
        return hintText;
    }

    @NotNull
    public final StringRes getOther() {
        return other;
    }

    @NotNull
    public final StringRes getProceed() {
        return proceed;
    }

    @NotNull
    public final StringRes getSelectCancellationReason() {
        return selectCancellationReason;
    }

    @NotNull
    public final StringRes getTalkToSupport() {
        return talkToSupport;
    }

    @NotNull
    public final StringRes getYesCancel() {
        return yesCancel;
    }

    static {
        // Each StringRes takes ten strings in one fixed slot order: the English text first, text
        // in other scripts in slots two, nine and ten where given, and null in slots three to
        // eight. Keep that order when adding a label.
        selectCancellationReason = new StringRes("Select cancellation reason", "कैंसिल करने का कारण चुने", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "", "İptal nedenini seçin");
        talkToSupport = new StringRes("Talk to support", "सहायता टीम से बात करें", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "সাপোর্টের সাথে কথা বলুন", "Destek ekibimiz ile iletişime geçin");
        cancelOrder = new StringRes("Cancel order", "ऑर्डर कैंसिल", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "অর্ডার বাতিল করুন", "Siparişi İptal Et");
        yesCancel = new StringRes("Yes, cancel order", "हाँ, ऑर्डर रद्द करें", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "হ্যাঁ, অর্ডার বাতিল করুন", "Evet, siparişi iptal et");
        // The non-English slots here are written as Unicode escapes; Java resolves them at compile
        // time, so they behave exactly like the literal characters in the other entries.
        proceed = new StringRes("Proceed", "\u0906\u0917\u0947 \u092c\u0922\u093c\u0947\u0902", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "\u098f\u0997\u09bf\u09af\u09bc\u09c7 \u09af\u09be\u09a8", "Devam et");
        close = new StringRes("Close", "बंद करें", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "", "Kapat");
        other = new StringRes("Other", "अन्य", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "", "Diğer");
        hintText = new StringRes("Enter reason for cancellation", "कैंसिल करने का कारण दर्ज करें", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "", "İptal nedenini girin");
    }
}
