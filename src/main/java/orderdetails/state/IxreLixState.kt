/*
 * An IxreLix load is Live with a value, Loading, or Empty. Loading and Empty are singletons.
 */
package orderdetails.state

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl.entities.IxreLix

sealed class IxreLixState {
    data class Live(val ixreLix: IxreLix) : IxreLixState()
    object Loading : IxreLixState()
    object Empty : IxreLixState()
}
