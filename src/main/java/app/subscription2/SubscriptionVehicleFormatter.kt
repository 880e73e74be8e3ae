/*
 * Turns a campaign's list of excluded vehicle classes into the text and icon states shown for it,
 * and the result depends on the experiment. Both public methods use one private check. That check
 * maps each VehicleType to its NotApplicableVehicleType and looks it up in the list. The text path
 * names the applicable classes only under EXPERIMENT3. The icon path returns three states in a
 * fixed order under DEFAULT and a shorter list otherwise.
 */
package app.subscription2

import app.scroll.HelpState
import app.scroll.VehicleType
import `in`.porter.customerapp.shared.loggedin.subscription.SubscriptionViewStrings
import `in`.porter.customerapp.shared.loggedin.subscription.data.NotApplicableVehicleType
import `in`.porter.customerapp.shared.model.AppConfig
import subscription.model.SubscriptionCampaign

class SubscriptionVehicleFormatter(private val strings: SubscriptionViewStrings) {

  private fun isNotApplicableVehicle(vehicleType: VehicleType, notApplicableVehicleTypes: List<NotApplicableVehicleType>): Boolean {
    // This when is exhaustive over the three vehicle types, so adding a type to VehicleType will
    // not compile until a branch is added here.
    return when (vehicleType) {
      VehicleType.TWO_WHEELER -> notApplicableVehicleTypes.contains(NotApplicableVehicleType.TwoWheeler)
      VehicleType.THREE_WHEELER -> notApplicableVehicleTypes.contains(NotApplicableVehicleType.ThreeWheeler)
      VehicleType.FOUR_WHEELER -> notApplicableVehicleTypes.contains(NotApplicableVehicleType.FourWheeler)
    }
  }

  fun getApplicableVehicleText(campaign: SubscriptionCampaign, experiment: AppConfig.PorterGoldExperiment): String = when (experiment) {
    AppConfig.PorterGoldExperiment.EXPERIMENT3 -> {
      val notApplicableVehicleTypes = campaign.notApplicableVehicleTypes
      if (notApplicableVehicleTypes.isNullOrEmpty()) {
        strings.getString(strings.applicableOnAllVehicles)
      } else {
        val applicableVehicles = listOf(VehicleType.TWO_WHEELER, VehicleType.THREE_WHEELER, VehicleType.FOUR_WHEELER).filter { vehicleType ->
          !isNotApplicableVehicle(vehicleType, notApplicableVehicleTypes)
        }
        // For example, excluding only FourWheeler leaves two types and uses the two-vehicle
        // message. Excluding all three leaves none and falls back to the all-vehicles text, and so
        // does a non-empty list that excludes none of the three.
        when (applicableVehicles.size) {
          1 -> strings.getString(strings.applicableOnCertainVehicleMsg, applicableVehicles[0].value.toString())
          2 -> strings.getString(strings.applicableOnCertainVehiclesMsg, applicableVehicles[0].value.toString(), applicableVehicles[1].value.toString())
          else -> strings.getString(strings.applicableOnAllVehicles)
        }
      }
    }
    else -> {
      // Experiment is never EXPERIMENT3 in this branch, so only EXPERIMENT1 with a non-empty
      // exclusion list shows the trucks text. Every other case shows the all-vehicles text.
      if (campaign.notApplicableVehicleTypes.isNullOrEmpty() || experiment != AppConfig.PorterGoldExperiment.EXPERIMENT1) {
        strings.getString(strings.applicableOnAllVehicles)
      } else {
        strings.getString(strings.applicableOnTrucks)
      }
    }
  }

  fun getVehicleIcons(campaign: SubscriptionCampaign, experiment: AppConfig.PorterGoldExperiment): List<HelpState> {
    val notApplicableVehicleTypes = campaign.notApplicableVehicleTypes
    if (AppConfig.PorterGoldExperiment.DEFAULT == experiment) {
      // Each vehicle icon is swapped for its alternate form when that vehicle class is not applicable
      return listOf<HelpState>(HelpState.Failure.FailureRetryable, HelpState.Loading.LoadingSpinner, HelpState.Content.ContentEmpty).map { vehicleIcon ->
        when (vehicleIcon) {
          is HelpState.Failure -> if (isNotApplicableVehicle(VehicleType.TWO_WHEELER, notApplicableVehicleTypes)) HelpState.Failure.FailureFatal else HelpState.Failure.FailureRetryable
          is HelpState.Loading -> if (isNotApplicableVehicle(VehicleType.THREE_WHEELER, notApplicableVehicleTypes)) HelpState.Loading.LoadingSkeleton else HelpState.Loading.LoadingSpinner
          is HelpState.Content -> if (isNotApplicableVehicle(VehicleType.FOUR_WHEELER, notApplicableVehicleTypes)) HelpState.Content.ContentLoaded else HelpState.Content.ContentEmpty
        }
      }
    } else {
      // Non-default experiments start with ContentEmpty and add FailureRetryable only when
      // two-wheelers are applicable, so the list has one or two entries.
      return mutableListOf<HelpState>(HelpState.Content.ContentEmpty).apply {
        if (!isNotApplicableVehicle(VehicleType.TWO_WHEELER, notApplicableVehicleTypes)) {
          this.add(HelpState.Failure.FailureRetryable)
        }
      }
    }
  }
}
