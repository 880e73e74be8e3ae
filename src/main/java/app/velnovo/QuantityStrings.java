/*
 * Holds the labels for a goods-quantity picker as shared constants, read through the getters on
 * the singleton INSTANCE. The static block fills every field once when the class loads, so no
 * getter can return an unset value.
 */
package app.velnovo;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 0
)
public final class QuantityStrings {
    /**
     * Single instance behind the getters; each getter only returns a static field, so every caller
     * sees the same objects.
     */
    @NotNull
    public static final QuantityStrings INSTANCE = new QuantityStrings();
    @NotNull
    public static final StringRes looseButtonText;
    @NotNull
    public static final StringRes goodsQuantityTitle;
    @NotNull
    public static final StringRes doneBtnTxt;
    @NotNull
    public static final StringRes enterQuantHint;
    @NotNull
    public static final StringRes errorText;

    @NotNull
    public final StringRes getLooseButtonText() {
        return looseButtonText;
    }

    @NotNull
    public final StringRes getGoodsQuantityTitle() {
        return goodsQuantityTitle;
    }

    @NotNull
    public final StringRes getDoneBtnTxt() {
        return doneBtnTxt;
    }

    @NotNull
    public final StringRes getEnterQuantHint() {
        return enterQuantHint;
    }

    @NotNull
    public final StringRes getErrorText() {
        return errorText;
    }

    static {
        // Each StringRes gets ten text slots: the first holds the English text, the ninth and
        // tenth and the second hold other translations, and the rest are passed null.
        looseButtonText = new StringRes("Loose", "खुला", null, null, null, null, null, null, "আলগা", "Rahat");
        goodsQuantityTitle = new StringRes("Goods quantity", "सामान की मात्रा", null, null, null, null, null, null, "পণ্যের পরিমাণ", "Ürün miktarı");
        // Built the same way as the entries above; it is the label for the confirm button.
        doneBtnTxt = new StringRes("Done", "ठीक है", null, null, null, null, null, null, "সম্পন্ন", "Bitti");
        enterQuantHint = new StringRes("Enter quantity & unit", "मात्रा और इकाई दर्ज करें", null, null, null, null, null, null, "পরিমাণ এবং একক লিখুন", "Miktar ve birim girin");
        // Message for a rejected quantity; the last translation ends with a full stop, unlike the
        // English text, so punctuation differs by slot.
        errorText = new StringRes("Please enter a valid quantity", "कृपया एक मान्य मात्रा दर्ज करें", null, null, null, null, null, null, "অনুগ্রহ করে একটি বৈধ পরিমাণ লিখুন", "Lütfen geçerli bir miktar girin.");
    }
}
