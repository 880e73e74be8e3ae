/*
 * Builds the view model for a screen that offers one standard and one custom assignment time
 * option. map reads each option's title, subtitle and description from the demand elasticity
 * config in params, takes each option's checked flag from state, and turns the custom option's
 * subclass into an offer type. Shared strings come from a singleton asset holder. The continue
 * button is enabled once either option is selected.
 */
package zenrinix

import app.assignment.AssignmentTimeStrings
import app.assignment.ZenriNixTimeParams
import app.fare2.OfferType
import app.flow.StringAwareBase
import driver.ZenriNixTimeState
import `in`.porter.customerapp.shared.model.AssignmentTimeOption

class ZenriNixTimeMapper :
    StringAwareBase<ZenriNixTimeParams, ZenriNixTimeState, ZenriNixTimeVM>() {
    override fun map(
        params: ZenriNixTimeParams,
        state: ZenriNixTimeState
    ): ZenriNixTimeVM {
        val stringAssets = AssignmentTimeStrings.instance
        val zenriNixTimeTitle = stringAssets.zenriNixTimeTitle.str()
        val demandElasticityConfig = params.demandElasticityConfig
        val standardAssignmentOption = demandElasticityConfig.standardAssignmentOption
        val standardZenriNixSelected = state.standardZenriNixSelected
        val standardTitle = standardAssignmentOption.title
        val standardSubtitle = standardAssignmentOption.subtitle
        val standardDescription = standardAssignmentOption.description
        // isChecked copies the state flag directly, and this mapper does not stop both options
        // from being checked at once.
        val standardAssignmentOptionVM = ZenriNixTimeVM.StandardAssignmentOptionVM(
            title = standardTitle,
            subtitle = standardSubtitle,
            description = standardDescription,
            isChecked = standardZenriNixSelected
        )
        val customAssignmentOption = demandElasticityConfig.customAssignmentOption
        val customZenriNixSelected = state.customZenriNixSelected
        val customTitle = customAssignmentOption.title
        val customSubtitle = customAssignmentOption.subtitle
        val customDescription = customAssignmentOption.description
        // This when is an expression with no else, so every subclass of the custom option must
        // have a branch, and adding a subclass means adding one here; for example, a
        // RewardsCouponOption config yields COUPON.
        val customOfferType =
            when (customAssignmentOption) {
                is AssignmentTimeOption.CustomAssignmentOption.EcoFriendlyOption -> {
                    OfferType.ECO_FRIENDLY
                }
                is AssignmentTimeOption.CustomAssignmentOption.RewardsCashbackOption -> {
                    OfferType.CASHBACK
                }
                is AssignmentTimeOption.CustomAssignmentOption.RewardsCouponOption -> {
                    OfferType.COUPON
                }
            }
        val customAssignmentOptionVM = ZenriNixTimeVM.CustomAssignmentOptionVM(
            title = customTitle,
            subtitle = customSubtitle,
            description = customDescription,
            isChecked = customZenriNixSelected,
            customZenriNixType = customOfferType
        )

        val continueButtonTxt = stringAssets.continueText.str()
        // The two flags are read independently, so the button stays enabled even if both are true
        // and is disabled only when neither is selected.
        val continueButtonEnabled =
            state.customZenriNixSelected || state.standardZenriNixSelected
        return ZenriNixTimeVM(
            zenriNixTimeTitle = zenriNixTimeTitle,
            standardAssignmentOptionVM = standardAssignmentOptionVM,
            customAssignmentOptionVM = customAssignmentOptionVM,
            continueButtonTxt = continueButtonTxt,
            continueButtonEnabled = continueButtonEnabled
        )
    }
}
