/*
 * Popup input: whether it starts selected, plus the feature config.
 */
package app.consent3

import `in`.porter.customerapp.shared.model.AppConfig

data class SpecialHandlingPopupParams(
    val isSelected: Boolean,
    val specialHandlingFeatureConfig: AppConfig.SpecialHandlingFeatureConfig
)
