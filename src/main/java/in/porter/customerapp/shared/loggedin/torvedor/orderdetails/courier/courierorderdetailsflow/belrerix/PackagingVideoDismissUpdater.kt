/*
 * Hides the packaging video when invoked, by telling the interactor's reducer to set its
 * visibility to false; the Unit argument is ignored.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.belrerix

class PackagingVideoDismissUpdater(
    private val interactor: BelreRixInteractor,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(p1: Unit) {
        interactor.reducer.updatePackagingVideoVisibility(shouldVisible = false)
    }
}
