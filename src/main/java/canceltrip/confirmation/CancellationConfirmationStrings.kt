/*
 * Holds two fixed sets of texts for the cancellation confirmation prompt: a title, a subtitle and
 * two button labels. Each text is a StringRes in English, Hindi, Bangla and Turkish. The button
 * labels are private companion values that the public nudges reuse, so a caller picks a whole
 * nudge rather than mixing labels. partnerOnTheWayNudge asks the user to wait some minutes, and
 * interceptionNudge warns that a next booking may be slow.
 */
package canceltrip.confirmation

import `in`.porter.kmputils.commons.localization.StringRes

/**
 * An instance is one complete prompt. The two companion values are the only instances built here,
 * but the public constructor lets other code build more.
 */
data class CancellationConfirmationStrings(
    val title: StringRes,
    val subtitle: StringRes,
    val cancelBtnText: StringRes,
    val keepOrderBtnText: StringRes,
) {
    /**
     * Companion properties are initialized top to bottom on first access. A label declared after a
     * nudge that uses it would still be null when that nudge is built.
     */
    companion object {
        // Button texts come first so the nudges below can use them.
        private val cancelBtnText = StringRes(
            englishStr = "Cancel Anyway",
            hindiStr = "\u0915\u0948\u0902\u0938\u093f\u0932",
            banglaStr = "\u09ac\u09be\u09a4\u09bf\u09b2 \u0995\u09b0\u09c1\u09a8",
            turkishStr = "Yine de \u0130ptal Et"
        )
        private val keepOrderBtnText =
            StringRes(
                englishStr = "Keep Order",
                hindiStr = "\u0906\u0930\u094d\u0921\u0930 \u0930\u0916\u0947\u0902",
                banglaStr = "\u0985\u09b0\u09cd\u09a1\u09be\u09b0 \u09b0\u09be\u0996\u09c1\u09a8",
                turkishStr = "Sipari\u015fi Sakla"
            )

        /**
         * Has the same English and Turkish text as cancelBtnText but is a separate StringRes, so
         * the cancel labels of the two nudges can differ in the other languages.
         */
        private val cancelAnywayBtnText = StringRes(
            englishStr = "Cancel Anyway",
            hindiStr = "\u0915\u0948\u0902\u0938\u0932 \u0939\u0940 \u0915\u0930\u0947\u0902",
            banglaStr = "\u0995\u09cd\u09af\u09be\u09a8\u09b8\u09c7\u09b2\u0987 \u0995\u09b0\u09c1\u09a8",
            turkishStr = "Yine de \u0130ptal Et"
        )
        /**
         * Serves as the keep-order button of interceptionNudge, so that button asks the user to
         * wait for the partner instead of offering to keep the order.
         */
        private val partnerOnTheWayBtnText = StringRes(
            englishStr = "Wait for Partner",
            hindiStr = "\u092a\u093e\u0930\u094d\u091f\u0928\u0930 \u0915\u093e \u0907\u0902\u0924\u091c\u093c\u093e\u0930 \u0915\u0930\u0947\u0902",
            banglaStr = "\u09aa\u09be\u09b0\u09cd\u099f\u09a8\u09be\u09b0\u09c7\u09b0 \u099c\u09a8\u09cd\u09af \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8",
            turkishStr = "Partner'\u0131 Bekle"
        )

        /**
         * In every language, #arg1 marks where a minute count goes. Nothing in this class fills it
         * in, so text shown unchanged would display #arg1 literally.
         */
        val partnerOnTheWayNudge = CancellationConfirmationStrings(
            title = StringRes(
                englishStr = "Your delivery partner is on the way",
                hindiStr = "\u0906\u092a\u0915\u093e \u0921\u093f\u0932\u0940\u0935\u0930\u0940 \u092a\u093e\u0930\u094d\u091f\u0928\u0930 \u0930\u093e\u0938\u094d\u0924\u0947 \u092e\u0947\u0902 \u0939\u0948",
                banglaStr = "\u0986\u09aa\u09a8\u09be\u09b0 \u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf \u09aa\u09be\u09b0\u09cd\u099f\u09a8\u09be\u09b0 \u09b0\u09be\u09b8\u09cd\u09a4\u09be\u09df",
                turkishStr = "Teslimat orta\u011f\u0131n\u0131z yolda"
            ),
            subtitle = StringRes(
                englishStr = "Canceling will reduce partner's earnings. Can you please wait for #arg1 more minutes?",
                hindiStr = "\u0915\u0948\u0902\u0938\u093f\u0932 \u0915\u0930\u0928\u0947 \u0938\u0947 \u092a\u093e\u0930\u094d\u091f\u0928\u0930 \u0915\u0940 \u0915\u092e\u093e\u0908 \u0915\u092e \u0939\u094b \u091c\u093e\u090f\u0917\u0940\u0964 \u0915\u094d\u092f\u093e \u0906\u092a #arg1 \u0914\u0930 \u092e\u093f\u0928\u091f \u0907\u0902\u0924\u091c\u093e\u0930 \u0915\u0930 \u0938\u0915\u0924\u0947 \u0939\u0948\u0902?",
                banglaStr = "\u09ac\u09be\u09a4\u09bf\u09b2 \u0995\u09b0\u09b2\u09c7 \u09aa\u09be\u09b0\u09cd\u099f\u09a8\u09be\u09b0\u09c7\u09b0 \u0989\u09aa\u09be\u09b0\u09cd\u099c\u09a8 \u0995\u09ae\u09c7 \u09af\u09be\u09ac\u09c7\u0964 \u0906\u092a \u0915\u0941\u091b \u0986\u09b0\u0993 #arg1 \u092e\u093f\u0928\u091f \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09c7\u09a8?",
                turkishStr = "\u0130ptal etmek orta\u011f\u0131n kazan\u00e7lar\u0131n\u0131 azaltacakt\u0131r. L\u00fctfen #arg1 dakika daha bekleyebilir misiniz?"
            ),
            cancelBtnText = cancelBtnText,
            keepOrderBtnText = keepOrderBtnText,
        )

        /**
         * Pairs cancelAnywayBtnText with partnerOnTheWayBtnText, while partnerOnTheWayNudge uses
         * the shared cancel and keep-order labels. Its subtitle has no placeholder.
         */
        val interceptionNudge = CancellationConfirmationStrings(
            title = StringRes(
                englishStr = "Partner on the way",
                hindiStr = "\u092a\u093e\u0930\u094d\u091f\u0928\u0930 \u0930\u093e\u0938\u094d\u0924\u0947 \u092e\u0947\u0902 \u0939\u0948",
                banglaStr = "\u09aa\u09be\u09b0\u09cd\u099f\u09a8\u09be\u09b0 \u0986\u09b8\u099b\u09c7\u09a8",
                turkishStr = "Partner yolda"
            ),
            subtitle = StringRes(
                englishStr = "Your next booking may take longer than usual",
                hindiStr = "\u0906\u092a\u0915\u0940 \u0905\u0917\u0932\u0940 \u092c\u0941\u0915\u093f\u0902\u0917 \u092e\u0947\u0902 \u0938\u093e\u092e\u093e\u0928\u094d\u092f \u0938\u0947 \u0905\u0927\u093f\u0915 \u0938\u092e\u092f \u0932\u0917 \u0938\u0915\u0924\u093e \u0939\u0948\u0964",
                banglaStr = "\u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09b0\u09ac\u09b0\u09cd\u09a4\u09c0 \u09ac\u09c1\u0995\u09bf\u0982\u09af\u09bc\u09c7 \u09b8\u09cd\u09ac\u09be\u09ad\u09be\u09ac\u09bf\u0995\u09c7\u09b0 \u099a\u09c7\u09af\u09bc\u09c7 \u09ac\u09c7\u09b6\u09bf \u09b8\u09ae\u09af\u09bc \u09b2\u09be\u0997\u09a4\u09c7 \u09aa\u09be\u09b0\u09c7\u0964)",
                turkishStr = "Bir sonraki rezervasyonunuz normalden daha uzun s\u00fcrebilir"
            ),
            cancelBtnText = cancelAnywayBtnText,
            keepOrderBtnText = partnerOnTheWayBtnText
        )
    }
}
