/*
 * Dismissing the contact-us bottom sheet detaches it through the router.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

internal suspend fun PnmOrderDetailsInteractor.ContactUsDismiss() {
    router.detachContactUsBottomSheet()
}
