/*
 * Stores install-time referral data in keyed preferences: a referral code, two UTM strings, and
 * flags that record whether installation details were uploaded, with a generic flag and one flag
 * per country. Every method reads or writes its keys directly through prefs, so the class keeps no
 * cached state except installationId, which is read from idsRepo once when the repo is built. The
 * upload flags read as false until the matching mark method writes true. migrateMarkUploadForIndia
 * turns the generic flag into the India flag.
 */
package app.referral

import app.prefs4.PreferenceKey
import app.prefs4.ReadWriteKeyedPrefs
import ids.SessionIds

internal class InstallationRepo(idsRepo: SessionIds, private val prefs: ReadWriteKeyedPrefs) : InstallTracker {

    override val installationId: String = idsRepo.installationId

    override fun clearReferralCode() {
        prefs.remove(PreferenceKey.INSTALLATION_REFERRAL_CODE)
    }

    override fun getReferralCode(): String? {
        return prefs.readString(PreferenceKey.INSTALLATION_REFERRAL_CODE)
    }

    /**
     * Whether a result exists depends only on ALL_UTM_PARAMS. A stored REFERRER_KEY with no
     * ALL_UTM_PARAMS still gives null, and a result may carry a null utmParams.
     */
    override fun getUtmParams(): UtmParams? {
        val utmParams = prefs.readString(PreferenceKey.REFERRER_KEY)
        val allUtmParams = prefs.readString(PreferenceKey.ALL_UTM_PARAMS)
        return if (allUtmParams != null) {
            UtmParams(utmParams = utmParams,
                allUtmParams = allUtmParams
            )
        } else {
            null
        }
    }

    /**
     * This generic flag is set by no method here. After migrateMarkUploadForIndia removes it, the
     * call falls back to false.
     */
    override fun isUploaded(): Boolean {
        return prefs.readBoolean(PreferenceKey.INSTALLATION_DETAILS_TRACKED, false)
    }

    override fun isUploadedForBangladesh(): Boolean {
        return prefs.readBoolean(PreferenceKey.INSTALLATION_DETAILS_TRACKED_FOR_BANGLADESH, false)
    }

    override fun isUploadedForIndia(): Boolean {
        return prefs.readBoolean(PreferenceKey.INSTALLATION_DETAILS_TRACKED_FOR_INDIA, false)
    }

    override fun isUploadedForTurkey(): Boolean {
        return prefs.readBoolean(PreferenceKey.INSTALLATION_DETAILS_TRACKED_FOR_TURKEY, false)
    }

    override fun isUploadedForUAE(): Boolean {
        return prefs.readBoolean(PreferenceKey.INSTALLATION_DETAILS_TRACKED_FOR_UAE, false)
    }

    override fun markUploadedForBangladesh() {
        prefs.writeBoolean(PreferenceKey.INSTALLATION_DETAILS_TRACKED_FOR_BANGLADESH, true)
    }

    override fun markUploadedForIndia() {
        prefs.writeBoolean(PreferenceKey.INSTALLATION_DETAILS_TRACKED_FOR_INDIA, true)
    }

    override fun markUploadedForTurkey() {
        prefs.writeBoolean(PreferenceKey.INSTALLATION_DETAILS_TRACKED_FOR_TURKEY, true)
    }

    override fun markUploadedForUAE() {
        prefs.writeBoolean(PreferenceKey.INSTALLATION_DETAILS_TRACKED_FOR_UAE, true)
    }

    /**
     * The India flag is set to true whatever the generic flag held, even if it was absent or
     * false. The generic key is then deleted, so later isUploaded calls read the false default.
     */
    override fun migrateMarkUploadForIndia() {
        prefs.writeBoolean(PreferenceKey.INSTALLATION_DETAILS_TRACKED_FOR_INDIA, true)
        if (prefs.hasKey(PreferenceKey.INSTALLATION_DETAILS_TRACKED)){
            prefs.remove(PreferenceKey.INSTALLATION_DETAILS_TRACKED)
        }
    }

    override fun setReferralCode(referralCode: String) {
        prefs.writeString(PreferenceKey.INSTALLATION_REFERRAL_CODE, referralCode)
    }

    /**
     * A null utmParams leaves any earlier REFERRER_KEY untouched. getUtmParams can then pair the
     * new allUtmParams with an older referrer value.
     */
    override fun setUtmParams(utmParams: String?, allUtmParams: String) {
        prefs.writeString(PreferenceKey.ALL_UTM_PARAMS, allUtmParams)
        if (utmParams != null) {
            prefs.writeString(PreferenceKey.REFERRER_KEY, utmParams)
        }
    }
}
