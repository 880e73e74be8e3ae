/*
 * Wraps one order-detail status as the IxreLix store's state.
 */
package ixrelix

import androidx.compose.runtime.internal.StabilityInferred
import orderdetails.state.IxreLixState as IxreLixStatus

@StabilityInferred(parameters = 1)
data class IxreLixState(
    val ixreLixStatus: IxreLixStatus
)
