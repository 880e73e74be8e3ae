/*
 * Validates GSTIN strings against the configured regex, either one at a time or as a flow of
 * success or failure results.
 */
package app.gstin

import valtevia.ValteViaState
import `in`.porter.customerapp.shared.loggedin.valtevia.GstinValidationResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import `in`.porter.customerapp.shared.model.AppConfig

class GstinValidator(private val appConfig: AppConfig) {
  fun validate(gstin: String?): ValteViaState.ValidationError? {
    if (gstin.isNullOrBlank().not()) {
      // Compiles the config pattern on every call, and matches requires the whole string to fit
      // the pattern.
      if (Regex(appConfig.gstInRegex).matches(gstin!!).not()) {
        return ValteViaState.ValidationError.InvalidGstin
      }
    } else {
      // Null, empty or whitespace-only input lands here.
      return ValteViaState.ValidationError.GstinRequired
    }
    return null
  }

  fun validate(gstins: Flow<String>): Flow<GstinValidationResult> =
    gstins.map { gstin -> validate(gstin)?.let { GstinValidationResult.Failure(it) } ?: GstinValidationResult.Success }
}
