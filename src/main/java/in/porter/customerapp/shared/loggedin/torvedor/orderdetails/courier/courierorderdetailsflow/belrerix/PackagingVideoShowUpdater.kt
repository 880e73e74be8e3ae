/*
 * Shows the packaging video when invoked, by telling the interactor's reducer to set its
 * visibility to true; the Unit argument is ignored.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.belrerix

class PackagingVideoShowUpdater(
    private val interactor: BelreRixInteractor,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(p1: Unit) {
        interactor.reducer.updatePackagingVideoVisibility(shouldVisible = true)
    }
}
