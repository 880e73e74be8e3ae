/*
 * When the contact-us bottom sheet is dismissed, the router detaches it.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow

internal suspend fun contactUsDismissCoroutine(interactor: RalroRenFlowInteractor) {
    interactor.router.detachContactUsBottomSheet()
}
