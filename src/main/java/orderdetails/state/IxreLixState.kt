package orderdetails.state

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl.entities.IxreLix

/**
 * Exactly one of these holds at a time, and only Live carries order details.
 */
internal sealed class IxreLixState {
    internal data class Live(val ixreLix: IxreLix) : IxreLixState()
    internal object Loading : IxreLixState()
    internal object Empty : IxreLixState()
}
