/*
 * Holds the immutable display data for the assignment time screen: a title, one standard and one
 * custom option, and the continue button's text and enabled flag, all filled in by the mapper.
 */
package zenrinix

import app.fare2.OfferType

data class ZenriNixTimeVM(
    val zenriNixTimeTitle: String,
    val standardAssignmentOptionVM: StandardAssignmentOptionVM,
    val customAssignmentOptionVM: CustomAssignmentOptionVM,
    val continueButtonTxt: String,
    val continueButtonEnabled: Boolean,
) {
    data class StandardAssignmentOptionVM(
        val title: String,
        val subtitle: String,
        val description: String,
        val isChecked: Boolean,
    )

    /**
     * customZenriNixType is set by the mapper from which custom option subclass the config
     * holds.
     */
    data class CustomAssignmentOptionVM(
        val title: String,
        val subtitle: String,
        val description: String,
        val isChecked: Boolean,
        val customZenriNixType: OfferType,
    )
}
