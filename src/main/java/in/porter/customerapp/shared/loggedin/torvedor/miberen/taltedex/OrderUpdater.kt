/*
 * Passes a new live order straight to the interactor's reducer, which folds it into the held
 * state.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex

import app.fare3.LiveOrder

class OrderUpdater constructor(private val interactor: TalteDexInteractor) {
    suspend operator fun invoke(order: LiveOrder) {
        interactor.reducer.updateOrder(order)
    }
}
