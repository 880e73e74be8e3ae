/*
 * Turns a not-eligible business customer result into a user-facing message in the current
 * language. Each call takes the first locale from the stream, builds a LocaleStringProvider for
 * it, and picks one of two fixed multilingual strings by the eligibility reason.
 */
package usecases

import `in`.porter.customerapp.shared.model.BusinessCustomerEligibility
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.commons.localization.StringRes

import app.localization2.LocaleStringProvider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class GetBusinessCustomerNotEligibleMsg(private val localeStream: Flow<Locale>) {

    suspend operator fun invoke(eligibility: BusinessCustomerEligibility.NotEligible): String {
        // first() suspends until the flow emits and then stops collecting, so each call reads the
        // locale current at that moment; an empty flow makes first() throw NoSuchElementException.
        val currentLocale = localeStream.first()
        val stringProvider = LocaleStringProvider(currentLocale)
        // The when has no else branch, so it covers exactly these two reasons and any new reason
        // must get a branch here before the code compiles.
        return when (eligibility.reason) {
            BusinessCustomerEligibility.Reason.LowCredit -> stringProvider.getString(lowCreditMessage)
            BusinessCustomerEligibility.Reason.Unknown -> stringProvider.getString(unknownMessage)
        }
    }

    companion object {
        /**
         * Shared StringRes entries holding English, Hindi, Bangla and Turkish text, handed to the
         * locale-bound provider to pick the right one.
         */
        val unknownMessage =
            StringRes(
                englishStr = "Something went wrong. Kindly contact customer care.",
                hindiStr = "कुछ गलत हुआ। कृपया कस्टमर केयर से संपर्क करें।",
                banglaStr = "\u0995\u09bf\u099b\u09c1 \u098f\u0995\u099f\u09be \u09ad\u09c1\u09b2 \u09b9\u09df\u09c7\u099b\u09c7\u0964 \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0997\u09cd\u09b0\u09be\u09b9\u0995 \u09b8\u09c7\u09ac\u09be \u0995\u09c7\u09a8\u09cd\u09a6\u09cd\u09b0\u09c7 \u09af\u09cb\u0997\u09be\u09af\u09cb\u0997 \u0995\u09b0\u09c1\u09a8\u0964",
                turkishStr = "Bir şeyler ters gitti. Lütfen müşteri hizmetleri ile iletişime geçin."
            )
        val lowCreditMessage =
            StringRes(
                englishStr = "Your enterprise account doesn’t have enough balance to make this booking. Please ask your admin to recharge the account.",
                hindiStr = "आपके एंटरप्राइज़ अकाउंट में यह बुकिंग करने के लिए पर्याप्त बैलेंस नहीं है। कृपया अपने एडमिन से अकाउंट रिचार्ज करने के लिए कहें।",
                banglaStr = "আপনার কোম্পানির অ্যাকাউন্টে কিছু একটা সমস্যা আছে। অনুগ্রহ করে আপনার অ্যাডমিনের সাথে যোগাযোগ করুন।",
                turkishStr = "Şirket hesabınızla ilgili bir sorun var. Lütfen yöneticinizle iletişime geçin."
            )
    }
}
