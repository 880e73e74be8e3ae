/*
 * Holds the support phone number IxreLixMapper copies from Ptl.supportDetails.supportNumber.
 */
package app.orderdetails.vm

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class SupportDetailsVM(
    val supportContactNo: String,
)
