package app.dismiss

import app.flow.StringAwareBase
import successalert.SuccessAlertParams
import successalert.SuccessAlertSource
import successalert.SuccessAlertStrings
import app.compose.marker.ComposeStabilityMarker

/**
 * Turns an alert source into title, subtitle and button text resolved through str().
 */
class SuccessAlertMapper : StringAwareBase<SuccessAlertParams?, ComposeStabilityMarker, SuccessAlert?>() {

    /**
     * The when has no else, so a new SuccessAlertSource value fails to compile until mapped here.
     */
    override fun map(params: SuccessAlertParams?, state: ComposeStabilityMarker): SuccessAlert? = when (params?.source) {
        SuccessAlertSource.RECEIVING_COPY_SUBMITTED -> SuccessAlert(
            title = SuccessAlertStrings.receivingCopyTitle.str(),
            subTitle = SuccessAlertStrings.receivingCopySubtitle.str(),
            buttonText = SuccessAlertStrings.receivingCopyBtnText.str()
        )
        // No params yet: nothing to show.
        null -> null
    }
}
