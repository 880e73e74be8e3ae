/*
 * Stores the raw install referrer as UTM parameters, extracts a referral_code from it, and then
 * uploads installation details for the country. The referrer is URL-decoded when possible. It is
 * then set as the query of a synthetic https URI on the country's oms host, so Android's Uri
 * parser can read its parameters.
 */
package app.di.factory

import android.net.Uri
import `in`.porter.kmputils.commons.country.domain.entities.Country
import app.installation.InstallationDetailsUploader
import app.logging6.LoggerFactory
import app.referral.InstallTracker
import org.json.JSONObject
import java.net.URLDecoder

class InstallReferrerProcessor(
        private val installationRepo: InstallTracker,
        private val uploadInstallationDetails: InstallationDetailsUploader
) {

    suspend operator fun invoke(installReferrer: String, country: Country) {
        LOG.debug("Utm params: $installReferrer")
        // store utm and referral code, then call installation api
        installationRepo.setUtmParams(installReferrer, JSONObject().put("referrer", installReferrer).toString())

        // A malformed percent escape makes decode throw IllegalArgumentException. In that case the
        // raw string becomes the query.
        val uriString: String? = try {
            URLDecoder.decode(installReferrer, "UTF-8")
        } catch (e: IllegalArgumentException) {
            LOG.debug("Utm params could not be decoded, using them as received")
            installReferrer
        }
        // For example, utm_source=x%26referral_code%3DAB decodes to utm_source=x&referral_code=AB,
        // which yields AB below.
        val uri = Uri.Builder()
                .scheme("https")
                .authority(country.serverHosts.oms)
                .path("/customerapplinks/installation")
                .encodedQuery(uriString)
                .build()

        // Without a referral_code parameter the stored code is not touched, and the upload still
        // runs.
        val referrerCode = uri.getQueryParameter("referral_code")
        referrerCode?.let {
            installationRepo.setReferralCode(it)
        }
        uploadInstallationDetails.invoke(country)
    }

    companion object {
        private val LOG = LoggerFactory.create(InstallReferrerProcessor::class.java)
    }
}
