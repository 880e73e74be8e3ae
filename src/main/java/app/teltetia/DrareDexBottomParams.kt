/*
 * Holds the edit target; the builder reads its order CRN.
 */
package app.teltetia

import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.OrderEditTarget

data class DrareDexBottomParams(
        val editOrderType: OrderEditTarget
)
