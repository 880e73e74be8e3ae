/*
 * Singleton holding the localized texts for a feedback prompt and its replies, plus an
 * order-cancelled notice. Each StringRes takes ten positional texts: English first, escaped
 * translations in the second and ninth slots, null in slots three to eight, and an unescaped
 * translation last. Each getter returns the matching static field.
 */
package feedback.strings;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class FeedbackStrings {
    /**
     * INSTANCE lets callers reach the getters through one object, and each getter returns the same
     * static field as direct access.
     */
    @NotNull
    public static final FeedbackStrings INSTANCE = new FeedbackStrings();
    /**
     * Slot order is fixed by the StringRes constructor, so a language added here must go in the
     * same position in all six entries.
     */
    @NotNull
    public static final StringRes agreeText = new StringRes("Agree", "\u0938\u0939\u092e\u0924", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "\u098f\u0995\u09ae\u09a4", "Katılıyorum");
    @NotNull
    public static final StringRes disagreeText = new StringRes("Disagree", "\u0905\u0938\u0939\u092e\u0924", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "\u0985\u09b8\u09ae\u09cd\u09ae\u09a4", "Katılmıyorum");
    /**
     * The English question is answered by the texts of agreeText and disagreeText.
     */
    @NotNull
    public static final StringRes doYouAgreeTxt = new StringRes("Do you Agree?", "\u0915\u094d\u092f\u093e \u0906\u092a \u0938\u0939\u092e\u0924 \u0939\u0948\u0902?", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "\u0986\u09aa\u09a8\u09bf \u0995\u09bf \u09b0\u09be\u099c\u09bf?", "Kabul ediyor musunuz?");
    /**
     * This is the reply text paired with agreeText.
     */
    @NotNull
    public static final StringRes feedbackAgreedMsg = new StringRes("Thanks for feedback!", "\u092b\u0940\u0921\u092c\u0948\u0915 \u0915\u0947 \u0932\u093f\u090f \u0927\u0928\u094d\u092f\u0935\u093e\u0926!", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "\u09ae\u09a4\u09be\u09ae\u09a4\u09c7\u09b0 \u099c\u09a8\u09cd\u09af \u09a7\u09a8\u09cd\u09af\u09ac\u09be\u09a6", "Geribildiriminiz için teşekkürler!");
    /**
     * This is the reply text paired with disagreeText.
     */
    @NotNull
    public static final StringRes feedbackDisagreedMsg = new StringRes("Sorry! We will look into this", "\u092e\u093e\u092b \u0915\u0930\u0947\u0902! \u0939\u092e \u0907\u0938 \u092e\u093e\u092e\u0932\u0947 \u0915\u094b \u0926\u0947\u0916\u0947\u0902\u0917\u0947\u0964", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "\u09a6\u09c1\u0983\u0996\u09bf\u09a4! \u0986\u09ae\u09b0\u09be \u09ac\u09bf\u09b7\u09af\u09bc\u099f\u09bf \u0996\u09a4\u09bf\u09af\u09bc\u09c7 \u09a6\u09c7\u0996\u09ac", "Özür dileriz! Bu durumu inceleyeceğiz.");
    /**
     * Only this entry's English text names an order.
     */
    @NotNull
    public static final StringRes orderGotCancelledTxt = new StringRes("Sorry! Order got cancelled", "\u092e\u093e\u092b \u0915\u0930\u0947\u0902! \u0911\u0930\u094d\u0921\u0930 \u0930\u0926\u094d\u0926 \u0939\u094b \u0917\u092f\u093e\u0964", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "\u09a6\u09c1\u0983\u0996\u09bf\u09a4! \u0985\u09b0\u09cd\u09a1\u09be\u09b0 \u09ac\u09be\u09a4\u09bf\u09b2 \u0995\u09b0\u09be \u09b9\u09af\u09bc\u09c7\u099b\u09c7", "Üzgünüz! Sipariş iptal edildi.");

    /**
     * Returns the static field itself, so callers share one StringRes object.
     */
    @NotNull
    public final StringRes getAgreeText() {
        return agreeText;
    }

    @NotNull
    public final StringRes getDisagreeText() {
        return disagreeText;
    }

    @NotNull
    public final StringRes getDoYouAgreeTxt() {
        return doYouAgreeTxt;
    }

    @NotNull
    public final StringRes getFeedbackAgreedMsg() {
        return feedbackAgreedMsg;
    }

    @NotNull
    public final StringRes getFeedbackDisagreedMsg() {
        return feedbackDisagreedMsg;
    }

    @NotNull
    public final StringRes getOrderGotCancelledTxt() {
        return orderGotCancelledTxt;
    }
}
