/*
 * Converts BusinessAccount between the app model and the shared model in both directions, copying
 * uuid and brandName unchanged.
 */
package address.mapping

import `in`.porter.customerapp.shared.model.BusinessAccount

fun com.zenrevan.android.customerapp.model.BusinessAccount.toMP() : BusinessAccount{
    return BusinessAccount(
        uuid = this.uuid,
        brandName = this.brandName
    )
}
fun BusinessAccount.toPlatform() : com.zenrevan.android.customerapp.model.BusinessAccount{
    return com.zenrevan.android.customerapp.model.BusinessAccount(
        uuid = this.uuid,
        brandName = this.brandName
    )
}
