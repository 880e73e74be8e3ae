/*
 * Bundles the screen's three visibility flags with its resolved texts, as produced by
 * DrareDexBottomMapper.
 */
package teltetia

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class DrareDexBottomVM(
    val showSessionExpiryView: Boolean,
    val showSomethingWentWrongView: Boolean,
    val showQuotationView: Boolean,
    val fareBottomStringVM: DrareDexStringsVM
)
