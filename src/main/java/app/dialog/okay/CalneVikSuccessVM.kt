/*
 * Immutable view model holding the texts and experiment value that CalneVikSuccessMapper builds.
 */
package app.dialog.okay

import `in`.porter.customerapp.shared.model.AppConfig

data class CalneVikSuccessVM(
    val titleText: String,
    val descText: String,
    val okayBtnText: String,
    val experiment: AppConfig.PorterGoldExperiment
)
