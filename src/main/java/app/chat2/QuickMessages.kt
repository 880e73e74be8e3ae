package app.chat2

import `in`.porter.kmputils.commons.localization.StringRes

/**
 * Ready-made chat messages that the chat input offers as one-tap replies, in English, Hindi,
 * Bengali and Turkish.
 */
object QuickMessages {
    val whereIsPickupLocation = StringRes(
        englishStr = "Where is the pickup location?",
        hindiStr = "पिकअप लोकेशन कहाँ है?",
        banglaStr = "পিকআপের জায়গা কোথায়?",
        turkishStr = "Alış noktası nerede?",
    )

    val whereIsDropLocation = StringRes(
        englishStr = "Where is the drop location?",
        hindiStr = "ड्रॉप लोकेशन कहाँ है?",
        banglaStr = "ড্রপের জায়গা কোথায়?",
        turkishStr = "Teslim noktası nerede?",
    )

    val iWillBeDelayed = StringRes(
        englishStr = "I will be delayed",
        hindiStr = "मुझे देर हो जाएगी",
        banglaStr = "আমার দেরি হবে",
        turkishStr = "Gecikeceğim",
    )

    val imOnMyWay = StringRes(
        englishStr = "I'm on my way",
        hindiStr = "मैं रास्ते में हूँ",
        banglaStr = "আমি আসছি",
        turkishStr = "Yoldayım",
    )

    val iHaveReachedPickup = StringRes(
        englishStr = "I have reached the pickup location",
        hindiStr = "मैं पिकअप लोकेशन पर पहुँच गया हूँ",
        banglaStr = "আমি পিকআপের জায়গায় পৌঁছে গেছি",
        turkishStr = "Alış noktasına ulaştım",
    )

    val whereAreYou = StringRes(
        englishStr = "Where are you?",
        hindiStr = "आप कहाँ हैं?",
        banglaStr = "আপনি কোথায়?",
        turkishStr = "Neredesiniz?",
    )

    val pleaseComeAtPickupLocation = StringRes(
        englishStr = "Please come to the pickup location",
        hindiStr = "कृपया पिकअप लोकेशन पर आइए",
        banglaStr = "অনুগ্রহ করে পিকআপের জায়গায় আসুন",
        turkishStr = "Lütfen alış noktasına gelin",
    )

    val pleaseCallWhenYouReach = StringRes(
        englishStr = "Please call when you reach",
        hindiStr = "पहुँचने पर कृपया कॉल करें",
        banglaStr = "পৌঁছে অনুগ্রহ করে ফোন করুন",
        turkishStr = "Vardığınızda lütfen arayın",
    )

    val pleaseContactReceiver = StringRes(
        englishStr = "Please contact the receiver",
        hindiStr = "कृपया रिसीवर से संपर्क करें",
        banglaStr = "অনুগ্রহ করে প্রাপকের সাথে যোগাযোগ করুন",
        turkishStr = "Lütfen alıcıyla iletişime geçin",
    )

    val iHaveDeliveredYourOrder = StringRes(
        englishStr = "I have delivered your order",
        hindiStr = "मैंने आपका ऑर्डर डिलीवर कर दिया है",
        banglaStr = "আমি আপনার অর্ডার পৌঁছে দিয়েছি",
        turkishStr = "Siparişinizi teslim ettim",
    )
}
