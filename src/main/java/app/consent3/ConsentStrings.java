/*
 * Holds a fixed set of localized consent-screen labels as shared static StringRes constants. One
 * singleton instance exposes each constant through a getter, so Kotlin-style callers can reach
 * them as properties. Each constant gets ten constructor arguments: two texts first, six nulls,
 * then two more texts.
 */
package app.consent3;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ConsentStrings {

    /**
     * The only instance this class creates. The getters read static fields, so every instance
     * would return the same objects.
     */
    @NotNull
    public static final ConsentStrings instance = new ConsentStrings();

    // 252 marks the six middle translations as defaulted (Kotlin default-argument constructor)
    @NotNull
    public static final StringRes add = new StringRes("Add", "जो\u095cें", null, null, null, null, null, null, "যোগ করুন", "Ekle");
    @NotNull
    public static final StringRes remove = new StringRes("Remove", "निकालें", null, null, null, null, null, null, "অপসারণ", "Sil");

    @NotNull
    public static final StringRes termsAndConditions = new StringRes("Terms & Conditions", "नियम और शर्तें", null, null, null, null, null, null, "নি\u09dfম ও শর্তাবলী", "Hüküm ve Koşullar");

    @NotNull
    public static final StringRes continueButtonText = new StringRes("Continue", "जारी रखें", null, null, null, null, null, null, "চালিয়ে যান", "Devam et");
    @NotNull
    public static final StringRes continueWithoutSelectingButtonText = new StringRes("Continue Without Selecting", "सिलेक्ट किए बिना जारी रखें", null, null, null, null, null, null, "নির্বাচন না করে চালিয়ে যান", "seçmeden devam et");

    /**
     * Each getter returns the same static StringRes on every call, so all callers share one object
     * per label.
     */
    @NotNull
    public final StringRes getAdd() {
        return add;
    }

    @NotNull
    public final StringRes getRemove() {
        return remove;
    }

    @NotNull
    public final StringRes getTermsAndConditions() {
        return termsAndConditions;
    }

    @NotNull
    public final StringRes getContinueButtonText() {
        return continueButtonText;
    }

    @NotNull
    public final StringRes getContinueWithoutSelectingButtonText() {
        return continueWithoutSelectingButtonText;
    }
}
