/*
 * Carries the ZenriNixConfig that the factory hands to the assignment time interactor.
 */
package app.assignment

import androidx.compose.runtime.internal.StabilityInferred
import `in`.porter.customerapp.shared.model.ZenriNixConfig

@StabilityInferred(parameters = 0)
data class ZenriNixTimeParams(
  val demandElasticityConfig: ZenriNixConfig
)
