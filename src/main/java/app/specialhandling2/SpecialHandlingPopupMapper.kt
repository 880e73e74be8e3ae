/*
 * Builds the special-handling popup's view model from the feature config in the params and the
 * current selection state. Titles, icon and the terms list are copied from the config. Button
 * labels are looked up in the consent strings through str and change with isSelected.
 */
package app.specialhandling2

import app.consent3.ConsentStrings
import app.consent3.SpecialHandlingPopupParams
import app.flow.StringAwareBase
import app.specialhandling.SpecialHandlingPopupState

class SpecialHandlingPopupMapper : StringAwareBase<SpecialHandlingPopupParams, SpecialHandlingPopupState, SpecialHandlingPopupVM>() {
    override fun map(
        params: SpecialHandlingPopupParams,
        state: SpecialHandlingPopupState
    ): SpecialHandlingPopupVM {
        val specialHandlingFeatureConfig = params.specialHandlingFeatureConfig

        // When isSelected is true, the action button uses the remove string and continue uses
        // continueButtonText. When it is false, they use add and
        // continueWithoutSelectingButtonText.
        return SpecialHandlingPopupVM(
            sectionTitle = specialHandlingFeatureConfig.sectionTitle,
            title = specialHandlingFeatureConfig.card.title,
            subTitle = specialHandlingFeatureConfig.bottomSheetSubtitle,
            iconUrl = specialHandlingFeatureConfig.card.imageUrl,
            actionButtonText = str(if (state.isSelected) ConsentStrings.instance.remove else ConsentStrings.instance.add),
            continueButtonText = str(
                if (state.isSelected) {
                    ConsentStrings.instance.continueButtonText
                } else {
                    ConsentStrings.instance.continueWithoutSelectingButtonText
                }
            ),
            isSelected = state.isSelected,
            info = specialHandlingFeatureConfig.termsAndConditions,
            termsAndConditionsText = str(ConsentStrings.instance.termsAndConditions)
        )
    }

}
