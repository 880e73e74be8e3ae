/*
 * Converts BusinessCustomer between the app and shared models both ways, copying uuid and isAdmin
 * directly.
 */
package address.mapping

import `in`.porter.customerapp.shared.model.BusinessCustomer

/**
 * The account is converted through the BusinessAccount mapper rather than copied, so both sides
 * hold their own account type.
 */
fun com.zenrevan.android.customerapp.model.BusinessCustomer.toMP() : BusinessCustomer{
    return BusinessCustomer(
        uuid = this.uuid,
        account = this.account.toMP(),
        isAdmin = this.isAdmin
    )
}

fun BusinessCustomer.toPlatform() : com.zenrevan.android.customerapp.model.BusinessCustomer{
    return com.zenrevan.android.customerapp.model.BusinessCustomer(
        uuid = this.uuid,
        account = this.account.toPlatform(),
        isAdmin = this.isAdmin

    )
}
