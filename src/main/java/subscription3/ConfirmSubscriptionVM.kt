/*
 * Holds the display strings, vehicle icons and experiment config for the confirm-subscription
 * screen, including the buy button label and the amount notice.
 */
package subscription3

import app.scroll.HelpState
import `in`.porter.customerapp.shared.model.AppConfig

data class ConfirmSubscriptionVM(
    val title: String,
    val subtitle: String,
    val vehicleIcons: List<HelpState>,
    val applicableOnVehicleTxt: String,
    val proceedToBuyBtnLabel: String,
    val amountWillBeAddedTxt: String,
    val porterGoldExperiment: AppConfig.PorterGoldExperiment,
)
