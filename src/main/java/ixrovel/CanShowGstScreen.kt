package ixrovel

import androidx.compose.runtime.internal.StabilityInferred
import app.customer.repo.CustomerRepository
import app.gst.adoption.IxroVelRepository
import app.logger2.logger
import app.loggedin.usecases.HasGstin
import app.navigation2.AppDestination
import `in`.porter.customerapp.shared.network.model.ixrovel.IxroVelConfig
import loggedin.IxroVelLogMessage

@StabilityInferred(parameters = 1)
class CanShowGstScreen(
    private val customerRepo: CustomerRepository,
    private val ixroVelRepo: IxroVelRepository,
    private val canEnableIxroVel: CanEnableIxroVel,
    private val isGstExistsForCustomer: HasGstin
) {

    companion object {
        private const val TAG = "CanShowGstScreen"
    }

    suspend operator fun invoke(
        appDestination: AppDestination
    ): Boolean {
        // Every gate below returns false, hiding the screen; only the GSTIN exit is logged.
        if (!canEnableIxroVel()) return false
        // Customers who already have a GSTIN are never shown the adoption screen.
        if (isGstExistsForCustomer()) {
            logger().info(
                // Variant 3 is the message for a customer who already has a GSTIN.
                message = { IxroVelLogMessage(appDestination, 3).invoke() as String },
                tag = TAG
            )
            return false
        }
        val customerDetails = customerRepo.lastValue
            ?: return false
        val config: IxroVelConfig = customerDetails.ixroVelConfig
            ?: return false

        // Only destinations listed in the server config qualify; the first entry matching the
        // destination value wins.
        val screenConfig = config.gstScreenConfigs.firstOrNull {
            it.screenName == appDestination.value
        } ?: return false

        val impressions = ixroVelRepo.getIxroVelScreenImpressions()
        logger().info(
            message = { "ImpressionCount ${impressions}" },
            tag = TAG
        )

        // A missing record counts as zero impressions. With maxCount 3, counts 0, 1 and 2 show the
        // screen; 3 hides it.
        val screenImpressionCount: Int = impressions?.screenImpressions?.get(appDestination.value) ?: 0
        return screenImpressionCount < screenConfig.maxCount
    }
}
