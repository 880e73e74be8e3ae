package app.helpsupport

import `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data.Order

// Appends the newly loaded orders to the ones already in the state.
fun HelpSupportStateReducer(orders: List<Order>): (FendaTecState) -> FendaTecState =
        { it.copy(loading = false, error = false, orders = it.orders?.toMutableList()?.apply { addAll(orders) } ?: orders) }
