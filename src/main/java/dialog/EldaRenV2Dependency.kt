/*
 * Bundles the dismiss listener and screen params, which the builder splits apart for the
 * interactor.
 */
package dialog

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class EldaRenV2Dependency(
    val listener: DismissListener,
    val params: EldaRenV2Params
)
