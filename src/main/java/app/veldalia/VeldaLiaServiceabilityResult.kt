/*
 * Outcome of CheckVeldaLiaServiceability's checks, which also return NotServiceable when no pickup
 * location is known.
 */
package app.veldalia

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
sealed class VeldaLiaServiceabilityResult {
    data object Serviceable : VeldaLiaServiceabilityResult()
    data object NotServiceable : VeldaLiaServiceabilityResult()
}
