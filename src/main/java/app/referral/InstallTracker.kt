package app.referral

/**
 * What the app knows about its installation: the install id, the referral code and UTM
 * parameters it was installed with, and in which countries the install was uploaded.
 */
interface InstallTracker {
    val installationId: String

    fun getReferralCode(): String?

    fun setReferralCode(referralCode: String)

    fun clearReferralCode()

    fun isUploaded(): Boolean

    fun migrateMarkUploadForIndia()

    fun markUploadedForIndia()

    fun markUploadedForBangladesh()

    fun markUploadedForTurkey()

    fun markUploadedForUAE()

    fun isUploadedForIndia(): Boolean

    fun isUploadedForBangladesh(): Boolean

    fun isUploadedForTurkey(): Boolean

    fun isUploadedForUAE(): Boolean

    fun getUtmParams(): UtmParams?

    fun setUtmParams(utmParams: String?, allUtmParams: String)
}
