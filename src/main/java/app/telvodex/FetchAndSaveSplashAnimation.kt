/*
 * Picks a splash animation, makes sure its file exists under the animations folder, and records
 * the result in SplashStore. When isDefaultAnimation is true the animation comes from the first
 * splash-screen campaign; when false it comes from the splash animation service, keyed by geo
 * region and display density. invoke drives the flow: getSplashInfo chooses the source, then
 * handleAnimationFileInfo downloads the file if needed and stores the details. Every path through
 * invoke writes a store entry before it returns or throws, and failures are logged and rethrown
 * wrapped in SplashAnimationInfoException.
 */
package app.telvodex

import app.common2.DisplayDensityProvider
import app.files.FileStorage
import app.files.download.FetchAndSaveDataUseCase
import app.geo.region.GeoRegionSource
import app.logger2.logger
import app.onboarding2.ScreenType
import app.promotions9.CampaignFilter
import app.splash2.SplashStore
import com.zenrevan.android.customerapp.loggedin.exceptions.SplashAnimationInfoException
import `in`.porter.customerapp.shared.root.splash.splahanimation.data.entities.SplashAnimationInfo
import java.io.File
import loggedin.LoggedInAnalyticsLogger
import splash.info.SplashAnimationInfoRequest
import splash.info.SplashAnimationInfoService

class FetchAndSaveSplashAnimation(
    private val splashAnimationInfoService: SplashAnimationInfoService,
    private val fetchAndSaveDataUseCase: FetchAndSaveDataUseCase<File>,
    private val splashAnimationInfoRepo: SplashStore,
    private val storageHelper: FileStorage<File>,
    private val analytics: LoggedInAnalyticsLogger,
    private val geoRegionRepo: GeoRegionSource,
    private val displayDensityProvider: DisplayDensityProvider,
    private val filterCampaignsByInterfaceType: CampaignFilter
) {
    /**
     * Must run in a coroutine. A failure inside handleAnimationFileInfo is already wrapped there,
     * so the catch below wraps it a second time and stores details again.
     */
    suspend operator fun invoke(isDefaultAnimation: Boolean) {
        try {
            val splashAnimationInfo: SplashAnimationInfo? = getSplashInfo(isDefaultAnimation)
            if (splashAnimationInfo == null) {
                // A null result still writes an entry. With isDefaultAnimation true it stores the
                // resource placeholder name, and otherwise an empty name; neither case has
                // campaign data.
                splashAnimationInfoRepo.storeSplashAnimationDetails(
                    animationFileName = if (isDefaultAnimation) "default_splash_animation_in_res" else "",
                    isDefault = isDefaultAnimation,
                    campaignId = null,
                    campaignName = null
                )
                return
            }
            handleAnimationFileInfo(splashAnimationInfo, isDefaultAnimation)
            logger().info(
                message = { "Splash animation saved: $splashAnimationInfo, isDefault: $isDefaultAnimation" },
                tag = "FetchAndSaveSplashAnimation"
            )
        } catch (e: Exception) {
            logger().info(
                message = { "Failed to save splash animation: $e, isDefault: $isDefaultAnimation" },
                tag = "FetchAndSaveSplashAnimation"
            )
            // This write replaces anything stored earlier in the same call with an empty name and
            // null campaign fields. Readers therefore do not see a file that may be partial or
            // missing.
            splashAnimationInfoRepo.storeSplashAnimationDetails(
                animationFileName = "",
                isDefault = isDefaultAnimation,
                campaignId = null,
                campaignName = null
            )
            throw SplashAnimationInfoException(e)
        }
    }

    private suspend fun getSplashInfo(isDefaultAnimation: Boolean): SplashAnimationInfo? {
        // True selects the campaign-based source and false selects the remote service.
        return if (isDefaultAnimation) {
            getSplashInfoForPromotionPlatform()
        } else {
            getSplashInfoForNonPromotionPlatform()
        }
    }

    private suspend fun getSplashInfoForNonPromotionPlatform() : SplashAnimationInfo? {
        val result = splashAnimationInfoService.fetchSplashAnimationInfo(
            request = SplashAnimationInfoRequest(
                geoRegionId = geoRegionRepo.geoRegionId,
                displayDensity = displayDensityProvider.displayDensity.getStr()
            )
        )
        // This can be null, and invoke then stores a fallback entry instead of downloading.
        return result.splashAnimationInfo
    }

    private suspend fun getSplashInfoForPromotionPlatform(): SplashAnimationInfo? {
        // Only the first campaign from the filter is used, so the filter's ordering decides which
        // splash is shown.
        val campaigns = filterCampaignsByInterfaceType(interfaceType = ScreenType.SPLASH_SCREEN)
        val splashCampaign = campaigns.firstOrNull()

        return if (splashCampaign == null) {
            logger().info(
                message = { "No splash campaign available" },
                tag = "FetchAndSaveSplashAnimation"
            )
            null
        } else {
            logger().info(
                message = { "Splash campaign: $splashCampaign" },
                tag = "FetchAndSaveSplashAnimation"
            )
            val appInterfaceConfig = splashCampaign.appInterfaceConfig
            val splashScreenAnimationUrl = appInterfaceConfig.animationFileUrl
            // The file name is the URL's last path segment, so a URL ending in a/b/intro.json
            // gives intro.json. A URL ending in "/" gives an empty name.
            val splashScreenAnimationFileName = splashScreenAnimationUrl.substringAfterLast("/")
            SplashAnimationInfo(
                fileName = splashScreenAnimationFileName,
                fileUrl = splashScreenAnimationUrl,
                campaignId = splashCampaign.id,
                campaignName = splashCampaign.name
            )
        }
    }

    private suspend fun handleAnimationFileInfo(splashAnimationInfo: SplashAnimationInfo, isDefaultAnimation: Boolean) {
        try {
            val fileName = splashAnimationInfo.fileName

            // The check uses the file name only, so a changed file reusing an old name is not
            // downloaded again. The analytics event fires only for real downloads.
            val isFileStored = storageHelper.isFileExists(DIRECTORY_NAME, fileName)
            if (!isFileStored) {
                fetchAndSaveDataUseCase(
                    url = splashAnimationInfo.fileUrl,
                    folder = DIRECTORY_NAME,
                    fileName = fileName)

                // This is reached only after the fetch returns, so a failed download skips the
                // event.
                analytics.logDownloadedAnimationFileName(fileName)
            }
            splashAnimationInfoRepo.storeSplashAnimationDetails(
                animationFileName = fileName, isDefault = isDefaultAnimation,
                campaignId = splashAnimationInfo.campaignId,
                campaignName = splashAnimationInfo.campaignName
            )
        } catch (e: Exception) {
            // Campaign id and name are kept here with an empty file name. The catch in invoke then
            // rethrows and overwrites them with nulls.
            splashAnimationInfoRepo.storeSplashAnimationDetails(
                animationFileName = "", isDefault = isDefaultAnimation,
                campaignId = splashAnimationInfo.campaignId,
                campaignName = splashAnimationInfo.campaignName
            )
            throw SplashAnimationInfoException(e)
        }
    }

    companion object {
        /**
         * The same folder string goes to both the existence check and the download, so they
         * resolve the same location.
         */
        private const val DIRECTORY_NAME = "animations/"
    }
}
