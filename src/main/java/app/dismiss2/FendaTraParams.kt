/*
 * Carries the FendaTra interactor's inputs: the vehicle detail, delivery-proof eligibility, a
 * config store and optional animation file details.
 */
package app.dismiss2

import app.booking4.VehicleDetail
import app.config.repo.AppConfigStore
import app.eligibility.ProofOfDeliveryEligibility
import app.vehicle.VSFTUXAnimationFileDetails

data class FendaTraParams(
    val fendaTra: VehicleDetail,
    val isProofOfDeliveryFeatureEnabled: ProofOfDeliveryEligibility,
    val appConfigBookingRepo: AppConfigStore,
    val animationFileDetails: VSFTUXAnimationFileDetails?,
)
