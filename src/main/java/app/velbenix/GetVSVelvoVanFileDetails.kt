package app.velbenix

import app.logger2.logger
import app.promotions9.FtuxPromoGate
import app.ui.res.CrashExceptionHandler
import app.velbenix.events.VehicleSelectionTracker
import velvovan.VelvoVanInfoRepo
import app.vehicle.VSFTUXAnimationFileDetails
import app.root.SuspendStringFetcher

class GetVSVelvoVanFileDetails(
    private val getFilePath: SuspendStringFetcher,
    private val canUsePromotionPlatformForFTUX: FtuxPromoGate,
    private val vehicleSelectionFtuxInfoRepo: VelvoVanInfoRepo,
    private val ftuxAnalytics: VehicleSelectionTracker
) {
    /**
     * Returns null when the gate is closed, no info is stored, it has no file name, or the file
     * path cannot be resolved.
     */
    suspend fun invoke(): VSFTUXAnimationFileDetails? {
        // Only return the animation details if the promotion platform can be used for FTUX
        if (!canUsePromotionPlatformForFTUX.invoke()) return null

        // Last stored FTUX animation info
        val lastFtuxInfo = vehicleSelectionFtuxInfoRepo.getInfo() ?: return null

        // If the info is present, return lastFTUXInfo.fileName else return null
        val fileName = lastFtuxInfo.fileName ?: return null

        // Any exception while resolving the path is tracked, reported and logged, then becomes
        // null, so callers just skip the animation.
        return try {
            // The file is looked up under the "animations/" folder.
            val animationPath = getFilePath.invoke("animations/", fileName)
            VSFTUXAnimationFileDetails(
                fileName = fileName,
                filePath = animationPath
            )
        } catch (e: Exception) {
            ftuxAnalytics.trackAnimationFileNotFound(fileName)
            CrashExceptionHandler.invoke(e)
            logger().error(
                message = { "Animation file not found: $fileName" },
                tag = "GetVSVelvoVanFileDetails"
            )
            null
        }
    }
}
