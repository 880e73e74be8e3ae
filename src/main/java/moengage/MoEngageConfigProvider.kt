/*
 * Picks the app id and the debug and release keys for the current country from ConfigProvider and
 * wraps them in a MoEngageConfigs. The notification icons, colour and FCM flag are the same for
 * every country. The country is read on each invoke, so a change in CountryRepo alters the next
 * result.
 */
package moengage

import app.country3.CountryRepo
import app.moengage.EventSecurityConfigs
import app.moengage.MoEngageConfigs
import app.moengage.NotificationMetaData
import app.moengage4.SdkConfigProvider
import app.resources.Color2
import app.resources.DrawableIds
import app.resources.Mipmap
import com.zenrevan.android.customerapp.config.ConfigProvider
import `in`.porter.kmputils.commons.country.domain.entities.Country

class MoEngageConfigProvider(private val countryRepo: CountryRepo) : SdkConfigProvider {

    override fun invoke(): MoEngageConfigs {
        // Used as an expression with no else branch, this when must cover every Country case. A
        // Country value with no branch here stops compiling.
        return when (countryRepo.country) {
            Country.BangladeshCountry -> createConfig(
                appId = ConfigProvider.moEngageBangladeshAppId,
                debugKey = ConfigProvider.moEngageBangladeshDebugKey,
                releaseKey = ConfigProvider.moEngageBangladeshReleaseKey
            )
            Country.IndiaCountry -> createConfig(
                appId = ConfigProvider.moEngageIndiaAppId,
                debugKey = ConfigProvider.moEngageIndiaDebugKey,
                releaseKey = ConfigProvider.moEngageIndiaReleaseKey
            )
            Country.UaeCountry -> createConfig(
                appId = ConfigProvider.moEngageUAEAppId,
                debugKey = ConfigProvider.moEngageUAEDebugKey,
                releaseKey = ConfigProvider.moEngageUAEReleaseKey
            )
            Country.TurkiyeCountry -> createConfig(
                appId = ConfigProvider.moEngageTurkeyAppId,
                debugKey = ConfigProvider.moEngageTurkeyDebugKey,
                releaseKey = ConfigProvider.moEngageTurkeyReleaseKey
            )
        }
    }

    companion object {
        /**
         * Only appId and the two keys vary between countries; every config built here gets the
         * same notification resources and isFcmConfigEnabled set to true.
         */
        fun createConfig(
            appId: String,
            debugKey: String,
            releaseKey: String
        ): MoEngageConfigs {
            // The NotificationMetaData arguments are passed by position, so their order must match
            // its parameter order.
            return MoEngageConfigs(
                appId = appId,
                securityConfigs = EventSecurityConfigs(
                    debugKey = debugKey,
                    releaseKey = releaseKey
                ),
                notificationMetaData = NotificationMetaData(
                    DrawableIds.ic_stat_notification,
                    Mipmap.ic_launcher,
                    Color2.blue
                ),
                isFcmConfigEnabled = true
            )
        }
    }
}
