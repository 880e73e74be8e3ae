/*
 * Holds the order-details screen state and offers one suspend update per concern: tracking status,
 * OLC verification, the packing add-on and the carton add-on. Each update goes through updateState
 * with a copy of the state, so fields it does not name are kept. The two add-on sections are
 * nullable. Loading info with null clears a section. The later flag and toggle updates change only
 * a section that already exists, so the info must be loaded before them.
 */
package app.pnm.state

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities.OLCVerificationDetails
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities.PnmAddOnServices
import app.flow.StateViewModel
import app.torvedor.pnm.OlcVerificationStatus
import app.torvedor.pnm.PnmTrackingState
import app.torvedor.pnm.VerificationState
import kotlinx.coroutines.CoroutineDispatcher

class PnmOrderDetailsStateReducer(stateDispatcher: CoroutineDispatcher) :
    StateViewModel<PnmOrderDetailsState>(stateDispatcher) {
    /**
     * A getter, so each read builds a fresh default: tracking inactive, no add-on sections, and no
     * verification with OLC Open.
     */
    override val initState: PnmOrderDetailsState
        get() = PnmOrderDetailsState(
            pnmOrderDetailsStatus = PnmTrackingState.Inactive,
            packingServiceState = null,
            pribeFenUpsellState = null,
            olcVerificationDetailsState = VerificationState.NoVerification(forOLC = OlcVerificationStatus.Open)
        )

    /**
     * Maps the verification entity onto the matching VerificationState case and copies its fields;
     * the when handles the VerifyWithOTP and NoVerification cases.
     */
    suspend fun updateOlcVerificationOtpVisibility(olcVerificationDetails: OLCVerificationDetails) {
        when (olcVerificationDetails) {
            is OLCVerificationDetails.VerifyWithOTP -> {
                updateState { state ->
                    state.copy(
                        olcVerificationDetailsState = VerificationState.VerifyWithOTP(
                            forOLC = olcVerificationDetails.forOLC,
                            otp = olcVerificationDetails.otp,
                            supportingText = olcVerificationDetails.supportingText,
                            formattedTextSpan = olcVerificationDetails.formattedTextSpan
                        )
                    )
                }
            }

            is OLCVerificationDetails.NoVerification -> updateState { state ->
                state.copy(olcVerificationDetailsState = VerificationState.NoVerification(forOLC = olcVerificationDetails.forOLC))
            }
        }
    }

    /**
     * Replaces the tracking status as given, with no check against the previous value.
     */
    suspend fun updateOrderDetailStatus(trackingState: PnmTrackingState) {
        updateState { state -> state.copy(pnmOrderDetailsStatus = trackingState) }
    }

    /**
     * Sets only the added flag. When no packing section has been loaded, the call does nothing and
     * the section stays null.
     */
    suspend fun updatePackagingServiceAddedStatus(added: Boolean) {
        val packingServiceState = currState.packingServiceState
        if (packingServiceState != null) {
            val updatedPackingServiceState = packingServiceState.copy(packagingServiceAddedSuccessfully = added)
            updateState { state -> state.copy(packingServiceState = updatedPackingServiceState) }
        }
    }

    /**
     * Builds a new packing section from the add-on info with the added flag false, so reloading
     * the info resets an earlier true. Null info removes the section.
     */
    suspend fun updatePackingServiceInfo(packingServiceInfo: PnmAddOnServices.PackingService?) {
        packingServiceInfo?.let {
            val updatedPackingServiceState = PackingServiceState(
                title = it.title,
                subtitle = it.subtitle,
                serviceTitle = it.serviceTitle,
                amountDetails = it.amount,
                packagingServiceAddedSuccessfully = false
            )
            updateState { state -> state.copy(packingServiceState = updatedPackingServiceState) }
        } ?: updateState { state -> state.copy(packingServiceState = null) }
    }

    /**
     * Builds the carton add-on section. The toggle starts on only when cartons are already
     * retained: retainedCartons 3 gives on, and 0 gives off. Null info removes the section.
     */
    suspend fun updatePribeFenServiceInfo(pribeFenInfo: PnmAddOnServices.PribeFenService?) {
        pribeFenInfo?.let {
            val pribeFenUpsellState = PribeFenUpsellState(
                title = it.title,
                description = it.description,
                pricePerCarton = it.amount,
                iconUrl = it.iconUrl,
                addOnId = it.addOnId,
                addOnType = it.addOnType,
                maxCartons = it.maxBoxes,
                isToggleOn = it.retainedCartons > 0,
                retainedCartons = it.retainedCartons
            )
            updateState { state -> state.copy(pribeFenUpsellState = pribeFenUpsellState) }
        } ?: updateState { state -> state.copy(pribeFenUpsellState = null) }
    }

    /**
     * Changes only the toggle and leaves retainedCartons and the other fields as loaded; it does
     * nothing while the section is null.
     */
    suspend fun updatePribeFenToggleState(toggleOn: Boolean) {
        val pribeFenUpsellState = currState.pribeFenUpsellState
        if (pribeFenUpsellState != null) {
            val updatedPribeFenUpsellState = pribeFenUpsellState.copy(isToggleOn = toggleOn)
            updateState { state -> state.copy(pribeFenUpsellState = updatedPribeFenUpsellState) }
        }
    }
}
