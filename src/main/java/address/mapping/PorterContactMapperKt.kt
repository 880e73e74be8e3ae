/*
 * Converts between the local PorterContact2 and the shared PorterContact, copying name and mobile
 * unchanged both ways.
 */
package address.mapping

import `in`.porter.customerapp.shared.model.PorterContact

fun PorterContact2.toMP():PorterContact{
    return PorterContact(
        name = this.name,
        mobile = this.mobile
    )
}
fun PorterContact.toPlatform():PorterContact2{
    return PorterContact2(
        name = this.name,
        mobile = this.mobile
    )
}
