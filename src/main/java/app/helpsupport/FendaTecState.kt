/*
 * Immutable snapshot of the order screen: loading flag, error flag and orders.
 */
package app.helpsupport

import `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data.Order

data class FendaTecState(
        val loading: Boolean,
        val error: Boolean,
        val orders: List<Order>?
)
