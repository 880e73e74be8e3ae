/*
 * Decides at launch whether the install referrer still needs processing for a country. If
 * preferences already hold a referrer string, it marks the referrer as already processed on
 * ReferrerView and uploads installation details directly. Otherwise it fetches the referrer from a
 * newly built client. A failed fetch is reported to ReferrerView and recorded as an analytics
 * event. A successful fetch goes first to the deeplink processor and then to
 * InstallReferrerProcessor, which uploads installation details itself.
 */
package app.di.factory

import android.content.Context
import `in`.porter.kmputils.commons.arrow.Result
import `in`.porter.kmputils.commons.country.domain.entities.Country
import analytics2.AnalyticsTracker
import nullability.isNotNull
import app.installation.InstallationDetailsUploader
import app.installreferrer.InstallReferrerUseCase
import app.logging6.LoggerFactory
import app.prefs4.PreferenceKey
import app.prefs4.ReadWriteKeyedPrefs
import app.referrer.ReferrerView
import app.referrerclient.InstallReferrerClientFactory

class InstallReferrerAndroidUseCase(
        private val context: Context,
        private val analyticsManager: AnalyticsTracker,
        private val prefs: ReadWriteKeyedPrefs,
        private val uploadInstallationDetails: InstallationDetailsUploader,
        private val processInstallReferrer: InstallReferrerProcessor,
        private val processInstallReferrerDeeplink: ProcessInstallReferrerDeeplink,
        private val referrerDeeplinkRepo: ReferrerView
) : InstallReferrerUseCase {

    private suspend fun startInstallReferrerSetup(country: Country) {
        val referrerClient = InstallReferrerClientFactory.buildInstallReferrerClient()
        // On failure nothing is uploaded here. The exception message, which may be null, becomes
        // failure_reason.
        when (val referrerResult: Result<String> = referrerClient.getInstallReferrer(context)) {
            is Result.Failure -> {
                referrerDeeplinkRepo.updateReferrerError(referrerResult.exception)
                analyticsManager.recordAWSEventKt(
                        "install_referrer_error",
                        mapOf(
                                "failure_reason" to referrerResult.exception.message
                        ),
                        null,
                        TAG
                )
            }
            is Result.Success -> {
                // The deeplink state reaches ReferrerView before the suspending referral
                // processing and upload begin.
                processInstallReferrerDeeplink.invoke(referrerResult.value, country)
                processInstallReferrer.invoke(referrerResult.value, country)
            }
        }
    }

    override suspend operator fun invoke(country: Country) {
        // A stored referrer counts as proof that processing already ran, so the referrer client is
        // not queried again.
        if (prefs.readString(key = PreferenceKey.REFERRER_KEY).isNotNull()) {
            referrerDeeplinkRepo.updateReferrerAlreadyProcessed()
            uploadInstallationDetails.invoke(country)
        } else {
            startInstallReferrerSetup(country)
        }
    }

    companion object {
        private val LOG = LoggerFactory.create(InstallReferrerAndroidUseCase::class.java)
        /**
         * This tag is passed with the install_referrer_error event.
         */
        private val TAG = "ExampleLog.CustomerApp.${InstallReferrerAndroidUseCase::class.java.simpleName}"
    }
}
