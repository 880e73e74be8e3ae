/*
 * On back press, detaches the complete-address screen through the router without submitting
 * anything.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

internal suspend fun PnmOrderDetailsInteractor.CompleteAddressBackPress() {
    router.detachCompleteAddress()
}
