package app.telvodex

import app.files.FileStorage
import app.files.download.FetchAndSaveDataUseCase
import app.logger2.logger
import app.onboarding2.ScreenType
import app.promotions9.CampaignFilter
import app.promotions9.FetchAndSaveFtuxAnimations
import java.io.File
import velvovan.VelvoVanInfoRepo

/**
 * Takes the first FTUX campaign, downloads its animation into the animations folder unless it is
 * there already, and stores its file name and campaign id for the vehicle selection screen.
 */
class FetchAndSaveFtuxAnimationsImpl(
    private val filterCampaignsByInterfaceType: CampaignFilter,
    private val fetchAndSaveDataUseCase: FetchAndSaveDataUseCase<File>,
    private val storageHelper: FileStorage<File>,
    private val velvoVanInfoRepo: VelvoVanInfoRepo
) : FetchAndSaveFtuxAnimations {

    override suspend operator fun invoke() {
        val campaign = filterCampaignsByInterfaceType(interfaceType = ScreenType.FTUX).firstOrNull() ?: return
        val fileUrl = campaign.appInterfaceConfig.animationFileUrl
        val fileName = fileUrl.substringAfterLast("/")
        try {
            if (storageHelper.isFileExists(DIRECTORY_NAME, fileName) != true) {
                fetchAndSaveDataUseCase(url = fileUrl, fileName = fileName, folder = DIRECTORY_NAME)
            }
            velvoVanInfoRepo.updateInfo(fileName = fileName, campaignId = campaign.id)
        } catch (e: Exception) {
            logger().info(
                message = { "Failed to save FTUX animation $fileName: $e" },
                tag = "FetchAndSaveFtuxAnimations"
            )
        }
    }

    companion object {
        private const val DIRECTORY_NAME = "animations/"
    }
}
