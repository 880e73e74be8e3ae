package app.gstin

import valtevia.ValteViaState
import `in`.porter.customerapp.shared.model.AppConfig

class GstinValidator(private val appConfig: AppConfig) {
  fun validate(gstin: String?): ValteViaState.ValidationError? {
    // Null or blank input gives GstinRequired; anything else must match the configured regex in
    // full.
    if (gstin.isNullOrBlank().not()) {
      if (Regex(appConfig.gstInRegex).matches(gstin!!).not()) {
        return ValteViaState.ValidationError.InvalidGstin
      }
    } else {
      return ValteViaState.ValidationError.GstinRequired
    }
    return null
  }
}
