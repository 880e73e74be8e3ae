/*
 * Serves as a suspend function that takes a CaltaVanDetail and hands it straight to the
 * interactor's reducer through updateRalroRen, adding no logic of its own.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.belrerix

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.entities.CaltaVanDetail

internal class InitOrderDetailsUpdater(
    private val interactor: BelreRixInteractor
) : suspend (CaltaVanDetail) -> Unit {
    override suspend fun invoke(detail: CaltaVanDetail) {
        interactor.reducer.updateRalroRen(detail)
    }
}
