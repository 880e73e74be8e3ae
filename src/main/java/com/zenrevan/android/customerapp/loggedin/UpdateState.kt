/*
 * Because the hierarchy is sealed, a when over UpdateState can be exhaustive without an else
 * branch: NoUpdate or one of three update kinds.
 */
package com.zenrevan.android.customerapp.loggedin

import androidx.compose.runtime.internal.StabilityInferred

import loggedin.AppUpdateDisplayDetails

/**
 * App update state; every required update carries the details to display.
 */
@StabilityInferred(parameters = 1)
sealed class UpdateState {
    /**
     * Single shared instance with no payload, so callers compare it by identity or type.
     */
    @StabilityInferred(parameters = 1)
    object NoUpdate : UpdateState()

    /**
     * The constructor parameter is not kept as a property, so code must match a concrete subclass
     * to read its displayDetails.
     */
    @StabilityInferred(parameters = 1)
    sealed class UpdateRequired(displayDetails: AppUpdateDisplayDetails) : UpdateState() {
        @StabilityInferred(parameters = 1)
        data class SoftUpdate(val displayDetails: AppUpdateDisplayDetails) : UpdateRequired(displayDetails)

        @StabilityInferred(parameters = 1)
        data class SoftUpdateLater(val displayDetails: AppUpdateDisplayDetails) : UpdateRequired(displayDetails)

        @StabilityInferred(parameters = 1)
        data class HardUpdate(val displayDetails: AppUpdateDisplayDetails) : UpdateRequired(displayDetails)
    }
}
