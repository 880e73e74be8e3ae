/*
 * Holds the crn passed into the interactor built by RalroRenFlowFactory.
 */
package caltavan

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class RalroRenFlowParams(val crn: String)
