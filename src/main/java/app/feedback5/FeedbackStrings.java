/*
 * Holds the localized texts for a feedback prompt that asks whether the partner delivered a hard
 * copy of the delivery note. The texts are a title, a yes option, a no option and a submit label.
 * Each text is a StringRes stored in a static field and assigned in the static initializer.
 * Callers reach them through getters on the shared instance.
 */
package app.feedback5;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class FeedbackStrings {
    @NotNull
    public static final StringRes feedbackTitle;
    /**
     * This field is assigned before the static block runs, because static initializers execute in
     * source order. That is harmless here: the constructor reads nothing, and the getters read the
     * static fields only when called, after class initialization has finished.
     */
    @NotNull
    public static final FeedbackStrings instance = new FeedbackStrings();
    @NotNull
    public static final StringRes noFeedbackOption;
    @NotNull
    public static final StringRes submitLabel;
    @NotNull
    public static final StringRes yesFeedbackOption;

    /**
     * Getter names differ from field names, for example getFeedbackTitleTxt returns feedbackTitle.
     * Match them by the return statement, not by name.
     */
    @NotNull
    public final StringRes getFeedbackTitleTxt() {
        return feedbackTitle;
    }

    /**
     * Returns the "did not deliver" option, despite the NotReceived suffix.
     */
    @NotNull
    public final StringRes getNoFeedbackOptionNotReceived() {
        return noFeedbackOption;
    }

    @NotNull
    public final StringRes getSubmitBtnLabel() {
        return submitLabel;
    }

    @NotNull
    public final StringRes getYesFeedbackOptionReceived() {
        return yesFeedbackOption;
    }

    static {
        // Each StringRes takes ten positional arguments: two texts, six nulls, then two more
        // texts. The null slots are left empty for every string in this class.
        feedbackTitle = new StringRes("Did the partner deliver the hard copy of delivery note?",
                "\u0915\u094d\u092f\u093e \u092a\u093e\u0930\u094d\u091f\u0928\u0930 \u0928\u0947 \u0921\u093f\u0932\u0940\u0935\u0930\u0940 \u0928\u094b\u091f \u0915\u0940 \u0939\u093e\u0930\u094d\u0921 \u0915\u0949\u092a\u0940 \u0926\u0940?",
                null, null, null, null, null, null,
                "\u09aa\u09be\u09b0\u09cd\u099f\u09a8\u09be\u09b0 \u0995\u09bf \u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf \u09a8\u09cb\u099f \u098f\u09b0 \u09b9\u09be\u09b0\u09cd\u09a1 \u0995\u09aa\u09bf \u09a6\u09bf\u09af\u09bc\u09c7\u099b\u09c7?",
                "Partner delivery note\u2019un hard copy\u2019sini teslim etti mi?");
        yesFeedbackOption = new StringRes("Yes, the partner delivered the hard copy",
                "\u0939\u093e\u0901, \u092a\u093e\u0930\u094d\u091f\u0928\u0930 \u0928\u0947 \u0939\u093e\u0930\u094d\u0921 \u0915\u0949\u092a\u0940 \u0926\u0940\u0940",
                null, null, null, null, null, null,
                "\u09b9\u09cd\u09af\u09be\u0981, \u09aa\u09be\u09b0\u09cd\u099f\u09a8\u09be\u09b0 \u09b9\u09be\u09b0\u09cd\u09a1 \u0995\u09aa\u09bf \u09a6\u09bf\u09af\u09bc\u09c7\u099b\u09c7",
                "Evet, partner hard copy teslim etti");
        noFeedbackOption = new StringRes("No, the partner did not deliver the hard copy",
                "\u0928\u0939\u0940\u0902, \u092a\u093e\u0930\u094d\u091f\u0928\u0930 \u0928\u0947 \u0939\u093e\u0930\u094d\u0921 \u0915\u0949\u092a\u0940 \u0928\u0939\u0940\u0902 \u0926\u0940",
                null, null, null, null, null, null,
                "\u09a8\u09be, \u09aa\u09be\u09b0\u09cd\u099f\u09a8\u09be\u09b0 \u09b9\u09be\u09b0\u09cd\u09a1 \u0995\u09aa\u09bf \u09a6\u09c7\u09af\u09bc\u09a8\u09bf",
                "Hay\u0131r, partner hard copy teslim etmedi");
        // The submit label follows the same ten-argument layout: two texts, six nulls and two
        // texts.
        submitLabel = new StringRes("Submit", "\u0938\u092c\u092e\u093f\u091f \u0915\u0930\u0947\u0902",
                null, null, null, null, null, null, "\u099c\u09ae\u09be \u09a6\u09bf\u09a8", "G\u00f6nder");
    }
}
